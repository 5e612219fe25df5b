/*
 * Binds a room-details layout to a RoomDetailsViewModel: a swipe-to-refresh container, two
 * XRecyclerView lists and two included bindings. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings clears them under the lock, reads the adapter,
 * two sub-models and six LiveData values, and applies each one only where its own bit or the
 * view-model or full-rebind bit is set. LiveData changes reach onFieldChange by their registration
 * ids, which map to the low dirty bits. A pull-to-refresh gesture goes through RefreshListener
 * into run, which calls refresh on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindings.BindingHelpers;
import app.databinding.callbacks.RefreshListener;
import app.ui.controls.HeaderViewModel;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.navigation.RoomDetailsActionCard;
import adapter.BaseRecyclerAdapter;
import app.ui.base.BaseViewModel;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsViewModel;

public class RoomDetailsBinding2 extends RoomDetailsBinding implements RefreshListener.RefreshAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 1, the inner ConstraintLayout, contains two includes at indices 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_toolbar", "layout_room_details_empty_state"},
            new int[] {4, 5},
            new int[] {com.garlerio.smarthome.R.layout.layout_default_toolbar,
                com.garlerio.smarthome.R.layout.layout_room_details_empty_state});
        // No views are mapped by id alone, so every slot comes from tagged views and includes.
        sViewsWithIds = null;
    }
    private final ConstraintLayout constraintLayout;
    /**
     * One listener instance is reused; its id 1 is passed to run, which does not check it.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    // bits 0x1-0x80: observed fields, 0x100: view model, 0x200: full rebind
    private long mDirtyFlags = -1L;

    public RoomDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private RoomDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 8 local field ids, 0 to 7, one for each case in onFieldChange.
        super(bindingComponent, view, 8
            , (SwipeRefreshLayout) bindings[0]
            , (XRecyclerView) bindings[3]
            , (XRecyclerView) bindings[2]
            , (ComposeBinding) bindings[5]
            , (DefaultToolbarBinding) bindings[4]
            );
        // Tags only served mapBindings in locating these views, so they are cleared here.
        this.refreshLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.roomList.setTag(null);
        this.deviceList.setTag(null);
        // The includes become children, so their rebind requests go through this parent.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.loadingView);
        setRootTag(view);
        this.refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this bit alone redoes
                // every view, and it is the only bit under which the refresh listener is attached.
                mDirtyFlags = 0x200L;
        }
        loadingView.invalidateAll();
        // Both includes are invalidated too, so a full rebind reaches them.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while this binding or either include has changes waiting.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id n maps to dirty bit 1 << n; for example, id 5 sets 0x20 and id 7 sets
        // 0x80. Ids 0 and 3 to 7 are the ones registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomState((MutableLiveData<RecyclerData>) object, fieldId);
            case 1 :
                return onChangeEmptyStateViewModel((ComposeBinding) object, fieldId);
            case 2 :
                return onChangeListState((DefaultToolbarBinding) object, fieldId);
            case 3 :
                return onChangeRefreshState((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLoadingState((MutableLiveData<RecyclerData>) object, fieldId);
            case 5 :
                return onChangeEmptyVisibilityState((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeErrorState((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeTitleState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyVisibilityState(MutableLiveData<Integer> EmptyVisibilityState, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the binding dirty; other ids
        // return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModel(ComposeBinding EmptyStateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListState(DefaultToolbarBinding ListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshState(MutableLiveData<Boolean> RefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(MutableLiveData<RecyclerData> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomState(MutableLiveData<RecyclerData> RoomState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleState(MutableLiveData<Integer> TitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(MutableLiveData<Integer> ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so changes arriving mid-pass set new bits and
        // cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps this whole pass on one model.
        RoomDetailsViewModel viewModel = this.viewModel;
        BaseRecyclerAdapter viewModelRoomAdapter = null;
        RoomDetailsActionCard viewModelEmptyState = null;
        HeaderViewModel viewModelToolbar = null;
        RecyclerData viewModelDeviceDataGetValue = null;
        boolean viewModelRefreshingGetValue = false;
        RecyclerData viewModelRoomDataGetValue = null;
        int deviceListVisibility = 0;
        int roomListVisibility = 0;
        int emptyStateVisibility = 0;

        // 0x3f9 is the union of the masks below: 0x300 plus the bits 0x1, 0x8, 0x10, 0x20, 0x40
        // and 0x80.
        if ((dirtyFlags & 0x3f9L) != 0) {
                // The adapter and the two sub-models come from plain getters, so they are re-read
                // only for a new view model (0x100) or a full rebind (0x200).
                if ((dirtyFlags & 0x300L) != 0) {
                        if(viewModel != null) {
                                // read viewModel.getRoomAdapter()
                                viewModelRoomAdapter = viewModel.getRoomAdapter();
                            // read viewModel.getEmptyStateModel()
                            viewModelEmptyState = viewModel.getEmptyStateModel();
                            // read viewModel.getToolbarModel()
                            viewModelToolbar = viewModel.getToolbarModel();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.getDeviceData()
                    LiveData viewModelDeviceData = viewModel != null ? viewModel.getDeviceData() : null;
                    // A non-null LiveData replaces any earlier observer for id 0; a null one, when
                    // there is no view model, removes it.
                    updateLiveDataRegistration(0, viewModelDeviceData);
                    if (viewModelDeviceData != null) {
                        viewModelDeviceDataGetValue = (RecyclerData) viewModelDeviceData.getValue();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.isRefreshing()
                    LiveData viewModelRefreshing = viewModel != null ? viewModel.isRefreshing() : null;
                    updateLiveDataRegistration(3, viewModelRefreshing);
                    // A missing or null refreshing value unboxes to false, which turns the spinner
                    // off.
                    viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.getRoomData()
                    LiveData viewModelRoomData = viewModel != null ? viewModel.getRoomData() : null;
                    updateLiveDataRegistration(4, viewModelRoomData);
                    if (viewModelRoomData != null) {
                        viewModelRoomDataGetValue = (RecyclerData) viewModelRoomData.getValue();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.getDeviceListVisibility()
                    LiveData viewModelDeviceListVisibility = viewModel != null ? viewModel.getDeviceListVisibility() : null;
                    updateLiveDataRegistration(5, viewModelDeviceListVisibility);
                    // A null visibility unboxes to 0, View.VISIBLE, so a list whose LiveData holds
                    // no value stays shown.
                    deviceListVisibility = ViewDataBinding.safeUnbox(viewModelDeviceListVisibility != null ? (Integer) viewModelDeviceListVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.getRoomListVisibility()
                    LiveData viewModelRoomListVisibility = viewModel != null ? viewModel.getRoomListVisibility() : null;
                    updateLiveDataRegistration(6, viewModelRoomListVisibility);
                    roomListVisibility = ViewDataBinding.safeUnbox(viewModelRoomListVisibility != null ? (Integer) viewModelRoomListVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.getEmptyStateVisibility()
                    LiveData viewModelEmptyStateVisibility = viewModel != null ? viewModel.getEmptyStateVisibility() : null;
                    updateLiveDataRegistration(7, viewModelEmptyStateVisibility);
                    emptyStateVisibility = ViewDataBinding.safeUnbox(viewModelEmptyStateVisibility != null ? (Integer) viewModelEmptyStateVisibility.getValue() : null);
                }
        }
        // Example: when only isRefreshing changes, the flags are 0x8. Only this branch matches,
        // because 0x8 shares no bit with 0x300, 0x301, 0x310, 0x320, 0x340 or 0x380.
        if ((dirtyFlags & 0x308L) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener never changes, so it is attached once, on a full rebind.
            BindingHelpers.setOnRefreshListener(this.refreshLayout, this.refreshListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.roomList.setVisibility(roomListVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only roomList receives an adapter from this binding; deviceList receives data and
            // visibility but no adapter here.
            BindingHelpers.setAdapter(this.roomList, viewModelRoomAdapter);
            this.emptyView.setComposeModel(viewModelEmptyState);
            this.loadingView.setViewModel(viewModelToolbar);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The third argument is null in both setRecyclerData calls of this binding.
            RecyclerViewExtensions.setRecyclerData(this.roomList, viewModelRoomDataGetValue, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.deviceList.setVisibility(deviceListVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            RecyclerViewExtensions.setRecyclerData(this.deviceList, viewModelDeviceDataGetValue, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.emptyView.getRoot().setVisibility(emptyStateVisibility);
        }
        // Includes are bound last, after their models were set above, so they apply the new values
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.loadingView);
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    @Override
    public final void run(int sourceId) {
            // localize variables for thread safety
        RoomDetailsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.refresh();
            }
    }
    public void setViewModel(RoomDetailsViewModel viewModel) {
        // The field is set before the dirty bit, so the rebind it requests reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies outside observers of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((RoomDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
