// Stand-in for the VPN SDK's BackoffPolicy (not served); it does no VPN work.
package com.anchorfree.sdk;

public class BackoffPolicy {
    public BackoffPolicy(long start, long max) {}
}
