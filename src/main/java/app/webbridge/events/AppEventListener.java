/*
 * Marker type shared by every listener that ListenerRegistry can register.
 */
package app.webbridge.events;

import java.util.EventListener;

public interface AppEventListener extends EventListener {
}
