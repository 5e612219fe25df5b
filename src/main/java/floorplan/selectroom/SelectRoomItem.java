/*
 * Selectable picture tile for one room, built from a pair whose first element is a Room and whose
 * second is a List. The room's id and picture location go to PictureSelectionItem, the room name
 * becomes the description, and the list's size drives a pluralized subtitle. A tile created as
 * selected calls notifyClicked once during construction. The click callback is passed to the
 * superclass and also kept here.
 */
package floorplan.selectroom;

import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.smarthome.R;

import app.floorplan.picture.PictureSelectionItem;
import app.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.tiles.span.TileSpan;
import kotlin.Pair;

import java.util.List;

public final class SelectRoomItem extends PictureSelectionItem {
    // Not assigned anywhere in this class.
    private int type;
    /**
     * Kept whole so callers can map a tile back to its room and list.
     */
    private final Pair room;
    private final String description;
    private final String subtitle;
    private final Function1 onRoomClicked;

    public SelectRoomItem(TileSpan tileSpan, Pair room, boolean selected, ResourceProvider resourcesProvider, Function1 onRoomClicked) {
        // The superclass call runs before the null checks below, so a null pair fails inside
        // room.getFirst() rather than with the named-parameter message.
        super(tileSpan, (int) ((Room) room.getFirst()).getId(), ((Room) room.getFirst()).getPictureLocation(), resourcesProvider, false, onRoomClicked, 16, null);
        Intrinsics.checkNotNullParameter(tileSpan, "tileSpan");
        Intrinsics.checkNotNullParameter(room, "room");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(onRoomClicked, "onRoomClicked");
        this.room = room;
        this.onRoomClicked = onRoomClicked;
        this.description = ((Room) room.getFirst()).getName();
        // The list size is passed twice: once as the quantity that picks the plural form and once
        // as the format argument, e.g. 3 gives the plural form with 3 in the text.
        this.subtitle = resourcesProvider.getPluralString(R.plurals.floor_plan_devices_title, ((List) room.getSecond()).size(), ((List) room.getSecond()).size());
        // Unselected tiles skip this, so nothing is notified for them at construction.
        if (selected) {
            notifyClicked();
        }
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public final Pair getRoom() {
        return this.room;
    }
}
