// Stand-in for the VPN SDK's IpProbe (not served); it does no VPN work.
package com.anchorfree.sdk;

public class IpProbe {
    public IpProbe(IpDetector detector) {}
}
