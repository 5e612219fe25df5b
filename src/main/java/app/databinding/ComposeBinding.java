/*
 * Exposes a Compose host view and two text views, along with a room-details action card model.
 * Concrete subclasses implement setComposeModel, which is the only way this type offers to change
 * the card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import app.navigation.RoomDetailsActionCard;

public abstract class ComposeBinding extends ViewDataBinding {
    // variables
    protected RoomDetailsActionCard mComposeModel;

    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * The three views are stored once, after the base class takes the binding component, the root
     * and the observed-field count.
     */
    protected ComposeBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ComposeView composeView, @NonNull TextView titleView, @NonNull TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

    public abstract void setComposeModel(@Nullable RoomDetailsActionCard composeModel);
}
