/*
 * Connects the main activity to Hilt: the constructor registers a context-available listener, and
 * when the context arrives the listener injects the activity through the generated component. That
 * component comes from an ActivityComponentManager created lazily on first request, so inject,
 * generatedComponent and getComponentManager share one manager. The activity must be a
 * MainActivity, since inject casts this to it.
 */
package com.garlerio.smarthome.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.ui.main.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltActivityBase extends MainActivityBase implements GeneratedComponentManager {

    private volatile ActivityComponentManager hiltComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes a manager built under componentLock
        // visible to other threads, and the second null check stops two threads from each creating
        // one.
        if (this.hiltComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = this.createComponentManager();
                }
            }
        }
        return this.hiltComponentManager;
    }

    protected void inject() {
        // The flag turns a repeated context-available callback into a no-op, so members are
        // injected at most once per instance.
        if (this.injected == false) {
            this.injected = true;
            MainActivityInjector injector = (MainActivityInjector) this.generatedComponent();
            injector.injectMainActivity((com.garlerio.smarthome.ui.main.MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltActivityBase.this.inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    HiltActivityBase() {
        registerOnContextAvailableListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, passing it in as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
