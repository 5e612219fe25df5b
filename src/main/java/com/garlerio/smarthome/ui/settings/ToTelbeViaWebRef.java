package com.garlerio.smarthome.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to SettingsViewModel.toTelbeViaWeb. The name and signature strings must stay in
 * step with that method.
 */
final class ToTelbeViaWebRef extends FunctionReferenceImpl implements Function0 {
    ToTelbeViaWebRef(Object p1) {
        super(0, p1, SettingsViewModel.class, "toTelbeViaWeb", "toTelbeViaWeb()V", 0);
    }

    /**
     * The receiver must be a SettingsViewModel, otherwise the cast fails on click.
     */
    public final void toTelbeViaWeb2() {
        ((SettingsViewModel) receiver).navigateToSupport();
    }

    @Override
    public Object invoke() {
        toTelbeViaWeb2();
        return Unit.INSTANCE;
    }
}
