/*
 * An immutable pair of roll and pitch floats with value-based equality, hashing and a readable
 * toString.
 */
package app.telemetry;

public final class SensorData {
    public final float roll;
    public final float pitch;

    public SensorData(float roll, float pitch) {
        this.roll = roll;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SensorData)) return false;
        SensorData that = (SensorData) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which agrees with Float.hashCode.
        return Float.compare(this.roll, that.roll) == 0 && Float.compare(this.pitch, that.pitch) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is roll's hash times 31 plus pitch's hash, so swapping the two values usually
        // gives a different hash.
        int result = Float.hashCode(roll) * 31;
        return Float.hashCode(pitch) + result;
    }

    @Override
    public String toString() {
        return "SensorData(roll=" + roll + ", pitch=" + pitch + ")";
    }
}
