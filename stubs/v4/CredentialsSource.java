// Stand-in for the VPN SDK's CredentialsSource (not served); it does no VPN work.
package v4;

import android.os.Bundle;
import callbacks.ResultCallback;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsResponse;

public interface CredentialsSource {
    void load(String method, ConnectionAttemptId caid, Bundle extras, ResultCallback<CredentialsResponse> callback);

    CredentialsResponse get(String method, ConnectionAttemptId caid, Bundle extras) throws Exception;

    void preloadCredentials(String method, Bundle extras);

    VpnStartArguments loadStartParams();

    void storeStartParams(VpnStartArguments params);
}
