package app.tiles.span;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The number of grid columns and rows a tile covers. The tile grids are 100 columns wide and the
 * cells are square, so a span of 50 by 50 is a square tile of half the grid width.
 */
public final class TileSpan {
    public static final Companion Companion = new Companion(null);
    /**
     * Half the grid width and as high as wide: two tiles side by side.
     */
    private static final TileSpan DEFAULT = new TileSpan(50, 50);
    private final int columnSpan;
    private final int rowSpan;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The span used where no span is configured for a tile size.
         */
        public final TileSpan getDefault() {
            return DEFAULT;
        }
    }

    public TileSpan(int columnSpan, int rowSpan) {
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
    }

    public final int getColumnSpan() {
        return this.columnSpan;
    }

    public final int getRowSpan() {
        return this.rowSpan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileSpan)) {
            return false;
        }
        TileSpan tileSpan = (TileSpan) other;
        return this.columnSpan == tileSpan.columnSpan && this.rowSpan == tileSpan.rowSpan;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.columnSpan) * 31) + Integer.hashCode(this.rowSpan);
    }

    @Override
    public String toString() {
        return "TileSpan(columnSpan=" + this.columnSpan + ", rowSpan=" + this.rowSpan + ')';
    }
}
