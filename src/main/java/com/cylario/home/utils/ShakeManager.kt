package com.cylario.home.utils

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.sqrt

/**
 * Calls [onShake] when the device is shaken while the observed lifecycle is started. The
 * accelerometer is listened to only between start and stop.
 */
class ShakeManager(
    application: Application,
    private val onShake: () -> Unit,
) : DefaultLifecycleObserver, SensorEventListener {

    /**
     * Without a sensor service, or with no accelerometer in onStart, nothing is ever heard.
     */
    private val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var lastShakeTime = 0L

    override fun onStart(owner: LifecycleOwner) {
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onStop(owner: LifecycleOwner) {
        // This removes this listener from every sensor it was registered for.
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The first three values are the x, y and z axes in m/s². Dividing by gravity turns them
        // into g.
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        // Acceleration in g with gravity included: about 1 at rest, well above when shaken.
        val gForce = sqrt(x * x + y * y + z * z)
        // A threshold of 2.7 g is about 26.5 m/s².
        if (gForce < SHAKE_THRESHOLD_GRAVITY) return
        // elapsedRealtime is not moved by wall-clock changes, so the 500 ms gap holds.
        val now = SystemClock.elapsedRealtime()
        // One shake gives a burst of readings over the threshold; they count once.
        if (now - lastShakeTime < SHAKE_SLOP_TIME_MS) return
        lastShakeTime = now
        onShake()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        const val SHAKE_SLOP_TIME_MS = 500L
    }
}
