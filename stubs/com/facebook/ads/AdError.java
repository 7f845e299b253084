// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): loads nothing, reports no fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    /** Every request of this stand-in ends with this error, on the main thread, at once. */
    static void noFill(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(ad, new AdError(NO_FILL_ERROR_CODE, "No Fill"));
        });
    }
}
