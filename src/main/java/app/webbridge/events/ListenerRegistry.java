/*
 * Accepts any AppEventListener for registration; EventRouter inherits this contract.
 */
package app.webbridge.events;

public interface ListenerRegistry {
    void register(AppEventListener appEventListener);
}
