/*
 * Describes how a list is laid out as one of four value subclasses. Horizontal and Vertical carry
 * a reverse flag, Grid carries a column count and a first-item-is-header flag, and Tile carries a
 * column count and an orientation number. Each subclass defines equals, hashCode and toString over
 * its own fields only, so two instances of the same subclass with equal fields are
 * interchangeable, for example as map keys. The constructors that take an int mask and a marker
 * fill in defaults: reverse false, header false and orientation 1.
 */
package app.decor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LayoutType {
    /**
     * Subclasses call super(null), which resolves to this constructor because it is the only one
     * that takes an argument; it then delegates to the private no-argument constructor.
     */
    public LayoutType(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Horizontal extends LayoutType {
        private final boolean reverse;

        public Horizontal(boolean z, int i, DefaultConstructorMarker marker) {
            // Bit 0 of the mask overrides z with false; for example, Horizontal(true, 1, null)
            // yields reverse false.
            this((i & 1) != 0 ? false : z);
        }

        public final boolean isReverse() {
            return this.reverse;
        }

        public Horizontal(boolean z) {
            super(null);
            this.reverse = z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Horizontal)) {
                return false;
            }
            return this.reverse == ((Horizontal) obj).reverse;
        }

        @Override
        public int hashCode() {
            // Yields 1 when reverse is true and 0 otherwise; both branches produce the same value.
            boolean z = this.reverse;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Horizontal(reverse=" + this.reverse + ')';
        }
    }

    public static final class Vertical extends LayoutType {
        private final boolean reverse;

        public Vertical(boolean z, int i, DefaultConstructorMarker marker) {
            // Same mask rule as Horizontal: bit 0 forces reverse to false.
            this((i & 1) != 0 ? false : z);
        }

        public final boolean isReverse() {
            return this.reverse;
        }

        public Vertical(boolean z) {
            super(null);
            this.reverse = z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vertical)) {
                return false;
            }
            return this.reverse == ((Vertical) obj).reverse;
        }

        @Override
        public int hashCode() {
            boolean z = this.reverse;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Vertical(reverse=" + this.reverse + ')';
        }
    }

    public static final class Grid extends LayoutType {
        private final int columnCount;
        private final boolean firstItemIsHeader;

        public Grid(int i, boolean z, int i2, DefaultConstructorMarker marker) {
            // Bit 1 (value 2), not bit 0, controls the header default, because the column count in
            // the first position has no default. For example, Grid(3, true, 2, null) becomes
            // Grid(3, false).
            this(i, (i2 & 2) != 0 ? false : z);
        }

        public final int getColumnCount() {
            return this.columnCount;
        }

        public final boolean isFirstItemIsHeader() {
            return this.firstItemIsHeader;
        }

        public Grid(int i) {
            // Convenience form for a grid with no header item.
            this(i, false);
        }

        public Grid(int i, boolean z) {
            super(null);
            this.columnCount = i;
            this.firstItemIsHeader = z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Grid)) {
                return false;
            }
            Grid grid = (Grid) obj;
            if (this.columnCount != grid.columnCount) {
                return false;
            }
            return this.firstItemIsHeader == grid.firstItemIsHeader;
        }

        @Override
        public int hashCode() {
            // Column count times 31 plus 1 when the first item is a header; for example, Grid(3,
            // true) hashes to 93 + 1 = 94.
            int hashCode = Integer.hashCode(this.columnCount) * 31;
            boolean z = this.firstItemIsHeader;
            return hashCode + (z ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Grid(columnCount=" + this.columnCount + ", firstItemIsHeader=" + this.firstItemIsHeader + ')';
        }
    }

    public static final class Tile extends LayoutType {
        private final int columnCount;
        private final int orientation;

        public Tile(int i, int i2, int i3, DefaultConstructorMarker marker) {
            // Bit 1 of the mask replaces the orientation with 1; the column count is always taken
            // as given.
            this(i, (i3 & 2) != 0 ? 1 : i2);
        }

        public final int getColumnCount() {
            return this.columnCount;
        }

        public final int getOrientation() {
            return this.orientation;
        }

        public Tile(int i, int i2) {
            super(null);
            this.columnCount = i;
            this.orientation = i2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Tile)) {
                return false;
            }
            Tile tile = (Tile) obj;
            if (this.columnCount != tile.columnCount) {
                return false;
            }
            return this.orientation == tile.orientation;
        }

        @Override
        public int hashCode() {
            // For example, Tile(2, 1) hashes to 2*31 + 1 = 63.
            return (Integer.hashCode(this.columnCount) * 31) + Integer.hashCode(this.orientation);
        }

        @Override
        public String toString() {
            return "Tile(columnCount=" + this.columnCount + ", orientation=" + this.orientation + ')';
        }
    }

    /**
     * Reached only through the marker constructor, which is the path every subclass here takes.
     */
    private LayoutType() {
    }
}
