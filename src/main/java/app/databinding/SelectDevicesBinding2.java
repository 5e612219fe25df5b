/*
 * Binds a SelectDevicesViewModel to a pull-to-refresh screen holding a device list, an empty-state
 * text, a compose container and two included layouts, a toolbar and a footer. Five LiveData values
 * from the model are observed under local ids 1 to 5 and drive the refresh spinner, list data,
 * empty text and visibilities. The model's adapter, action card and header view model are pushed
 * only when the model is replaced or everything is invalidated. The included bindings share this
 * binding's invalidation, pending checks and lifecycle owner, and run at the end of each pass; a
 * swipe comes back through run and asks the model to reload the device list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callbacks.RefreshListener;
import app.ui.controls.HeaderViewModel;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.navigation.RoomDetailsActionCard;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesViewModel;

import adapter.BaseRecyclerAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.BindingHelpers;

public class SelectDevicesBinding2 extends SelectDevicesBinding implements RefreshListener.RefreshAction {

    /**
     * Seven view slots: the inner ConstraintLayout in slot 1 includes the toolbar layout at slot 5
     * and the empty-state layout at slot 6; no views are mapped by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_default_toolbar", "layout_room_details_empty_state"},
                new int[]{5, 6}, new int[]{R.layout.layout_default_toolbar, R.layout.layout_room_details_empty_state});
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and handed to the refresh layout only on a full refresh; it
     * reads the current view model when fired.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // runtime
    private long mDirtyFlags = -1L;

    public SelectDevicesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SelectDevicesBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Seven observable slots: 0 for the toolbar binding, 1 to 5 for LiveData and 6 for the
        // footer binding. Slot 0 is the SwipeRefreshLayout, so the refresh layout is the root
        // view.
        super(bindingComponent, root, 7
                , (SwipeRefreshLayout) bindings[0]
                , (XRecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (ComposeBinding) bindings[6]
                , (ComposeView) bindings[4]
                , (DefaultToolbarBinding) bindings[5]
        );
        this.refreshLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.deviceList.setTag(null);
        this.emptyText.setTag(null);

        // Links the footer binding to this one as its container, before the toolbar is linked the
        // same way.
        setContainedBinding(this.footer);
        this.composeContainer.setTag(null);

        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so assignment forces every value to
            // be reread and the refresh listener reattached; the included bindings are invalidated
            // separately because their dirty state is their own.
            mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have dirty children, so toolbar and footer are checked too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((SelectDevicesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SelectDevicesViewModel viewModel) {
        // The model itself is not registered; its LiveData fields are registered during
        // executeBindings, and bit 0x80 forces all of them to be fetched again.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner so their LiveData observers follow this binding's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls: ids 1 to 5 match the updateLiveDataRegistration
        // ids in executeBindings, and each handler sets bit 1 << id, so id 4 sets 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeDefaultToolbar((DefaultToolbarBinding) object, fieldId);
            case 1:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeDevicesCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeSelectedTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeRoomsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeEmptyVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeEmptyState((ComposeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDefaultToolbar(DefaultToolbarBinding defaultToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData refreshing, int fieldId) {
        // As in every handler here, only field id 0 marks a change; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDevicesCount(androidx.lifecycle.MutableLiveData devicesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedTitle(androidx.lifecycle.MutableLiveData selectedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRoomsLoading(androidx.lifecycle.MutableLiveData roomsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyVisibility(androidx.lifecycle.MutableLiveData emptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyState(ComposeBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectDevicesViewModel viewModel = this.viewModel;
        int viewModelEmptyCalloutVisibilityGetValue = 0;
        BaseRecyclerAdapter viewModelSelectAdapter = null;
        RoomDetailsActionCard viewModelActionCard = null;
        HeaderViewModel viewModelHeaderViewModel = null;
        boolean viewModelRefreshingGetValue = false;
        RecyclerData viewModelDevicesCountGetValue = null;
        String viewModelSelectedTitleGetValue = null;
        int viewModelEmptyVisibilityGetValue = 0;
        LiveData<Boolean> viewModelRefreshing = null;
        LiveData<RecyclerData> viewModelDevicesCount = null;
        LiveData<String> viewModelSelectedTitle = null;
        LiveData<Integer> viewModelEmptyVisibility = null;
        LiveData<Integer> viewModelEmptyCalloutVisibility = null;

        // 0x1be unites the five LiveData bits with 0x80 and 0x100, so the toolbar (0x1) and footer
        // (0x40) bits cause no reads or writes and only the final executeBindingsOn calls act on
        // them. Example: refreshing fires, dirtyFlags is 0x2, and only the 0x182 read and the
        // setRefreshing write run.
        if ((dirtyFlags & 0x1beL) != 0) {

            // These three come from plain getters and are not observed, so they refresh only when
            // the model changes or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.selectAdapter, viewModel.actionCard, viewModel.headerViewModel
                viewModelSelectAdapter = viewModel.getDisposables3();
                viewModelActionCard = viewModel.getEmptyState();
                viewModelHeaderViewModel = viewModel.getToolbar();
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Re-registering on each read follows a replaced LiveData and clears the observer
                // when the model is null.
                updateLiveDataRegistration(1, viewModelRefreshing);

                // safeUnbox turns a missing LiveData or a null value into false, which stops the
                // refresh spinner.
                viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recyclerData
                    viewModelDevicesCount = viewModel.getUiState();
                }
                updateLiveDataRegistration(2, viewModelDevicesCount);

                if (viewModelDevicesCount != null) {
                    viewModelDevicesCountGetValue = viewModelDevicesCount.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedTitle
                    viewModelSelectedTitle = viewModel.getRoomDescription();
                }
                updateLiveDataRegistration(3, viewModelSelectedTitle);

                if (viewModelSelectedTitle != null) {
                    viewModelSelectedTitleGetValue = viewModelSelectedTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                }
                updateLiveDataRegistration(4, viewModelEmptyVisibility);

                // A null value unboxes to 0, which is View.VISIBLE.
                viewModelEmptyVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEmptyVisibility != null ? viewModelEmptyVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyCalloutVisibility
                    viewModelEmptyCalloutVisibility = viewModel.getEmptyCalloutVisibility();
                }
                updateLiveDataRegistration(5, viewModelEmptyCalloutVisibility);

                viewModelEmptyCalloutVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEmptyCalloutVisibility != null ? viewModelEmptyCalloutVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            this.refreshLayout.setRefreshing(viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full refresh, which the constructor triggers once.
            BindingHelpers.setOnRefreshListener(this.refreshLayout, this.refreshListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // One value drives the list, the empty text and the compose container alike, so all
            // three are shown or hidden together.
            this.deviceList.setVisibility(viewModelEmptyVisibilityGetValue);
            this.emptyText.setVisibility(viewModelEmptyVisibilityGetValue);
            this.composeContainer.setVisibility(viewModelEmptyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingHelpers.setAdapter(this.deviceList, viewModelSelectAdapter);
            // The footer and toolbar receive their models here; their own views update in the
            // executeBindingsOn calls at the end.
            this.footer.setComposeModel(viewModelActionCard);
            this.toolbar.setViewModel(viewModelHeaderViewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            RecyclerViewExtensions.setRecyclerData(this.deviceList, viewModelDevicesCountGetValue, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelSelectedTitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The footer's root visibility comes from emptyCalloutVisibility, separately from the
            // model handed to the footer.
            this.footer.getRoot().setVisibility(viewModelEmptyCalloutVisibilityGetValue);
        }
        // Children run after the parent has set their inputs, so a single pass renders the whole
        // screen.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public final void run(int index) {
        // localize variables for thread safety
        // viewModel
        SelectDevicesViewModel viewModel = this.viewModel;

        // The index from RefreshListener is not used; the field is copied once so the check and
        // the call see the same model, and with no model bound a swipe has no effect here.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadDeviceList();
        }
    }
}
