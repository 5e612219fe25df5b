/*
 * Function reference bound to a DashboardViewModel that the edit toolbar calls on cancel. invoke
 * runs onCancelEditClicked through the static accessor, which returns reorder mode to INACTIVE and
 * rebuilds the tiles, then returns Unit.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class CancelEditHandler extends FunctionReferenceImpl implements Function0 {
    CancelEditHandler(Object obj) {
        super(0, obj, DashboardViewModel.class, "onCancelEditClicked", "onCancelEditClicked()V", 0);
    }

    public final void onCancel() {
        DashboardViewModel.access$onCancelEditClicked((DashboardViewModel) this.receiver);
    }

    @Override
    public Object invoke() {
        onCancel();
        return Unit.INSTANCE;
    }
}
