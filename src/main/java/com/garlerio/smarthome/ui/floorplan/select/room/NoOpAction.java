/*
 * Stateless zero-argument function that does nothing and returns Unit. The room view model passes
 * its single shared instance as the header's second action.
 */
package com.garlerio.smarthome.ui.floorplan.select.room;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
