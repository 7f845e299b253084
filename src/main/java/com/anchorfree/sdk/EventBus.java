/*
 * Passes Parcelable events through an Android broadcast whose action is the package name plus
 * ".events.actions". The constructor registers the receiver at once, so an instance listens from
 * the moment it is built. broadcast() stores the event under "extra:object" and limits delivery to
 * this package. The receiver reads the event back and calls onEvent on each subscribed AppState in
 * a background task. subscribe() and dispatch both lock the listener list itself.
 */
package com.anchorfree.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EventBus {

    public interface Subscriber {
        // Handle returned by subscribe()
    }

    public final List<AppState> listeners;
    public final Context context;

    public EventBus(Context context) {
        this.context = context;
        this.listeners = new ArrayList<>();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(buildActionName(context));
        // On Android 13 and later the receiver is registered as not exported, so broadcasts from
        // other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new EventReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new EventReceiver(), intentFilter);
        }
    }

    public final String buildActionName(Context context) {
        return String.format("%s.events.actions", context.getPackageName());
    }

    public void broadcast(Parcelable event) {
        Intent intent = new Intent(buildActionName(context));
        intent.setPackage(context.getPackageName());
        intent.putExtra("extra:object", event);
        context.sendBroadcast(intent);
    }

    public Subscriber subscribe(AppState appState) {
        synchronized (listeners) {
            listeners.add(appState);
        }
        return new EventSubscription(this, appState);
    }

    public class EventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Listeners are notified off the main thread
            bolts.Task.callInBackground(() -> dispatchEvent(intent));
        }

        private Object dispatchEvent(Intent intent) throws Exception {
            synchronized (listeners) {
                Parcelable event = intent.getParcelableExtra("extra:object");
                for (AppState listener : listeners) {
                    listener.onEvent(event);
                }
                return null;
            }
        }
    }
}
