package scrolling;

/**
 * Implemented by the list layout managers whose scrolling can be switched off.
 */
public interface ScrollControl {
    void setScrollEnabled(boolean flag);

    boolean isScrollEnabled();
}
