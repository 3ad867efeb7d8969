/*
 * Immutable value holding a fling's initial velocity, distance and duration, with field-by-field
 * equality, a matching hash and a readable string form.
 */
package unnamed;

public final class FlingInfo {

    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FlingInfo)) return false;
        FlingInfo other = (FlingInfo) obj;
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0f from -0.0f, in line
        // with Float.hashCode.
        if (Float.compare(this.initialVelocity, other.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, other.distance) != 0) return false;
        return this.duration == other.duration;
    }

    @Override
    public final int hashCode() {
        // Velocity hash times 31 seeds the result, addFloatHash mixes in distance, and the
        // duration hash is added last.
        int result = Float.hashCode(this.initialVelocity) * 31;
        result = ComposeNodeLayouts.addFloatHash(this.distance, result, 31);
        result += Long.hashCode(this.duration);
        return result;
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity +
                ", distance=" + this.distance +
                ", duration=" + this.duration + ")";
    }
}
