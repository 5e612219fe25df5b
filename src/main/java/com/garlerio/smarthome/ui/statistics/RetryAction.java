/*
 * A zero-argument callback bound to a StatisticsViewModel. When invoked, it shows a snack made by
 * ErrorDialogFactory's success dialog from the model's resource provider. StatisticsViewModel
 * hands it to the invalid-session dialog.
 */
package com.garlerio.smarthome.ui.statistics;

import app.common.ErrorDialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda implements Function0 {
  final StatisticsViewModel this$0;

  RetryAction(StatisticsViewModel var1) {
    super(0);
    this.this$0 = var1;
  }

  @Override
  public Object invoke() {
    this.retry();
    return Unit.INSTANCE;
  }

  public final void retry() {
    this.this$0.showSnack(ErrorDialogFactory.INSTANCE.createAppUserRecreationSuccessDialog(StatisticsViewModel.access$getResourcesProvider$p(this.this$0)));
  }
}
