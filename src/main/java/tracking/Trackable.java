/*
 * Single-method contract for anything that reports itself to tracking.
 */
package tracking;

public interface Trackable {
    void track();
}
