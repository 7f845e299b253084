/*
 * Adds each banner AdView that finishes loading to AdManager.bannerAds and starts the next preload
 * while the pool is below getMaxAdRetries; load failures are only logged.
 */
package app.ads2

import ads3.AdManager
import app.util.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerPreloadListener(private val view: AdView) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        Logger.error(
            "PreloadBottomAdmob",
            "onAdFailedToLoad: " + loadAdError.message + " : " + loadAdError.message
        )
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdManager.bannerAds.add(this.view)
        // With a limit of 3, the banner that brings the size to 3 stops the chain of loads.
        if (AdManager.bannerAds.size < AdManager.getMaxAdRetries()) {
            BannerPreloader.preloadBanner()
        }
    }
}
