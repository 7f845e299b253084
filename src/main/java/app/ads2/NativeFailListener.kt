/*
 * Handles a failed native card request from showNative: logs the error, reports onClose(true),
 * and, unless ads are disabled, fills the container with a coins fallback built from custom
 * advertise items when one exists, else from NativeAdViews.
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

class NativeFailListener(
    private val callback: AdsCallback?,
    private val container: ViewGroup
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.error(
            "AdmobNative",
            "onAdFailedToLoad:" + "showNative " + adError.message + " : " + adError.code
        )
        callback?.onClose(true)
        if (AdManager.isAdsDisabledFlag()) return

        if (AdManager.hasCustomAds() && AdManager.getFirstAdvertiseItem() != null) {
            AdViewHelper.showCoinsNative(container, true)
        } else {
            NativeAdViews.showCoinsAd(container)
        }
    }
}
