// Stand-in for the VPN SDK's ClientInfo (not served); it does no VPN work.
package com.anchorfree.partner.api;

public class ClientInfo {
    public String carrierId = "";

    public String getCarrierId() { return carrierId; }
}
