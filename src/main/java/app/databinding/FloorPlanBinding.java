/*
 * Declares the abstract binding for the floor plan screen. It holds final references to a back
 * icon, room and device lists, a ComposeView, a title, the root layout and an included card
 * container. It also holds a nullable FloorPlanViewModel variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.floorplan.FloorPlanViewModel;

public abstract class FloorPlanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final XRecyclerView roomList;
    @NonNull
    public final XRecyclerView deviceList;
    @NonNull
    public final ComposeView composeContent;
    @NonNull
    public final TextView titleText;
    /**
     * Typed as CardContainerBinding rather than a view, so the card's own views are reached
     * through this object.
     */
    @NonNull
    public final CardContainerBinding cardContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Nullable
    protected FloorPlanViewModel model;

    protected FloorPlanBinding(@Nullable Object component, @NonNull View view, int localFieldCount
        , @NonNull ImageView backIcon
        , @NonNull XRecyclerView roomList
        , @NonNull XRecyclerView deviceList
        , @NonNull ComposeView composeContent
        , @NonNull TextView titleText
        , @NonNull CardContainerBinding cardContainer
        , @NonNull ConstraintLayout rootLayout
    ) {
        // Passes the observable slot count up to ViewDataBinding before storing each reference
        // exactly once.
        super(component, view, localFieldCount);
        this.backIcon = backIcon;
        this.roomList = roomList;
        this.deviceList = deviceList;
        this.composeContent = composeContent;
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
    }
}
