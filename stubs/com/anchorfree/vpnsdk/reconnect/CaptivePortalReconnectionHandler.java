// Stand-in for the VPN SDK's CaptivePortalReconnectionHandler (not served); it does no VPN work.
package com.anchorfree.vpnsdk.reconnect;

public class CaptivePortalReconnectionHandler {
    public CaptivePortalReconnectionHandler(int attempts) {}
}
