// Stand-in for the VPN SDK's RemoteConfigFactory (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.content.Context;
import com.anchorfree.sdk.deps.DependencyContainer;
import com.google.gson.Gson;
import java.util.Map;

public class RemoteConfigFactory implements DependencyContainer.Factory<RemoteConfigLoader> {
    public RemoteConfigFactory(Context context, ServiceExecutor executor, Gson gson, KeyValueStore store, EventBus bus) {}

    @Override
    public RemoteConfigLoader create(Map<String, Object> args) { return new RemoteConfigLoader(); }
}
