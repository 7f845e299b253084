// Stand-in for the VPN SDK's FileLocator (not served); it does no VPN work.
package com.anchorfree.sdk;

public class FileLocator {
    public FileLocator(KeyValueStore store, String carrierId, String type) {}

    public String getPath() { return ""; }
}
