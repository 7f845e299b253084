// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): loads nothing, reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Ignores both arguments and shows no AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) { super(context); }
}
