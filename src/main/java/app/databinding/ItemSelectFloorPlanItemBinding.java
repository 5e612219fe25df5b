/*
 * Shows one floor of the floor selection and reports taps on it. setImageModel stores the model in
 * ImageBinding's imageModel field, sets the single dirty bit, notifies property 8 and requests a
 * rebind. executeBindings re-registers the colour and check-mark observables, then sets the floor
 * name, its colour and the check mark's visibility. A tap on the row comes back through
 * performClick to onItemClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callbacks.ClickListener;
import floorplan.FloorPlanItemViewModel;

/**
 * Binding for item_select_floor_plan_item.xml: one floor of the floor selection (FloorPlanItemViewModel):
 * its name in the text colour the selection gives, and the check mark on the selected floor. A tap
 * chooses the floor. Observer slots: 0 text colour, 1 check mark visibility.
 */
public class ItemSelectFloorPlanItemBinding extends ImageBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView nameText;
    private final View.OnClickListener rowClickListener;
    private long mDirtyFlags = -1;

    public ItemSelectFloorPlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectFloorPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the check-mark image and goes to ImageBinding; the 2 is the number of observer
        // slots.
        super(bindingComponent, root, 2, (ImageView) bindings[2]);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the floor name; together with the root in slot 0 that makes the three slots
        // mapped above.
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        this.rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is taken, and its value is cast straight to FloorPlanItemViewModel.
        if (8 == variableId) {
            setImageModel((FloorPlanItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setImageModel(@Nullable FloorPlanItemViewModel imageModel) {
        this.imageModel = imageModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change from either slot sets the one bit, so the whole row is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        FloorPlanItemViewModel model = this.imageModel;
        ObservableInt textColor = model != null ? model.getSelected() : null;
        ObservableField checkVisibility = model != null ? model.getCheckmarkVisibility() : null;
        // Re-registering moves both observers onto the current model's fields, or drops them when
        // the model is null.
        updateRegistration(0, textColor);
        updateRegistration(1, checkVisibility);
        // The listener is attached before the null check, so a row without a model still has it;
        // performClick then does nothing.
        this.mboundView0.setOnClickListener(this.rowClickListener);
        if (model == null) {
            return;
        }
        // The item name is not observed and refreshes only when a rebind runs.
        TextViewBindingAdapter.setText(this.nameText, model.getItemName());
        // The int from the observed getSelected is used directly as the name's text colour.
        this.nameText.setTextColor(textColor.get());
        // safeUnbox turns a null Integer into 0, which as a visibility is View.VISIBLE. A
        // check-mark field holding null therefore shows the mark.
        this.imageView.setVisibility(safeUnbox((Integer) checkVisibility.get()));
    }

    @Override
    public final void performClick(int sourceId, View view) {
        FloorPlanItemViewModel model = this.imageModel;
        if (model != null) {
            // A tap on a row with no model does nothing.
            model.onItemClicked();
        }
    }
}
