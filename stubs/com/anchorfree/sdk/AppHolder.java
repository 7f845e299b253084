// Stand-in for the VPN SDK's AppHolder (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.content.Context;
import bolts.Task;

public class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();
    public final StateHolder stateHolder = new StateHolder();

    public static AppHolder instance() { return INSTANCE; }

    public static Context appContext() { return null; }

    public static class StateHolder {
        public Task<SessionConfig> states() { return Task.forResult(null); }
    }
}
