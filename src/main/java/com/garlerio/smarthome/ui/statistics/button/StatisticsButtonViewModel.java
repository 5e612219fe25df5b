/*
 * The view model for button statistics. It posts a LoginRequired result when the login state
 * reports the user as logged out, and on demand through promptLogin. The constructor subscribes to
 * smartHome.loginState() on schedulers from the NavigationProvider and keeps the subscription in
 * the base disposables. Each value travels through forwardToListener, RequireLoggedInAdapter and
 * forwardLoginState into requireLoggedIn.
 */
package com.garlerio.smarthome.ui.statistics.button;

import app.ui.base.BaseViewModel;

import app.common.SchedulerTransformersKt;

import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationProvider;

import app.resources.ResourceProvider;

import app.smarthome.domain.SmartHome;

public final class StatisticsButtonViewModel extends BaseViewModel {

    private final SmartHome smartHome;
    private final ResourceProvider resourcesProvider;

    /**
     * A marker result with no fields; a new instance is posted each time.
     */
    public static final class LoginRequired {
    }

    public StatisticsButtonViewModel(
            SmartHome smartHome,
            ResourceProvider resourcesProvider,
            NavigationProvider schedulerProvider
    ) {
        super();
        this.smartHome = smartHome;
        this.resourcesProvider = resourcesProvider;

        io.reactivex.rxjava3.core.Observable loginState = SchedulerTransformersKt
            .applyObservableSchedulers(smartHome.loginState(), schedulerProvider);
        Function1 loginStateListener = new RequireLoggedInAdapter(this);
        io.reactivex.rxjava3.disposables.Disposable subscription = loginState
          .subscribe(isLoggedIn -> forwardToListener(loginStateListener, isLoggedIn));
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(
          subscription,
          getDisposables());
    }

    private static final void forwardToListener(Function1 listener, Object isLoggedIn) {
        listener.invoke(isLoggedIn);
    }

    public static final void forwardLoginState(StatisticsButtonViewModel model, boolean isLoggedIn) {
        model.requireLoggedIn(isLoggedIn);
    }

    private final void requireLoggedIn(boolean isLoggedIn) {
        // A true value posts nothing and does not undo an earlier LoginRequired. Each false
        // emission posts a new one, so the sequence false, true, false posts two.
        if (!isLoggedIn) {
            postResult(new LoginRequired());
        }
    }

    /**
     * Posts LoginRequired whatever the current login state is.
     */
    public final void promptLogin() {
        postResult(new LoginRequired());
    }
}
