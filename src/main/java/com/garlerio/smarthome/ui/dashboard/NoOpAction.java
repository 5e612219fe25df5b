/*
 * Shared completion callback for the updateSortIndices subscription in saveSortOrder; a successful
 * save does nothing beyond returning Unit.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void onComplete() {
    }

    @Override
    public Object invoke() {
        onComplete();
        return Unit.INSTANCE;
    }
}
