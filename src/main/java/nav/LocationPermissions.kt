/*
 * Holds the location-permission checks and prompt used before a tool reads the position. Both
 * checks go through ContextCompat, and the prompt's request result comes back to the activity's
 * permission callback under code 45.
 */
package nav

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import gps.maplocator.routeplanner.R

/** The location permissions the app asks for: fine and coarse. */
fun getLocationPermissions(): Array<String> = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/** True when every one of the given permissions is granted. */
fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Both fine and coarse must be granted, so a user who allowed only approximate location reads as
 * false here. An empty array would read as true, since all holds on no items.
 */
fun hasLocationPermissions(context: Context): Boolean = hasPermissions(context, getLocationPermissions())

/**
 * Shown when a tool needs location and the app may not read it: Allow asks for the location
 * permissions (request code 45, as MapMenuActivity.requestLocationPermission), Cancel closes.
 */
fun showGpsDisabledAlert(activity: Activity) {
    // The request is made only when Allow is tapped. Cancel just dismisses the dialog, so the
    // calling tool gets no callback and has to check again later.
    AlertDialog.Builder(activity)
        .setMessage(R.string.location_needed)
        .setPositiveButton(R.string.allow) { _, _ ->
            ActivityCompat.requestPermissions(activity, getLocationPermissions(), 45)
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
        .show()
}
