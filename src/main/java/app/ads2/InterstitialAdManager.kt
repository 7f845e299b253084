/*
 * Preloads one interstitial ad when constructed and shows it on request, reporting to an
 * InterstitialCallback. showInterstitial picks one of three paths from the loaded and failed
 * flags. If the preload is still pending it polls every 500 ms, after a failure it starts a fresh
 * load for the same request, and otherwise it shows the ad already held. A progress dialog appears
 * while waiting only when AdManager's rewarded flag is on; without that flag, a pending or failed
 * state is reported through onAdFailed. The full-screen callback clears the held ad after it shows
 * or fails to show and sets failed, so the next request loads anew.
 */
package app.ads2

import ads3.AdManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.util.DialogHelper
import app.util.Logger
import app.util.PrefKeys
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import listener.InterstitialCallback
import think.outside.the.box.AppClass

class InterstitialAdManager(private var context: Context) {
    private val tag = "AdmobInterstitial"
    /**
     * Shown only while waiting for an ad; every dismissal checks that the activity is not
     * finishing and the dialog is showing.
     */
    private var loadingDialog: Dialog? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Holds the callback of the latest showInterstitial call.
     */
    private var callback: InterstitialCallback? = null
    /**
     * loaded and failed track the current load. adShown is set once an ad has shown or a failure
     * has been reported, and it blocks later shows and onAdFailed calls of that request; each
     * showInterstitial starts a new request with it reset.
     */
    private var failed = false
    private var loaded = false
    private var adShown = false

    /**
     * Does nothing when the activity is finishing or no dialog is showing.
     */
    fun dismissLoadingDialog(activity: Activity) {
        if (!activity.isFinishing) {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    fun showInterstitial(activity: Activity?, callback: InterstitialCallback?) {
        this.callback = callback
        adShown = false
        // Pending path: no ad and no load result yet, so the request waits on the constructor's
        // preload.
        if (!loaded && !failed && interstitialAd == null) {
            if (AdManager.isRewardedFlagOn()) {
                // The dialog needs a non-null activity; the !! throws otherwise.
                loadingDialog = DialogHelper.showProgressDialog(activity!!)
            } else {
                callback?.onAdFailed()
                return
            }

            val handler = Handler(Looper.getMainLooper())
            // Poll every 500 ms until the preloaded ad arrives or its loading fails.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    // Once the preload stores the ad, the full-screen callback is attached before
                    // show, so show and dismissal results reach this request's callback.
                    if (interstitialAd != null) {
                        setFullScreenCallback(callback, activity)
                        // Removing all pending messages of this handler stops the polling, and the
                        // return skips the repost below.
                        handler.removeCallbacksAndMessages(null)
                        // adShown keeps the ad from showing twice or after a failure was already
                        // reported.
                        if (!isAdShown()) {
                            callback?.onAdShowing()
                            interstitialAd?.show(activity)
                            AppClass.getPrefs().putBoolean(PrefKeys.isLoaded, true)
                        }
                        return
                    } else if (isFailed()) {
                        handler.removeCallbacksAndMessages(null)
                        if (!activity.isFinishing) {
                            if (loadingDialog?.isShowing == true) {
                                loadingDialog?.dismiss()
                            }
                        }
                        if (!isAdShown()) callback?.onAdFailed()
                        return
                    }

                    // Neither result has arrived yet, so the check runs again in 500 ms until one
                    // does.
                    handler.postDelayed(this, 500)
                }
            }, 500)
        } else if (failed) {
            if (AdManager.isRewardedFlagOn()) {
                loadingDialog = DialogHelper.showProgressDialog(activity!!)
            } else {
                callback?.onAdFailed()
                // With adShown set here, the load below still runs and may store an ad, but
                // onAdLoaded will not show it and onAdFailedToLoad will not report a second time.
                adShown = true
            }

            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                activity!!,
                AdManager.getInterAdId(true),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        super.onAdLoaded(ad)
                        interstitialAd = ad
                        loaded = true

                        setFullScreenCallback(callback, activity)
                        if (!isAdShown()) {
                            callback?.onAdShowing()
                            AppClass.getPrefs().putBoolean(PrefKeys.isLoaded, true)
                            ad.show(activity)
                        }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Logger.error(tag, "onAdFailedToLoad: " + adError.code + " : " + adError.message)
                        interstitialAd = null
                        // failed stays set, so the next showInterstitial takes this retry path
                        // again.
                        failed = true

                        if (!activity.isFinishing) {
                            if (loadingDialog?.isShowing == true) {
                                loadingDialog?.dismiss()
                            }
                        }

                        if (!isAdShown()) callback?.onAdFailed()
                    }
                },
            )
        } else {
            // Ready path: an ad is held; nothing happens without a callback, and the ad is shown
            // only with a non-null activity.
            if (callback != null) {
                setFullScreenCallback(callback, activity)
                if (activity != null) {
                    callback.onAdShowing()
                    interstitialAd!!.show(activity)
                    AppClass.getPrefs().putBoolean(PrefKeys.isLoaded, true)
                }
            }
        }
    }

    /**
     * Requires interstitialAd to be non-null, since the !! throws otherwise; each call replaces
     * the previous callback object.
     */
    fun setFullScreenCallback(callback: InterstitialCallback?, activity: Activity?) {
        interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Logger.error(tag, "The ad was dismissed.")
                callback?.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Logger.error(tag, "The ad failed to show. " + adError.code + " : " + adError.message)
                // Dropping the ad, clearing loaded and setting failed routes the next
                // showInterstitial to a fresh load.
                interstitialAd = null

                if (activity != null && !activity.isFinishing && loadingDialog != null) {
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                }

                if (!isAdShown()) callback?.onAdFailed()
                loaded = false
                failed = true
            }

            override fun onAdShowedFullScreenContent() {
                // Marking adShown first keeps the polling and load paths from showing again or
                // reporting a failure for this request.
                setAdShown(true)

                if (activity != null && !activity.isFinishing && loadingDialog != null) {
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                }

                // A shown interstitial cannot be shown again, so it is dropped and the state set
                // to failed, which makes the next request load a new one.
                interstitialAd = null
                loaded = false
                failed = true
                Logger.error(tag, "The ad was shown.")
            }
        }
    }

    /**
     * These accessors let the load callbacks and the polling runnable read and change the flags.
     */
    fun setFailed(failed: Boolean) {
        this.failed = failed
    }

    fun isFailed(): Boolean {
        return failed
    }

    fun setAdShown(adShown: Boolean) {
        this.adShown = adShown
    }

    fun isAdShown(): Boolean {
        return adShown
    }

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * Runs after the property initializers above, so the preload's callbacks find the flags set
     * up. Its result stores the ad with loaded set, or sets failed, and the pending path polls for
     * either.
     */
    init {
        val request = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            AdManager.getInterAdId(false),
            request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    Logger.error(tag, "onAdLoaded: ")
                    interstitialAd = ad
                    setLoaded(true)
                    setFailed(false)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    interstitialAd = null
                    setFailed(true)
                    Logger.error(tag, "onAdFailedToLoad: " + adError.message + " : " + adError.code)
                }
            },
        )
    }
}
