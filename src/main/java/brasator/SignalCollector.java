/*
 * Collects ad query signals for interstitial and rewarded ad unit ids and reports them to a
 * listener. For each id, collectSignals calls a() on one shared callback object, then
 * loadQueryInfo caches a fresh SignalEntry and starts QueryInfo.generate, whose
 * SignalQueryCallback fills that entry and calls b(). Once every query has been started, a
 * SignalsReporter is passed to c(); when run, it builds a map from ad unit id to signal out of the
 * cached entries. The cache and signal map are static, so all instances share them.
 */
package brasator;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

public class SignalCollector implements ISignalsCollector {

    public static Map<String, String> signals;
    public static SignalCache cache;

    public SignalCollector(SignalCache cache) {
        // Assigns the static field, so every instance uses the cache given to the most recently
        // constructed one.
        SignalCollector.cache = cache;
    }

    public static Map getSignals() {
        return signals;
    }

    public static Map setSignals(Map signals) {
        return SignalCollector.signals = signals;
    }

    public static SignalCache getCache() {
        return SignalCollector.cache;
    }

    @Override
    public void collectSignals(Context context, String[] interstitials, String[] rewarded, ISignalCollectionListener listener) {
        com.unity3d.scar.adapter.common.a callback = new com.unity3d.scar.adapter.common.a();

        for (String adUnitId : interstitials) {
            callback.a();
            loadQueryInfo(context, adUnitId, AdFormat.INTERSTITIAL, callback);
        }

        for (String adUnitId : rewarded) {

            callback.a();
            loadQueryInfo(context, adUnitId, AdFormat.REWARDED, callback);
        }

        callback.c(new SignalsReporter(listener));
    }

    public final void loadQueryInfo(final Context context,
                              String adUnitId,
                              AdFormat formatType,
                              com.unity3d.scar.adapter.common.a callback) {
        AdRequest request = new AdRequest.Builder().build();
        SignalEntry entry = new SignalEntry(adUnitId);

        SignalQueryCallback signalCallback = new SignalQueryCallback(entry, callback);

        // The entry is cached before generate starts; if one id appears in both arrays, the second
        // entry replaces the first, and the first query writes to an entry no longer cached.
        cache.putEntry(adUnitId, entry);

        QueryInfo.generate(context, formatType, request, signalCallback);
    }

    public class SignalsReporter implements Runnable {

        public ISignalCollectionListener listener;

        public SignalsReporter(ISignalCollectionListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            SignalCollector.setSignals(new HashMap<String, String>());
            String error = null;

            for (Map.Entry<String, SignalEntry> entity : SignalCollector.getCache().getEntries().entrySet()) {
                SignalEntry entry = entity.getValue();

                SignalCollector.getSignals().put(entry.getAdUnitId(), entry.getSignal());

                if (entry.getError() != null) {
                    error = entry.getError();
                }
            }

            // Each cache entry adds one key, failed entries included, so for ids i1 and r1 the
            // listener gets a JSON object with keys i1 and r1.
            if (SignalCollector.getSignals().size() > 0) {
                JSONObject signals = new JSONObject(SignalCollector.getSignals());
                this.listener.onSignalsCollected(signals.toString());
            } else if (error == null) {
                this.listener.onSignalsCollected("");
            } else {
                this.listener.onSignalsCollectionFailed(error);
            }
        }
    }
}
