/*
 * Binds an EditRoomViewModel as a no-argument function, so that the Compose save button can call
 * its save() on each tap. invoke runs save and returns Unit.
 */
package com.garlerio.smarthome.ui.floorplan.editroom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveViewModelReference extends FunctionReferenceImpl implements Function0 {
    SaveViewModelReference(Object viewModel) {
        super(0, viewModel, EditRoomViewModel.class, "save", "save()V", 0);
    }

    public final void runSave() {
        ((EditRoomViewModel) receiver).save();
    }

    @Override
    public Object invoke() {
        runSave();
        return Unit.INSTANCE;
    }
}
