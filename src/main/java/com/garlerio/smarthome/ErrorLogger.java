/*
 * Single shared function that logs a throwable at error level through Timber and returns Unit; an
 * argument that is not a Throwable fails the cast in invoke.
 */
package com.garlerio.smarthome;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {

  public static final ErrorLogger INSTANCE = new ErrorLogger();


  ErrorLogger() {
    super(1);
  }

  @Override
  public Object invoke(Object throwable) {
    this.logError((Throwable)throwable);
    return Unit.INSTANCE;
  }

  public final void logError(Throwable error) {
    Timber.Forest.e(error);
  }
}
