// Stand-in for the VPN SDK's VpnProvider (not served); it does no VPN work.
package com.anchorfree.sdk;

import bolts.Task;

public interface VpnProvider {
    Task<SessionConfig> getSessionConfig();
}
