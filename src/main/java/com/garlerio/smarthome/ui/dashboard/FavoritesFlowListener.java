package com.garlerio.smarthome.ui.dashboard;

import collections.FunctionReferenceImpl;
import collections.Intrinsics;

import runtime.Unit;

import java.util.List;

import functions.Function1;

/**
 * Bound reference to DashboardViewModel.updateFavorites. The devices observer passes each emitted
 * device list through it.
 */
final class FavoritesFlowListener extends FunctionReferenceImpl implements Function1 {
    FavoritesFlowListener(Object obj) {
        super(1, obj, DashboardViewModel.class, "updateFavorites", "updateFavorites(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List p0) {
        Intrinsics.g(p0, "p0");
        DashboardViewModel.access$updateFavorites((DashboardViewModel) this.n, p0);
    }
}
