/*
 * One-argument function bound to a SelectRoomViewModel. It casts the value it receives to
 * PictureSelectionItem, forwards it to onRoomSelected through the static accessor, and returns
 * Unit. handleListUpdates creates a new instance for each rebuild of the room items.
 */
package com.garlerio.smarthome.ui.floorplan.select.room;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.floorplan.picture.PictureSelectionItem;

final class RoomSelectedAdapter extends FunctionReference implements Function1 {
    RoomSelectedAdapter(Object obj) {
        super(1, obj, SelectRoomViewModel.class, "onRoomSelected", "onRoomSelected(Lcom/garlerio/smarthome/ui/floorplan/pictureselection/FloorPlanTileSelectionItemViewModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PictureSelectionItem) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PictureSelectionItem pictureSelectionItem) {
        // A null item throws here before reaching the view model.
        Intrinsics.checkNotNullParameter(pictureSelectionItem, "p0");
        SelectRoomViewModel.accessOnRoomSelected((SelectRoomViewModel) this.receiver, pictureSelectionItem);
    }
}
