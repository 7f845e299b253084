// Stand-in for the VPN SDK's ValueObserver (not served); it does no VPN work.
package com.anchorfree.sdk;

public interface ValueObserver {
}
