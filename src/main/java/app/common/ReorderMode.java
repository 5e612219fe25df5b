package app.common;

/**
 * Whether the dashboard tiles are being rearranged by dragging.
 */
public enum ReorderMode {
    ACTIVE,
    INACTIVE
}
