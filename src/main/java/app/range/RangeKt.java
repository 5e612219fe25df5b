package app.range;

import ye.g_2;

public abstract class RangeKt {
    /**
     * Returns the range [from, from + length - 1], or the empty range
     * g_2.q.a() when length is not positive.
     */
    public static final g_2 rangeOfLength(int from, int length) {
        if (length <= 0) {
            return g_2.q.a();
        }
        // The end is inclusive: from 3 with length 4 gives [3, 6].
        return new g_2(from, (from + length) - 1);
    }
}
