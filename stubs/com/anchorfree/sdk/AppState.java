// Stand-in for the VPN SDK's AppState (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.os.Parcelable;

public interface AppState {
    void onEvent(Parcelable event);
}
