/*
 * Four-argument function reference bound to TileReorderer.INSTANCE and used as the move callback
 * of the grid's DragReorderConfiguration in DashboardViewModel. The generic invoke casts its
 * arguments to ItemMatcher, the two ViewHolders and the ObservableList. The typed invoke then
 * passes them in that order to dispatchTileMove.
 */
package com.garlerio.smarthome.ui.dashboard;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.common.TileReorderer;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import app.evletix.ItemMatcher;

final class TileMoveHandler extends FunctionReferenceImpl implements Function4 {
    TileMoveHandler(Object obj) {
        super(4, obj, TileReorderer.class, "onMoveTwoTileWidths", "onMoveTwoTileWidths(Lcom/garlerio/core/recyclerview/helper/ItemTouchHelperAdapter;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Landroidx/databinding/ObservableList;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ItemMatcher) obj, (RecyclerView.ViewHolder) obj2, (RecyclerView.ViewHolder) obj3, (ObservableList) obj4);
        return Unit.INSTANCE;
    }

    /**
     * Each argument is checked before the call, so a null in any position fails here and
     * dispatchTileMove is never reached with a partial move.
     */
    public final void invoke(ItemMatcher p0, RecyclerView.ViewHolder p1, RecyclerView.ViewHolder p2, ObservableList p3) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        Intrinsics.checkNotNullParameter(p3, "p3");
        ((TileReorderer) this.receiver).dispatchTileMove(p0, p1, p2, p3);
    }
}
