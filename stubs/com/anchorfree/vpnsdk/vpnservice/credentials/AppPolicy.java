// Stand-in for the VPN SDK's AppPolicy (not served); it does no VPN work.
package com.anchorfree.vpnsdk.vpnservice.credentials;

public class AppPolicy {
    public static AppPolicy forAll() { return new AppPolicy(); }
}
