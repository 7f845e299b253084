/*
 * Puts a Unity banner into a container the caller supplies, and first fills the container with an
 * inflated placeholder layout when AdManager reports the placeholder is on. showBanner builds a
 * 320x50 BannerView, starts its load, attaches a BannerListener and adds the view straight away.
 * The listener then acts on the result: on success it clears the container and adds back only the
 * banner, and on failure it asks AdViewHelper to show the fallback. Both showBanner and the
 * listener write to the same container.
 */
package ads2

import ads3.AdManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.promo.AdViewHelper
import app.util.Logger
import databinding.BannerBinding
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import think.outside.the.box.AppClass

object BannerAds {

    fun showBanner(viewGroup: ViewGroup) {
        if (AdManager.isAdPlaceholderOn()) {
            val bannerBinding = BannerBinding.inflate(
                LayoutInflater.from(
                    AppClass.context
                ),
                null,
                false
            )
            bannerBinding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Clearing first leaves the placeholder as the only child, and the banner is then
            // added next to it until onBannerLoaded clears the container again.
            viewGroup.removeAllViews()
            viewGroup.addView(bannerBinding.root)
        }
        val bannerView = BannerView(
            AppClass.activity,
            AdManager.getUnityBannerId(),
            UnityBannerSize(320, 50)
        )
        bannerView.load()
        bannerView.listener = BannerListener(viewGroup, bannerView)
        viewGroup.addView(bannerView)

        // Only a RelativeLayout parent centres the banner. addView has already given the banner
        // that parent's default params, which setRelativeRule casts.
        if (viewGroup is RelativeLayout) {
            bannerView.setRelativeRule(RelativeLayout.CENTER_IN_PARENT, true)
        }
    }

    /**
     * Adds or removes one RelativeLayout rule. It throws ClassCastException if the view's params
     * are not RelativeLayout.LayoutParams, and it assigns them back so that the view lays out
     * again.
     */
    fun View.setRelativeRule(verb: Int, add: Boolean) {
        val params = layoutParams as RelativeLayout.LayoutParams
        if (add) params.addRule(verb) else params.removeRule(verb)
        layoutParams = params
    }

    private class BannerListener(
        private val viewGroup: ViewGroup,
        private val bannerView: BannerView,
    ) :
        BannerView.IListener {
        override fun onBannerLoaded(bannerAdView: BannerView?) {
            Logger.error("UnityBanner", "onBannerLoaded: ")
            viewGroup.removeAllViews()
            viewGroup.addView(bannerView)
        }

        override fun onBannerClick(bannerAdView: BannerView?) {
            Logger.error("UnityBanner", "onBannerClick: ")
        }

        override fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?) {
            AdViewHelper.setFallbackVisible(viewGroup, true)
            Logger.error(
                "UnityBanner",
                "onBannerFailedToLoad: ${errorInfo?.errorCode?.name} : ${errorInfo?.errorMessage}"
            )
        }

        override fun onBannerLeftApplication(bannerAdView: BannerView?) {
            Logger.error("UnityBanner", "onBannerLeftApplication: ")
        }
    }
}
