package app.ads;

import com.google.android.gms.ads.query.QueryInfo;

/** The ad signal of one ad unit: its query once generated, or the error. */
public class SignalEntry {
    private final String id;
    private QueryInfo queryInfo;
    private String error;

    public SignalEntry(String id) {
        this.id = id;
    }

    public String getPlacementId() {
        return id;
    }

    public void setQueryInfo(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }

    public String getSignal() {
        return queryInfo == null ? null : queryInfo.getQuery();
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
