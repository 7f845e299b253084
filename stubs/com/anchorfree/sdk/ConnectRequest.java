// Stand-in for the VPN SDK's ConnectRequest (not served); it does no VPN work.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.ClientInfo;

public class ConnectRequest {
    public final SessionConfig sessionConfig = new SessionConfig();
    public final ClientInfo clientInfo = new ClientInfo();

    public boolean isReconnect() { return false; }

    public boolean isRestart() { return false; }

    public SessionConfig getSessionConfig() { return sessionConfig; }

    public ClientInfo getClientInfo() { return clientInfo; }
}
