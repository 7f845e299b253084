// Stand-in for the VPN SDK's ServiceExecutor (not served); it does no VPN work.
package com.anchorfree.sdk;

import app.AppContext;
import bolts.Task;
import java.util.concurrent.ExecutorService;

public class ServiceExecutor implements VpnProvider {
    public ServiceExecutor(ExecutorService executor, AppContext appContext) {}

    @Override
    public Task<SessionConfig> getSessionConfig() { return Task.forResult(null); }
}
