/*
 * A stateless Function0 that does nothing and returns Unit, shared as one instance to serve as the
 * completion callback of an Rx subscription that needs no action on completion.
 */
package com.garlerio.smarthome.ui.initialsetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    public static final NoOpAction instance;

    static {
        NoOpAction action = new NoOpAction();
        instance = action;
    }
}
