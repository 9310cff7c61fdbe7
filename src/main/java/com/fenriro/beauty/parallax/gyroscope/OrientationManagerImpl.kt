/*
 * Turns rotation-vector sensor events into smoothed orientation angles and republishes them. After
 * startListening is subscribed, each event becomes a rotation matrix, is remapped and reduced to
 * azimuth, pitch and roll in degrees. The angles are queued, blended into filtered queues, and one
 * EullerAngels built from those goes to the relay.
 */
package com.fenriro.beauty.parallax.gyroscope

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.fenriro.beauty.parallax.entity.EullerAngels
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable

class OrientationManagerImpl(
    private val sensorManager: SensorManager,
) : OrientationManager, SensorEventListener {

    /**
     * Weight of each new reading in smoothValues: a small value follows motion slowly but hides
     * jitter.
     */
    private val smoothingFactor = 0.035f
    private val azimutValues = FloatShiftQueue(50)
    private val azimutFilteredValues = FloatShiftQueue(50)
    private val pitchValues = FloatShiftQueue(50)
    private val pitchFilteredValues = FloatShiftQueue(50)
    private val rollValues = FloatShiftQueue(50)
    private val rollFilteredValues = FloatShiftQueue(50)

    /**
     * BehaviorRelay hands late subscribers the latest angles and never completes or errors;
     * nothing is held before the first event.
     */
    private val rotationRelay: BehaviorRelay<EullerAngels> = BehaviorRelay.create()

    /**
     * Exponential smoothing per slot: with filtered 0, value 10 and factor 0.035, the slot becomes
     * 0.35. filteredValues must be at least as long as currentValues, or indexing throws.
     */
    private fun smoothValues(currentValues: FloatArray, filteredValues: FloatArray) {
        currentValues.forEachIndexed { index, value ->
            filteredValues[index] +=
                (smoothingFactor * (value - filteredValues[index]))
        }
    }

    override fun observeDeviceRotations(): Observable<EullerAngels> {
        return rotationRelay
    }

    override fun onSensorChanged(event: SensorEvent) {
        val rotationMatrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        val remappedR = FloatArray(9)
        // AXIS_X with AXIS_Z puts the device Z axis in place of Y, giving angles for a device held
        // upright rather than lying flat.
        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_X, SensorManager.AXIS_Z,
            remappedR
        )
        val orientations = FloatArray(3)
        // Fills azimuth, pitch and roll in radians, in that order.
        SensorManager.getOrientation(remappedR, orientations)
        val azimut = Math.toDegrees(orientations[0].toDouble()).toFloat()
        val pitch = Math.toDegrees(orientations[1].toDouble()).toFloat()
        val roll = Math.toDegrees(orientations[2].toDouble()).toFloat()
        azimutValues.put(azimut)
        pitchValues.put(pitch)
        rollValues.put(roll)

        smoothValues(azimutValues.value, azimutFilteredValues.value)
        smoothValues(pitchValues.value, pitchFilteredValues.value)
        smoothValues(rollValues.value, rollFilteredValues.value)

        rotationRelay.accept(
            EullerAngels(
                azimutFilteredValues.get(),
                pitchFilteredValues.get(),
                rollFilteredValues.get()
            )
        )
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // do nothing
    }

    override fun startListening(): Completable {
        return Completable.fromAction {
            // Without a rotation-vector sensor the Completable still completes, but no listener is
            // registered and the relay never emits.
            val rv = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            if (rv != null) {
                sensorManager.registerListener(this, rv, SensorManager.SENSOR_DELAY_FASTEST)
            }
        }
    }

    override fun stopListening(): Completable {
        return Completable.fromAction {
            sensorManager.unregisterListener(this)
        }
    }
}
