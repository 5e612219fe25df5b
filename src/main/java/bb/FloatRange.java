/*
 * An immutable pair of float bounds with value equality, used by the chart model for axis ranges.
 * The constructor does not check that min is at most max.
 */
package bb;

public final class FloatRange {

    private final float min;
    private final float max;

    public FloatRange(float min, float max) {
        super();
        this.min = min;
        this.max = max;
    }

    public final float getMax() {
        return max;
    }

    public final float getMin() {
        return min;
    }

    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof FloatRange)) {
                return false;
            }

            FloatRange other = (FloatRange) obj;
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
            // -0.0f, which keeps equals consistent with Float.hashCode.
            if(Float.compare(min, other.min) != 0) {
                return false;
            }

            if(Float.compare(max, other.max) != 0) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Folds the two bit-based hashes with 31, so swapping min and max normally changes the
        // hash.
        return Float.hashCode(min) * 31 + Float.hashCode(max);
    }

    public String toString() {
        return "FloatRange(min=" + min + ", max=" + max + ')';
    }
}
