/*
 * Function reference with no arguments that calls onSecondaryButtonClick on the
 * ConsentSettingsViewModel held as its receiver and returns Unit; it is attached only while a
 * secondary button is shown.
 */
package com.garlerio.smarthome.ui.consent.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConsentSettingsSecondaryClick extends FunctionReferenceImpl implements Function0 {
    ConsentSettingsSecondaryClick(Object receiver) {
        super(0, receiver, ConsentSettingsViewModel.class, "onSecondaryButtonClick", "onSecondaryButtonClick()V", 0);
    }

    public final void invokeReference() {
        ((ConsentSettingsViewModel) this.receiver).onSecondaryButtonClick();
    }

    @Override
    public Object invoke() {
        invokeReference();
        return Unit.INSTANCE;
    }
}
