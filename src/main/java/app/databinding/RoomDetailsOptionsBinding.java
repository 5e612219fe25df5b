/*
 * Declares the views of the room options layout, which RoomDetailsOptionsBindingImpl supplies, and
 * a RoomDetailsOptionsViewModel field that its setViewModel fills. The constructor stores each
 * reference in the order received, so a subclass must pass the arguments in exactly this order.
 * The Impl, for example, takes addLabel, addIcon and addLayout from slots 8, 7 and 3.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsOptionsViewModel;

public abstract class RoomDetailsOptionsBinding extends ViewDataBinding {
    public final ImageView titleIcon;
    public final TextView addLabel;
    public final ImageView addIcon;
    public final ConstraintLayout addLayout;
    public final TextView editLabel;
    public final ImageView editIcon;
    public final ConstraintLayout editLayout;
    public final TextView titleText;
    protected RoomDetailsOptionsViewModel viewModel;

    protected RoomDetailsOptionsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView titleIcon, TextView addLabel, ImageView addIcon, ConstraintLayout addLayout
        , TextView editLabel, ImageView editIcon, ConstraintLayout editLayout, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleIcon = titleIcon;
        this.addLabel = addLabel;
        this.addIcon = addIcon;
        this.addLayout = addLayout;
        this.editLabel = editLabel;
        this.editIcon = editIcon;
        this.editLayout = editLayout;
        this.titleText = titleText;
    }
}
