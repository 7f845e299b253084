/*
 * Handles a failed native banner request from showNativeBanner: logs the error, reports
 * onClose(true), and, unless ads are disabled, fills the container with a card fallback built from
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

class NativeBannerFailListener(
    private val callback: AdsCallback?,
    private val container: ViewGroup
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.error(
            "AdmobNative",
            "onAdFailedToLoad:" + "showNativeBAnner " + adError.message + " : " + adError.code
        )
        callback?.onClose(true)
        if (AdManager.isAdsDisabledFlag()) return

        if (AdManager.hasCustomAds() && AdManager.getFirstAdvertiseItem() != null) {
            AdViewHelper.showCardNative(container, true)
        } else {
            NativeAdViews.showCardAd(container)
        }
    }
}
