/*
 * Implements AnalyticsInterface by handing each call to the x2_2 instance it wraps. Every method
 * passes its arguments through unchanged to one method of that object and returns that method's
 * result as is. The class does no checking or conversion, and it keeps no state beyond the wrapped
 * reference.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.List;
import java.util.Map;

import app.measurement.AnalyticsInterface;

public final class MeasurementBridge implements AnalyticsInterface {
    /**
     * Set only in the constructor. A null passed in is stored as is and shows up as a
     * NullPointerException at the first forwarded call.
     */
    public final x2_2 measurement;

    public MeasurementBridge(x2_2 internal) {
        this.measurement = internal;
    }

    @Override
    public final List getConditionalUserProperties(String packageName, String eventName) {
        // The raw List and Map results come back without a copy or wrapper, so callers get exactly
        // what the wrapped object returns.
        return measurement.B(packageName, eventName);
    }

    @Override
    public final Map getUserProperties(String packageName, String name, boolean includeInternal) {
        return measurement.C(packageName, name, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle userProperties) {
        measurement.c(userProperties);
    }

    @Override
    public final void logEvent(String packageName, String eventType, Bundle params) {
        measurement.J(packageName, eventType, params);
    }

    @Override
    public final void setUserProperty(String packageName, String name, Bundle value) {
        measurement.H(packageName, name, value);
    }

    @Override
    public final void setUserId(String id) {
        measurement.G(id);
    }

    @Override
    public final int getMaxUserProperties(String originName) {
        return measurement.o(originName);
    }

    @Override
    public final long getCurrentTimestamp() {
        return measurement.p();
    }

    @Override
    public final String getAppInstanceId() {
        return measurement.x();
    }

    @Override
    public final String getCurrentScreenName() {
        return measurement.y();
    }

    @Override
    public final String getCurrentScreenClass() {
        return measurement.z();
    }

    @Override
    public final String getGmpAppId() {
        return measurement.A();
    }

    @Override
    public final void setDataCollection(String dataCollection) {
        measurement.I(dataCollection);
    }
}
