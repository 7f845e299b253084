// Stand-in for the VPN SDK's ProbeCallbacks (not served); it does no VPN work.
package com.anchorfree.sdk;

import bolts.Task;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

public interface ProbeCallbacks {
    Task<ConnectionStatus> statuses();

    Task<ProbeResult> probes();
}
