/*
 * Maps each ad unit id to its SignalEntry in a ConcurrentHashMap; SignalCollector adds an entry
 * per query and SignalsReporter reads them all.
 */
package brasator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SignalCache {

    public final Map<String, SignalEntry> entries;

    public SignalCache() {
        this.entries = new ConcurrentHashMap<String, SignalEntry>();
    }

    public Map<String, SignalEntry> getEntries() {
        return this.entries;
    }

    public SignalEntry getEntry(String adUnitId) {
        return this.entries.get(adUnitId);
    }

    /**
     * A repeated id replaces the earlier entry.
     */
    public void putEntry(String adUnitId, SignalEntry entry) {
        this.entries.put(adUnitId, entry);
    }
}
