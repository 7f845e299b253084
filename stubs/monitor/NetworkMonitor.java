// Stand-in for the VPN SDK's NetworkMonitor (not served); it does no VPN work.
package monitor;

import android.content.Context;
import com.anchorfree.sdk.EventBus;
import com.anchorfree.vpnsdk.reconnect.ReconnectionScheduler;

public class NetworkMonitor {
    public static NetworkMonitor create(Context context, EventBus bus, ReconnectionScheduler scheduler) { return new NetworkMonitor(); }
}
