// Stand-in for Unity Ads' SCAR adapter (inside com.unity3d.ads:unity-ads, not served here).
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

public interface ISignalsCollector {
    void collectSignals(Context context, String[] interstitialList, String[] rewardedList, ISignalCollectionListener listener);
}
