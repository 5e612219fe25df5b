package app.layout;

/**
 * A layout manager told by its list whether the list is currently shown.
 */
public interface VisibilityAware {
    void setVisible(boolean visible);
}
