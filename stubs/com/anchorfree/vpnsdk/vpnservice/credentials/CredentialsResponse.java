// Stand-in for the VPN SDK's CredentialsResponse (not served); it does no VPN work.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.os.Bundle;

public class CredentialsResponse {
    public final Bundle customParams = new Bundle();
    public final Bundle trackingData = new Bundle();
    public String config = "";
}
