/*
 * A function object that turns a boxed Boolean login state into a call to
 * StatisticsButtonViewModel.requireLoggedIn. It goes through the public static forwardLoginState
 * because requireLoggedIn is private.
 */
package com.garlerio.smarthome.ui.statistics.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RequireLoggedInAdapter extends FunctionReferenceImpl implements Function1 {
  RequireLoggedInAdapter(Object receiver) {
    super(1, receiver, StatisticsButtonViewModel.class, "requireLoggedIn", "requireLoggedIn(Z)V", 0);
  }

  @Override
  public Object invoke(Object p1) {
    // Unboxing the Boolean throws NullPointerException if the stream ever delivers null.
    this.onLoginStateChanged((Boolean) p1);
    return Unit.INSTANCE;
  }

  public final void onLoginStateChanged(boolean isLoggedIn_p0) {
    StatisticsButtonViewModel.forwardLoginState((StatisticsButtonViewModel) this.receiver, isLoggedIn_p0);
  }
}
