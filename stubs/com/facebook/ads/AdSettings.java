// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): loads nothing, reports no fill.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    private static boolean testMode;

    private AdSettings() {}

    public static void turnOnSDKDebugger(Context context) {}

    public static void setTestMode(boolean on) { testMode = on; }

    public static boolean isTestMode(Context context) { return testMode; }
}
