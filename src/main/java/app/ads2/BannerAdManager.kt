/*
 * Places a banner ad into a caller's container view. It either takes a preloaded banner from
 * BannerPreloader or builds a new AdView sized as an anchored adaptive banner for the screen
 * width. Either way the container's height is set to the banner height plus 5 dp, and the
 * callback's onClose gets false once a banner is in place. A fresh load hands its result to
 * BannerAdListener. On success it swaps the loaded view into the container. On failure it reports
 * onClose(true) and, unless ads are disabled, fills the container with a custom or native
 * fallback.
 */
package app.ads2

import ads3.AdManager
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.util.Logger
import app.util.PrefKeys
import app.util.removeFromParent
import app.promo.AdViewHelper
import app.promo.NativeAdViews
import databinding.BannerBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import think.outside.the.box.AppClass
import think.outside.the.box.callback.AdsCallback

object BannerAdManager {

    /**
     * Keeps the container and the AdView it belongs to, so load results can act on both; the
     * click, close, impression and open hooks only defer to the base class.
     */
    class BannerAdListener(
        private val callback: AdsCallback?,
        private val group: ViewGroup,
        private val view: AdView
    ) : AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            // The callback hears of the failure before the disabled-ads check, so it is told even
            // when no fallback is shown.
            callback?.onClose(true)
            Logger.error("AdmobBanner", "onAdFailedToLoad: ${adError.message} : ${adError.message}")
            if (AdManager.isAdsDisabledFlag()) return
            if (AdManager.hasCustomAds()) AdViewHelper.showCustomAd(group, true) else NativeAdViews.showBannerAd(group)
        }

        override fun onAdImpression() {
            super.onAdImpression()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            AppClass.getPrefs().putBoolean(PrefKeys.isLoaded, true)
            // Clearing the container drops any placeholder added by showBanner. Detaching the view
            // from an old parent matters because Android refuses to add a view that already has a
            // parent.
            group.removeAllViews()
            view.removeFromParent()
            group.addView(view)
            callback?.onClose(false)
        }

        override fun onAdOpened() {
            super.onAdOpened()
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size; for example a 1080 px
     * wide screen at density 2.75 gives 392 dp after truncation.
     */
    fun getAdaptiveBannerSize(): AdSize {
        val context = AppClass.getContext()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels

        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun showBanner(banner_container: ViewGroup, callback: AdsCallback?) {
        // A pooled banner is used only if obtainBanner returns one; a null result falls through to
        // a fresh load below.
        if (BannerPreloader.hasBanner()) {
            val adView = BannerPreloader.obtainBanner()
            if (adView != null) {
                // Falls back to the adaptive size when the pooled view has no size of its own.
                val bannerSize = adView.adSize ?: getAdaptiveBannerSize()
                // The height gets 5 dp of margin before conversion to pixels; a 50 dp banner at
                // density 2.75 becomes 55 dp, or 151 px.
                val adViewHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (bannerSize.height + 5).toFloat(),
                    AppClass.getContext().resources.displayMetrics,
                ).toInt()
                Logger.error("AdmobBanner", "turnShowBanner:size ${bannerSize.height} ::: $adViewHeight   ${bannerSize.width}")
                val layoutParams = banner_container.layoutParams
                layoutParams.height = adViewHeight
                banner_container.layoutParams = layoutParams
                banner_container.removeAllViews()
                adView.removeFromParent()
                banner_container.addView(adView)
                // A pooled banner takes this request's turn, as a fresh one does.
                AdManager.nextBannerId()
                callback?.onClose(false)
                return
            }
        }

        // While the placeholder is on, the inflated placeholder layout fills the container until
        // onAdLoaded clears it.
        if (AdManager.isAdPlaceholderOn()) {
            val binding = BannerBinding.inflate(LayoutInflater.from(AppClass.getContext()), null, false)
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            banner_container.removeAllViews()
            banner_container.addView(binding.root)
        }

        val adView = AdView(AppClass.getContext())
        val bannerSize = getAdaptiveBannerSize()
        val adViewHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (bannerSize.height + 5).toFloat(),
            AppClass.getContext().resources.displayMetrics,
        ).toInt()
        Logger.error("AdmobBanner", "turnShowBanner:size ${bannerSize.height} ::: $adViewHeight   ${bannerSize.width}")
        val layoutParams = banner_container.layoutParams
        layoutParams.height = adViewHeight
        banner_container.layoutParams = layoutParams
        adView.adSize = bannerSize
        // Each fresh load asks AdManager for the next banner unit id.
        adView.adUnitId = AdManager.nextBannerId()
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Load results reach the container only through this listener.
        adView.adListener = BannerAdListener(callback, banner_container, adView)
    }
}
