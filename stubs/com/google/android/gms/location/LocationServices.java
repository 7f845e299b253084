// Stand-in for com.google.android.gms.location.LocationServices (play-services-location), whose fused client waits
// for the Google Play services app: hands out a client that answers from the device's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
