// Stand-in for the VPN SDK's VpnClientApi (not served); it does no VPN work.
package com.anchorfree.sdk;

import callbacks.ResultCallback;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public interface VpnClientApi {
    Client getClient();

    VpnServiceApi getVpnService();

    static void registerListener(ResultCallback<VPNState> listener) {}
}
