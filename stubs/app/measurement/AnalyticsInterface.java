// Stand-in for Google measurement's internal analytics interface, which app.analytics.MeasurementBridge implements; the served SDK keeps it obfuscated.
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsInterface {
    List getConditionalUserProperties(String packageName, String eventName);

    Map getUserProperties(String packageName, String name, boolean includeInternal);

    void setConditionalUserProperty(Bundle userProperties);

    void logEvent(String packageName, String eventType, Bundle params);

    void setUserProperty(String packageName, String name, Bundle value);

    void setUserId(String id);

    int getMaxUserProperties(String originName);

    long getCurrentTimestamp();

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    void setDataCollection(String dataCollection);
}
