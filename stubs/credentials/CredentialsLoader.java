// Stand-in for the VPN SDK's CredentialsLoader (not served); it does no VPN work.
package credentials;

import com.anchorfree.sdk.ConnectionMonitor;
import com.anchorfree.sdk.ServiceExecutor;
import com.anchorfree.vpnsdk.VpnSdkConfig;
import java.util.concurrent.Executor;

public class CredentialsLoader {
    public CredentialsLoader(ServiceExecutor service, Executor executor, VpnSdkConfig config, ConnectionMonitor monitor) {}
}
