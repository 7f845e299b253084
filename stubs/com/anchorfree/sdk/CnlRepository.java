// Stand-in for the VPN SDK's CnlRepository (not served); it does no VPN work.
package com.anchorfree.sdk;

import monitor.NetworkMonitor;

public class CnlRepository {
    public CnlRepository(NetworkMonitor monitor, CnlConfigSource source) {}
}
