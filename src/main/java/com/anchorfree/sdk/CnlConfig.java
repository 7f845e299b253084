package com.anchorfree.sdk;

import java.util.List;

/**
 * Getters return the stored lists and strings as they are, so they may be null.
 */
public class CnlConfig {

    @vb.c_2("type")
    String type;

    @vb.c_2("ssid")
    List<String> ssid;

    @vb.c_2("bssid")
    List<String> bssid;

    @vb.c_2("action")
    String action;

    @vb.c_2("authorized")
    String authorized;

    public String getAction() {
        return action;
    }

    public String getAuthorized() {
        return authorized;
    }

    public List<String> getBssid() {
        return bssid;
    }

    public List<String> getSsid() {
        return ssid;
    }

    public String getType() {
        return type;
    }

    // True when neither the SSID nor the BSSID list holds a real value
    public boolean isAnyNetwork() {
        // A list holding one empty string counts as empty, so ssid [""] with bssid [] gives true,
        // while ssid ["home"] gives false; a null list throws.
        return (ssid.isEmpty() || ssid.size() == 1 && "".equals(ssid.get(0)))
                && (bssid.isEmpty() || bssid.size() == 1 && "".equals(bssid.get(0)));
    }

    @Override
    public String toString() {
        return "CNLConfig{"
                + "type='" + type + '\''
                + ", ssid=" + ssid
                + ", bssid=" + bssid
                + ", action='" + action + '\''
                + ", authorized='" + authorized + '\''
                + '}';
    }
}
