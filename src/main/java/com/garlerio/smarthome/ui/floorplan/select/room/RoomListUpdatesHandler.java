/*
 * One-argument function bound to a SelectRoomViewModel. It casts each value it receives to List,
 * passes it to handleListUpdates through the static accessor, and returns Unit.
 */
package com.garlerio.smarthome.ui.floorplan.select.room;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

final class RoomListUpdatesHandler extends FunctionReference implements Function1 {
    RoomListUpdatesHandler(Object obj) {
        super(1, obj, SelectRoomViewModel.class, "handleListUpdates", "handleListUpdates(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List list) {
        // A null list throws here, so handleListUpdates never receives null.
        Intrinsics.checkNotNullParameter(list, "p0");
        SelectRoomViewModel.accessHandleListUpdates((SelectRoomViewModel) this.receiver, list);
    }
}
