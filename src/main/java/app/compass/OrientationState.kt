package app.compass

/**
 * Mutable holder that CompassRenderer reads on every draw; azimuth is in degrees.
 */
class OrientationState {
    var azimuth: Float = 0.toFloat()
    var declination: Float = 0.toFloat()
    var pitch: Float = 0.toFloat()
    var roll: Float = 0.toFloat()

    /**
     * Set the new values for the orientation sensor
     *
     * @param az Azimuth
     * @param rl Roll
     * @param pt Pitch
     */
    fun setValues(az: Float, rl: Float, pt: Float) {
        // The argument order is azimuth, roll, pitch; declination is never set here.
        azimuth = az
        roll = rl
        pitch = pt
    }
}
