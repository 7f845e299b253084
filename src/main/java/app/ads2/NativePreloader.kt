/*
 * Keeps a first-in, first-out pool of loaded native ads in AdManager.nativeAds, capped by
 * getMaxAdRetries. preloadNatives fills an empty pool with one batch request; preloadNative loads
 * a single ad, and its success handler keeps chaining single loads until the pool is full.
 * obtainNative and hasNative each trigger preloadNative, so reading or missing the pool starts a
 * refill.
 */
package app.ads2

import ads3.AdManager
import app.util.Logger
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import think.outside.the.box.AppClass

object NativePreloader {

    fun addNativeToPool(ad: NativeAd) {
        Logger.error("PreloadNativeAdmob", "onAdFailedToLoad: ")
        AdManager.nativeAds.add(ad)
    }

    fun addNativeAndRefill(ad: NativeAd) {
        AdManager.nativeAds.add(ad)
        // With a limit of 3 and 1 ad pooled, adding makes 2 and another load starts; the next ad
        // makes 3 and the chain stops.
        if (AdManager.getMaxAdRetries() > AdManager.nativeAds.size) {
            preloadNative()
        }
    }

    fun obtainNative(): NativeAd? {
        var ad: NativeAd? = null
        if (AdManager.nativeAds.size > 0) {
            ad = AdManager.nativeAds[0]
            AdManager.nativeAds.removeAt(0)
            preloadNative()
        }
        return ad
    }

    fun hasNative(): Boolean {
        if (AdManager.nativeAds.size > 0) {
            return true
        } else {
            preloadNative()
            return false
        }
    }

    fun preloadNatives() {
        if (AdManager.nativeAds.size >= AdManager.getMaxAdRetries()) {
            return
        }
        // A partly filled pool is refilled one chained load at a time rather than by a batch.
        if (AdManager.nativeAds.size > 0) {
            preloadNative()
            return
        }
        val adLoader = AdLoader.Builder(AppClass.appContext(), AdManager.getAdmob1NativeId())
            .forNativeAd(::addNativeToPool)
            .withAdListener(NativePreloadListener())
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            ).build()
        // The batch asks for getMaxAdRetries ads in one request; each goes through
        // addNativeToPool, which adds it without chaining further loads.
        adLoader.loadAds(
            AdRequest.Builder().build(),
            AdManager.getMaxAdRetries()
        )
    }

    /**
     * Has no size check of its own; the limit is applied only after an ad arrives, in
     * addNativeAndRefill.
     */
    fun preloadNative() {
        val adLoader = AdLoader.Builder(AppClass.appContext(), AdManager.getAdmob1NativeId())
            .forNativeAd(::addNativeAndRefill)
            .withAdListener(NativeSingleLoadListener())
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            ).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
