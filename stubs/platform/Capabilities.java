// Stand-in for the VPN SDK's Capabilities (not served); it does no VPN work.
package platform;

import android.content.Context;

public class Capabilities {
    public static boolean isEnabled(Context context) { return false; }
}
