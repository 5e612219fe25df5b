/*
 * Receives the device list from the reload after a successful registration in MainViewModel and
 * does nothing with it; the cast throws ClassCastException if a non-List value arrives.
 */
package com.garlerio.smarthome.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class RegistrationStateIgnorer extends Lambda implements Function1 {
    public static final RegistrationStateIgnorer INSTANCE = new RegistrationStateIgnorer();

    RegistrationStateIgnorer() {
        super(1);
    }

    public final void ignoreState(List it) {
    }

    @Override
    public Object invoke(Object value) {
        this.ignoreState((List) value);
        return Unit.INSTANCE;
    }
}
