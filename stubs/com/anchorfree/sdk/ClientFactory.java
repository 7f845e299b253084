// Stand-in for the VPN SDK's ClientFactory (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.content.Context;
import com.anchorfree.partner.api.ClientInfo;
import java.util.concurrent.Executor;

public class ClientFactory {
    public static Client create(Context context, ClientInfo info, String version, String clientId, SessionConnector connector, Executor executor) {
        return new Client();
    }
}
