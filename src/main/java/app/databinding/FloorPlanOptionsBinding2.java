/*
 * Binds the floor plan options panel, whose only job is wiring click handlers to a
 * FloorPlanOptionsViewModel. The constructor creates three ClickListener instances tagged 1, 2 and
 * 3 and calls invalidateAll, and the first pass attaches them to the close image and the two
 * option layouts. Each click lands in performClick with its tag, which looks up the current model
 * at that moment and calls the matching request method. Changing the model therefore needs no
 * rebinding of listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.FloorPlanOptionsViewModel;

import app.databinding.callbacks.ClickListener;

public class FloorPlanOptionsBinding2 extends FloorPlanOptionsBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five views are found by id and fill indices 4 to 8 of the nine-slot array; the
        // remaining bound views occupy 0 to 3.
        sViewsWithIds.put(com.garlerio.smarthome.R.id.floor_plan_options_title, 4);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.floor_plan_options_edit_icon, 5);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.floor_plan_options_edit, 6);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.floor_plan_options_add_icon, 7);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.floor_plan_options_add, 8);
    }
    // views
    @NonNull
    private final RelativeLayout container;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    private long mDirtyFlags = -1L;

    public FloorPlanOptionsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FloorPlanOptionsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // No observable fields (count 0), so the model is never registered and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
        );

        this.imageOne.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // The integer passed to each ClickListener is the index performClick switches on; per
        // executeBindings, 3 goes to layoutOne, 1 to imageOne and 2 to layoutTwo.
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 marks a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // Listeners are set only on a full rebind; a model change sets just 0x1, which this test
        // ignores, and the listeners read viewModel at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageOne.setOnClickListener(this.clickListener1);
            this.layoutOne.setOnClickListener(this.clickListener3);
            this.layoutTwo.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the view model variable
        if (8 == variableId) {
            setModel((FloorPlanOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model with no updateRegistration call, matching the zero slot count; the 0x1 bit
     * it sets causes no view updates in executeBindings.
     */
    public void setModel(@Nullable final FloorPlanOptionsViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void performClick(final int index, final View view) {
        switch(index) {
            case 3: {
                // model != null
                final boolean modelJavaLangObjectNull = viewModel != null;
                if (modelJavaLangObjectNull) {
                    viewModel.requestNavigateToRoom();
                }
                break;
            }
            case 1: {
                // model != null
                final boolean modelJavaLangObjectNull = viewModel != null;
                if (modelJavaLangObjectNull) {
                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                // model != null
                final boolean modelJavaLangObjectNull = viewModel != null;
                if (modelJavaLangObjectNull) {
                    viewModel.requestEditFloorPlan();
                }
                break;
            }
        }
    }
}
