/*
 * Thread-safe map from placement id to SignalEntry, shared by SignalProvider and its collect task.
 * A put on an existing key replaces the earlier entry.
 */
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SignalCache {
    public final Map<String, SignalEntry> entries = new ConcurrentHashMap();

    public Map<String, SignalEntry> getEntries() {
        return this.entries;
    }

    public SignalEntry get(String key) {
        return this.entries.get(key);
    }

    public void put(String key, SignalEntry signalEntry) {
        this.entries.put(key, signalEntry);
    }
}
