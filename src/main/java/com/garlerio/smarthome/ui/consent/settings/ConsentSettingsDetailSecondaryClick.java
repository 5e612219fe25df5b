/*
 * Function reference with no arguments that calls onSecondaryButtonClick on the detail view model
 * held as its receiver and returns Unit; the detail fragment uses it only when a secondary button
 * is shown.
 */
package com.garlerio.smarthome.ui.consent.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConsentSettingsDetailSecondaryClick extends FunctionReferenceImpl implements Function0 {
    ConsentSettingsDetailSecondaryClick(Object receiver) {
        super(0, receiver, ConsentSettingsDetailViewModel.class, "onSecondaryButtonClick", "onSecondaryButtonClick()V", 0);
    }

    public final void invokeReference() {
        ((ConsentSettingsDetailViewModel) this.receiver).onSecondaryButtonClick();
    }

    @Override
    public Object invoke() {
        invokeReference();
        return Unit.INSTANCE;
    }
}
