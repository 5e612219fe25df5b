/*
 * Bound no-argument callback that calls accept() on the ConsentOverviewViewModel it was given; the
 * primary consent button uses it as its click action.
 */
package com.garlerio.smarthome.ui.consent.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AcceptAction extends FunctionReferenceImpl implements Function0 {

  AcceptAction(Object viewModel) {
    super(0, viewModel, ConsentOverviewViewModel.class, "accept", "accept()V", 0);
  }

  /**
   * The receiver is cast, so a receiver of any other type throws when the callback is invoked.
   */
  public final void invokeAccept() {
    ((ConsentOverviewViewModel)this.receiver).accept();
  }

  @Override
  public Object invoke() {
    this.invokeAccept();
    return Unit.INSTANCE;
  }
}
