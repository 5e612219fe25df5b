/*
 * Binds a device-list screen's views to a DeviceListViewModel: a swipe-refresh layout, a recycler
 * list, two header icons and an included empty-state layout. Change callbacks from the observed
 * LiveData objects and from the included binding each set one bit in dirtyFlags, setViewModel sets
 * another, and invalidateAll sets a full-rebind bit. executeBindings then takes and clears the
 * flags under the lock and updates only the views whose bits are set. Clicks and pull-to-refresh
 * come back through performClick and run with a source id, and each one forwards to the view model
 * only when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callbacks.ClickListener;
import app.databinding.callbacks.RefreshListener;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.bindings.BindingHelpers;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.devicelist.DeviceListViewModel;
import adapter.BaseRecyclerAdapter;

public class DeviceListFragmentBinding extends DeviceListBinding implements ClickListener.ClickAction, RefreshListener.RefreshAction {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final View.OnClickListener addDeviceClickListener;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final View.OnClickListener groupingClickListener;
    /**
     * Bit set of pending updates, read and written only inside synchronized(this): 0x1 refreshing,
     * 0x2 list data, 0x4 included empty-state binding, 0x8 empty-state visibility, 0x10 new view
     * model, 0x20 full rebind from invalidateAll.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree into an 8-slot array, using the include table and the id map
     * from the static block, and the private constructor then picks the views out of those slots.
     */
    public DeviceListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    /**
     * Reached through onFieldChange index 2, the included empty-state binding. Only fieldId 0, a
     * change of the whole object, sets bit 0x4 and returns true to ask for a rebind; any other
     * field id is ignored.
     */
    private boolean onChangeEmptyStateLayout(TextWithImagesBinding emptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 1 is the LiveData from getState; bit 0x2 selects only the 0x32 branches, which re-read
     * the list data and push it into the list.
     */
    private boolean onChangeDeviceList(MutableLiveData deviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 3 is the LiveData from getEmptyStateVisibility; bit 0x8 selects only the 0x38
     * branches.
     */
    private boolean onChangeEmptyVisibility(MutableLiveData emptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 0 is the LiveData from getRefreshing; bit 0x1 selects only the 0x31 branches.
     */
    private boolean onChangeRefreshing(MutableLiveData refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost. Example: a refreshing change
        // alone gives 0x1, which matches only 0x3b and 0x31, so only the refreshing LiveData is
        // re-read and setRefreshing is called.
        long dirtyFlags = 0;
        boolean refreshingBool = false;
        int emptyVisibility = 0;
        RecyclerData emptyItems = null;
        BaseRecyclerAdapter emptyStateAdapter = null;
        String helpText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData refreshing = null;
        LiveData items = null;
        LiveData emptyStateVisibility = null;

        DeviceListViewModel deviceListViewModel = this.deviceListViewModel;
        // 0x3b joins every bit that needs a read from the view model (0x1, 0x2, 0x8, 0x10, 0x20).
        // Bit 0x4 lies outside it, so a change inside the included binding goes straight to the
        // nested pass at the end.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Adapter and subtitle are plain getters, read only on a new view model or on a full
            // rebind (0x10 or 0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (deviceListViewModel != null) {
                    emptyStateAdapter = deviceListViewModel.getAdapter();
                    helpText = deviceListViewModel.getEmptyBodyText();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (deviceListViewModel != null) {
                    refreshing = deviceListViewModel.getRefreshing();
                }
                // The slot given here equals the index that onFieldChange maps to
                // onChangeRefreshing, so later value changes come back as bit 0x1. With no view
                // model, null is registered.
                updateLiveDataRegistration(0, refreshing);

                // safeUnbox turns a missing LiveData or a null value into false, so the refresh
                // spinner is turned off.
                refreshingBool = ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (deviceListViewModel != null) {
                    items = deviceListViewModel.getState();
                }
                updateLiveDataRegistration(1, items);

                emptyItems = items != null ? (RecyclerData) items.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (deviceListViewModel != null) {
                    emptyStateVisibility = deviceListViewModel.getEmptyStateVisibility();
                }
                updateLiveDataRegistration(3, emptyStateVisibility);

                // A null value unboxes to 0, which is View.VISIBLE.
                emptyVisibility = ViewDataBinding.safeUnbox(emptyStateVisibility != null ? (Integer) emptyStateVisibility.getValue() : null);
            }
        }
        // Only a full rebind installs the listeners and the fixed empty-state title. A new view
        // model (0x10) does not repeat this work.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftIcon.setOnClickListener(this.addDeviceClickListener);
            this.rightIcon.setOnClickListener(this.groupingClickListener);
            BindingHelpers.setOnRefreshListener(this.refreshLayout, this.refreshListener);
            // Get String resource
            String deviceListEmptyState = this.getRoot().getResources().getString(R.string.device_list_empty_title);
            // Set TextWithImagesBinding title
            this.emptyState.setTitle(deviceListEmptyState);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs before setRecyclerData in the same pass, so on a full rebind the adapter is in
            // place before the list data arrives.
            BindingHelpers.setAdapter(this.deviceList, emptyStateAdapter);
            this.emptyState.setSubtitle(helpText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            RecyclerViewExtensions.setRecyclerData(this.deviceList, emptyItems, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.refreshLayout.setRefreshing(refreshingBool);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.emptyState.getRoot().setVisibility(emptyVisibility);
        }
        // The included binding applies its own pending updates in this same pass, after this pass
        // has set its title and subtitle.
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeRefreshing((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDeviceList((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeEmptyStateLayout((TextWithImagesBinding) object, fieldId);
            case 3 :
                return onChangeEmptyVisibility((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void run(int sourceId) {
        // localize variables for thread safety
        boolean deviceListViewModelJavaLangObjectNull = false;
        DeviceListViewModel deviceListViewModel = this.deviceListViewModel;
        deviceListViewModelJavaLangObjectNull = (deviceListViewModel) != (null);
        if (deviceListViewModelJavaLangObjectNull) {
            deviceListViewModel.refresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((DeviceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which every value branch contains but the 0x20 block does not. So the next
     * pass re-reads and re-registers all three LiveData objects plus the adapter and subtitle, but
     * does not reinstall the listeners.
     */
    public void setViewModel(DeviceListViewModel viewModel) {
        this.deviceListViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void performClick(int sourceId, View view) {
        boolean deviceListViewModelJavaLangObjectNull = false;
        DeviceListViewModel deviceListViewModel = this.deviceListViewModel;
        switch (sourceId) {
            case 2 :
                {
                    deviceListViewModelJavaLangObjectNull = (deviceListViewModel) != (null);
                    if (deviceListViewModelJavaLangObjectNull) {
                        deviceListViewModel.openGroupingOptions();
                    }
                    break;
                }
            case 3 :
                {
                    deviceListViewModelJavaLangObjectNull = (deviceListViewModel) != (null);
                    if (deviceListViewModelJavaLangObjectNull) {
                        deviceListViewModel.navigateToAddDevice();
                    }
                    break;
                }
        }
    }

    static {
        // Declares 8 slots. The view in slot 1 holds the included empty-state layout, which is
        // bound into slot 5. Two ids with no binding expressions map to slots 6 and 7 so that
        // mapBindings still collects them.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1,
                new String[] {"layout_device_list_empty_state"},
                new int[] {5},
                new int[] {R.layout.layout_device_list_empty_state});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.device_list_title_layout, 6);
        viewIdMap.put(R.id.device_list_text_view_title, 7);
    }

    private DeviceListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed objects, matching indexes 0 to 3 in onFieldChange. Slots 4,
        // 3, 2, 0, 5, 7 and 6 are handed to the superclass in that order.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (XRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (TextWithImagesBinding) bindings[5]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            );
        // -1 marks every bit pending until invalidateAll at the end replaces it with 0x20.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.deviceList.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.emptyState);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 3, 1 and 2 match the cases in performClick and the refresh callback run.
        this.addDeviceClickListener = new ClickListener(this, 3);
        this.refreshListener = new RefreshListener(this, 1);
        this.groupingClickListener = new ClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
