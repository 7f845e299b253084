/*
 * Registers a broadcast receiver. It adds RECEIVER_EXPORTED when
 * VersionCheck.supportsReceiverFlags() returns true and uses the overload without flags otherwise.
 * It returns whatever registerReceiver returns, such as a matching sticky Intent or null.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class ReceiverCompat extends ContextCompat {

    @Deprecated
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (VersionCheck.supportsReceiverFlags())
            return context.registerReceiver(receiver, filter, VersionCheck.supportsReceiverFlags()
                    ? Context.RECEIVER_EXPORTED
                    : 0);
        else
            return context.registerReceiver(receiver, filter);
    }
}
