/*
 * Loads CNL rules for a carrier from a JSON string in the key-value store. The key is
 * "data:cnl:config:local" followed directly by the carrier id, with no separator.
 */
package com.anchorfree.sdk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LocalCnlConfigSource implements CnlConfigSource {

    public final Gson gson;
    public final KeyValueStore storage;

    public LocalCnlConfigSource(Gson gson, KeyValueStore storage) {
        this.gson = gson;
        this.storage = storage;
    }

    @Override
    public List<CnlConfig> loadCnlConfigs(String carrierId) {
        String localCnlData = storage.getString("data:cnl:config:local" + carrierId, "");
        TypeToken<List<CnlConfig>> typeToken = new TypeToken<List<CnlConfig>>() {
        };
        List<CnlConfig> configs = gson.fromJson(localCnlData, typeToken.getType());
        // A null parse result, as for a missing entry, is returned as an empty list.
        return configs == null ? new ArrayList<>() : configs;
    }
}
