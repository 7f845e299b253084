// Stand-in for the VPN SDK's CarrierLoginEvent (not served); it does no VPN work.
package com.anchorfree.sdk;

public class CarrierLoginEvent {
    public String carrierId;

    public String carrierId() { return carrierId; }
}
