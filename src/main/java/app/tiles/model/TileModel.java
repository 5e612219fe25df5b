package app.tiles.model;

/**
 * A tile as a RecyclerAdapter binds it: its layout and binding variable, and its stable id.
 */
public interface TileModel extends TileDimensions, BindingItem {
}
