/*
 * An error callback bound to a StatisticsViewModel. It logs the Throwable through Timber, then
 * shows a snack built by ErrorDialogFactory from that model's resource provider.
 */
package com.garlerio.smarthome.ui.statistics;

import app.common.ErrorDialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogAndShowErrorHandler extends Lambda implements Function1 {
  final StatisticsViewModel this$0;

  LogAndShowErrorHandler(StatisticsViewModel var1) {
    super(1);
    this.this$0 = var1;
  }

  @Override
  public Object invoke(Object p1) {
    this.logAndShowError((Throwable)p1);
    return Unit.INSTANCE;
  }

  /**
   * Handed to the invalid-session dialog built in StatisticsViewModel; a null argument fails the
   * check before anything is logged.
   */
  public final void logAndShowError(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    timber.log.Timber.Forest.e(it);
    this.this$0.showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationErrorDialog(StatisticsViewModel.access$getResourcesProvider$p(this.this$0)));
  }
}
