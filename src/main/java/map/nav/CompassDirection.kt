/*
 * Maps a bearing in degrees to one of eight compass names by rounding it to the nearest multiple
 * of 45.
 */
package map.nav

/**
 * The 8-point compass name of a bearing: 45° sectors centred on N, NE, E, SE, S, SW, W, NW.
 */
object CompassDirection {
    private val names = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

    @JvmStatic
    fun directionFromBearing(bearing: Float): String =
        names[Math.floorMod(Math.round(bearing / 45f), 8)]
}
