// Stand-in for Unity Ads' SCAR adapter (inside com.unity3d.ads:unity-ads, not served here).
package com.unity3d.scar.adapter.common.signals;

public interface ISignalCollectionListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
