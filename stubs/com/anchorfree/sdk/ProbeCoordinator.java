// Stand-in for the VPN SDK's ProbeCoordinator (not served); it does no VPN work.
package com.anchorfree.sdk;

import bolts.Task;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import java.util.concurrent.ScheduledExecutorService;

public class ProbeCoordinator {
    public ProbeCoordinator(BackoffPolicy policy, Task<ConnectionStatus> statusSource, ServiceExecutor executor, ProbeRunner runner,
                            ProbeCallbacks callbacks, IpProbe ipProbe, ScheduledExecutorService scheduler) {}
}
