/*
 * Binds a FloorEditViewModel to a screen with a recycler list, an included layout held as
 * emptyState and a compose view found by id. The view model's recyclerData LiveData feeds the
 * list, and its toolbarViewModel is handed to the included binding. That included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one. Bits in mDirtyFlags mark the LiveData (0x1), the included binding (0x2), the view model
 * (0x4) and a full refresh (0x8).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.controls.ActionItemViewModel;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.delete.floors.FloorEditViewModel;

public class FloorEditBinding2 extends FloorEditBinding {

    /**
     * Four view slots; the root in slot 0 includes layout_generic_toolbar into slot 2, and
     * edit_save_button is mapped by id into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_generic_toolbar"},
                new int[]{2}, new int[]{R.layout.layout_generic_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_save_button, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public FloorEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FloorEditBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Two local observable slots: id 0 for the recyclerData LiveData and id 1 for the included
        // binding.
        super(bindingComponent, root, 2
                , (XRecyclerView) bindings[1]
                , (ConstraintCardBinding) bindings[2]
                , (ComposeView) bindings[3]
                );
        this.recyclerView.setTag(null);
        // Links emptyState to this binding as its container, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(emptyState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 8L;
        }
        // The child keeps its own dirty state, which this flag does not cover, so a full refresh
        // must invalidate it explicitly.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have a dirty child, so both are checked.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((FloorEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FloorEditViewModel viewModel) {
        // No registration is made on the view model itself, so only its recyclerData LiveData is
        // observed; replacing the model is noticed through bit 0x4.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observers follow the same lifecycle as
        // this binding's.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToolbar((ConstraintCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ConstraintCardBinding Toolbar, int fieldId) {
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
        FloorEditViewModel viewModel = this.viewModel;
        LiveData<RecyclerData> viewModelState = null;
        RecyclerData viewModelStateGetValue = null;
        ActionItemViewModel viewModelEmptyStateViewModel = null;

        // 0xd covers the LiveData bit, a new view model and a full refresh; a bare LiveData update
        // (0x1) rereads the list data but not the toolbar model, which needs a bit from 0xc.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.recyclerData
                    viewModelState = viewModel.getRecyclerData();
                }
                // Re-registering each time follows a replaced LiveData; with a null model the old
                // observer is cleared and the list receives null.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.recyclerData.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelEmptyStateViewModel = viewModel.getToolbarViewModel();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewExtensions.setRecyclerData(this.recyclerView, viewModelStateGetValue, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyState.setViewModel(viewModelEmptyStateViewModel);
        }
        // Runs the child's pending bindings now, after its view model was set above, so the
        // included layout updates in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }
}
