/*
 * Function reference bound to a DashboardViewModel and passed to addFavoritesSection when no
 * favorite tiles exist. Invoking it posts an EmptyItemClick result through onEmptyItemClick.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class EmptyItemClickHandler extends FunctionReferenceImpl implements Function0 {
    EmptyItemClickHandler(Object obj) {
        super(0, obj, DashboardViewModel.class, "onEmptyItemClick", "onEmptyItemClick()V", 0);
    }

    public final void onEmptyItemClick() {
        DashboardViewModel.access$onEmptyItemClick((DashboardViewModel) this.receiver);
    }

    @Override
    public Object invoke() {
        onEmptyItemClick();
        return Unit.INSTANCE;
    }
}
