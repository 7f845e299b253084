// Stand-in for Unity Ads' SCAR adapter (inside com.unity3d.ads:unity-ads, not served here).
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

/** A dispatch group (its shrunk name in the SDK): a() enters, b() leaves, c(task) runs task on the main thread once all have left. */
public class a {
    private int pending;
    private Runnable task;

    public synchronized void a() {
        pending++;
    }

    public synchronized void b() {
        pending--;
        notifyIfDone();
    }

    public synchronized void c(Runnable task) {
        this.task = task;
        notifyIfDone();
    }

    private void notifyIfDone() {
        if (pending <= 0 && task != null) {
            Runnable run = task;
            task = null;
            new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
