/*
 * Function reference with no arguments that calls onPrimaryButtonClick on the detail view model
 * held as its receiver and returns Unit; the detail fragment creates one as the primary button's
 * click handler.
 */
package com.garlerio.smarthome.ui.consent.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConsentSettingsDetailPrimaryClick extends FunctionReferenceImpl implements Function0 {
    ConsentSettingsDetailPrimaryClick(Object receiver) {
        super(0, receiver, ConsentSettingsDetailViewModel.class, "onPrimaryButtonClick", "onPrimaryButtonClick()V", 0);
    }

    public final void invokeReference() {
        ((ConsentSettingsDetailViewModel) this.receiver).onPrimaryButtonClick();
    }

    @Override
    public Object invoke() {
        invokeReference();
        return Unit.INSTANCE;
    }
}
