// Stand-in for the VPN SDK's RequestFactory (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.os.Bundle;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;

public interface RequestFactory {
    ConnectRequest fromBundle(Bundle extras);

    String getParentCaid(ConnectRequest request, ConnectionAttemptId caid, boolean reconnect);
}
