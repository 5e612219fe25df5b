/*
 * Watches the smart home's login state while a statistics screen's view model is alive and posts a
 * LoginRedirect result when the state says logged out. The constructor subscribes once, after
 * passing the stream through applyObservableSchedulers with the navigation provider. Each emission
 * goes to a LoginStateObserver bound to this instance, which calls back into the private
 * requireLoggedIn through handleLoginState. The subscription is added to the base class's
 * disposables so it is released along with them. redirectToLogin posts the same result on demand.
 */
package com.garlerio.smarthome.ui.statistics.radiator;

import io.reactivex.rxjava3.core.Observable;

import app.common.SchedulerTransformersKt;

import io.reactivex.rxjava3.disposables.Disposable;

import app.resources.ResourceProvider;

import app.smarthome.domain.SmartHome;

import app.navigation4.NavigationProvider;

import app.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class StatisticsRadiatorViewModel extends BaseViewModel {
   private final SmartHome smartHome;
   private final ResourceProvider resourcesProvider;

   public StatisticsRadiatorViewModel(SmartHome smartHome, ResourceProvider resourcesProvider, NavigationProvider schedulerProvider) {
      super();
      Intrinsics.checkNotNullParameter(smartHome, "smartHome");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
      this.smartHome = smartHome;
      this.resourcesProvider = resourcesProvider;
      Observable loginStates = SchedulerTransformersKt.applyObservableSchedulers(this.smartHome.loginState(), schedulerProvider);
      Function1 loginStateObserver = (Function1)(new LoginStateObserver(this));
      // The lambda hands each emitted value to the observer unchanged; its unboxing to boolean
      // happens inside LoginStateObserver.invoke.
      Disposable disposable = loginStates.subscribe(loginState -> forwardLoginState(loginStateObserver, loginState));
      Intrinsics.checkNotNullExpressionValue(disposable, "smartHome.loginState()\n …scribe(::requireLoggedIn)");
      DisposableKt.addTo(disposable, this.getDisposables());
   }

   private static final void forwardLoginState(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   // Gives the login state observer access to the private requireLoggedIn.
   public static final void handleLoginState(StatisticsRadiatorViewModel viewModel, boolean isLoggedIn) {
      viewModel.requireLoggedIn(isLoggedIn);
   }

   public final void redirectToLogin() {
      this.postResult((Object)(new StatisticsRadiatorViewModel.LoginRedirect()));
   }

   /**
    * Each false emission posts a new LoginRedirect, so repeated false values post repeatedly; true
    * values post nothing.
    */
   private final void requireLoggedIn(boolean isLoggedIn) {
      if (!isLoggedIn) {
         this.postResult((Object)(new StatisticsRadiatorViewModel.LoginRedirect()));
      }

   }

   public static final class LoginRedirect {
   }
}
