/*
 * Wraps a call to onButtonClick on a bound RoomDetailsActionCard as a no-argument Kotlin function,
 * so a Compose button can use it as its click handler.
 */
package com.garlerio.smarthome.ui.floorplan.selectdevices;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.navigation.RoomDetailsActionCard;

final class ClickAction extends FunctionReferenceImpl implements Function0 {
    ClickAction(Object obj) {
        super(0, obj, RoomDetailsActionCard.class, "onClicked", "onClicked()V", 0);
    }

    @Override
    public Unit invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        ((RoomDetailsActionCard) receiver).onButtonClick();
    }
}
