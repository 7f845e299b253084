// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): loads nothing, reports no fill.
package com.facebook.ads;

import android.content.Context;

/** A native ad that never loads: loadAd ends in the listener's onError (no fill). */
public abstract class NativeAdBase implements Ad {
    private final String placementId;

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }

    public NativeLoadAdConfigBuilder buildLoadAdConfig() { return new NativeLoadAdConfigBuilder(); }

    /**
     * Always fails through AdError.noFill, where the SDK requests an ad.
     */
    public void loadAd(NativeLoadAdConfig config) { AdError.noFill(this, config.listener); }

    public void unregisterView() {}

    public boolean hasCallToAction() { return false; }

    /**
     * The ad text getters give null here, and hasCallToAction gives false, where the SDK reports
     * the loaded ad's assets.
     */
    public String getAdCallToAction() { return null; }

    public String getAdvertiserName() { return null; }

    public String getAdSocialContext() { return null; }

    public String getAdBodyText() { return null; }

    public String getSponsoredTranslation() { return null; }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) { this.listener = listener; }
    }

    public static final class NativeLoadAdConfigBuilder {
        private NativeAdListener listener;

        public NativeLoadAdConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() { return new NativeLoadAdConfig(listener); }
    }
}
