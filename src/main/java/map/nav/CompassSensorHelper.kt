/*
 * Registers for the rotation-vector sensor, or for the accelerometer and magnetometer when there
 * is none. On each reading it builds a rotation matrix, reads the orientation from it and reports
 * azimuth, roll and pitch to the listener. The owner must pair start with stop, and the rotation
 * and orientation buffers are reused across readings.
 */
package map.nav

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Turns the rotation-vector sensor (or, without one, the accelerometer and magnetometer) into a
 * heading: the azimuth in degrees 0..360 clockwise from magnetic north, with roll and pitch.
 */
class CompassSensorHelper(context: Context) : SensorEventListener {
    interface CompassListener {
        fun onAzimuthChanged(azimuth: Float)
        fun onRotationChanged(x: Float, y: Float, z: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var listener: CompassListener? = null
    /**
     * Latest raw readings for the fallback path; the two flags record whether each has arrived at
     * least once.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private val rotation = FloatArray(9)
    private val orientation = FloatArray(3)

    fun setListener(listener: CompassListener) {
        this.listener = listener
    }

    fun start() {
        val vector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (vector != null) {
            sensorManager.registerListener(this, vector, SensorManager.SENSOR_DELAY_GAME)
        } else {
            // Either fallback sensor may be absent; the other is then still registered, but no
            // heading is ever reported.
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
        }
    }

    fun stop() = sensorManager.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> SensorManager.getRotationMatrixFromVector(rotation, event.values)
            Sensor.TYPE_ACCELEROMETER -> { System.arraycopy(event.values, 0, gravity, 0, 3); hasGravity = true }
            Sensor.TYPE_MAGNETIC_FIELD -> { System.arraycopy(event.values, 0, geomagnetic, 0, 3); hasGeomagnetic = true }
        }
        // The fallback path needs both readings, and getRotationMatrix returns false when they
        // give no usable matrix, as in free fall; the rotation-vector path always continues.
        if (event.sensor.type != Sensor.TYPE_ROTATION_VECTOR &&
            !(hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic))) return
        SensorManager.getOrientation(rotation, orientation)
        // getOrientation gives radians in -π..π; adding 360 before the modulo keeps the result in
        // 0..360, so -90° becomes 270°.
        val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        val pitch = Math.toDegrees(orientation[1].toDouble()).toFloat()
        val roll = Math.toDegrees(orientation[2].toDouble()).toFloat()
        listener?.onAzimuthChanged(azimuth)
        // The arguments go as azimuth, roll, pitch, while getOrientation stores pitch at index 1
        // and roll at index 2.
        listener?.onRotationChanged(azimuth, roll, pitch)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
