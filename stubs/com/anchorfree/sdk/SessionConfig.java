// Stand-in for the VPN SDK's SessionConfig (not served); it does no VPN work.
package com.anchorfree.sdk;

public class SessionConfig {
    public String reason = "";
    public String transport = "";
    public boolean keepVpnOnReconnect;

    public void updateReason(String reason) { this.reason = reason; }

    public boolean isKeepVpnOnReconnect() { return keepVpnOnReconnect; }

    public String getTransport() { return transport; }
}
