// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): loads nothing, reports no fill.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

/** No ad signals exist without the SDK: generate ends in onFailure. */
public abstract class QueryInfo {
    public abstract String getQuery();

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        // Always fails, naming the format, where the SDK builds ad signals.
        NoFill.post(() -> callback.onFailure("No ad signals for " + format));
    }
}
