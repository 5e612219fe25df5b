/*
 * Application class that gives WorkManager a configuration built with the Hilt worker factory. At
 * startup it routes RxJava's global error handler to ErrorLogger, so errors that reach that
 * handler are logged instead of rethrown.
 */
package com.garlerio.smarthome;

import app.navigation3.PageTracker;

import androidx.work.Configuration;

import app.base.BaseApplication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class App extends BaseApplication implements Configuration.Provider {

  public PageTracker tracker;

  public androidx.hilt.work.HiltWorkerFactory workerFactory;

  /**
   * Adapts a Kotlin Function1 to the RxJava consumer lambda; the Unit result is discarded.
   */
  private static final void invokeHandler(Function1 handler, Object p0) {
    Intrinsics.checkNotNullParameter(handler, "$tmp0");
    handler.invoke(p0);
  }

  @Override
  public Configuration getWorkManagerConfiguration() {
    // The factory is read through getWorkerFactory, so this throws if workerFactory has not been
    // set by the time WorkManager asks for its configuration.
    Configuration configuration = (new Configuration.Builder()).setWorkerFactory(this.getWorkerFactory()).build();
    Intrinsics.checkNotNullExpressionValue(configuration, "Builder()\n            .s\u2026ory)\n            .build()");
    return configuration;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Function1 handler = ErrorLogger.INSTANCE;
    io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(error -> invokeHandler(handler, error));
  }

  public final androidx.hilt.work.HiltWorkerFactory getWorkerFactory() {
    androidx.hilt.work.HiltWorkerFactory factory = this.workerFactory;
    // The field is public and never assigned in this class; reading it while unset throws
    // UninitializedPropertyAccessException.
    if (factory != null) return factory;
    Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
    return null;
  }

}
