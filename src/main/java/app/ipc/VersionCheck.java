/*
 * Tells callers at run time whether this device accepts the receiver-registration flag.
 */
package app.ipc;

import android.os.Build;

public final class VersionCheck {

    /** Android 13 (API 33) takes the exported/not-exported flag when a receiver is registered. */
    public static boolean supportsReceiverFlags() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
