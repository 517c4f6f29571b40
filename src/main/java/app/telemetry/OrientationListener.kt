/*
 * Turns gravity and magnetic-field sensor readings into orientation angles, which it queues on an
 * unbounded channel. Each event stores the latest vector of its type. Once both vectors exist,
 * every later event of either type recomputes the angles and sends them.
 */
package app.telemetry

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.Channel

class OrientationListener(context: Context) : SensorEventListener {
    val managerLazy = lazy { 
        context.getSystemService (Context.SENSOR_SERVICE) as SensorManager
    }
    
    val orientationChannel = Channel<OrientationAngles>(capacity = Channel.UNLIMITED)

    var gravity: FloatArray? = null
    var geomagnetic: FloatArray? = null

    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            Sensor.TYPE_GRAVITY -> gravity = event.values
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values
        }

        val g = gravity
        val m = geomagnetic
        if (g != null && m != null) {
            val r = FloatArray(9)
            val i = FloatArray(9)
            // Building the rotation matrix can fail, for example in free fall, and then nothing is
            // sent.
            if (SensorManager.getRotationMatrix(r, i, g, m)) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(r, orientation)
                // getOrientation yields azimuth, pitch and roll in radians; roll then pitch are
                // sent, and azimuth is dropped.
                orientationChannel.trySend(
                    OrientationAngles(orientation[2], orientation[1])
                )
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        
    }
}
