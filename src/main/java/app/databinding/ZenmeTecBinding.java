/*
 * Binds a setup screen to a ZenmeTecViewModel: a list, a title text and three included layouts
 * showing an empty-state hint, a loading indicator and a retry prompt. The view model supplies the
 * list adapter and config, plus three LiveData integers that become the included layouts'
 * visibilities. setViewModel and LiveData changes set bits in mDirtyFlags, and executeBindings
 * reapplies only the affected pieces. The flag bits are: 1 retry, 2 progress, 4/8/16 included
 * layouts, 32 empty state, 64 view model replaced, 128 full rebind. Clicks come back through
 * performClick, which calls showSetupSettings or startScan.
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

import app.bindings.BindingHelpers;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import adapter.BaseRecyclerAdapter;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel;

public class ZenmeTecBinding extends ZenmeTecFragmentBinding implements app.databinding.callbacks.ClickListener.ClickAction {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight view slots. The three layouts are included in the root, slot 0, and their
    // bindings land in slots 3, 4 and 5; the two views found by id take slots 6 and 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"layout_empty_state", "layout_loading_indicator", "layout_retry"}, new int[] {3, 4, 5}, new int[] {com.garlerio.smarthome.R.layout.layout_empty_state, com.garlerio.smarthome.R.layout.layout_loading_indicator, com.garlerio.smarthome.R.layout.layout_retry});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.garlerio.smarthome.R.id.fritz_box_scan_text_view_title, 6);
    sViewsWithIds.put(com.garlerio.smarthome.R.id.fritz_box_scan_button_primary_button, 7);
  }

  // views
  private final android.view.View.OnClickListener retryClick;
  private final ConstraintLayout root;

  private final android.view.View.OnClickListener scanClick;

  public ZenmeTecBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ZenmeTecBinding(DataBindingComponent bi, View root, Object[] bindings) {
    // The slots map to the superclass arguments: 7 the ComposeView, 1 a text view, 2 the list, 3
    // to 5 the included bindings, 6 another text view. The localFieldCount of 6 covers observer
    // slots 0 to 5.
    super(bi, root, 6
        , (ComposeView) bindings[7], (TextView) bindings[1], (XRecyclerView) bindings[2], (app.databinding.TextImageBinding) bindings[3]
        , (app.databinding.ProgressTextBinding2) bindings[4], (app.databinding.TextValueBinding) bindings[5], (TextView) bindings[6]
        );
    this.titleView.setTag(null);
    this.recyclerView.setTag(null);
    // Registers each included binding as a child, so changes inside them are routed through this
    // binding.
    setContainedBinding(helpBanner);
    setContainedBinding(scanButton);
    setContainedBinding(mTextValue);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    this.retryClick = new app.databinding.callbacks.ClickListener(this, 2);
    this.scanClick = new app.databinding.callbacks.ClickListener(this, 1);
    // Sets the full-rebind bit, so the first pass also applies the fixed texts and the click
    // listeners.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long bindingFlagsSnapshot;
    // Take and clear the flags under the lock, so a change that arrives mid-pass sets a new bit
    // for the next pass.
    synchronized(this) {
        bindingFlagsSnapshot = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    BaseRecyclerAdapter viewModelAdapter = null;
    RecyclerData viewModelListConfig = null;
    LiveData<Integer> viewModelRetryVisibility = null;
    LiveData<Integer> viewModelProgressVisibility = null;
    LiveData<Integer> viewModelEmptyStateVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRetryVisibilityGetValue = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibilityGetValue = 0;
    com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel viewModel = this.mViewModel;

    // Each read is gated by the bits that can change it. For example, a retry visibility update
    // sets only 0x1, so only getRetryVisibility is reread and only the retry layout's visibility
    // is set.
    if ((bindingFlagsSnapshot & ((1l << 0) | (1l << 1) | (1l << 5) | (1l << 6) | (1l << 7))) != 0) {


        // The adapter and list config come from plain getters that are not observed, so they are
        // reread only on a view model swap or a full rebind.
        if ((bindingFlagsSnapshot & ((1l << 6) | (1l << 7))) != 0) {
                if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.getListConfig()
                        viewModelListConfig = viewModel.getListConfig();
                }
        }
        if ((bindingFlagsSnapshot & ((1l << 0) | (1l << 6) | (1l << 7))) != 0) {
                if (viewModel != null) {
                        // read viewModel.getRetryVisibility()
                        viewModelRetryVisibility = viewModel.getRetryVisibility();
                }

                // Observes the retry LiveData in slot 0 and replaces any earlier one. With no view
                // model the slot is cleared and safeUnbox yields 0, which is View.VISIBLE, so the
                // retry layout is shown.
                updateLiveDataRegistration(0, viewModelRetryVisibility);

                // read safeUnbox(viewModel.getRetryVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRetryVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRetryVisibility != null ? viewModelRetryVisibility.getValue() : null);
        }
        if ((bindingFlagsSnapshot & ((1l << 1) | (1l << 6) | (1l << 7))) != 0) {
                if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                }

                // Slot 1 holds the progress visibility, and the same null rule applies: a missing
                // value leaves the loading layout visible.
                updateLiveDataRegistration(1, viewModelProgressVisibility);

                // read safeUnbox(viewModel.getProgressVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
        }
        if ((bindingFlagsSnapshot & ((1l << 5) | (1l << 6) | (1l << 7))) != 0) {
                if (viewModel != null) {
                        // read viewModel.getEmptyStateVisibility()
                        viewModelEmptyStateVisibility = viewModel.getEmptyStateVisibility();
                }

                // This uses slot 5, not 2, because slots 2 to 4 belong to the included bindings.
                updateLiveDataRegistration(5, viewModelEmptyStateVisibility);

                // read safeUnbox(viewModel.getEmptyStateVisibility().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEmptyStateVisibility != null ? viewModelEmptyStateVisibility.getValue() : null);
        }
    }
    // batch finished
    if ((bindingFlagsSnapshot & (1l << 7)) != 0) {
            // The fixed strings and click listeners depend on nothing in the view model, so they
            // are applied only on a full rebind (0x80), for example the first pass after
            // construction.
            this.titleView.setOnClickListener(this.scanClick);
            this.helpBanner.setText(getRoot().getResources().getString(com.garlerio.smarthome.R.string.initial_setup_fritz_box_scan_empty_state_hint));
            this.scanButton.setStatus(getRoot().getResources().getString(com.garlerio.smarthome.R.string.initial_setup_fritz_box_scan_loading_indicator_hint));
            // The listener goes on the retry layout's root view, so a tap anywhere on it calls
            // startScan.
            this.mTextValue.getRoot().setOnClickListener(this.retryClick);
            this.mTextValue.setValue(getRoot().getResources().getString(com.garlerio.smarthome.R.string.initial_setup_fritz_box_scan_retry_scan_hint));
    }
    if ((bindingFlagsSnapshot & ((1l << 6) | (1l << 7))) != 0) {
                // Without a view model, null is passed here for both the adapter and the config.
                BindingHelpers.setAdapter(this.recyclerView, viewModelAdapter);
                RecyclerViewExtensions.setRecyclerData(this.recyclerView, viewModelListConfig, null);
    }
    if ((bindingFlagsSnapshot & ((1l << 5) | (1l << 6) | (1l << 7))) != 0) {
            this.helpBanner.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibilityGetValue);
    }
    if ((bindingFlagsSnapshot & ((1l << 1) | (1l << 6) | (1l << 7))) != 0) {
            this.scanButton.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue);
    }
    if ((bindingFlagsSnapshot & ((1l << 0) | (1l << 6) | (1l << 7))) != 0) {
            this.mTextValue.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRetryVisibilityGetValue);
    }
    // Flush the included bindings now, so the text, status and value set above take effect in this
    // pass.
    ViewDataBinding.executeBindingsOn(helpBanner);
    ViewDataBinding.executeBindingsOn(scanButton);
    ViewDataBinding.executeBindingsOn(mTextValue);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 7 alone drives every branch, so this overwrites the flags instead of ORing.
            this.mDirtyFlags = 0x80l;
    }
    // The included bindings are invalidated too, because their own state is not covered by this
    // binding's flags.
    helpBanner.invalidateAll();
    scanButton.invalidateAll();
    mTextValue.invalidateAll();
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any own bit is set or any included binding still has work.
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (helpBanner.hasPendingBindings()) {
            return true;
        }
    if (scanButton.hasPendingBindings()) {
            return true;
        }
    if (mTextValue.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false and changes nothing.
    if (8 == variableId) {
      setViewModel((com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 6 rereads every view model value and re-registers the three LiveData, but keeps the
      // fixed texts and listeners from the last full rebind.
      this.mDirtyFlags |= 0x40l;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 1 and 5 are the visibility LiveData, and slots 2 to 4 are the included bindings. A
    // handler sets its bit only for fieldId 0 and then returns true, which lets the base class
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRetryVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelEmptyState((app.databinding.TextImageBinding) object, fieldId);
      case 3 :
        return onChangeViewModelLoading((app.databinding.ProgressTextBinding2) object, fieldId);
      case 4 :
        return onChangeViewModelRetry((app.databinding.TextValueBinding) object, fieldId);
      case 5 :
        return onChangeViewModelEmptyStateVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRetryVisible(androidx.lifecycle.MutableLiveData ViewModelRetryVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.MutableLiveData ViewModelLoadingVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEmptyState(app.databinding.TextImageBinding ViewModelEmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoading(app.databinding.ProgressTextBinding2 ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRetry(app.databinding.TextValueBinding ViewModelRetry, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x10l;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelEmptyStateVisible(androidx.lifecycle.MutableLiveData ViewModelEmptyStateVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x20l;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Hands the owner to each included binding, so that their LiveData follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    helpBanner.setLifecycleOwner(lifecycleOwner);
    scanButton.setLifecycleOwner(lifecycleOwner);
    mTextValue.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void performClick(int flag, android.view.View callbackArg_0) {
    switch(flag) {
      case 1: {
        com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.showSetupSettings();
        }
        break;
      }
      case 2: {
        com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
          viewModel.startScan();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffl;
}
