// Stand-in for the VPN SDK's VpnService (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.content.Context;
import callbacks.CompletionCallback;
import com.anchorfree.partner.api.ClientInfo;
import java.util.concurrent.Executor;

public class VpnService implements VpnServiceApi {
    public VpnService(Context context, ConnectionMonitor monitor, Diffs diffs, ClientInfo info, ServiceExecutor executor, EventBus bus, BundleParser parser, Executor callbackExecutor) {}

    public void start(SessionConfig config, CompletionCallback callback) {}
}
