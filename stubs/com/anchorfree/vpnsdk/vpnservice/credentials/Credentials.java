// Stand-in for the VPN SDK's Credentials (not served); it does no VPN work.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.os.Bundle;

public class Credentials {
    public final Bundle bundle = new Bundle();
}
