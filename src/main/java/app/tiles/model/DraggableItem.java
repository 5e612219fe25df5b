package app.tiles.model;

/**
 * An interface for draggable items.
 */
public interface DraggableItem {
    /**
     * The resource ID of the drag handle view, which is used to 'pick' the item.
     */
    int getDragHandleId();

    /**
     * Whether this item can be drag'n'dropped.
     */
    boolean isDraggable();


    abstract class DefaultImpls {
        /**
         * Shared default for implementers that do not restrict dragging: every such item can be
         * dragged.
         */
        public static boolean isDraggable(DraggableItem $this) {
            return true;
        }
    }
}
