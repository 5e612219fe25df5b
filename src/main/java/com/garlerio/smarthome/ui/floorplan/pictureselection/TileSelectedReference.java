/*
 * Binds a PictureSelectionViewModel as a one-argument function for tile taps. Each call receives
 * the tapped PictureSelectionItem and forwards it to onTileSelected, which marks that item as the
 * only selected tile and posts its picture location.
 */
package com.garlerio.smarthome.ui.floorplan.pictureselection;

import app.floorplan.picture.PictureSelectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TileSelectedReference extends FunctionReferenceImpl implements Function1 {
    public final void selectTile(PictureSelectionItem item) {
        // A null item is rejected with an exception before it reaches the view model.
        Intrinsics.checkNotNullParameter(item, "p0");
        PictureSelectionViewModel.onTileSelected((PictureSelectionViewModel) receiver, item);
    }

    @Override
    public Object invoke(Object obj) {
        selectTile((PictureSelectionItem) obj);
        return Unit.INSTANCE;
    }

    TileSelectedReference(Object viewModel) {
        super(1, viewModel, PictureSelectionViewModel.class, "onTileSelected", "onTileSelected(Lcom/garlerio/smarthome/ui/floorplan/pictureselection/FloorPlanTileSelectionItemViewModel;)V", 0);
    }
}
