// Stand-in for the VPN SDK's BundleTypeAdapterFactory (not served); it does no VPN work.
package com.anchorfree.sdk.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class BundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) { return null; }
}
