/*
 * Function object that forwards a page index to onPageChanged on the view model passed as
 * receiver.
 */
package com.garlerio.smarthome.ui.floorplan.tutorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to {@link FloorPlanTutorialViewModel#onPageChanged(int)}.
 */
final class PageChangedReference extends FunctionReferenceImpl implements Function1 {
    PageChangedReference(Object p0) {
        super(1, p0, FloorPlanTutorialViewModel.class, "onPageChanged", "onPageChanged(I)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        notifyPageChanged(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a FloorPlanTutorialViewModel; invoke unboxes the incoming Number before
     * calling here.
     */
    public final void notifyPageChanged(int p0) {
        ((FloorPlanTutorialViewModel) this.receiver).onPageChanged(p0);
    }
}
