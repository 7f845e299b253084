// Stand-in for the VPN SDK's ConnectionMonitor (not served); it does no VPN work.
package com.anchorfree.sdk;

import bolts.Task;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import http.HttpClient;
import session.Session;

public class ConnectionMonitor implements ConfigStore {
    public final Task<ConnectionStatus> statusSource = Task.forResult(null);

    public ConnectionMonitor(HttpClient client) {}

    public Task<ConnectionStatus> statuses() { return statusSource; }

    public Task<Credentials> probes() { return Task.forResult(null); }

    @Override
    public Task<Session> loadSession() { return Task.forResult(null); }
}
