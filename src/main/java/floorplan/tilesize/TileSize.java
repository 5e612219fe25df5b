/*
 * Sorts the device screen into SMALL, REGULAR or TABLET by its physical diagonal in inches.
 * currentSize reads display metrics from the application context, converts each pixel dimension to
 * inches using that axis's dpi, and takes the hypotenuse. findSizeFor then picks the first size,
 * in declaration order, whose closed range contains that diagonal. Neighbouring ranges share their
 * end points, so order settles the boundaries: exactly 4.2 is SMALL and exactly 7.0 is REGULAR.
 */
package floorplan.tilesize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.resources.ResourceProvider;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public enum TileSize {
    /**
     * Both ends of each range are inclusive.
     */
    SMALL(RangesKt.rangeTo(0.0d, 4.2d)),
    REGULAR(RangesKt.rangeTo(4.2d, 7.0d)),
    TABLET(RangesKt.rangeTo(7.0d, Double.POSITIVE_INFINITY));

    public static final Companion Companion = new Companion(null);
    private final ClosedFloatingPointRange range;

    public static final class Companion {
        private Companion() {
        }

        private final TileSize findSizeFor(double diagonal) {
            // Linear scan in declaration order, stopping at the first match.
            Iterator it = ((Iterable) ArraysKt.asIterable(values())).iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it.next();
                if (((TileSize) next).getRange().contains(diagonal)) {
                    match = next;
                    break;
                }
            }
            TileSize tileSize = (TileSize) match;
            // A value no range contains (a negative value or NaN) falls back to the first
            // constant, SMALL.
            return tileSize == null ? (TileSize) ArraysKt.first(values()) : tileSize;
        }

        private final double computeDiagonalInches(ResourceProvider resourceProvider) {
            Resources resources = resourceProvider.getApplicationContext().getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // Each axis uses its own dpi. For example, 1080 px at 400 xdpi is 2.7 in and 2340 px
            // at 400 ydpi is 5.85 in, giving sqrt(7.29 + 34.2225) ≈ 6.44 in, which is REGULAR.
            float heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
            float widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
            // Squares are computed in float, and only the sum is widened to double for sqrt.
            return Math.sqrt(widthInches * widthInches + heightInches * heightInches);
        }

        public final TileSize currentSize(ResourceProvider resourceProvider) {
            Intrinsics.checkNotNullParameter(resourceProvider, "resourcesProvider");
            // Reads the live display metrics on every call, so a change in reported metrics can
            // move the device into another size.
            return findSizeFor(computeDiagonalInches(resourceProvider));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    TileSize(ClosedFloatingPointRange range) {
        this.range = range;
    }

    public final ClosedFloatingPointRange getRange() {
        return this.range;
    }
}
