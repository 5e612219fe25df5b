/*
 * Keeps a NewMorphTabs view in step with an InitialSetupViewModel: the tab list comes from the
 * view model's tabs LiveData, and the tab listener comes from a plain getter. Setting the view
 * model, a LiveData change and invalidateAll each set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only what they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.initialsetup.InitialSetupViewModel;
import com.garlerio.smarthome.views.NewMorphTabs;

import java.util.List;

public class InitialSetupBinding2 extends InitialSetupBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is found by view id; slots 0 and 1 are the root coordinator and the tabs view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setup_nav_host_fragment, 2);
    }

    /**
     * Bits: 0x1 means the tabs LiveData changed, 0x2 the view model was replaced, 0x4 a full
     * rebind. Starting at -1 reports pending bindings until the first pass.
     */
    private long mDirtyFlags = -1L;

    public InitialSetupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InitialSetupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (FragmentContainerView) bindings[2]
            , (NewMorphTabs) bindings[1]
            );
        this.coordinator.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 is in both masks used by executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id setViewModel passes to notifyPropertyChanged; other ids return false.
        if (8 == variableId) {
            setViewModel((InitialSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InitialSetupViewModel ViewModel) {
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
                return onChangeTabs((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabs(androidx.lifecycle.MutableLiveData Tabs, int fieldId) {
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
            // Taken and cleared under the lock, so a change during this pass sets a fresh bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        // viewModel
        InitialSetupViewModel viewModel = mViewModel;
        // viewModel.getTabListener()
        NewMorphTabs.TabListener tabListener = null;
        // viewModel.getTabs() value
        List tabsValue;

        if ((dirtyFlags & 7) != 0) {
                LiveData tabs = null;
                if (viewModel != null) {
                    tabs = viewModel.getTabs();
                }
                // Moves the slot-0 observer to the current tabs LiveData, or drops it when there
                // is none.
                updateLiveDataRegistration(0, tabs);
                tabsValue = tabs != null ? (List) tabs.getValue() : null;
                // The listener is not observed, so it is re-read only for 0x2 or 0x4. For example,
                // dirtyFlags 0x1 gives 1 & 6 == 0, so only setTabs runs.
                if ((dirtyFlags & 6) != 0 && viewModel != null) {
                    tabListener = viewModel.getTabListener();
                }
        } else {
                tabsValue = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.tabs.setTabListener(tabListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.tabs.setTabs(tabsValue);
        }
    }
}
