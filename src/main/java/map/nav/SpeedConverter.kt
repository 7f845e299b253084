/*
 * Scales a metres-per-second speed to a rounded whole number.
 */
package map.nav

import kotlin.math.roundToInt

/**
 * A GPS speed (m/s) in the display unit: km/h for unit mode 1, mph for 0, rounded.
 */
class SpeedConverter(private val unitMode: Int) {
    /**
     * Any mode other than 0 counts as km/h. For example, 10 m/s gives 36, or 22 in mode 0 (22.3694
     * rounded).
     */
    fun convert(speedMps: Float): Int = (speedMps * if (unitMode == 0) 2.23694f else 3.6f).roundToInt()
}
