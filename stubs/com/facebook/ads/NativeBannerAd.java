// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): loads nothing, reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) { super(context, placementId); }

    /**
     * Empty here, where the SDK registers clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView icon, List<View> clickable) {}
}
