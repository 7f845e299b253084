/*
 * Collects ad query signals for interstitial and rewarded placements. collectSignals calls
 * dispatchGroup.a() before each request. generateQueryInfo stores a fresh SignalEntry in the
 * static cache and starts QueryInfo.generate, and the SignalCallback later fills that entry. The
 * CollectSignalsTask handed to dispatchGroup.c reads the whole cache and reports one JSON string,
 * mapping placement id to signal, to the listener. A SignalProvider must be constructed first,
 * because generateQueryInfo and the task reach the cache only through the static field.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

public class SignalProvider implements ISignalsCollector {
    /**
     * Static, so every instance and the task share the cache passed to the most recent constructor
     * call.
     */
    public static SignalCache cache;

    public SignalProvider(SignalCache signalCache) {
        cache = signalCache;
    }

    @Override
    public void collectSignals(Context context, String[] interstitialPlacements, String[] rewardedPlacements, ISignalCollectionListener signalCollectionListener) {
        // One dispatchGroup per collectSignals call, shared by every callback this call creates.
        a dispatchGroup = new a();

        for (String placementId : interstitialPlacements) {
            dispatchGroup.a();
            generateQueryInfo(context, placementId, AdFormat.INTERSTITIAL, dispatchGroup);
        }
        for (String placementId : rewardedPlacements) {
            dispatchGroup.a();
            generateQueryInfo(context, placementId, AdFormat.REWARDED, dispatchGroup);
        }
        // With both arrays empty no request starts, and the task is still handed to c.
        dispatchGroup.c(new CollectSignalsTask(signalCollectionListener));
    }

    public final void generateQueryInfo(Context context, String placementId, AdFormat adFormat, a dispatchGroup) {
        AdRequest request = new AdRequest.Builder().build();
        SignalEntry signalEntry = new SignalEntry(placementId);
        SignalCallback signalCallback = new SignalCallback(signalEntry, dispatchGroup);
        // Stored before generate starts, so the entry is cached even if its callback has not run
        // yet. A placement id listed twice, or in both arrays, keeps only the entry put last.
        cache.put(placementId, signalEntry);
        QueryInfo.generate(context, adFormat, request, signalCallback);
    }

    public static SignalCache getCache() {
        return cache;
    }

    public class CollectSignalsTask implements Runnable {
        public ISignalCollectionListener listener;

        public CollectSignalsTask(ISignalCollectionListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Map<String, String> map = new HashMap<>();
            String error = null;
            // Reads every entry in the cache, not only the ones this collectSignals call added.
            for (Map.Entry<String, SignalEntry> entry : SignalProvider.getCache().getEntries().entrySet()) {
                SignalEntry value = entry.getValue();
                // For example, placements p1 and p2 produce a JSON object with keys p1 and p2
                // mapped to their getSignal() values.
                map.put(value.getPlacementId(), value.getSignal());
                if (value.getError() != null) {
                    // When several entries carry an error, the one kept is the last in the map's
                    // iteration order.
                    error = value.getError();
                }
            }
            if (map.size() > 0) {
                listener.onSignalsCollected(new JSONObject(map).toString());
            } else if (error == null) {
                listener.onSignalsCollected("");
            } else {
                listener.onSignalsCollectionFailed(error);
            }
        }
    }
}
