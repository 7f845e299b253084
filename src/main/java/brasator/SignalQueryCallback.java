/*
 * Receives the outcome of one QueryInfo.generate request, writes the error text or the QueryInfo
 * into the SignalEntry it was built with, then calls b() on the callback shared with
 * SignalCollector; failure and success both reach b().
 */
package brasator;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class SignalQueryCallback extends QueryInfoGenerationCallback {

    public com.unity3d.scar.adapter.common.a callback;
    public SignalEntry entry;

    public SignalQueryCallback(SignalEntry entry, com.unity3d.scar.adapter.common.a callback) {
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public void onFailure(String error) {
        this.entry.setError(error);

        callback.b();
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.entry.setQueryInfo(queryInfo);

        callback.b();
    }
}
