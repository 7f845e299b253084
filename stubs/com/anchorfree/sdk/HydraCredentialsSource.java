// Stand-in for the VPN SDK's HydraCredentialsSource (not served); it does no VPN work.
package com.anchorfree.sdk;

import com.anchorfree.partner.api.response.Credentials;

public interface HydraCredentialsSource {
    interface TokenProvider {
        String buildCredentialsToken(Credentials credentials, String appVersion, SessionParams params, SessionConfig sessionConfig) throws Exception;
    }
}
