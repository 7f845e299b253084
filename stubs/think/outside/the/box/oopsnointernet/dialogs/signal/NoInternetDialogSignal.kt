// Stand-in for Oops-No-Internet's NoInternetDialogSignal (JitPack only, not served here): a plain
// dialog shown while the device has no connection; the callback hears when one is active.
package think.outside.the.box.oopsnointernet.dialogs.signal

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import bj.ConnectionCallback

class NoInternetDialogSignal private constructor(
    private val activity: Activity,
    private val lifecycle: Lifecycle,
    private val properties: Properties
) {
    private val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val main = Handler(Looper.getMainLooper())
    private var dialog: AlertDialog? = null
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            main.post { report(true) }
        }

        override fun onLost(network: Network) {
            main.post { report(false) }
        }
    }
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dismiss()
    }

    init {
        lifecycle.addObserver(lifecycleObserver)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        val connected = connectivityManager.activeNetworkInfo?.isConnected == true
        main.post { report(connected) }
    }

    private fun report(connected: Boolean) {
        if (connected) {
            dialog?.dismiss()
        } else if (dialog?.isShowing != true && !activity.isFinishing) {
            // The real Oops-No-Internet signal dialog also shows buttons to turn on Wi-Fi or
            // mobile data and a separate airplane-mode title, message and off button. This stub
            // shows only a plain AlertDialog with the title and message, whatever the other
            // properties hold.
            dialog = AlertDialog.Builder(activity)
                .setTitle(properties.noInternetConnectionTitle)
                .setMessage(properties.noInternetConnectionMessage)
                .setCancelable(properties.cancelable)
                .show()
        }
        properties.connectionCallback?.hasActiveConnection(connected)
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
        lifecycle.removeObserver(lifecycleObserver)
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (_: IllegalArgumentException) {
        }
    }

    /** The dialog's settings; only the title, message, cancelable and callback are used by this stand-in. */
    class Properties {
        internal var connectionCallback: ConnectionCallback? = null
            private set
        internal var cancelable: Boolean = false
            private set
        internal var noInternetConnectionTitle: String = "No Internet"
            private set
        internal var noInternetConnectionMessage: String = "Check your Internet connection and try again."
            private set
        internal var showInternetOnButtons: Boolean = true
            private set
        internal var pleaseTurnOnText: String = ""
            private set
        internal var wifiOnButtonText: String = ""
            private set
        internal var mobileDataOnButtonText: String = ""
            private set
        internal var onAirplaneModeTitle: String = ""
            private set
        internal var onAirplaneModeMessage: String = ""
            private set
        internal var pleaseTurnOffText: String = ""
            private set
        internal var airplaneModeOffButtonText: String = ""
            private set
        internal var showAirplaneModeOffButtons: Boolean = true
            private set

        fun setConnectionCallback(value: ConnectionCallback?) {
            connectionCallback = value
        }

        fun setCancelable(value: Boolean) {
            cancelable = value
        }

        fun setNoInternetConnectionTitle(value: String) {
            noInternetConnectionTitle = value
        }

        fun setNoInternetConnectionMessage(value: String) {
            noInternetConnectionMessage = value
        }

        fun setShowInternetOnButtons(value: Boolean) {
            showInternetOnButtons = value
        }

        fun setPleaseTurnOnText(value: String) {
            pleaseTurnOnText = value
        }

        fun setWifiOnButtonText(value: String) {
            wifiOnButtonText = value
        }

        fun setMobileDataOnButtonText(value: String) {
            mobileDataOnButtonText = value
        }

        fun setOnAirplaneModeTitle(value: String) {
            onAirplaneModeTitle = value
        }

        fun setOnAirplaneModeMessage(value: String) {
            onAirplaneModeMessage = value
        }

        fun setPleaseTurnOffText(value: String) {
            pleaseTurnOffText = value
        }

        fun setAirplaneModeOffButtonText(value: String) {
            airplaneModeOffButtonText = value
        }

        fun setShowAirplaneModeOffButtons(value: Boolean) {
            showAirplaneModeOffButtons = value
        }
    }

    class Builder(private val activity: Activity, private val lifecycle: Lifecycle) {
        private val properties = Properties()

        fun getProperties(): Properties = properties

        fun build(): NoInternetDialogSignal = NoInternetDialogSignal(activity, lifecycle, properties)
    }
}
