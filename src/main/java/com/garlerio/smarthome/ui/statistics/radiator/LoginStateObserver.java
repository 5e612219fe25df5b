/*
 * Adapts a StatisticsRadiatorViewModel into a one-argument Kotlin function. Each invoke unboxes
 * the Boolean login state and passes it through handleLoginState to the view model's
 * requireLoggedIn, then returns Unit.
 */
package com.garlerio.smarthome.ui.statistics.radiator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to StatisticsRadiatorViewModel.requireLoggedIn, used as the login state subscriber.
final class LoginStateObserver extends FunctionReferenceImpl implements Function1 {
   LoginStateObserver(Object receiver) {
      // Arity 1 and the bound receiver make the reference describe itself as requireLoggedIn
      // taking a boolean.
      super(1, receiver, StatisticsRadiatorViewModel.class, "requireLoggedIn", "requireLoggedIn(Z)V", 0);
   }

   public final void onLoginStateChanged(boolean isLoggedIn) {
      StatisticsRadiatorViewModel.handleLoginState((StatisticsRadiatorViewModel)this.receiver, isLoggedIn);
   }

   @Override
   public Object invoke(Object loginState) {
      this.onLoginStateChanged((Boolean)loginState);
      return Unit.INSTANCE;
   }
}
