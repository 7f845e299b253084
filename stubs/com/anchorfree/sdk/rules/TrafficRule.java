// Stand-in for the VPN SDK's TrafficRule (not served); it does no VPN work.
package com.anchorfree.sdk.rules;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class TrafficRule {
    public static final TypeAdapterFactory SERIALIZER = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) { return null; }
    };
}
