// Stand-in for the VPN SDK's ProbeClient (not served); it does no VPN work.
package com.anchorfree.sdk;

import com.anchorfree.sdk.api.ApiClient;

public class ProbeClient {
    public ProbeClient(ApiClient client) {}
}
