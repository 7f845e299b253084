// Stand-in for the VPN SDK's RemoteConfigLoader (not served); it does no VPN work.
package com.anchorfree.sdk;

import bolts.Task;
import config.RemoteConfig;

public class RemoteConfigLoader {
    public void scheduleFetch(long delay) {}

    public Task<RemoteConfig> load(long cacheTime) { return Task.forResult(null); }
}
