// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location): receives the fixes that
// the fused client stand-in gets from the LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
