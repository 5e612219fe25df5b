/*
 * Declares the abstract binding for the room selection screen. It holds a room list and a
 * DefaultToolbarBinding kept as roomItem, plus a nullable SelectRoomViewModel variable for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomViewModel;

public abstract class SelectRoomBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView roomList;
    /**
     * Held as a binding object rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final DefaultToolbarBinding roomItem;
    // variables
    @Nullable
    protected SelectRoomViewModel model;

    protected SelectRoomBinding(@Nullable Object component, @NonNull View view, int localFieldCount
        , @NonNull XRecyclerView roomList
        , @NonNull DefaultToolbarBinding roomItem
    ) {
        super(component, view, localFieldCount);
        this.roomList = roomList;
        this.roomItem = roomItem;
    }
}
