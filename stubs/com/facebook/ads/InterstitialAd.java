// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): loads nothing, reports no fill.
package com.facebook.ads;

import android.content.Context;

/** Never loads: loadAd ends in the listener's onError (no fill); show does nothing. */
public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    public String getPlacementId() { return placementId; }

    public boolean isAdLoaded() { return false; }

    public boolean show() { return false; }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() { return new InterstitialLoadAdConfigBuilder(); }

    /**
     * Unlike the Audience Network SDK, which requests an ad, every load fails through
     * AdError.noFill, and isAdLoaded and show stay false.
     */
    public void loadAd(InterstitialLoadAdConfig config) { AdError.noFill(this, config.listener); }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) { this.listener = listener; }
    }

    public static final class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig(listener); }
    }
}
