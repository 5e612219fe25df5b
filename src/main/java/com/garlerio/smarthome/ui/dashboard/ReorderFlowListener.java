/*
 * Function reference bound to a DashboardViewModel that the constructor wraps in
 * reorderModeObserver. Each emitted value is cast to ReorderMode, checked for null and handed to
 * onReorderModeChanged, which restyles the dashboard for that mode.
 */
package com.garlerio.smarthome.ui.dashboard;

import app.common.ReorderMode;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class ReorderFlowListener extends FunctionReferenceImpl implements Function1 {
    ReorderFlowListener(Object obj) {
        super(1, obj, DashboardViewModel.class, "onReorderModeChanged", "onReorderModeChanged(Lcom/garlerio/smarthome/utils/ReorderMode;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ReorderMode) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ReorderMode p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        DashboardViewModel.access$onReorderModeChanged((DashboardViewModel) this.receiver, p0);
    }
}
