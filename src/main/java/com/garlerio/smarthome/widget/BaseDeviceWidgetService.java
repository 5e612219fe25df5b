/*
 * Lazily builds one Hilt component manager per service and uses the component it generates to
 * inject this service's fields once, before the framework's own create logic runs.
 * getComponentManager, generatedComponent and injectIfNeeded all go through the same cached
 * manager.
 */
package com.garlerio.smarthome.widget;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.widget.devicelist.DeviceListWidgetServiceInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base service class that can be injected with Hilt.
 */
public abstract class BaseDeviceWidgetService extends RemoteViewsService implements GeneratedComponentManager {

    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in getComponentManager hands other threads a fully
     * built manager.
     */
    private volatile ServiceComponentManager componentManager;

    private boolean injected = false;

    BaseDeviceWidgetService() {
    }

    /**
     * Gets the component manager.
     */
    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects this service if it has not yet been injected.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so that a repeated call skips injection; the cast requires this
            // instance to be a DeviceListWidgetService.
            injected = true;
            ((DeviceListWidgetServiceInjector) generatedComponent()).injectService((DeviceListWidgetService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the injected fields are set by the time the
        // framework's create step runs.
        injectIfNeeded();
        super.onCreate();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
