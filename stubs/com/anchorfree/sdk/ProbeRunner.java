// Stand-in for the VPN SDK's ProbeRunner (not served); it does no VPN work.
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.network.probe.NetworkProbe;

public class ProbeRunner {
    public ProbeRunner(ProbeClient client, NetworkProbe probe, ProbeCallbacks callbacks) {}
}
