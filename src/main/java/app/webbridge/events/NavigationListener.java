/*
 * Told to navigate to a class; NavigationListenerWrapper supplies that class.
 */
package app.webbridge.events;

public interface NavigationListener extends AppEventListener {
    void onNavigateTo(Class cls);
}
