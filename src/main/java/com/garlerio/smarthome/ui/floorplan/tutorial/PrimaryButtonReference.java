/*
 * Function object that forwards a click to onPrimaryButtonClicked on the view model passed as
 * receiver.
 */
package com.garlerio.smarthome.ui.floorplan.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to {@link FloorPlanTutorialViewModel#onPrimaryButtonClicked()}.
 */
final class PrimaryButtonReference extends FunctionReferenceImpl implements Function0 {
    PrimaryButtonReference(Object p0) {
        super(0, p0, FloorPlanTutorialViewModel.class, "onPrimaryButtonClicked", "onPrimaryButtonClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onPrimaryClicked();
        return Unit.INSTANCE;
    }

    /**
     * Casts the receiver to FloorPlanTutorialViewModel on each call, so any other receiver fails
     * only when clicked.
     */
    public final void onPrimaryClicked() {
        ((FloorPlanTutorialViewModel) this.receiver).onPrimaryButtonClicked();
    }
}
