/*
 * Application base that injects the App from its dependency component once at startup. onCreate
 * runs inject before the superclass onCreate, so the App's fields are set before
 * Application.onCreate runs. inject casts generatedComponent to AppInjector, and that component
 * comes from an ApplicationComponentManager fed by a supplier built on HiltComponents.
 */
package app.base;

import android.app.Application;

import com.garlerio.smarthome.App;

import app.di2.ApplicationContextHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    /**
     * Set on the first inject, so later calls skip a second injection.
     */
    private boolean injected = false;

    protected void inject() {
        if(!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject(((App)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    /**
     * Builds the component with this application as its context module; the manager calls the
     * supplier when the component is requested.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return HiltComponents.builder()
                                    .applicationContextModule(new ApplicationContextHolder(BaseApplication.this))
                                    .build();
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }
}
