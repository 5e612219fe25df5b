/*
 * Trackable subtype whose default helper applyDefaults does nothing.
 */
package tracking;

public interface TrackingCallbacks extends Trackable {

    abstract class Defaults {
        public static void applyDefaults(TrackingCallbacks $this) {}

    }
}
