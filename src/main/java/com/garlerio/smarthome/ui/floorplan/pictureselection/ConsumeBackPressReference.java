/*
 * Binds a PictureSelectionViewModel as a no-argument function whose invoke calls consumeBackPress
 * on the bound view model. The view model passes it as the first callback to its HeaderViewModel,
 * beside NoOpCallback.
 */
package com.garlerio.smarthome.ui.floorplan.pictureselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConsumeBackPressReference extends FunctionReferenceImpl implements Function0 {
    ConsumeBackPressReference(Object viewModel) {
        super(0, viewModel, PictureSelectionViewModel.class, "consumeBackPress", "consumeBackPress()V", 0);
    }

    public final void runConsumeBackPress() {
        ((PictureSelectionViewModel) receiver).consumeBackPress();
    }

    @Override
    public Object invoke() {
        runConsumeBackPress();
        return Unit.INSTANCE;
    }
}
