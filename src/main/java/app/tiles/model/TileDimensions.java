package app.tiles.model;

/**
 * A tile with a layout and a span count.
 */
public interface TileDimensions {
    /**
     * The span count of the tile.
     */
    int getSpanCount();

    /**
     * The identifier of the layout.
     */
    int getLayoutId();
}
