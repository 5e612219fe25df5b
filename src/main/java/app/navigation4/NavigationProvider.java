/*
 * Declares two accessors, each returning an RxJava Scheduler for a named destination.
 */
package app.navigation4;

import io.reactivex.rxjava3.core.Scheduler;

public interface NavigationProvider {
    Scheduler getHomeDestination();
    Scheduler getSettingsDestination();
}
