/*
 * Binds a SwipeRefreshLayout and an included toolbar layout to a BaseDeviceViewModel. setViewModel
 * and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings then takes
 * those bits and rereads only the values behind them. The flag bits are: 1 toolbar binding, 2
 * refreshEnabled, 4 refreshing, 8 view model replaced, 16 full rebind. The refresh listener built
 * in the constructor gets this binding, whose run calls the view model's refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindings.BindingHelpers;
import app.device.viewmodel.BaseDeviceViewModel;
import app.ui.controls.HeaderViewModel;

public class SwipeRefreshToolbarBinding extends SwipeRefreshBaseBinding implements app.databinding.callbacks.RefreshListener.RefreshAction {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three view slots. The toolbar layout is included inside slot 1, the container, and
    // its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, new String[] {"layout_default_toolbar"}, new int[] {2}, new int[] {com.garlerio.smarthome.R.layout.layout_default_toolbar});
    sViewsWithIds = null;
  }

  // views
  private final RelativeLayout container;

  private final SwipeRefreshLayout.OnRefreshListener refreshListener;

  public SwipeRefreshToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a three-slot array: 0 the swipe layout, 1 the container, 2 the included
    // toolbar binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SwipeRefreshToolbarBinding(DataBindingComponent bi, View root, Object[] bindings) {
    super(bi, root, 3
        , (SwipeRefreshLayout) bindings[0], (app.databinding.DefaultToolbarBinding) bindings[2]
        );
    // Clearing the tag removes the marker used to find this view during mapping.
    // setContainedBinding then registers the toolbar binding as a child of this one.
    this.swipeRefresh.setTag(null);
    setContainedBinding(errorBanner);
    this.container = (android.widget.RelativeLayout) bindings[1];
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    this.refreshListener = new app.databinding.callbacks.RefreshListener(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Copy and clear the flags under the lock, so a change that arrives mid-pass sets a fresh bit
    // for the next pass instead of being wiped.
    long bindingFlagsSnapshot;
    synchronized(this) {
        bindingFlagsSnapshot = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelRefreshEnabled = null;
    LiveData<Boolean> viewModelRefreshing = null;
    HeaderViewModel viewModelActionBarState = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshEnabledGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = false;
    BaseDeviceViewModel viewModel = this.mViewModel;

    // Each read is gated by the bits that can change it. For example, a refreshing update sets
    // only 0x4, so only getRefreshing is reread and only setRefreshing runs below.
    if ((bindingFlagsSnapshot & ((1l << 1) | (1l << 2) | (1l << 3) | (1l << 4))) != 0) {


        if ((bindingFlagsSnapshot & ((1l << 3) | (1l << 4))) != 0) {
                if (viewModel != null) {
                        // read viewModel.getActionBarState()
                        viewModelActionBarState = viewModel.getActionBarState();
                }
        }
        if ((bindingFlagsSnapshot & ((1l << 1) | (1l << 3) | (1l << 4))) != 0) {
                if (viewModel != null) {
                        // read viewModel.getRefreshEnabled()
                        viewModelRefreshEnabled = viewModel.getRefreshEnabled();
                }

                // This observes the LiveData in slot 1 and drops any earlier one. With no view
                // model the slot is cleared, and safeUnbox turns the missing value into false.
                updateLiveDataRegistration(1, viewModelRefreshEnabled);

                // read safeUnbox(viewModel.getRefreshEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshEnabledGetValue = ViewDataBinding.safeUnbox(viewModelRefreshEnabled != null ? viewModelRefreshEnabled.getValue() : null);
        }
        if ((bindingFlagsSnapshot & ((1l << 2) | (1l << 3) | (1l << 4))) != 0) {
                if (viewModel != null) {
                        // read viewModel.getRefreshing()
                        viewModelRefreshing = viewModel.getRefreshing();
                }

                updateLiveDataRegistration(2, viewModelRefreshing);

                // read safeUnbox(viewModel.getRefreshing().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
        }
    }
    // batch finished
    if ((bindingFlagsSnapshot & ((1l << 1) | (1l << 3) | (1l << 4))) != 0) {
            this.swipeRefresh.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshEnabledGetValue);
    }
    if ((bindingFlagsSnapshot & ((1l << 2) | (1l << 3) | (1l << 4))) != 0) {
            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGetValue);
    }
    // The listener is attached only on a full rebind (0x10), not on a view model swap, because run
    // reads mViewModel at gesture time.
    if ((bindingFlagsSnapshot & (1l << 4)) != 0) {
            BindingHelpers.setOnRefreshListener(this.swipeRefresh, this.refreshListener);
    }
    if ((bindingFlagsSnapshot & ((1l << 3) | (1l << 4))) != 0) {
            this.errorBanner.setViewModel(viewModelActionBarState);
    }
    // Flushes the toolbar binding now, so the header state set just above is applied in this same
    // pass.
    ViewDataBinding.executeBindingsOn(errorBanner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This overwrites rather than ORs, because bit 4 alone already makes every branch in
            // executeBindings run.
            this.mDirtyFlags = 0x10l;
    }
    errorBanner.invalidateAll();
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorBanner.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 8 is the only one accepted; any other id changes nothing and returns false.
    if (8 == variableId) {
      setViewModel((app.device.viewmodel.BaseDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(app.device.viewmodel.BaseDeviceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 3 rereads every view model value and re-registers both LiveData, but skips the
      // one-time listener setup.
      this.mDirtyFlags |= 0x8l;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot ids match the registrations: 0 is the toolbar, and 1 and 2 are the LiveData. Each
    // handler sets its bit only for fieldId 0 and returns true, which lets the base class schedule
    // a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorBanner((app.databinding.DefaultToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelRefreshEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorBanner(app.databinding.DefaultToolbarBinding ErrorBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRefreshEnabled(androidx.lifecycle.MutableLiveData ViewModelRefreshEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData ViewModelRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4l;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the toolbar binding's LiveData observers follow the same
    // lifecycle.
    errorBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void run(int flag) {
    // The view model is read at call time, so a refresh before any view model is set does nothing.
    app.device.viewmodel.BaseDeviceViewModel viewModel = this.mViewModel;
    boolean viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {
      viewModel.refresh();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffl;
}
