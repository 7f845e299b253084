// Stand-in for the VPN SDK's RemoteConfigRepository (not served); it does no VPN work.
package com.anchorfree.sdk;

public class RemoteConfigRepository {
    public static final long CACHE_TIME = 0L;
}
