package app.tiles.model;

/**
 * An item of a RecyclerAdapter list. Its id is the adapter's stable id and tells DiffCallback
 * whether an old and a new entry are the same item.
 */
public interface BindingItem {
    /**
     * The stable id of the item. Items that give their id as getItemId() report that one.
     */
    default int getId() {
        return getItemId();
    }

    /**
     * The id an item gives of itself; without one, its hashCode.
     */
    default int getItemId() {
        return hashCode();
    }
}
