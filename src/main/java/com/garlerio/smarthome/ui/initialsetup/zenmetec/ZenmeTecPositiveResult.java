/*
 * Kotlin no-argument function bound to a ZenmeTecFragment. invoke passes the receiver to the
 * static onPositiveResult, so confirming the IP dialog submits the typed address, and then returns
 * Unit.
 */
package com.garlerio.smarthome.ui.initialsetup.zenmetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ZenmeTecPositiveResult extends FunctionReferenceImpl implements Function0 {
    ZenmeTecPositiveResult(Object receiver) {
        super(0, receiver, ZenmeTecFragment.class, "positiveResult", "positiveResult()V", 0);
    }

    @Override
    public Object invoke() {
        positiveResult();
        return Unit.INSTANCE;
    }

    public final void positiveResult() {
        ZenmeTecFragment.onPositiveResult((ZenmeTecFragment) this.receiver);
    }
}
