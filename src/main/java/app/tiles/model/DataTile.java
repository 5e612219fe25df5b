package app.tiles.model;

/**
 * An interface for tiles that carry data.
 */
public interface DataTile {
    /**
     * The data to display.
     */
    Object getData();
}
