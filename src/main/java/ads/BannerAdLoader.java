package ads;

import ads3.AdManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import app.resources.SdpDimens;

import app.promo.AdViewHelper;
import app.promo.NativeAdViews;

import app.util.Logger;

public class BannerAdLoader {
    /**
     * Tag used for every log line from this class.
     */
    public static String logTag = "FBBanner";


    /**
     * Loads a native banner ad into the container and falls back to
     * other ads when loading fails.
     */
    public static void loadNativeBanner(Context context, ViewGroup container) {
        //attach the placeholder shown until the banner is loaded
        container.addView(LayoutInflater.from(context).inflate(LayoutIds.lib_ad_placeholder, container, false));

        // The listener compares incoming ads against this instance, so it must stay the ad that
        // loadAd is called on.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, AdManager.INSTANCE.getFacebookNativeBannerId());
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Logger.error(logTag, "Native ad failed to load: "
                        + adError.getErrorMessage());

                AdManager adManager = AdManager.INSTANCE;
                // With ads disabled, the placeholder stays in the container and no fallback is
                // shown.
                if (adManager.isAdsDisabledFlag()) {
                    return;
                }
                // Custom ads are used only when they exist and a first item is present; otherwise
                // a card ad fills the container.
                if (adManager.hasCustomAds() && adManager.getFirstAdvertiseItem() != null) {
                    AdViewHelper.INSTANCE.nativeBannerFallback(container, true);
                } else {
                    NativeAdViews.INSTANCE.showCardAd(container);
                }
            }

            // Ignores load callbacks for any other ad object. Only this ad is rendered, and
            // rendering replaces the placeholder.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                populateNativeBanner(context, nativeBannerAd, container);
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
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }


    /**
     * Clears the container, which removes a placeholder or earlier ad, and unregisters the ad's
     * previous views so it is bound to one layout only.
     */
    public static void populateNativeBanner(Context context, final NativeBannerAd ad, ViewGroup container) {
        // Unregister last ad
        container.removeAllViews();
        ad.unregisterView();
        NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(context).inflate(LayoutIds.lib_fb_native_banner, container, false);
        container.addView(nativeAdLayout);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdLayout.findViewById(ViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        // The options view becomes the only child of the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView adTitle = nativeAdLayout.findViewById(ViewIds.native_ad_title);
        TextView adSocialContext = nativeAdLayout.findViewById(ViewIds.native_ad_social_context);
        TextView sponsoredLabel = nativeAdLayout.findViewById(ViewIds.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeAdLayout.findViewById(ViewIds.native_icon_view);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(ViewIds.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the layout does not shift when there is no call
        // to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(ad.getAdvertiserName());
        adSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button take clicks; the icon is passed as the
        // media view.
        clickableViews.add(adTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(nativeAdLayout, nativeAdIconView, clickableViews);
    }

    /**
     * Loads a 50dp banner ad into the container and falls back to
     * other ads when loading fails.
     */
    public static void loadBanner(Context context, final ViewGroup container) {
        // define banner height
        int bannerHeight = context.getResources().getDimensionPixelSize(SdpDimens._45sdp);
        // The container must already have layout params, or this returns null and the next line
        // throws.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = bannerHeight;
        container.setLayoutParams(params);
        // Instantiate an AdView view
        AdView adView = new AdView(context, AdManager.INSTANCE.getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);
        //add the banner to the container
        container.addView(adView);
        // Create an ad listener to get notified when the ad is loaded.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.error(logTag, "onError: " + adError.getErrorMessage());

                AdManager adManager = AdManager.INSTANCE;
                // With ads disabled, the empty AdView stays and no fallback is shown.
                if (adManager.isAdsDisabledFlag()) {
                    return;
                }
                if (adManager.hasCustomAds() && adManager.getFirstAdvertiseItem() != null) {
                    AdViewHelper.INSTANCE.bannerFallback(container, true);
                } else {

                    NativeAdViews.INSTANCE.showBannerAd(container);
                }
            }

            // Nothing to do, because the AdView is already in the container.
            @Override
            public void onAdLoaded(Ad ad) {
                // banner ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // banner ad is clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // banner ad is impressed
            }
        };
        // build load ad config
        AdView.AdViewLoadConfig loadConfig = adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        //load an ad
        adView.loadAd(loadConfig);
    }

}
