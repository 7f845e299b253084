/*
 * Reads a last known location once, in the constructor, and serves its coordinates, or 0.0 when
 * none was found. It starts no location updates, so an instance kept for a long time keeps its
 * first answer.
 */
package map.nav;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known position (GPS, else network), read once when created. Without the
 * location permission or a known fix, latitude and longitude are 0.0.
 */
public class GpsTracker {
    private Location location;

    public GpsTracker(Context context) {
        // Either fine or coarse permission is enough; without both, location stays null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is asked first, and the network provider only when GPS has no stored
        // fix.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (location == null) {
                location = manager.getLastKnownLocation(provider);
            }
        }
    }

    public double getLatitude() {
        return location == null ? 0.0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0.0 : location.getLongitude();
    }
}
