/*
 * Shows a native ad in a caller's container in one of three layouts: card, banner or small. Each
 * entry point first takes an ad from the NativePreloader pool and renders it at once. If the pool
 * is empty, it requests one ad with AdLoader and renders it in a private helper when the ad
 * arrives, while a layout-specific fail listener handles failure. The callback gets onClose(false)
 * when an ad is rendered, and the fail listeners send onClose(true).
 */
package app.ads2

import ads3.AdManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.PrefKeys
import databinding.BannerBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import think.outside.the.box.AppClass
import think.outside.the.box.callback.AdsCallback

object NativeAds {

    fun showNative(adContainer: ViewGroup, callback: AdsCallback?) {
        // hasNative starts a refill load when it returns false, so a miss here also tops up the
        // pool for later calls.
        if (NativePreloader.hasNative()) {
            // The id getter is read even though a preloaded ad is used.
            AdManager.getNextNativeId()
            AppClass.appContext().let {
                // obtainNative removes the head of the pool and starts a replacement load before
                // the ad is rendered.
                NativeAdRenderer(it).renderCard(
                    NativePreloader.obtainNative(),
                    AdManager.getPrimaryColor(), AdManager.getSecondaryColor(),
                    adContainer
                )
            }
            callback?.onClose(false)
            return
        }
        // Unlike the preloader, which uses getAdmob1NativeId, a direct request takes its unit id
        // from getNextNativeId.
        val builder = AdLoader.Builder(AppClass.appContext(), AdManager.getNextNativeId())
        // On success the ad goes to showNativeAdCard; on failure NativeFailListener reports it and
        // may show a fallback.
        val adLoader = builder.forNativeAd { ad ->
            showNativeAdCard(callback, adContainer, ad)
        }.withAdListener(NativeFailListener(callback, adContainer))
            .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun showNativeBanner(container: ViewGroup, callback: AdsCallback?) {
        if (NativePreloader.hasNative()) {
            // The id getter is read even though a preloaded ad is used.
            AdManager.nextNativeBannerId()
            AppClass.appContext().let {
                NativeAdRenderer(it).renderBanner(
                    NativePreloader.obtainNative(),
                    AdManager.getPrimaryColor(),
                    AdManager.getSecondaryColor(), container
                )
            }
            callback?.onClose(false)
            return
        }
        // When isAdPlaceholderOn is set, the banner layout fills the container while the request
        // below is in flight.
        if (AdManager.isAdPlaceholderOn()) {
            val bannerBinding = BannerBinding.inflate(
                LayoutInflater.from(
                    AppClass.appContext()
                ), null, false
            )
            // MATCH_PARENT makes the placeholder fill the container, and removing the old views
            // first leaves it as the only child.
            bannerBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container.removeAllViews()
            container.addView(bannerBinding.root)
        }
        // Banners draw their unit id from nextNativeBannerId, a separate getter from the one used
        // for card and small ads.
        val adLoader = AdLoader.Builder(AppClass.appContext(), AdManager.nextNativeBannerId())
            .forNativeAd { ad ->
                showNativeAdInto(container, callback, ad)
            }.withAdListener(NativeBannerFailListener(callback, container))
            .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun showSmallNative(adContainer: ViewGroup, callback: AdsCallback?) {
        if (NativePreloader.hasNative()) {
            // The id getter is read even though a preloaded ad is used.
            AdManager.getNextNativeId()
            AppClass.appContext().let {
                NativeAdRenderer(it).renderSmall(
                    NativePreloader.obtainNative(),
                    AdManager.getPrimaryColor(), AdManager.getSecondaryColor(),
                    adContainer
                )
            }
            callback?.onClose(false)
            return
        }
        // Same flow as showNative, but the ad is drawn with renderSmall and
        // NativeSmallFailListener handles failure.
        val builder = AdLoader.Builder(AppClass.appContext(), AdManager.getNextNativeId())
        val adLoader = builder.forNativeAd { ad ->
            showNativeAdSmall(
                callback,
                adContainer, ad
            )
        }.withAdListener(NativeSmallFailListener(callback, adContainer))
            .withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Banner success path: records isLoaded in prefs, renders, then calls onClose(false); the card
     * and small helpers call the callback before rendering instead.
     */
    private fun showNativeAdInto(
        container: ViewGroup, callback: AdsCallback?,
        ad: NativeAd
    ) {
        AppClass.prefs().put(PrefKeys.isLoaded, true)
        val nativeAdRenderer = NativeAdRenderer(AppClass.appContext())
        nativeAdRenderer.renderBanner(ad, AdManager.getPrimaryColor(), AdManager.getSecondaryColor(), container)
        callback?.onClose(false)
    }

    private fun showNativeAdCard(
        callback: AdsCallback?,
        container: ViewGroup, ad: NativeAd
    ) {
        callback?.onClose(false)
        AppClass.prefs().put(PrefKeys.isLoaded, true)
        val nativeAdRenderer = NativeAdRenderer(AppClass.appContext())
        nativeAdRenderer.renderCard(ad, AdManager.getPrimaryColor(), AdManager.getSecondaryColor(), container)
    }

    private fun showNativeAdSmall(
        callback: AdsCallback?,
        container: ViewGroup, ad: NativeAd
    ) {
        callback?.onClose(false)
        AppClass.prefs().put(PrefKeys.isLoaded, true)
        val nativeAdRenderer = NativeAdRenderer(AppClass.appContext())
        nativeAdRenderer.renderSmall(ad, AdManager.getPrimaryColor(), AdManager.getSecondaryColor(), container)
    }
}
