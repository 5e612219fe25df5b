/*
 * Function reference to CompositeDisposable.add, bound to one composite; DashboardViewModel builds
 * it over getDisposables and gives it to debounceControl. invoke adds the disposable, discards the
 * boolean result of add and returns Unit.
 */
package com.garlerio.smarthome.ui.dashboard;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class DisposableCollector extends AdaptedFunctionReference implements Function1 {
    DisposableCollector(Object obj) {
        super(1, obj, CompositeDisposable.class, "add", "add(Lio/reactivex/rxjava3/disposables/Disposable;)Z", 8);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Disposable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Disposable p0) {
        ((CompositeDisposable) this.receiver).add(p0);
    }
}
