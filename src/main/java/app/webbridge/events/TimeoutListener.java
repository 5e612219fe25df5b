/*
 * Receives a timeout notification carrying a single long value.
 */
package app.webbridge.events;

public interface TimeoutListener extends AppEventListener {
    void onTimeout(long j);
}
