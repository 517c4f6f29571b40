// App class: one reading of OrientationListener, the device's roll and pitch in radians (as SensorManager.getOrientation gives them).
package app.telemetry

data class OrientationAngles(val roll: Float, val pitch: Float)
