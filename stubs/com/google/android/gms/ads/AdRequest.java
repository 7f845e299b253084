// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): loads nothing, reports no fill.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
