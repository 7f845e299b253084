// Stand-in for the VPN SDK's VpnServiceApi (not served); it does no VPN work.
package com.anchorfree.sdk;

public interface VpnServiceApi {
}
