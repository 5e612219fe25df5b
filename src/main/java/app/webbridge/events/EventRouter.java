/*
 * Combines every listener interface with registration. One instance receives all app events and
 * also accepts plain listeners or ListenerWrapper dispatchers.
 */
package app.webbridge.events;

public interface EventRouter extends DeviceUpdateListener, CommandListener, ItemQueryListener, DeviceStateListener, DeviceEventListener, WebViewListener, RequestListener, ActivityFocusListener, TextListener, NavigationListener, TimerListener, TimeoutListener, StateListener, AppEventListener, ListenerRegistry {
    void addListener(ListenerWrapper listenerWrapper);
}
