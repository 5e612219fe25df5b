package app.tiles.model;

/**
 * A tile that spans a number of grid columns and rows.
 */
public interface GridTile {
    /**
     * The column span of the tile.
     */
    int getColumnSpan();

    /**
     * The row span of the tile.
     */
    int getRowSpan();
}
