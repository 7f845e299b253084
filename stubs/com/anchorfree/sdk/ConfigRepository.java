// Stand-in for the VPN SDK's ConfigRepository (not served); it does no VPN work.
package com.anchorfree.sdk;

import com.google.gson.Gson;
import java.util.concurrent.Executor;

public class ConfigRepository {
    public ConfigRepository(Gson gson, KeyValueStore store, String carrierId, EventBus bus, Executor executor) {}
}
