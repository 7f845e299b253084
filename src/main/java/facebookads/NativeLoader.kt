/*
 * Starts loading one Audience Network native ad as soon as it is built, and publishes it in
 * nativeAd only once the SDK reports it loaded. Until then, and for good after a load error,
 * nativeAd stays null, so readers must treat null as not ready.
 */
package facebookads

import ads3.AdManager
import android.content.Context
import app.util.Logger
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener

/** Preloads one Audience Network native ad at construction; nativeAd holds it once it has loaded. */
class NativeLoader(context: Context) {
    var nativeAd: NativeAd? = null
        private set

    init {
        val ad = NativeAd(context, AdManager.getFacebookNativeId())
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {}

            override fun onError(ad: Ad, adError: AdError) {
                Logger.error("FBNativeLoader", "onError: " + adError.errorMessage)
            }

            // Stores the ad built in init rather than the callback parameter, so nativeAd is the
            // same object whose load was started.
            override fun onAdLoaded(loaded: Ad) {
                nativeAd = ad
            }

            override fun onAdClicked(ad: Ad) {}

            override fun onLoggingImpression(ad: Ad) {}
        }).build())
    }
}
