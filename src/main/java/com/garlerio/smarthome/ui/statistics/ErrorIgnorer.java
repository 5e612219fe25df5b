/*
 * A one-argument function object that takes a Throwable, checks only that it is non-null, and
 * returns Unit. A single INSTANCE is shared by every caller. StatisticsViewModel passes it as the
 * error callback of its error subscription.
 */
package com.garlerio.smarthome.ui.statistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda implements Function1 {
  public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

  ErrorIgnorer() {
    super(1);
  }

  @Override
  public Object invoke(Object p1) {
    this.accept((Throwable)p1);
    return Unit.INSTANCE;
  }

  /**
   * A null argument fails the intrinsic check and throws; any non-null Throwable is dropped
   * without further work.
   */
  public final void accept(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }
}
