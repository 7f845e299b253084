/*
 * Completion callback for one QueryInfo request. It stores either the QueryInfo or the error
 * message on its SignalEntry, then calls b() on the shared dispatchGroup in both outcomes.
 */
package app.ads;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.a;

public class SignalCallback extends QueryInfoGenerationCallback {
    public a dispatchGroup;
    public SignalEntry signalEntry;

    public SignalCallback(SignalEntry signalEntry, a dispatchGroup) {
        this.dispatchGroup = dispatchGroup;
        this.signalEntry = signalEntry;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        signalEntry.setQueryInfo(queryInfo);
        dispatchGroup.b();
    }

    @Override
    public void onFailure(String error) {
        signalEntry.setError(error);
        dispatchGroup.b();
    }
}
