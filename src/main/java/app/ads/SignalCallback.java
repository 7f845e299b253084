package app.ads;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.a;

public class SignalCallback extends QueryInfoGenerationCallback {
    public a adCallback;
    public SignalEntry signalEntry;

    public SignalCallback(SignalEntry signalEntry, a callback) {
        adCallback = callback;
        this.signalEntry = signalEntry;
    }

    /**
     * Success and failure both record onto the entry and then call b() once, pairing with the one
     * a() made per placement in collectSignals.
     */
    @Override
    public void onSuccess(QueryInfo queryInfo) {
        signalEntry.setQueryInfo(queryInfo);
        adCallback.b();
    }

    @Override
    public void onFailure(String s) {
        signalEntry.setError(s);
        adCallback.b();
    }
}
