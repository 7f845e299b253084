/*
 * Handles a failed small native request from showSmallNative: logs the error, reports
 * onClose(true), and, unless ads are disabled, fills the container with a play fallback built from
 * custom advertise items when one exists, else from NativeAdViews.
 */
package app.ads2

import ads3.AdManager
import android.view.ViewGroup
import app.promo.AdViewHelper
import app.promo.NativeAdViews
import app.util.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import think.outside.the.box.callback.AdsCallback

class NativeSmallFailListener(
    private val callback: AdsCallback?,
    private val container: ViewGroup
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.error(
            "AdmobNative",
            "onAdFailedToLoad:" + "showSmallNative " + adError.message + " : " + adError.code
        )
        callback?.onClose(true)
        if (AdManager.isAdsDisabledFlag()) return

        if (AdManager.hasCustomAds() && AdManager.getFirstAdvertiseItem() != null) {
            AdViewHelper.showPlayNative(container, true)
        } else {
            NativeAdViews.showPlayAd(container)
        }
    }
}
