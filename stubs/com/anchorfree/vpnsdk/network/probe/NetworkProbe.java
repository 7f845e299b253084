// Stand-in for the VPN SDK's NetworkProbe (not served); it does no VPN work.
package com.anchorfree.vpnsdk.network.probe;

public interface NetworkProbe {
}
