package app.di2;

import android.app.Application;

import dagger.internal.Preconditions;

/**
 * Provides the {@link Application} held by an {@link ApplicationContextHolder}.
 */
public abstract class ApplicationModule implements javax.inject.Provider {

    /**
     * Nothing is cached here; each call reads the holder again.
     */
    public static Application provideApplication(ApplicationContextHolder holder) { return (Application) Preconditions.checkNotNullFromProvides(holder.getApplication()); }
}
