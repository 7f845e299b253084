/*
 * Every public entry point funnels into card or banner, which first set the container's visibility
 * and stop when hidden. Otherwise each call draws a fresh random in-house ad from AdManager,
 * inflates the matching binding from the application context, fills it and replaces whatever the
 * container held. Taps on the ad, its buttons or its card all go through openStore.
 */
package app.promo

import ads3.AdManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import databinding.BannerAdBinding
import databinding.CardAdBinding
import databinding.CoinsAdBinding
import databinding.PlayAdBinding
import think.outside.the.box.AppClass
import think.outside.the.box.model.AdvertiseListItem

/**
 * Fills a container with one of the in-house ads of the settings (Advertise_List); a tap opens
 * that app's store page. Without an in-house ad it shows the bundled promo of the same shape.
 * show false hides the container instead.
 */
object AdViewHelper {

    /**
     * The entry points differ only in name: each pair or trio here maps to the same shape, so they
     * behave identically.
     */
    fun showCoinsNative(container: ViewGroup, show: Boolean) = card(container, show, Shape.COINS)
    fun showCoinsAdWithFlag(container: ViewGroup, show: Boolean) = card(container, show, Shape.COINS)
    fun showPlayNative(container: ViewGroup, show: Boolean) = card(container, show, Shape.PLAY)
    fun showPlayAdWithFlag(container: ViewGroup, show: Boolean) = card(container, show, Shape.PLAY)
    fun showCardNative(container: ViewGroup, show: Boolean) = card(container, show, Shape.CARD)
    fun nativeBannerFallback(container: ViewGroup, show: Boolean) = card(container, show, Shape.CARD)
    fun bannerFallback(container: ViewGroup, show: Boolean) = banner(container, show)
    fun showCustomAd(container: ViewGroup, show: Boolean) = banner(container, show)
    fun setFallbackVisible(container: ViewGroup, show: Boolean) = banner(container, show)

    /**
     * Shape picks both the binding to inflate and the NativeAdViews fallback used when no in-house
     * ad exists.
     */
    private enum class Shape { COINS, PLAY, CARD }

    private fun banner(container: ViewGroup, show: Boolean) {
        // When hidden, the old children stay in the container; only its visibility changes.
        if (!visible(container, show)) return
        // Drawn again on every call, so refreshing a container can show a different app.
        val item = AdManager.getRandomCustomAd()
        if (item == null) {
            NativeAdViews.showBannerAd(container)
            return
        }
        // Inflated with the application context and no parent, so no activity theme or container
        // layout params apply.
        val binding = BannerAdBinding.inflate(LayoutInflater.from(AppClass.applicationContext()))
        Glide.with(AppClass.applicationContext()).load(item.appBanner).into(binding.adImage)
        binding.adImage.setOnClickListener { openStore(item) }
        // Clearing first keeps repeated calls from stacking ads.
        container.removeAllViews()
        container.addView(binding.root)
    }

    private fun card(container: ViewGroup, show: Boolean, shape: Shape) {
        if (!visible(container, show)) return
        val item = AdManager.getRandomCustomAd()
        val inflater = LayoutInflater.from(AppClass.applicationContext())
        when (shape) {
            Shape.COINS -> if (item == null) NativeAdViews.showCoinsAd(container) else CoinsAdBinding.inflate(inflater).run {
                fill(item, container, root, bannerImage, logoImage, titleText, descriptionText, playButton, secondaryButton)
            }
            Shape.PLAY -> if (item == null) NativeAdViews.showPlayAd(container) else PlayAdBinding.inflate(inflater).run {
                fill(item, container, root, bannerImage, logoImage, titleText, descriptionText, playButton, secondaryButton)
            }
            Shape.CARD -> if (item == null) NativeAdViews.showCardAd(container) else CardAdBinding.inflate(inflater).run {
                // CardAdBinding has no banner image, so null tells fill to skip the banner load.
                fill(item, container, root, null, logoImage, titleText, descriptionText, playButton, secondaryButton)
            }
        }
    }

    /**
     * Returns show so callers can set visibility and decide whether to go on in one step.
     */
    private fun visible(container: ViewGroup, show: Boolean): Boolean {
        container.visibility = if (show) View.VISIBLE else View.GONE
        return show
    }

    private fun fill(
        item: AdvertiseListItem, container: ViewGroup, root: View, banner: ImageView?, logo: ImageView,
        title: TextView, description: TextView, action: Button, secondary: Button
    ) {
        val context = AppClass.applicationContext()
        if (banner != null) Glide.with(context).load(item.appBanner).into(banner)
        Glide.with(context).load(item.appLogo).into(logo)
        title.text = item.appName
        description.text = item.appShortDescription
        for (button in listOf(action, secondary)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // AdManager's colors must be in a form such as #RRGGBB.
            button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AdManager.getPrimaryColor()))
            button.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))
            button.setOnClickListener { openStore(item) }
        }
        // The whole card opens the store too, not only the two buttons.
        root.setOnClickListener { openStore(item) }
        container.removeAllViews()
        container.addView(root)
    }

    private fun openStore(item: AdvertiseListItem) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.appPackageName))
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When no app handles the store URL the tap does nothing.
        try {
            AppClass.applicationContext().startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
