// Stand-in for the VPN SDK's PersistentConfigStore (not served); it does no VPN work.
package com.anchorfree.sdk;

public class PersistentConfigStore {
    public PersistentConfigStore(KeyValueStore store) {}
}
