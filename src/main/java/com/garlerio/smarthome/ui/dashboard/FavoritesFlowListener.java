/*
 * Function reference bound to a DashboardViewModel that the constructor wraps in the devices
 * observer. Each emitted value is cast to List, checked for null and passed to updateFavorites,
 * which rebuilds all tiles from it.
 */
package com.garlerio.smarthome.ui.dashboard;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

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
        Intrinsics.checkNotNullParameter(p0, "p0");
        DashboardViewModel.access$updateFavorites((DashboardViewModel) this.receiver, p0);
    }
}
