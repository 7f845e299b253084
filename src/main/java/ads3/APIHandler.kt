/*
 * Fetches the app's remote settings and reports the outcome through an ApiCallback. callApi picks
 * an app code from the stored first-run flag and date, and a build string from the debuggable flag
 * and live mode, then hands both to postRequest, which enqueues the settings call. A successful
 * body is stored through AdUtils and may start a promo download. Each request ends in one of three
 * ways: onResponse(true or false), an install-required dialog, or a retry through
 * checkInternetAndRequest, which waits behind a no-internet dialog. The context must be an
 * Activity, and an AppCompatActivity whenever a retry happens.
 */
package ads3

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatActivity
import api.ApiClient
import bj.ConnectionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.squareup.moshi.JsonDataException
import ads.AdUtils
import app.util.DialogHelper
import app.util.Logger
import app.util.NetworkChecker
import app.util.PrefKeys
import app.util.SignatureHash
import app.util.appVersionCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import think.outside.the.box.AppClass
import think.outside.the.box.callback.ApiCallback
import think.outside.the.box.model.ResponseRoot
import think.outside.the.box.oopsnointernet.dialogs.signal.NoInternetDialogSignal
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object APIHandler {

    private val TAG: String = "APIHandler"

    /**
     * Arguments go to fetchSettings in a different order than this signature takes them, with
     * versionCode last.
     */
    private fun postRequest(context: Context, versionCode: String, packageName: String, signatureHash: String, appCode: String, androidString: String, apiCallback: ApiCallback) {
        // Callbacks arrive on the main thread, which the dialogs below rely on.
        ApiClient.Companion.getApiService().fetchSettings(packageName, signatureHash, appCode, androidString, versionCode).enqueue(object : Callback<ResponseRoot> {
            override fun onResponse(call: Call<ResponseRoot>, response: Response<ResponseRoot>) {
                Logger.error("TAG", "networkLiveData: onResponse")
                val body = response.body()
                // A non-2xx status or a null body takes the else branch, which never retries; only
                // transport failures in onFailure can lead to a retry.
                if (response.isSuccessful && body != null) {
                    // The first-time flag is cleared only here, so callApi keeps sending the
                    // first-run code on every launch until a settings call succeeds.
                    AppClass.getPreferenceStore().putBoolean(PrefKeys.getFirstTime(), false)
                    // The lock is this anonymous Callback instance.
                    synchronized(this) {
                        AdUtils.setResponse(body)
                        Logger.error(TAG, "onResponse: ")
                        // The promo download is enqueued separately and does not delay
                        // notifySuccess.
                        if (AdManager.isInterstitialPlacementValid()) {
                            fetchPromoJson()
                        }
                        notifySuccess()
                    }

                } else {
                    // Uses whatever settings AdManager already holds to decide whether an install
                    // prompt replaces the false result.
                    val appSettings = AdManager.getAppSettings()
                    if (appSettings != null && appSettings.installRequired == "1") {
                        val installMessage = appSettings.installMessage
                        if (!installMessage.isNullOrEmpty()) {
                            // The context must be an Activity or this cast throws
                            // ClassCastException; once the dialog is shown, apiCallback is not
                            // called on this path.
                            DialogHelper.showInstallRequired(context as Activity, installMessage)
                        } else {
                            apiCallback.onResponse(false)
                        }
                    } else {
                        apiCallback.onResponse(false)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseRoot>, t: Throwable) {
                // UnknownHostException means the host name could not be resolved, so it gets the
                // turn-on-internet banner; every other failure gets the contact-admin banner.
                if (t is UnknownHostException) {
                    Logger.error(TAG, "AaniModule\n============================\n| Please Turn ON Internet |\n============================")
                } else {
                    Logger.error(TAG, "AaniModule\n========================================================\n| Please Contact Your Project Admin for Valid Response |\n========================================================")
                }
                Logger.printException(t)
                // The Crashlytics call is wrapped so that an exception while recording cannot stop
                // the fallback logic below.
                try {
                    Firebase.crashlytics.recordException(t)
                } catch (exception: Exception) {
                    Logger.error(TAG, "onFailure:Firebase.crashlytics $exception")
                }
                // JsonDataException failures report false at once and are never retried. Other failures
                // give up with the cached settings (false) only when the interstitial flag is off, a
                // cached response exists and refresh is disabled; otherwise they retry once a
                // connection is active.
                if (t is JsonDataException) {
                    apiCallback.onResponse(false)
                } else if (!AdManager.isInterEnabled() && AdUtils.getResponseState().getCachedResponse() != null && !AdManager.isRefreshEnabled()) {
                    val appSettings = AdManager.getAppSettings()
                    if (appSettings != null && appSettings.installRequired == "1") {
                        val installMessage = appSettings.installMessage
                        if (!installMessage.isNullOrEmpty()) {
                            DialogHelper.showInstallRequired(context as Activity, installMessage)
                        } else {
                            apiCallback.onResponse(false)
                        }
                    } else {
                        apiCallback.onResponse(false)
                    }
                } else {
                    // The retry reuses these parameters except versionCode, which is read again
                    // from the context.
                    checkInternetAndRequest(context, packageName, signatureHash, appCode, androidString, apiCallback)
                }
            }

            // Unlike the failure paths, an install-required flag with an empty message falls
            // through to onResponse(true); a non-empty message shows the dialog and the callback
            // is never invoked.
            fun notifySuccess() {
                val appSettings = AdManager.getAppSettings()
                if (appSettings != null && appSettings.installRequired == "1") {
                    val installMessage = appSettings.installMessage
                    if (!installMessage.isNullOrEmpty()) {
                        DialogHelper.showInstallRequired(context as Activity, installMessage)
                        return
                    }
                }
                apiCallback.onResponse(true)
            }
        })
    }

    /**
     * The no-internet dialog is tied to the activity lifecycle, and its connection callback
     * triggers the retry; the context must be an AppCompatActivity.
     */
    private fun checkInternetAndRequest(context: Context, packageName: String, signatureHash: String, appCode: String, androidString: String, apiCallback: ApiCallback) {
        var noInternetDialogSignal: NoInternetDialogSignal? = null
        // This flag allows one retry per dialog, so later hasActiveConnection(true) calls are
        // ignored; if that retry fails again, onFailure builds a fresh dialog with its own flag.
        var isRetryPending = true

        val lifecycle = (context as AppCompatActivity).lifecycle
        val builder = NoInternetDialogSignal.Builder(context, lifecycle)
        val config = builder.getProperties()
        config.setConnectionCallback(object : ConnectionCallback {
            override fun hasActiveConnection(hasActiveConnection: Boolean) {
                if (hasActiveConnection) {
                    if (isRetryPending) {
                        // noInternetDialogSignal stays null until build() returns, so a callback
                        // that fires during build skips the dismiss but still retries.
                        noInternetDialogSignal?.dismiss()
                        isRetryPending = false
                        postRequest(context, context.appVersionCode.toString(), packageName, signatureHash, appCode, androidString, apiCallback)
                        Logger.error(TAG, "hasActiveConnection: inside $hasActiveConnection")
                    }
                }
                Logger.error(TAG, "hasActiveConnection: $hasActiveConnection")
            }
        })
        // Not cancelable, so the flow waits for a connection instead of letting the user close the
        // dialog.
        config.setCancelable(false)
        config.setNoInternetConnectionTitle("No Internet")
        config.setNoInternetConnectionMessage("Check your Internet connection and try again.")
        config.setShowInternetOnButtons(true)
        config.setPleaseTurnOnText("Please turn on")
        config.setWifiOnButtonText("Wifi")
        config.setMobileDataOnButtonText("Mobile data")
        config.setOnAirplaneModeTitle("No Internet")
        config.setOnAirplaneModeMessage("You have turned on the airplane mode.")
        config.setPleaseTurnOffText("Please turn off")
        config.setAirplaneModeOffButtonText("Airplane mode")
        config.setShowAirplaneModeOffButtons(true)
        noInternetDialogSignal = builder.build()
    }

    /**
     * The date is taken in the Asia/Calcutta zone, so "same day" follows that zone's calendar and
     * not the device's.
     */
    fun callApi(context: Context, apiCallback: ApiCallback) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val sdf: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        sdf.timeZone = calendar.timeZone
        val formattedDate: String = sdf.format(calendar.time)
        // Code depends on first run ever, first run of the day or a repeated run on the same day
        var appCode: String
        // The three cases are: no successful fetch yet, which stores the date and sends the
        // first-run code; a stored date that differs from today, which updates the date and sends
        // the daily code; or the same date, which sends the repeat code. Example: after a success
        // yesterday, today's first launch stores today and sends the daily code, and the next
        // launch today sends the repeat code.
        if (AppClass.getPreferenceStore().getBoolean(PrefKeys.getFirstTime(), true)) {
            // This flag records whether this particular launch took the first-run branch, and it
            // is rewritten on every call.
            AppClass.getPreferenceStore().putBoolean(PrefKeys.getForFirstTime(), true)
            AppClass.getPreferenceStore().putString(PrefKeys.getDate(), formattedDate)
            appCode = (10000 + 3421).toString() + ""
        } else {
            AppClass.getPreferenceStore().putBoolean(PrefKeys.getForFirstTime(), false)
            // The empty default means a missing stored date always counts as a new day.
            if (formattedDate != AppClass.getPreferenceStore().getString(PrefKeys.getDate(), "")) {
                AppClass.getPreferenceStore().putString(PrefKeys.getDate(), formattedDate)
                appCode = (25000 + 1894).toString() + ""
            } else {
                appCode = (85000 + 2332).toString() + ""
            }
        }
        val applicationInfo = context.applicationInfo
        val isDebuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        Logger.info(TAG, "sendRequest:isDebuggable $isDebuggable")
        // release is true only for a debuggable build with live mode off; a non-debuggable build
        // or live mode selects the second string.
        var release = isDebuggable
        if (AdUtils.isLiveMode) {
            release = false
        }
        Logger.info(TAG, "sendRequest:SET_RELEASE $release")
        val androidString: String = if (release) {
            "TRSOFTAG1" + 2 + "78" + 9 + "I"
        } else {
            "TRSOFTAG" + 8 + "23" + 8 + "2" + "I"
        }
        Logger.error("TAG","scope: start isinternet: ")
        // The connectivity probe runs on IO and only logs its result; postRequest below is sent at
        // once without waiting for it, and this scope is not cancelled here.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch(Dispatchers.IO){
            val isInternet = NetworkChecker.isInternetAvailable()

            withContext(Dispatchers.Main){
                Logger.error("TAG","scope: end isinternet: $isInternet")
            }
        }


        // Sends the package name and the value from SignatureHash.getSignatureHash for this
        // context, along with the codes chosen above.
        postRequest(context, context.appVersionCode.toString(), context.packageName, SignatureHash.getSignatureHash(context), appCode, androidString, apiCallback)
    }

    /**
     * Skipped when AdManager has no app id. Any HTTP response writes body() under "promojson", and
     * Retrofit's body() is null for an error status. A transport failure is only logged and leaves
     * the previous value in place.
     */
    private fun fetchPromoJson() {
        val appId = AdManager.getAppId()
        if (appId != null) {
            ApiClient.Companion.getApiService().getPromoJson(appId).enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    AppClass.getPreferenceStore().putString("promojson", response.body())
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    Logger.printException(t)
                }
            })
        }
    }
}
