/*
 * Function reference bound to a DashboardViewModel and set as the header listener by
 * configureHeader. Invoking it sets reorderMode to ACTIVE through onStartEditClicked, which
 * triggers onReorderModeChanged.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class StartEditHandler extends FunctionReferenceImpl implements Function0 {
    StartEditHandler(Object obj) {
        super(0, obj, DashboardViewModel.class, "onStartEditClicked", "onStartEditClicked()V", 0);
    }

    public final void onStart() {
        DashboardViewModel.access$onStartEditClicked((DashboardViewModel) this.receiver);
    }

    @Override
    public Object invoke() {
        onStart();
        return Unit.INSTANCE;
    }
}
