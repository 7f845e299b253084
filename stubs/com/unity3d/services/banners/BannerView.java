// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served here): initializes, loads nothing, reports no fill.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/** A banner that stays empty: load ends in the listener's onBannerFailedToLoad (no fill). */
public class BannerView extends RelativeLayout {
    private final String placementId;
    private IListener listener;

    /**
     * The size argument is ignored, unlike the library, so the view takes only the size its layout
     * gives it.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }

    public IListener getListener() { return listener; }

    public void setListener(IListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId, BannerErrorInfo.BannerErrorCode.NO_FILL));
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }
}
