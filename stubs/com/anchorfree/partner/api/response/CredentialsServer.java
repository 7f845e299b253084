// Stand-in for the VPN SDK's CredentialsServer (not served); it does no VPN work.
package com.anchorfree.partner.api.response;

public class CredentialsServer {
    public String address;

    public String getAddress() { return address; }
}
