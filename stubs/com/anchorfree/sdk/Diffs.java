// Stand-in for the VPN SDK's Diffs (not served); it does no VPN work.
package com.anchorfree.sdk;

public class Diffs {
    public Diffs(Client client) {}
}
