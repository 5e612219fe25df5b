/*
 * Wires Hilt dependency injection into the statistics activity. The constructor registers a
 * context-available listener that calls injectOnce. injectOnce gets the activity component from a
 * lazily built ActivityComponentManager and injects this instance as a StatisticsActivity. The
 * injected flag limits injection to one run per instance. The default ViewModel factory is wrapped
 * with Hilt's activity factory so that injected view models can be created.
 */
package com.garlerio.smarthome.ui.statistics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import statistics.StatisticsInjector;

public abstract class HiltStatisticsActivity extends StatisticsBaseActivity implements GeneratedComponentManager {
  /**
   * Built on first use by getComponentManager; volatile so that other threads see the fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  HiltStatisticsActivity() {
    this.setupInjection();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check under componentLock stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectOnce() {
    // The flag is set before injecting, so a repeated context callback or a direct call does
    // nothing.
    if (!injected) {
      this.injected = true;
      ((StatisticsInjector) generatedComponent())
          .inject((StatisticsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupInjection() {
    // Registered in the constructor, so injection happens when the context becomes available and
    // before code that relies on injected fields.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        HiltStatisticsActivity.this.injectOnce();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
