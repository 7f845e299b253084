// Stand-in for the VPN SDK's SharedPrefsBackend (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import prefs.PreferenceStore;

public class SharedPrefsBackend implements KeyValueStore, KeyValueStore.Editor {
    public final PreferenceStore store;

    public SharedPrefsBackend(Context context) { store = new PreferenceStore(context); }

    @Override
    public String getString(String name, String defaultValue) { return store.getString(name, defaultValue); }

    @Override
    public Editor edit() { return this; }

    @Override
    public long getLong(String key, long defaultValue) {
        String value = store.getString(key, "");
        return value.isEmpty() ? defaultValue : Long.parseLong(value);
    }

    @Override
    public ValueObservable observe(String key, ValueObserver observer) { return null; }

    @Override
    public List<String> listKeys(String prefix) { return new ArrayList<>(); }

    @Override
    public Editor putString(String key, String value) { store.putString(key, value); return this; }

    @Override
    public Editor putLong(String key, long value) { return putString(key, String.valueOf(value)); }

    @Override
    public Editor putLongDefault(String key, long value) { return getString(key, "").isEmpty() ? putLong(key, value) : this; }

    @Override
    public Editor remove(String key) { return putString(key, null); }

    @Override
    public void apply() {}

    @Override
    public void commit() {}
}
