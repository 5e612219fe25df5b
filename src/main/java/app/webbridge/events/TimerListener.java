/*
 * Receives timer ticks, each carrying a single long value.
 */
package app.webbridge.events;

public interface TimerListener extends AppEventListener {
    void onTick(long j);
}
