package app.di2;

import android.app.Application;

import zc.d_2;

/**
 * Provides the {@link Application} held by an {@link ApplicationContextHolder}.
 */
public abstract class ApplicationModule implements ce.a_2 {

    /**
     * Nothing is cached here; each call reads the holder again.
     */
    public static Application provideApplication(ApplicationContextHolder holder) { return (Application) d_2.d(holder.getApplication()); }
}
