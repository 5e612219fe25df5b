/*
 * Singleton that turns room pairs into SelectRoomItem tiles and appends them to an observable
 * list. It sizes every tile with the SMALL span for the device's current TileSize, using the
 * default span when none is defined. Then it asks selectionCondition, once per pair, whether that
 * tile starts selected.
 */
package floorplan.selectroom;

import androidx.databinding.ObservableArrayList;

import app.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import floorplan.tilesize.TileSize;

import kotlin.jvm.functions.Function1;

import app.tiles.span.TileSpan;
import app.tiles.span.TileSpanSizes;
import kotlin.Pair;

import java.util.List;

public final class SelectRoomItems {
    public static final SelectRoomItems INSTANCE = new SelectRoomItems();

    private SelectRoomItems() {
    }

    public final void addRooms(List rooms, ResourceProvider resourcesProvider, ObservableArrayList destination, Function1 onClicked, Function1 selectionCondition) {
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Intrinsics.checkNotNullParameter(selectionCondition, "selectionCondition");
        TileSize tileSize = TileSize.Companion.currentSize(resourcesProvider);
        TileSpanSizes tileSpanSizes = TileSpanSizes.INSTANCE;
        // Looked up once per call, so every tile added in one call shares the same span.
        TileSpan tileSpan = (TileSpan) tileSpanSizes.getSpansFor(tileSize).get(TileSpanSizes.TileSpanSize.SMALL);
        // Fallback for a TileSize whose span table has no SMALL entry.
        if (tileSpan == null) {
            tileSpan = tileSpanSizes.getDefaultSpan();
        }
        // Appends in input order and leaves existing destination entries in place; an empty list
        // adds nothing.
        for (Pair room : (List<Pair>) rooms) {
            // selectionCondition must return a non-null Boolean, or booleanValue() throws a
            // NullPointerException.
            destination.add(new SelectRoomItem(tileSpan, room, ((Boolean) selectionCondition.invoke(room)).booleanValue(), resourcesProvider, onClicked));
        }
    }
}
