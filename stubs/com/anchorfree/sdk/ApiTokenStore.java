// Stand-in for the VPN SDK's ApiTokenStore (not served); it does no VPN work.
package com.anchorfree.sdk;

public class ApiTokenStore {
    public ApiTokenStore(KeyValueStore store) {}
}
