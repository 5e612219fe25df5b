/*
 * Routes a RoomItem into the shared card views of MorphCardLayoutBinding. setViewModel stores the
 * model, sets the single dirty bit, notifies property 8 and requests a rebind. executeBindings
 * re-registers the three observables and copies every value into the views. The card and the close
 * icon have separate ClickListener source ids. performClick uses those ids to choose between
 * onRoomClicked and onDeleteClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callbacks.ClickListener;
import app.floorplan.RoomItem;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphCard;

/**
 * Binding for item_floorplan_room.xml: a floor plan tile (RoomItem). The card shows the room's
 * picture, name, device count and average temperature; the close icon deletes the room while the
 * plan is edited. Observer slots: 0 delete visibility, 1 subtitle, 2 primary visibility. Any change
 * rebinds the whole tile.
 */
public class ItemFloorplanRoomBinding extends MorphCardLayoutBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expressions; it only fills slot 8 of the nine-slot array.
        sViewsWithIds.put(R.id.room_tile_guideline, 8);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private final View.OnClickListener roomClickListener;
    private final View.OnClickListener deleteClickListener;
    private long dirtyFlags = -1;

    public ItemFloorplanRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFloorplanRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots come from the layout and are handed to the superclass fields in its
        // parameter order: for example, slot 1 is the card and slot 7 the close icon. The 3 is the
        // number of observer slots.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[7], (View) bindings[4],
            (TextView) bindings[3], (Guideline) bindings[8], (TextView) bindings[5],
            (TextView) bindings[6], (FrameLayout) bindings[2], (NewMorphCard) bindings[1]);
        this.icon.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.morphCard.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what performClick uses to tell a room tap from a delete tap.
        this.roomClickListener = new ClickListener(this, 1);
        this.deleteClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is taken, and its value is cast straight to RoomItem.
        if (8 == variableId) {
            setViewModel((RoomItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RoomItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whatever the slot, a whole-object change (fieldId 0) sets the same single bit, so one
        // observable changing redraws the entire tile.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        RoomItem model = this.mViewModel;
        ObservableInt deleteVisibility = model != null ? model.getDeleteVisibility() : null;
        ObservableField subtitle = model != null ? model.getSubtitleBinding() : null;
        ObservableInt primaryVisibility = model != null ? model.getPrimaryVisibility() : null;
        // Re-registering each slot moves the observer onto the current model's fields, or drops it
        // when the model is null. A recycled tile therefore stops listening to the previous room.
        updateRegistration(0, deleteVisibility);
        updateRegistration(1, subtitle);
        updateRegistration(2, primaryVisibility);
        // The listeners are attached before the null check, so a tile without a model still has
        // them; performClick then returns early.
        this.morphCard.setOnClickListener(this.roomClickListener);
        this.icon.setOnClickListener(this.deleteClickListener);
        if (model == null) {
            return;
        }
        // Past the null check the three observables are used without checks, so the model must
        // supply all of them.
        this.morphCard.setVisibility(primaryVisibility.get());
        this.container.setBackground(model.getPictureDrawable());
        TextViewBindingAdapter.setText(this.titleText, model.getRoomName());
        TextViewBindingAdapter.setText(this.labelText, model.getDeviceCountTitle());
        TextViewBindingAdapter.setText(this.subtitleText, (CharSequence) subtitle.get());
        // Temperature and shadow visibility are plain getters and not observed. They refresh only
        // when some rebind runs: a new model, invalidateAll or a change to one of the three
        // observed fields.
        this.subtitleText.setVisibility(model.getTemperatureVisibility());
        this.divider.setVisibility(model.getShadowVisibility());
        this.icon.setVisibility(deleteVisibility.get());
    }

    @Override
    public final void performClick(int sourceId, View view) {
        RoomItem model = this.mViewModel;
        if (model == null) {
            return;
        }
        // Any source id other than 1 (here only the delete listener's 2) goes to onDeleteClicked.
        if (sourceId == 1) {
            model.onRoomClicked();
        } else {
            model.onDeleteClicked();
        }
    }
}
