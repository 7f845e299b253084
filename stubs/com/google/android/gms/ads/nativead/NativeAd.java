// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): loads nothing, reports no fill.
package com.google.android.gms.ads.nativead;

/** Never created by this stand-in (no ad ever loads); the renderer reads these fields. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
