/*
 * Binds the floor plan screen: room and device lists, a compose view, a title, a back icon and an
 * included card container built from layout_floorplan_toolbar. It observes five LiveData values
 * from FloorPlanViewModel under local field ids 0, 1, 2, 3 and 5, and each change sets one low bit
 * in dirtyFlags. Bit 0x40 marks a new model and 0x80 a full invalidation. executeBindings reads
 * only the values whose masks match, updates the matching views, then runs the card container's
 * own pending bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * that included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindings.BindingHelpers;
import app.common.PlaceholderAdapter;
import app.databinding.callbacks.ClickListener;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.floorplan2.FloorPlanOptionsButtons;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.FloorPlanViewModel;

@SuppressWarnings("unchecked")
public class FloorPlanFragmentBinding extends FloorPlanBinding implements ClickListener.ClickAction {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table has 8 slots, like the bindings array. The view in slot 4 includes
    // layout_floorplan_toolbar, whose binding lands in slot 7 and becomes cardContainer.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(4, new String[] {
        "layout_floorplan_toolbar"
    }, new int[] {
        7
    }, new int[] {
        R.layout.layout_floorplan_toolbar
    });
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout6;

  @Nullable
  private final View.OnClickListener backClickListener;

  private long dirtyFlags = -1;
  public FloorPlanFragmentBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FloorPlanFragmentBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Six local fields cover ids 0 to 5, the ids onFieldChange switches on.
    super(bindingComponent, root, 6, (ImageView) bindings[6], (XRecyclerView) bindings[1],
        (XRecyclerView) bindings[2],
        (ComposeView) bindings[3], (TextView) bindings[5], (CardContainerBinding) bindings[7],
        (ConstraintLayout) bindings[4]);
    this.backIcon.setTag(null);
    this.roomList.setTag(null);
    this.deviceList.setTag(null);
    this.composeContent.setTag(null);
    this.titleText.setTag(null);
    // Links cardContainer to this binding so that rebind requests from it are routed through this
    // one.
    setContainedBinding(this.cardContainer);
    this.rootLayout6 = (ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.backClickListener = new ClickListener(this, 1);
    // This sets dirtyFlags to 128 only. Every read mask below includes 128, so the first pass
    // reads all model values and attaches the back listener.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final FloorPlanViewModel model = this.model;
    PlaceholderAdapter floorPlanAdapter = null;
    FloorPlanOptionsButtons roomOptionsButtonsViewModel = null;
    RecyclerData deviceListData = null;
    RecyclerData roomListData = null;
    int floorPlanVisibility = 0;
    int titleVisibility = 0;
    int backIconVisibility = 0;
    // 239 covers every bit except 0x10, so a pass flagged only by onChangeToolbar makes no model
    // reads here.
    if ((dirtyFlags & 239L) != 0) {
      // The adapter and the options buttons come from plain getters with no LiveData. They are
      // re-read only on a new model (0x40) or a full invalidation (0x80).
      if ((dirtyFlags & 192L) != 0) {if (model != null) {
        // read model.getFloorPlanAdapter()
        floorPlanAdapter = model.getFloorPlanAdapter();
        // read model.getRoomOptionsButtons()
        roomOptionsButtonsViewModel = model.getRoomOptionsButtons();
      }
      }
      // Mask 193 is 0x80, 0x40 and 1 together: a full pass, a new model or a device list change.
      // Example: a device list update sets bit 1, so this block runs, while 1 & 192 is 0 and the
      // adapter is left alone.
      if ((dirtyFlags & 193L) != 0) {
        // read model.getDeviceListState()
        LiveData<RecyclerData> deviceListState = model != null ? model.getDeviceListState() : null;
        // Observes this LiveData under local field 0 and replaces any earlier registration for
        // that id. With a null model it passes null, which drops the old one.
        updateLiveDataRegistration(0, deviceListState);
        if (deviceListState != null) {
          deviceListData = deviceListState.getValue();
        }
      }
      if ((dirtyFlags & 194L) != 0) {
        // read model.getFloorPlanVisibility()
        LiveData<Integer> floorPlanVisibilityState = model != null ? model.getFloorPlanVisibility() : null;
        updateLiveDataRegistration(1, floorPlanVisibilityState);
        // safeUnbox turns a missing value into 0, which is View.VISIBLE, so a null model or an
        // unset LiveData leaves the view shown.
        floorPlanVisibility = ViewDataBinding.safeUnbox(
            floorPlanVisibilityState != null ? floorPlanVisibilityState.getValue() : null);
      }
      if ((dirtyFlags & 196L) != 0) {
        // read model.getRoomListState()
        LiveData<RecyclerData> roomListState = model != null ? model.getRoomListState() : null;
        updateLiveDataRegistration(2, roomListState);
        if (roomListState != null) {
          roomListData = roomListState.getValue();
        }
      }
      if ((dirtyFlags & 200L) != 0) {
        // read model.getTitleVisibility()
        LiveData<Integer> titleVisibilityState = model != null ? model.getTitleVisibility() : null;
        updateLiveDataRegistration(3, titleVisibilityState);
        titleVisibility = ViewDataBinding.safeUnbox(
            titleVisibilityState != null ? titleVisibilityState.getValue() : null);
      }
      if ((dirtyFlags & 224L) != 0) {
        // read model.getBackIconVisibility()
        LiveData<Integer> backIconVisibilityState = model != null ? model.getBackIconVisibility() : null;
        // Field id 4 belongs to the card container in onFieldChange, so back icon visibility is
        // observed under id 5 and flags bit 0x20.
        updateLiveDataRegistration(5, backIconVisibilityState);
        backIconVisibility = ViewDataBinding.safeUnbox(
            backIconVisibilityState != null ? backIconVisibilityState.getValue() : null);
      }
    }
    if ((dirtyFlags & 224L) != 0) {
      this.backIcon.setVisibility(backIconVisibility);
    }
    if ((dirtyFlags & 128L) != 0) {
      this.backIcon.setOnClickListener(this.backClickListener);
    }
    // The room list data is reapplied only on a room list change (bit 4), a new model or a full
    // pass.
    if ((dirtyFlags & 196L) != 0) {
      RecyclerViewExtensions.setRecyclerData(this.roomList, roomListData, null);
    }
    if ((dirtyFlags & 192L) != 0) {
      // Within one pass the adapter is set before the device list data below is applied.
      BindingHelpers.setAdapter(this.deviceList, floorPlanAdapter);
      this.cardContainer.setViewModel(roomOptionsButtonsViewModel);
    }
    if ((dirtyFlags & 193L) != 0) {
      RecyclerViewExtensions.setRecyclerData(this.deviceList, deviceListData, null);
    }
    if ((dirtyFlags & 194L) != 0) {
      this.composeContent.setVisibility(floorPlanVisibility);
      // One visibility value drives both the compose content and the card container's root.
      this.cardContainer.getRoot().setVisibility(floorPlanVisibility);
    }
    if ((dirtyFlags & 200L) != 0) {
      this.titleText.setVisibility(titleVisibility);
    }
    // Runs the card container's pending bindings, including a view model it may have just been
    // given above, in this same pass.
    ViewDataBinding.executeBindingsOn(this.cardContainer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included card container also counts as pending for this binding.
    if (this.cardContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 128;
    }
    // The card container is invalidated too, so a full pass here also redraws the included
    // toolbar.
    this.cardContainer.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The ids match the registrations in executeBindings: 0 is the device list, 1 floor plan
    // visibility, 2 the room list, 3 title visibility and 5 back icon visibility. Id 4 is the card
    // container.
    switch (localFieldId) {
      case 0 :
      return onChangeTitleData((MutableLiveData) object, fieldId);
      case 1 :
      return onChangeLoadingState((MutableLiveData) object, fieldId);
      case 2 :
      return onChangeErrorState((MutableLiveData) object, fieldId);
      case 3 :
      return onChangeSubtitleData((MutableLiveData) object, fieldId);
      case 4 :
      return onChangeToolbar((CardContainerBinding) object, fieldId);
      case 5 :
      return onChangeSelectedState((MutableLiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler reacts only to fieldId 0, a whole-value change, and sets its one bit. Returning
   * true tells the framework a rebind is needed.
   */
  private boolean onChangeTitleData(final MutableLiveData TitleData, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(final MutableLiveData LoadingState, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeErrorState(final MutableLiveData ErrorState, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitleData(final MutableLiveData SubtitleData, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(final CardContainerBinding Toolbar, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSelectedState(final MutableLiveData SelectedState, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the card container observe its own LiveData with the same
    // lifecycle.
    this.cardContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted, and any other id returns false.
    if (8 == variableId) {
      setViewModel((FloorPlanViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable final FloorPlanViewModel ViewModel) {
    this.model = ViewModel;
    synchronized (this) {
      // Flag 0x40 is part of every mask from 192 up, so each model-dependent read runs again on
      // the next pass.
      dirtyFlags |= 0x40;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void performClick(final int sourceId, final View view) {
    // sourceId is not checked because backIcon carries the only listener, created with id 1. With
    // no model set, the tap does nothing.
    final FloorPlanViewModel model = this.model;

    if ((model != null ? true : false)) {
      model.onBackClicked();
    }
  }
}
