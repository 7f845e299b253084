// Stand-in for the VPN SDK's StateSwitchEvent (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.util.Pair;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class StateSwitchEvent {
    public Pair<VPNState, ClientInfo> pair;

    public Pair<VPNState, ClientInfo> pair() { return pair; }
}
