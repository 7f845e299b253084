// Stand-in for the VPN SDK's ProbeResult (not served); it does no VPN work.
package com.anchorfree.sdk;

import java.util.Map;

public class ProbeResult {
    public ProbeResult(String country, String transport, String server, String carrierId, Map<String, String> extras) {}
}
