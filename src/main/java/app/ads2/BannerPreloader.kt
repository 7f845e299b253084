/*
 * Hands out pooled banners oldest first and tops the pool back up. Each preloadBanner call builds
 * one adaptive-size AdView and starts its load, and its BannerPreloadListener adds it to the pool
 * and chains the next load.
 */
package app.ads2

import ads3.AdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import think.outside.the.box.AppClass

/**
 * Keeps loaded banner AdViews in AdManager.bannerAds, filled up to maxAdRetries.
 */
object BannerPreloader {
    fun obtainBanner(): AdView? {
        var mBannerAd: AdView? = null
        if (AdManager.bannerAds.size > 0) {
            mBannerAd =
                AdManager.bannerAds[0]
            // Removing the head before preloadBanner frees a slot, so the size check there lets a
            // replacement load start.
            AdManager.bannerAds.removeAt(0)
            preloadBanner()
        }
        return mBannerAd
    }

    fun hasBanner(): Boolean {
        if (AdManager.bannerAds.size > 0) {
            return true
        } else {
            // An empty pool still starts one load, so a later call can find a banner.
            preloadBanner()

            return false
        }
    }

    fun preloadBanner() {
        if (AdManager.bannerAds.size >=
            AdManager.getMaxAdRetries()
        ) return
        val view = AdView(AppClass.appContext())
        view.setAdSize(BannerAdManager.getAdaptiveBannerSize())
        view.setAdUnitId(AdManager.getAdmob1BannerId())
        val request = AdRequest.Builder().build()
        view.loadAd(request)
        view.setAdListener(BannerPreloadListener(view))
    }
}
