// Stand-in for the VPN SDK's TransportFactory (not served); it does no VPN work.
package vpn.credentials;

import bolts.Task;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.TransportSettings;

public interface TransportFactory {
    Task<SourceBinding> create(String transport, ClientInfo clientInfo, TransportSettings settings);
}
