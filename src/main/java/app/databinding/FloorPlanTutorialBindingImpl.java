/*
 * Binds the floor plan tutorial layout to its view model and to an included toolbar binding. Dirty
 * bits for the toolbar (0x1), the tabs LiveData (0x2), the view model (0x4) and a full refresh
 * (0x8) collect here from setViewModel, invalidateAll and LiveData change callbacks.
 * executeBindings swaps them out under the lock and rereads only what the masks select. It pushes
 * the tab list into the tabs view and the toolbar model into the include, then flushes the include
 * in the same pass. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.controls.ActionItemViewModel;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialViewModel;

/**
  * This generated class is used to bind the fields
  *
  */
public class FloorPlanTutorialBindingImpl extends FloorPlanTutorialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is one include at root position 0: the layout_generic_toolbar binding goes into
        // slot 2, the slot the constructor casts to ConstraintCardBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_generic_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_generic_toolbar});
        // The pager and primary button are found by id into slots 3 and 4; slots 0 and 1 (root and
        // tabs) come from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_tutorial_view_pager, 3);
        sViewsWithIds.put(R.id.tutorial_primary_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FloorPlanTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, matching the size given to the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FloorPlanTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves local field 0 for the toolbar include and local field 1 for
        // the tabs LiveData, the two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.garlerio.smarthome.views.NewMorphTabs) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (ConstraintCardBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs.setTag(null);
        // Registering the include as contained ties its rebinding to this parent binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask used later (0xf, 0xe, 0xc), so a full refresh rereads both
                // the toolbar and the tabs.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 8 is accepted; any other id returns false.
            if (8 == variableId) {
                setViewModel((FloorPlanTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FloorPlanTutorialViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of both the toolbar mask (0xc) and the tabs mask (0xe), so a new model
            // refreshes both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the include observe its own LiveData under the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the toolbar include and case 1 is the tabs LiveData registered in
        // executeBindings; other local fields are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ConstraintCardBinding) object, fieldId);
            case 1 :
                return onChangeTabsData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ConstraintCardBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsData(androidx.lifecycle.MutableLiveData tabsData, int fieldId) {
        // A LiveData change arrives with fieldId 0; setting 0x2 makes the next pass reread the
        // list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelTabsData = null;
        java.util.List viewModelTabsDataGetValue = null;
        com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialViewModel viewModel = this.viewModel;
        ActionItemViewModel viewModelToolbar = null;

        // A toolbar change alone (0x1) enters this block but matches neither inner mask, so only
        // executeBindingsOn at the end does any work.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelToolbar = viewModel.getToolbar();
                    }
            }

            // Example: a tabs change sets 0x2; 0x2 & 0xe is nonzero and 0x2 & 0xc is zero, so only
            // the tabs are reread and pushed.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelTabsData = viewModel.getTabs();
                    }
                    // This runs even when the model or its LiveData is null, replacing any earlier
                    // source in slot 1, so only the current tabs LiveData can set 0x2; it is
                    // observed only while a lifecycle owner is set.
                    updateLiveDataRegistration(1, viewModelTabsData);


                    if (viewModelTabsData != null) {
                        // getValue can be null before the LiveData holds a value, and setTabs then
                        // receives null.
                        viewModelTabsDataGetValue = (java.util.List) viewModelTabsData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tabs.setTabs(viewModelTabsDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Handing the toolbar model to the include marks the include dirty; executeBindingsOn
            // below applies that change in this same pass.
            this.toolbarInclude.setViewModel(viewModelToolbar);
        }
        // Runs on every pass, so any pending include changes are flushed together with the
        // parent's.
        executeBindingsOn(toolbarInclude);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): tabsData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
