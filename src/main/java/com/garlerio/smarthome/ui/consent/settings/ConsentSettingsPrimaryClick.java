/*
 * Function reference with no arguments that calls onPrimaryButtonClick on the
 * ConsentSettingsViewModel held as its receiver and returns Unit; it is used as the categories
 * screen's primary click handler.
 */
package com.garlerio.smarthome.ui.consent.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConsentSettingsPrimaryClick extends FunctionReferenceImpl implements Function0 {
    ConsentSettingsPrimaryClick(Object receiver) {
        super(0, receiver, ConsentSettingsViewModel.class, "onPrimaryButtonClick", "onPrimaryButtonClick()V", 0);
    }

    public final void invokeReference() {
        ((ConsentSettingsViewModel) this.receiver).onPrimaryButtonClick();
    }

    @Override
    public Object invoke() {
        invokeReference();
        return Unit.INSTANCE;
    }
}
