// Stand-in for the VPN SDK's TransportConfig (not served); it does no VPN work.
package com.anchorfree.sdk;

public class TransportConfig {
    public String name = "";

    public String getName() { return name; }
}
