/*
 * Abstraction over persistent string and long values, with prefix key listing, per-key
 * observation, and batched edits through Editor that are finished with apply or commit.
 */
package com.anchorfree.sdk;

import java.util.List;

public interface KeyValueStore {

    String getString(String name, String defaultValue);

    Editor edit();

    long getLong(String key, long defaultValue);

    ValueObservable observe(String key, ValueObserver observer);

    List<String> listKeys(String prefix);

    interface Editor {
        Editor putString(String key, String value);

        Editor putLong(String key, long value);

        Editor putLongDefault(String key, long value);

        Editor remove(String key);

        void apply();

        void commit();
    }
}
