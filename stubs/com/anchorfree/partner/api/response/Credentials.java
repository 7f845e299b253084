// Stand-in for the VPN SDK's Credentials (not served); it does no VPN work.
package com.anchorfree.partner.api.response;

import java.util.ArrayList;
import java.util.List;

public class Credentials {
    public final List<CredentialsServer> servers = new ArrayList<>();

    public List<CredentialsServer> getServers() { return servers; }
}
