// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): loads nothing, reports no fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Every request of this stand-in ends here: its failure callback runs on the main thread, at once. */
public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {}

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }
}
