// Stand-in for the VPN SDK's VpnSdkConfig (not served); it does no VPN work.
package com.anchorfree.vpnsdk;

import android.content.Context;

public class VpnSdkConfig {
    public VpnSdkConfig(Context context) {}
}
