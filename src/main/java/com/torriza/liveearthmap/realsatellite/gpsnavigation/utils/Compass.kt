/*
 * start registers this instance for both sensors at game rate. Each event overwrites the latest
 * reading of its own sensor, and once both are known the azimuth is recomputed from the pair. Set
 * the listener before start, since results computed without one are dropped, and call stop to
 * unregister both sensors.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Heading from the accelerometer and the magnetometer: the azimuth in degrees, 0 = north, 90 = east,
 * goes to the listener on every reading once both sensors have reported.
 */
class Compass(context: Context) : SensorEventListener {
    interface MyCompassListener {
        fun onNewAzimuth(azimuth: Float)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private var listener: MyCompassListener? = null

    fun setListener(listener: MyCompassListener) {
        this.listener = listener
    }

    fun start() {
        // Without a magnetometer hasGeomagnetic never turns true, so no azimuth is ever sent.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Copied into owned arrays, so the pair combined below is always the latest
                // reading of each sensor.
                event.values.copyInto(gravity, 0, 0, 3)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                event.values.copyInto(geomagnetic, 0, 0, 3)
                hasGeomagnetic = true
            }
            else -> return
        }
        val rotation = FloatArray(9)
        // getRotationMatrix returns false when the readings give no usable matrix, as in free
        // fall; such events send nothing.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
            // Azimuth arrives in radians from -π to π; adding 360 before the modulo turns -90°
            // into 270 (west) and leaves 45° as 45.
            listener?.onNewAzimuth((Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
