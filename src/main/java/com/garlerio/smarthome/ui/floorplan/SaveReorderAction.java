/*
 * Wraps the floor plan view model's saveReorder as a no-argument function, so the save button can
 * use it as its click action.
 */
package com.garlerio.smarthome.ui.floorplan;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

final class SaveReorderAction extends FunctionReference implements Function0 {
    SaveReorderAction(Object receiver) {
        super(0, receiver, FloorPlanViewModel.class, "saveReorder", "saveReorder()V", 0);
    }

    public final void saveReorder() {
        ((FloorPlanViewModel)this.receiver).saveReorder();
    }

    @Override
    public Object invoke() {
        this.saveReorder();
        return Unit.INSTANCE;
    }
}
