// Stand-in for the VPN SDK's StorageAdapter (not served); it does no VPN work.
package com.anchorfree.sdk;

public class StorageAdapter {
    public StorageAdapter(KeyValueStore store) {}
}
