/*
 * Turns an encoded polyline string into its map points by handing it to PolyUtil.
 */
package map.nav

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

/**
 * Decodes a Google encoded polyline (a Directions step's "points") into its points.
 */
class PolylineDecoder {
    fun decodePolyline(encoded: String): List<LatLng> = PolyUtil.decode(encoded)
}
