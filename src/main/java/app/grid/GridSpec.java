/*
 * Holds a row span and a column span as an immutable value that is compared field by field. Spans
 * are stored as given, with no range check.
 */
package app.grid;

/**
 * The rows and columns a child of a TileLayoutManager covers.
 */
public final class GridSpec {
    private final int rowSpan;
    private final int columnSpan;

    public GridSpec(int rowSpan, int columnSpan) {
        this.rowSpan = rowSpan;
        this.columnSpan = columnSpan;
    }

    public final int getRowSpan() {
        return this.rowSpan;
    }

    public final int getColumnSpan() {
        return this.columnSpan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridSpec)) {
            return false;
        }
        GridSpec gridSpec = (GridSpec) other;
        return this.rowSpan == gridSpec.rowSpan && this.columnSpan == gridSpec.columnSpan;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so GridSpec(2, 3) hashes to 2 * 31 + 3 = 65.
        // Specs that are equal always hash the same.
        return (Integer.hashCode(this.rowSpan) * 31) + Integer.hashCode(this.columnSpan);
    }

    @Override
    public String toString() {
        return "GridSpec(rowSpan=" + this.rowSpan + ", columnSpan=" + this.columnSpan + ')';
    }
}
