/*
 * Inflates one of four ad layouts, fills it from the ad item loaded from assets and the color
 * strings supplied by AdManager, and swaps it into the caller's container. Each show method runs
 * the same steps in order: load the item, inflate, tint the buttons, load images from the asset
 * folder with Glide, set the text, attach click handlers, then replace the container's children.
 * Every click handler only calls PromoSite.open(), so none of the views removes itself. The object
 * holds no state between calls, and each call inflates a fresh binding and requests the item
 * again.
 */
package app.promo

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads3.AdManager
import databinding.BannerAdBinding
import databinding.CardAdBinding
import databinding.CoinsAdBinding
import databinding.PlayAdBinding
import com.bumptech.glide.Glide
import think.outside.the.box.AppClass
import think.outside.the.box.model.QurekaAdvertiseListItem

/**
 * Builds the bundled Qureka ad views and places them into a container.
 */
object NativeAdViews {

    // COIN AD WIDGET
    fun showCoinsAd(viewgroup: ViewGroup) {
        // This item supplies the banner, logo, rating, download count and short description shown
        // below, and it is requested again on every call.
        val defaultAd: QurekaAdvertiseListItem = AdManager.loadAdsListFromAssets()
        // The layout is inflated with no parent, so its root's own layout parameters are not
        // applied, and the container supplies default ones in addView.
        val binding: CoinsAdBinding = CoinsAdBinding.inflate(
            LayoutInflater.from(AppClass.applicationContext())
        )
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // color value from AdManager must be a valid color string such as "#FF5722".
        binding.playButton.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    AdManager.getPrimaryColor()
                )
            )
        )
        // The secondary button gets the same tint and text color as the play button, but this
        // method attaches no click listener to it.
        binding.secondaryButton.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    AdManager.getPrimaryColor()
                )
            )
        )
        binding.playButton.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))
        binding.secondaryButton.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))

        Glide.with(AppClass.applicationContext()).load("file:///android_asset/" + defaultAd.appBanner)
            .into(binding.bannerImage)
        Glide.with(AppClass.applicationContext()).load("file:///android_asset/" + defaultAd.appLogo)
            .into(binding.logoImage)

        binding.cardView.setCardBackgroundColor(Color.parseColor(AdManager.getBackgroundColor()))
        // All four text views take one font color, which is set separately from the card
        // background color above.
        binding.titleText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.subtitleText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.ratingText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.descriptionText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))


        // The title and button label are fixed, and only the subtitle, rating and description come
        // from the item. With an appRating of "4.5" and an appDownload of "10K", the views read
        // "(4.5)" and "10K +".
        binding.titleText.setText("Play & Win Coins Daily.")
        binding.playButton.setText("Play Now")
        binding.subtitleText.setText("(" + defaultAd.appRating + ")")
        binding.ratingText.setText(defaultAd.appDownload + " +")
        binding.descriptionText.setText(defaultAd.appShortDecription)

        binding.ratingText.setText(defaultAd.appDownload + " +")
        binding.descriptionText.setText(defaultAd.appShortDecription)

        // Click handlers open the promo site through PromoSite. They do not remove the ad view.
        binding.cardView.setOnClickListener(
            NativeAdViews::onCoinsCardClick
        )
        binding.playButton.setOnClickListener(
            NativeAdViews::onCoinsButtonClick
        )

        // Clearing first keeps at most one ad in the container. Calling showCoinsAd and then
        // showBannerAd on the same container leaves only the banner.
        viewgroup.removeAllViews()
        viewgroup.addView(binding.root)
    }

    /**
     * This handler serves the coins play button and does the same as the coins card handler.
     */
    private fun onCoinsButtonClick(view: View?) {
        PromoSite.open()
    }

    // PLAY-STYLE AD
    fun showPlayAd(viewgroup: ViewGroup) {
        // This runs the same steps as showCoinsAd with the play-style layout. Only the binding
        // class and the handler names differ.
        val defaultAd = AdManager.loadAdsListFromAssets()
        val binding = PlayAdBinding.inflate(
            LayoutInflater.from(
                AppClass.applicationContext()
            )
        )

        binding.playButton.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    AdManager.getPrimaryColor()
                )
            )
        )
        binding.secondaryButton.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    AdManager.getPrimaryColor()
                )
            )
        )
        binding.playButton.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))
        binding.secondaryButton.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))

        Glide.with(AppClass.applicationContext()).load("file:///android_asset/" + defaultAd.appBanner)
            .into(binding.bannerImage)
        Glide.with(AppClass.applicationContext()).load("file:///android_asset/" + defaultAd.appLogo)
            .into(binding.logoImage)

        binding.cardView.setCardBackgroundColor(Color.parseColor(AdManager.getBackgroundColor()))
        binding.titleText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.subtitleText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.ratingText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.descriptionText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))

        // The text is the same as in the coins ad, including the fixed title and button label.
        binding.titleText.setText("Play & Win Coins Daily.")
        binding.playButton.setText("Play Now")
        binding.subtitleText.setText("(" + defaultAd.appRating + ")")
        binding.ratingText.setText(defaultAd.appDownload + " +")
        binding.descriptionText.setText(defaultAd.appShortDecription)

        binding.ratingText.setText(defaultAd.appDownload + " +")
        binding.descriptionText.setText(defaultAd.appShortDecription)
        binding.cardView.setOnClickListener(
            NativeAdViews::onPlayCardClick
        )
        binding.playButton.setOnClickListener(
            NativeAdViews::onPlayClick
        )

        // This replaces any earlier ad in the container, as in showCoinsAd.
        viewgroup.removeAllViews()
        viewgroup.addView(binding.root)
    }

    /**
     * This handler serves the play-style button.
     */
    private fun onPlayClick(view: View?) {
        PromoSite.open()
    }

    /**
     * This handler serves the play-style card body and does the same as the button handler.
     */
    private fun onPlayCardClick(view: View?) {
        PromoSite.open()
    }

    // CARD AD
    fun showCardAd(viewgroup: ViewGroup) {
        // The card layout loads only the logo image. Unlike the coins and play-style layouts, it
        // loads no banner into the binding.
        val defaultAd = AdManager.loadAdsListFromAssets()
        val binding = CardAdBinding.inflate(
            LayoutInflater.from(
                AppClass.applicationContext()
            )
        )

        binding.playButton.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    AdManager.getPrimaryColor()
                )
            )
        )
        binding.secondaryButton.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    AdManager.getPrimaryColor()
                )
            )
        )
        binding.playButton.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))
        binding.secondaryButton.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))

        Glide.with(AppClass.applicationContext()).load("file:///android_asset/" + defaultAd.appLogo)
            .into(binding.logoImage)
        binding.cardView.setCardBackgroundColor(Color.parseColor(AdManager.getBackgroundColor()))
        binding.titleText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.subtitleText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.ratingText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.descriptionText.setTextColor(Color.parseColor(AdManager.getPrimaryFontColor()))
        binding.titleText.setText("Play & Win Coins Daily.")
        binding.playButton.setText("Play Now")
        binding.subtitleText.setText("(" + defaultAd.appRating + ")")
        binding.ratingText.setText(defaultAd.appDownload + " +")
        binding.descriptionText.setText(defaultAd.appShortDecription)

        // The card body and the play button use separate handlers, but both lead to
        // PromoSite.open().
        binding.cardView.setOnClickListener(
            NativeAdViews::onCardAdClick
        )
        binding.playButton.setOnClickListener(
            NativeAdViews::onPlayNowClick
        )

        // Clearing first leaves this card as the container's only child.
        viewgroup.removeAllViews()
        viewgroup.addView(binding.root)
    }

    private fun onCardAdClick(view: View?) {
        PromoSite.open()
    }

    // BANNER AD
    fun showBannerAd(viewGroup: ViewGroup) {
        // This layout reads the item's bannerImage field, not appBanner, so it draws a different
        // asset from the other layouts and sets no colors or text.
        val defaultAd = AdManager.loadAdsListFromAssets()
        val binding: BannerAdBinding =
            BannerAdBinding.inflate(LayoutInflater.from(AppClass.applicationContext()))
        Glide.with(AppClass.applicationContext())
            .load("file:///android_asset/" + defaultAd.bannerImage)
            .into(binding.adImage)

        // Only the image is clickable, and a tap opens the promo site without removing the banner.
        binding.adImage.setOnClickListener(
            NativeAdViews::onBannerClick
        )

        // Clearing first leaves this banner as the container's only child.
        viewGroup.removeAllViews()
        viewGroup.addView(binding.root)
    }

    // Click handlers
    private fun onPlayNowClick(view: View?) {
        // This handler serves the card ad's play button.
        PromoSite.open()
    }

    private fun onBannerClick(view: View?) {
        // This handler serves the banner image.
        PromoSite.open()
    }

    private fun onCoinsCardClick(view: View?) {
        // This handler serves the coins card body.
        PromoSite.open()
    }
}
