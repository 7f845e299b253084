/*
 * Reads the device's location switch from the system LocationManager through the compat helper.
 * Whether the app holds a permission is checked separately.
 */
package nav

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

object LocationUtils {
    /** True when the device's location (GPS or network) is switched on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
