/*
 * Binds an edit-device layout to an EditDeviceViewModel through the Android data binding runtime.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the view model, its sub-models and two
 * LiveData values, and pushes them into the root views and four included child bindings. Changes
 * from observed objects arrive through onFieldChange, which maps each local field id to a dirty
 * bit. Clicks on the container go through a ClickListener into performClick, which asks the view
 * model to open the icon picker.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.callbacks.ClickListener;
import app.ui.controls.CancelDialogViewModel;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.devices.EditDeviceNameViewModel;
import com.garlerio.smarthome.ui.device.edit.device.EditDeviceViewModel;

public class EditDeviceBinding2 extends EditDeviceBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total. Slot 0 holds the toolbar include at index 4, and slot 1 holds the
        // name input and two selection includes at indices 5, 6 and 7, matching the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_edit_toolbar"},
            new int[] {4},
            new int[] {com.garlerio.smarthome.R.layout.layout_edit_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_name_input", "layout_goto_selection", "layout_goto_selection"},
            new int[] {5, 6, 7},
            new int[] {com.garlerio.smarthome.R.layout.layout_name_input,
                com.garlerio.smarthome.R.layout.layout_goto_selection,
                com.garlerio.smarthome.R.layout.layout_goto_selection});
        // Views that have ids but no binding expressions still get fixed slots 8 to 10, so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.edit_device_scrollview, 8);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.edit_device_button_change_icon, 9);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.edit_save_button, 10);
    }
    private final ConstraintLayout constraintLayout;
    private final RelativeLayout relativeLayout;
    private final ImageView iconView;
    /**
     * A single listener for the container; its id 1 is handed back to performClick, which does not
     * check it.
     */
    private final View.OnClickListener clickListener;
    // bits 0x1-0x20: observed fields, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public EditDeviceBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns an array of 11 entries indexed
        // by the slot numbers above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private EditDeviceBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 is the number of local field ids, 0 to 5, that onFieldChange dispatches on.
        super(bindingComponent, view, 6
            , (ComposeView) bindings[9]
            , (FrameLayout) bindings[2]
            , (ButtonLayoutBinding) bindings[6]
            , (ButtonLayoutBinding) bindings[7]
            , (FrameBinding) bindings[5]
            , (ScrollView) bindings[8]
            , (ProgressTextBinding) bindings[4]
            , (ComposeView) bindings[10]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared once
        // the views are held in fields.
        this.container.setTag(null);
        // Registers each include as a child, so its rebind requests are routed through this parent
        // binding.
        setContainedBinding(this.firstControl);
        setContainedBinding(this.secondControl);
        setContainedBinding(this.toggleControl);
        setContainedBinding(this.actionControl);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x80 alone already opens every branch in
        // executeBindings: each mask tested there contains 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Child includes are invalidated too, so a full rebind redraws them as well.
        actionControl.invalidateAll();
        toggleControl.invalidateAll();
        firstControl.invalidateAll();
        secondControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or any of the four child bindings still has changes to
            // apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionControl.hasPendingBindings()) {
            return true;
        }
        if (toggleControl.hasPendingBindings()) {
            return true;
        }
        if (firstControl.hasPendingBindings()) {
            return true;
        }
        if (secondControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 3 and 5 are the LiveData registered in executeBindings. A true return tells the
        // runtime to schedule a rebind; false leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarState((ButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNameInputState((ButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeDeviceInfoState((FrameBinding) object, fieldId);
            case 3 :
                return onChangeLoadingState((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeIconState((ProgressTextBinding) object, fieldId);
            case 5 :
                return onChangeSaveState((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarState(ButtonLayoutBinding ToolbarState, int fieldId) {
        // Only fieldId 0, which the runtime uses for a change of the whole observed value, marks
        // the binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameInputState(ButtonLayoutBinding NameInputState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfoState(FrameBinding DeviceInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconState(ProgressTextBinding IconState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveState(MutableLiveData<Drawable> SaveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 opens the icon branch that executeBindings guards with 0xe0.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<Integer> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 opens the branch guarded by 0xc8, which refreshes the second selection's
                // visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        actionControl.setLifecycleOwner(lifecycleOwner);
        toggleControl.setLifecycleOwner(lifecycleOwner);
        firstControl.setLifecycleOwner(lifecycleOwner);
        secondControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so every read in this pass uses the same model, even
        // if setViewModel runs meanwhile.
        EditDeviceViewModel viewModel = this.viewModel;
        EditDeviceNameViewModel viewModelFirstSelection = null;
        Drawable iconViewAndroidDrawableDrawableViewModelGetIcon = null;
        EditDeviceNameViewModel viewModelSecondSelection = null;
        CancelDialogViewModel viewModelToolbar = null;
        int buttonChangeIconEnabledGetValueAppAndroidVersionViewMViewDataBindingSafeUnboxButtonChangeIconEnabledGetValue = 0;

        // 0xe8 is the union of the masks below (0xc0, 0xc8, 0xe0). Example: a change of the
        // visibility LiveData sets only 0x8, so this block runs but skips the 0xc0 and 0xe0 reads,
        // since 0x8 & 0xc0 and 0x8 & 0xe0 are both 0.
        if ((dirtyFlags & 0xe8L) != 0) {
                // Sub-models come from plain getters, so they are re-read only for a new view
                // model (0x40) or a full rebind (0x80).
                if ((dirtyFlags & 0xc0L) != 0) {
                        if(viewModel != null) {
                                // read viewModel.getFirstSelectionModel()
                                viewModelFirstSelection = viewModel.getFirstSelectionModel();
                            // read viewModel.getSecondSelectionModel()
                            viewModelSecondSelection = viewModel.getSecondSelectionModel();
                            // read viewModel.getToolbarModel()
                            viewModelToolbar = viewModel.getToolbarModel();
                        }
                }
                // read viewModel.getSecondSelectionVisibility()
                if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData viewModelSecondSelectionVisibility = viewModel != null ? viewModel.getSecondSelectionVisibility() : null;
                    // Moves the observer for id 3 to whatever LiveData the current view model
                    // returns; with a null view model the registration is dropped.
                    updateLiveDataRegistration(3, viewModelSecondSelectionVisibility);
                    // safeUnbox turns a missing or null value into 0, which as a visibility is
                    // View.VISIBLE.
                    buttonChangeIconEnabledGetValueAppAndroidVersionViewMViewDataBindingSafeUnboxButtonChangeIconEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSecondSelectionVisibility != null ? (Integer) viewModelSecondSelectionVisibility.getValue() : null);
                }
                // read viewModel.getIcon()
                if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData viewModelIcon = viewModel != null ? viewModel.getIcon() : null;
                    updateLiveDataRegistration(5, viewModelIcon);
                    if (viewModelIcon != null) {
                        // A null LiveData or null value leaves the drawable null, which clears the
                        // image.
                        iconViewAndroidDrawableDrawableViewModelGetIcon = (Drawable) viewModelIcon.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.firstControl.setViewModel(viewModelFirstSelection);
            this.secondControl.setViewModel(viewModelSecondSelection);
            // toggleControl receives the whole view model rather than a sub-model.
            this.toggleControl.setItem(viewModel);
            this.actionControl.setViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.secondControl.getRoot().setVisibility(buttonChangeIconEnabledGetValueAppAndroidVersionViewMViewDataBindingSafeUnboxButtonChangeIconEnabledGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableDrawableViewModelGetIcon);
        }
        // Children are bound last, after their variables were set above, so they apply the new
        // values in this same pass.
        ViewDataBinding.executeBindingsOn(this.actionControl);
        ViewDataBinding.executeBindingsOn(this.toggleControl);
        ViewDataBinding.executeBindingsOn(this.firstControl);
        ViewDataBinding.executeBindingsOn(this.secondControl);
    }

    @Override
    public final void performClick(int sourceId, View callbackArg_0) {
            // localize variables for thread safety
        EditDeviceViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.openIconPicker();
            }
    }
    public void setViewModel(EditDeviceViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies outside observers of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((EditDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
