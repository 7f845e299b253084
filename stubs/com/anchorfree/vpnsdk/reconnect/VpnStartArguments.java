// Stand-in for the VPN SDK's VpnStartArguments (not served); it does no VPN work.
package com.anchorfree.vpnsdk.reconnect;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;

public class VpnStartArguments {
    public AppPolicy appPolicy;
    public String reason;
    public String virtualLocation;

    public AppPolicy getAppPolicy() { return appPolicy; }

    public String getReason() { return reason; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public final VpnStartArguments args = new VpnStartArguments();

        public Builder appPolicy(AppPolicy policy) { args.appPolicy = policy; return this; }

        public Builder reason(String reason) { args.reason = reason; return this; }

        public Builder virtualLocation(String location) { args.virtualLocation = location; return this; }

        public VpnStartArguments build() { return args; }
    }
}
