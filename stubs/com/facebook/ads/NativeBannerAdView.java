// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): loads nothing, reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeBannerAdView {
    private NativeBannerAdView() {}

    public enum Type { HEIGHT_50, HEIGHT_100, HEIGHT_120 }

    /**
     * Returns an empty frame, where the SDK renders the ad.
     */
    public static View render(Context context, NativeBannerAd ad, Type type) { return new FrameLayout(context); }
}
