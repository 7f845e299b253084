// Stand-in for the VPN SDK's ReconnectorFactory (not served); it does no VPN work.
package reconnection;

import android.content.Context;
import com.anchorfree.vpnsdk.reconnect.ReconnectionScheduler;
import java.util.concurrent.ScheduledExecutorService;

public class ReconnectorFactory {
    public static final ReconnectorFactory DEFAULT = new ReconnectorFactory();

    public ReconnectionScheduler create(Context context, ScheduledExecutorService executor) { return new ReconnectionScheduler(); }
}
