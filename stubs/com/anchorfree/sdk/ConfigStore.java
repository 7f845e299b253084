// Stand-in for the VPN SDK's ConfigStore (not served); it does no VPN work.
package com.anchorfree.sdk;

import bolts.Task;
import session.Session;

public interface ConfigStore {
    Task<Session> loadSession();
}
