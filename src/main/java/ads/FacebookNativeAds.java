/*
 * Loads Facebook ads SDK native and native-banner ads into a container view that the caller
 * supplies, and falls back to in-app ads when a request fails. loadNativeAd gives the container a
 * fixed height, shows a placeholder and requests a NativeAd. Its listener passes the loaded ad to
 * renderNativeAd, which builds the view from a custom layout and registers its clickable parts.
 * loadBannerAd follows the same request-then-listener path but renders with the SDK's banner
 * template. On error, both listeners do nothing when ads are disabled; otherwise they pick a
 * fallback helper depending on whether custom ads with a first item exist.
 */
package ads;

import ads3.AdManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.promo.AdViewHelper;
import app.promo.NativeAdViews;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.resources.SdpDimens;
import app.util.Logger;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAds {

    public static void loadNativeAd(final Context context, final ViewGroup playAdContainer) {
        // The sdp dimension resource is resolved to whole pixels for the current screen density.
        int desiredHeight = context.getResources().getDimensionPixelSize(SdpDimens._230sdp);

        // Now, set the height to the LayoutParams.
        ViewGroup.LayoutParams nativeLayoutParams = playAdContainer.getLayoutParams();
        // The returned LayoutParams object is changed in place, so the container must already have
        // params, from its parent or set earlier. The setLayoutParams call then applies the new
        // height.
        nativeLayoutParams.height = desiredHeight;
        playAdContainer.setLayoutParams(nativeLayoutParams);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot false, the inflated placeholder is added only once, by addView. It
        // stays until renderNativeAd clears the container on success.
        playAdContainer.addView(inflater.inflate(LayoutIds.lib_ad_placeholder, playAdContainer, false));

        // Declared final so the anonymous listener can capture it for the identity check in
        // onAdLoaded.
        final NativeAd nativeAd = new NativeAd(context, AdManager.INSTANCE.getFacebookNativeId());

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Logger.error("FBNativeAd", "onError: " + adError.getErrorMessage());

                AdManager adManager = AdManager.INSTANCE;
                // With ads disabled, the method returns without any fallback, so the placeholder
                // added above is left in the container.
                if(adManager.isAdsDisabledFlag()){
                    return;
                }
                // The AdViewHelper path runs only when custom ads exist and a first item is
                // present; otherwise the NativeAdViews coins ad is shown.
                if(adManager.hasCustomAds() && adManager.getFirstAdvertiseItem() != null) {
                    AdViewHelper.INSTANCE.showCoinsAdWithFlag(playAdContainer, true);
                }else{
                    NativeAdViews.INSTANCE.showCoinsAd(playAdContainer);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Logger.error("FBNativeAd", "onAdLoaded: " + ad);
                // This is a reference comparison, so only the ad object created by this call gets
                // rendered.
                if (nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                renderNativeAd(context, nativeAd, playAdContainer);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * This method clears every child of the container, including the placeholder. It calls
     * unregisterView first, so an ad that was registered on an earlier view can be rendered again
     * into a fresh layout.
     */
    public static void renderNativeAd(final Context context, NativeAd nativeAd, ViewGroup view) {
        view.removeAllViews();
        nativeAd.unregisterView();

        // Inflate the ad layout.
        LayoutInflater inflater = LayoutInflater.from(context);

        NativeAdLayout adView = (NativeAdLayout) inflater.inflate(LayoutIds.lib_fb_native_ad, view, false);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(ViewIds.ad_choices_container);
        // Inserting at index 0 puts the AdChoices view first, after removeAllViews has emptied any
        // children from the layout.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(ViewIds.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(ViewIds.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(ViewIds.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(ViewIds.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(ViewIds.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(ViewIds.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(ViewIds.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, rather than GONE, keeps the button's space in the layout, so the other views
        // do not shift when an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title, the call-to-action button and the icon go in this list. The body, social
        // context and media views are left out.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

        // Register the title, CTA button and icon to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // Add the Ad view into the ad container.
        view.addView(adView);
    }

    /**
     * This follows the same steps as loadNativeAd but adds no placeholder, so the container keeps
     * its current children until an ad loads or a fallback runs.
     */
    public static void loadBannerAd(final Context context, final ViewGroup adPlayContainer){
        // Set Height 100
        int desiredHeight = context.getResources().getDimensionPixelSize(SdpDimens._100sdp);

        // Now, set the height to the LayoutParams.
        ViewGroup.LayoutParams nativeLayoutParams = adPlayContainer.getLayoutParams();
        // This has the same requirement as loadNativeAd: the container must already have
        // LayoutParams, which are changed in place here.
        nativeLayoutParams.height = desiredHeight;
        adPlayContainer.setLayoutParams(nativeLayoutParams);

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, AdManager.INSTANCE.getFacebookNativeBannerId());
        // Create a listener object
        NativeAdListener adListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {}

            @Override
            public void onError(Ad ad, AdError error) {
                // Handle the error
                Logger.error("FBNativeAd", "Native ad failed to load: " + error.getErrorMessage());

                AdManager adManager = AdManager.INSTANCE;
                if(adManager.isAdsDisabledFlag()){
                    return;
                }
                // The fallback choice is the same as in loadNativeAd, but it uses the play-ad
                // variants of both helpers.
                if(adManager.hasCustomAds() && adManager.getFirstAdvertiseItem() != null) {
                    AdViewHelper.INSTANCE.showPlayAdWithFlag(adPlayContainer, true);
                }else{
                    NativeAdViews.INSTANCE.showPlayAd(adPlayContainer);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The identity check ignores callbacks for any ad object other than the banner
                // created above.
                if (nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                adPlayContainer.removeAllViews();

                NativeBannerAdView.Type type = NativeBannerAdView.Type.HEIGHT_120;

                // The SDK builds the whole view from its template, so there is no custom layout or
                // click registration here, unlike in renderNativeAd.
                View adView = NativeBannerAdView.render(context, nativeBannerAd, type);

                adPlayContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
}
