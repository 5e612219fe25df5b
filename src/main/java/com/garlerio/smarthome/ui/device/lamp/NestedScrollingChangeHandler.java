/*
 * Kotlin function reference to LampFragment.onNestedScrollingEnabledChanged. invoke unboxes its
 * argument as a Boolean, so a null or non-Boolean value throws, then forwards it to the fragment
 * held as receiver and returns Unit.
 */
package com.garlerio.smarthome.ui.device.lamp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NestedScrollingChangeHandler extends FunctionReferenceImpl implements Function1 {
    NestedScrollingChangeHandler(LampFragment lampFragment) {
        super(1, lampFragment, LampFragment.class, "onNestedScrollingEnabledChanged", "onNestedScrollingEnabledChanged(Z)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object bool) {
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        LampFragment.onNestedScrollingEnabledChanged((LampFragment) this.receiver, z);
    }
}
