/*
 * Implements NavigationProvider with two fixed RxJava schedulers: the Android main-thread
 * scheduler for home and the shared I/O scheduler for settings.
 */
package app.navigation4;

import io.reactivex.rxjava3.core.Scheduler;

public final class DefaultNavigationProvider implements NavigationProvider {

    @Override
    public Scheduler getHomeDestination() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getSettingsDestination() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }
}
