/*
 * Serves as the TokenProvider for HydraCredentialsSource by handing credentials and session
 * parameters to a TokenBuilder.
 */
package com.anchorfree.sdk;

import com.anchorfree.partner.api.response.Credentials;

import auth.TokenBuilder;

public class HydraCredentialsAdapter implements HydraCredentialsSource.TokenProvider {

    public final TokenBuilder delegate;

    public HydraCredentialsAdapter(TokenBuilder delegate) {
        this.delegate = delegate;
    }

    @Override
    public String buildCredentialsToken(
            Credentials credentials,
            String appVersion,
            SessionParams params,
            SessionConfig sessionConfig)
            throws Exception {
        // Along with the credentials, the builder receives the exclusion list, country, virtual
        // location and local-network flag from params.
        return delegate.buildToken(credentials, params.exclusionList,
                params.country, params.virtualLocation, params.excludeLocalNetworks);
    }
}
