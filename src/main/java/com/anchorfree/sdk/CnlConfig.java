/*
 * Holds one CNL rule that Gson parses from JSON: a network type, lists of SSID and BSSID values,
 * an action and an authorized value, each exposed through a getter.
 */
package com.anchorfree.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CnlConfig {

    @SerializedName("type")
    String type;

    @SerializedName("ssid")
    List<String> ssid;

    @SerializedName("bssid")
    List<String> bssid;

    @SerializedName("action")
    String action;

    @SerializedName("authorized")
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
        // A list with a single empty string counts the same as an empty list. For example, ssid
        // [""] with bssid [] gives true, while ssid ["home"] gives false.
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
