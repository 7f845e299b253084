// Stand-in for the VPN SDK's ValueObservable (not served); it does no VPN work.
package com.anchorfree.sdk;

public interface ValueObservable {
}
