package app.ads2

import android.app.Activity
import android.content.Context
import app.promo.PromoDialog
import think.outside.the.box.callback.AdsCallback

/**
 * The in-house ("MyCustomAds") and bundled interstitial: the full-screen PromoDialog. While it
 * shows, isAdShowing keeps app-open ads away (AdManager.canShowAdOn).
 */
class CustomAdManager(private val context: Context) {

    fun showInterstitial(activity: Activity, callback: AdsCallback) {
        val dialog = PromoDialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialog.setOnDismissListener {
            isAdShowing = false
            callback.onClose(false)
        }
        isAdShowing = true
        dialog.show()
    }

    companion object {
        @JvmStatic
        var isAdShowing = false
    }
}
