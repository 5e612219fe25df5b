/*
 * Binds a recycler list screen to a DeviceGroupViewModel: the model's header adapter is installed
 * on the recycler view and its items LiveData is pushed into the list. Setting the view model, or
 * a change in the observed LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * re-reads the model and updates the recycler view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapter.BaseRecyclerAdapter;
import app.bindings.BindingHelpers;
import com.garlerio.core.recyclerview.XRecyclerView;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.devicegroup.DeviceGroupViewModel;

public class RecyclerViewLayoutBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 viewModel.data, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;

    public RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: index 0 is the root CoordinatorLayout and 1 is the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the items LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (XRecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x7 and 0x6), so the
                // adapter and the data are both reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the view model; other ids return false.
        if (8 == variableId) {
            setViewModel((DeviceGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DeviceGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData ViewModelData, int fieldId) {
        // Only field id 0 sets 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        RecyclerData viewModelDataGetValue = null;
        DeviceGroupViewModel viewModel = mViewModel;
        BaseRecyclerAdapter viewModelGetHeader = null;

        // 0x7 covers all three bits, so any change re-reads the items value. The header is re-read
        // only under 0x6, which means a new view model or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelData = null;
            if (viewModel != null) {
                viewModelData = viewModel.getItemsLiveData();
            }
            // Points slot 0 at the current items LiveData. With no view model nothing is observed
            // and the value stays null.
            updateLiveDataRegistration(0, viewModelData);
            if (viewModelData != null) {
                viewModelDataGetValue = (RecyclerData) viewModelData.getValue();
            }
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelGetHeader = viewModel.getHeader();
            }
        }
        // The adapter is set before the data, so the data call in this same pass sees the adapter
        // chosen here. For example, setViewModel sets 0x2 and both blocks run, while a later items
        // update sets only 0x1 and skips setting the adapter again.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingHelpers.setAdapter(recyclerView, viewModelGetHeader);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null items reach this call when the view model or its LiveData value is absent.
            RecyclerViewExtensions.setRecyclerData(recyclerView, viewModelDataGetValue, null);
        }
    }
}
