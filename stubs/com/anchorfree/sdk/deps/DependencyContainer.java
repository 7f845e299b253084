// Stand-in for the VPN SDK's DependencyContainer (not served); it does no VPN work.
package com.anchorfree.sdk.deps;

import java.util.HashMap;
import java.util.Map;

public class DependencyContainer {
    public interface Factory<T> {
        T create(Map<String, Object> args);
    }

    public static final DependencyContainer INSTANCE = new DependencyContainer();
    public final Map<Class<?>, Object> bound = new HashMap<>();
    public final Map<Class<?>, Factory<?>> lazy = new HashMap<>();

    public static DependencyContainer instance() { return INSTANCE; }

    public static DependencyContainer getInstance() { return INSTANCE; }

    public <T> void bind(Class<T> type, T value) { bound.put(type, value); }

    public <T> T bindWith(Class<T> type, T resolved, T fallback) {
        T value = resolved != null ? resolved : fallback;
        bind(type, value);
        return value;
    }

    public <T> void bindLazy(Class<T> type, Factory<? extends T> factory) { lazy.put(type, factory); }

    public <T> T get(Class<T> type) { return type.cast(bound.get(type)); }

    public <T> T getWith(Class<T> type, Map<String, Object> args) {
        Factory<?> factory = lazy.get(type);
        return factory == null ? null : type.cast(factory.create(args));
    }

    public <T> T create(Class<T> type, Map<String, Object> args) { return getWith(type, args); }
}
