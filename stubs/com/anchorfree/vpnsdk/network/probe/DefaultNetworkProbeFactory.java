// Stand-in for the VPN SDK's DefaultNetworkProbeFactory (not served); it does no VPN work.
package com.anchorfree.vpnsdk.network.probe;

import android.content.Context;
import sockets.SocketProtector;

public class DefaultNetworkProbeFactory {
    public NetworkProbe create(Context context, SocketProtector protector) { return new NetworkProbe() {}; }
}
