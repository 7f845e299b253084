// Stand-in for the VPN SDK's ProbeScheduler (not served); it does no VPN work.
package com.anchorfree.sdk;

public class ProbeScheduler {
    public ProbeScheduler(ProbeCoordinator coordinator, EventBus bus, ProbeCallbacks callbacks, IpDetector detector) {}
}
