/*
 * Exposes nav.hasLocationPermissions to Java callers as a static method through @JvmStatic.
 */
package map.nav

import android.content.Context

object LocationPermissions {
    @JvmStatic
    fun hasLocationPermissions(context: Context): Boolean = nav.hasLocationPermissions(context)
}
