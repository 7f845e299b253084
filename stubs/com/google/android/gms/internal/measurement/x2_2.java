// Stand-in for Google measurement's internal client (obfuscated in the served SDK) that app.analytics.MeasurementBridge wraps.
// It records nothing: it holds no properties, events or ids.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class x2_2 {
    public List B(String packageName, String eventName) {
        return Collections.emptyList();
    }

    public Map C(String packageName, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public void c(Bundle userProperties) {
    }

    public void J(String packageName, String eventType, Bundle params) {
    }

    public void H(String packageName, String name, Bundle value) {
    }

    public void G(String id) {
    }

    public int o(String originName) {
        return 0;
    }

    public long p() {
        return System.currentTimeMillis();
    }

    public String x() {
        return null;
    }

    public String y() {
        return null;
    }

    public String z() {
        return null;
    }

    public String A() {
        return null;
    }

    public void I(String dataCollection) {
    }
}
