/*
 * Function reference bound to a DashboardViewModel that the edit toolbar calls on save.
 * onSaveEditClicked is public, so the handler calls it directly without an accessor.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class SaveEditHandler extends FunctionReferenceImpl implements Function0 {
    SaveEditHandler(Object obj) {
        super(0, obj, DashboardViewModel.class, "onSaveEditClicked", "onSaveEditClicked()V", 0);
    }

    public final void onSave() {
        ((DashboardViewModel) this.receiver).onSaveEditClicked();
    }

    @Override
    public Object invoke() {
        onSave();
        return Unit.INSTANCE;
    }
}
