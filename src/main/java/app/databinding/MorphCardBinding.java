/*
 * Exposes the views of a card layout and a RoomListItem model slot: a NewMorphCard, a title, an
 * icon, a divider, a guideline and start and end containers. A subclass supplies the views to the
 * constructor and implements setViewModel, which is the only method declared here that sets the
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.floorplan.editroom.RoomListItem;
import com.garlerio.smarthome.views.NewMorphCard;

public abstract class MorphCardBinding extends ViewDataBinding {
    @NonNull
    public final NewMorphCard card;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout endContainer;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final FrameLayout startContainer;
    @NonNull
    public final TextView titleText;
    protected RoomListItem viewModel;

    /**
     * The parameter order differs from the field order, with titleText first. Subclasses must
     * follow this parameter list, since the two FrameLayouts could be swapped without a compile
     * error.
     */
    protected MorphCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, NewMorphCard card, AppCompatImageView icon, View divider,
        Guideline guideline, FrameLayout endContainer, FrameLayout startContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.divider = divider;
        this.endContainer = endContainer;
        this.icon = icon;
        this.guideline = guideline;
        this.startContainer = startContainer;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable RoomListItem viewModel);
}
