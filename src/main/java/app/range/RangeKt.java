package app.range;

import kotlin.ranges.IntRange;

public abstract class RangeKt {
    /**
     * Returns the range [from, from + length - 1], or the empty range
     * g_2.q.a() when length is not positive.
     */
    public static final IntRange rangeOfLength(int from, int length) {
        if (length <= 0) {
            return IntRange.Companion.getEMPTY();
        }
        // The end is inclusive: from 3 with length 4 gives [3, 6].
        return new IntRange(from, (from + length) - 1);
    }
}
