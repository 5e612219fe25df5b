/*
 * Bound no-argument callback that calls decline() on the ConsentOverviewViewModel it was given;
 * the secondary consent button uses it as its click action.
 */
package com.garlerio.smarthome.ui.consent.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeclineAction extends FunctionReferenceImpl implements Function0 {


  DeclineAction(Object viewModel) {
    super(0, viewModel, ConsentOverviewViewModel.class, "decline", "decline()V", 0);
  }

  /**
   * The receiver is cast, so a receiver of any other type throws when the callback is invoked.
   */
  public final void invokeDecline() {
    ((ConsentOverviewViewModel)this.receiver).decline();
  }

  @Override
  public Object invoke() {
    this.invokeDecline();
    return Unit.INSTANCE;
  }
}
