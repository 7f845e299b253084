// Stand-in for the VPN SDK's ClientIds (not served); it does no VPN work.
package app;

import android.content.Context;

public class ClientIds {
    public static String get(Context context) { return context.getPackageName(); }
}
