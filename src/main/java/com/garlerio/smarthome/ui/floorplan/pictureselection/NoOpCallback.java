/*
 * A shared no-argument function that does nothing and returns Unit. PictureSelectionViewModel
 * passes its single INSTANCE as the header's second callback.
 */
package com.garlerio.smarthome.ui.floorplan.pictureselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    NoOpCallback() {
        super(0);
    }
}
