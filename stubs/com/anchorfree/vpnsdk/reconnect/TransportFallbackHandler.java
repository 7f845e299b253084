// Stand-in for the VPN SDK's TransportFallbackHandler (not served); it does no VPN work.
package com.anchorfree.vpnsdk.reconnect;

import com.anchorfree.sdk.BundleParser;

public class TransportFallbackHandler {
    public TransportFallbackHandler(BundleParser parser) {}
}
