/*
 * Builds connection parameters in two steps: it asks the VPN provider for its session config, then
 * loads the saved session from the config store, and combines both into ConnectParams. The service
 * name and reconnecting flag are fixed at construction; the short constructor sets reconnecting to
 * false.
 */
package com.anchorfree.sdk;

import session.ConnectParams;
import session.Session;

public class SessionConnector {

    public final String serviceName;
    public final VpnProvider vpnProvider;
    public final ConfigStore configStore;
    public final boolean reconnecting;

    public SessionConnector(VpnProvider vpnProvider, String serviceName, ConfigStore configStore) {
        this(vpnProvider, serviceName, configStore, false);
    }

    public SessionConnector(VpnProvider vpnProvider, String serviceName, ConfigStore configStore, boolean reconnecting) {
        this.vpnProvider = vpnProvider;
        this.serviceName = serviceName;
        this.configStore = configStore;
        this.reconnecting = reconnecting;
    }

    public bolts.Task<Session> observeSession() {
        return vpnProvider.getSessionConfig()
                .continueWithTask(task -> resolveConfig(task));
    }

    private bolts.Task resolveConfig(bolts.Task task) throws Exception {
        SessionConfig sessionConfig = (SessionConfig) task.getResult();
        return configStore.loadSession().continueWith(configTask -> createSessionParams(sessionConfig, configTask));
    }

    private Session createSessionParams(SessionConfig sessionConfig, bolts.Task task) throws Exception {
        Session sessionParams = (Session) task.getResult();
        // If either value is missing, the result is null. The exception is a reconnect that has a
        // saved session, which still gets ConnectParams with the flag set to true.
        if (sessionParams == null || sessionConfig == null) {
            if (reconnecting && sessionParams != null) {
                return new ConnectParams(true, sessionParams, serviceName);
            }
            return null;
        }
        // For example, keepVpnOnReconnect true with reconnecting false gives false, while any
        // reconnecting call gives true.
        boolean keepVpn = !sessionConfig.isKeepVpnOnReconnect() || reconnecting;
        return new ConnectParams(keepVpn, sessionParams, serviceName);
    }

}
