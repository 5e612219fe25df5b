/*
 * A zero-argument function object that does nothing and returns Unit, shared through INSTANCE.
 * StatisticsViewModel uses it as the completion callback of its error subscription.
 */
package com.garlerio.smarthome.ui.statistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
  public static final NoOpAction INSTANCE = new NoOpAction();

  NoOpAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    this.doNothing();
    return Unit.INSTANCE;
  }

  public final void doNothing() {
  }
}
