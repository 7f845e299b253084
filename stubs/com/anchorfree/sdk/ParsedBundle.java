// Stand-in for the VPN SDK's ParsedBundle (not served); it does no VPN work.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;
import java.util.HashMap;
import java.util.Map;

public class ParsedBundle {
    public ProbeInfo probeInfo() { return new ProbeInfo(); }

    public ClientInfo clientInfo() { return new ClientInfo(); }

    public static class ProbeInfo {
        public Map<String, Object> getExtras() { return new HashMap<>(); }

        public String getCountry() { return ""; }

        public String getTransport() { return ""; }
    }
}
