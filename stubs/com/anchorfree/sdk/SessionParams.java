// Stand-in for the VPN SDK's SessionParams (not served); it does no VPN work.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

public class SessionParams {
    public List<String> exclusionList = new ArrayList<>();
    public String country = "";
    public String virtualLocation = "";
    public boolean excludeLocalNetworks;
}
