/*
 * Binds the room selection screen: a room list fed by SelectRoomViewModel and an included default
 * toolbar whose HeaderViewModel also comes from that model. Bit 1 marks a list LiveData change, 2
 * a toolbar binding change, 4 a new model and 8 a full invalidation. executeBindings takes the
 * flags under the lock, reads only what the matching masks ask for, and finishes by running the
 * toolbar's own bindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapter.BaseRecyclerAdapter;
import app.bindings.BindingHelpers;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.ui.controls.HeaderViewModel;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.floorplan.select.room.SelectRoomViewModel;

@SuppressWarnings("unchecked")
public class SelectRoomFragmentBinding extends SelectRoomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes layout_default_toolbar, whose binding fills slot 2 and becomes
    // roomItem. Slot 1 is the room list.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {
        "layout_default_toolbar"
    }, new int[] {
        2
    }, new int[] {
        R.layout.layout_default_toolbar
    });
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public SelectRoomFragmentBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SelectRoomFragmentBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Two local fields: id 0 is the list LiveData and id 1 is the included toolbar.
    super(bindingComponent, root, 2, (XRecyclerView) bindings[1], (DefaultToolbarBinding) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.roomList.setTag(null);
    // Links the toolbar binding to this one so that its rebind requests are routed here.
    setContainedBinding(this.roomItem);
    setRootTag(root);
    // This sets dirtyFlags to 8. Masks 12 and 13 both include 8, so the first pass reads
    // everything.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final SelectRoomViewModel model = this.model;
    HeaderViewModel selectionListViewModel = null;
    BaseRecyclerAdapter eventsAdapter = null;
    boolean listStateGetValueNull = false;
    RecyclerData listStateGetValue = null;
    if ((dirtyFlags & 13L) != 0) {
      // The header model and the adapter come from plain getters, so only a new model (4) or a
      // full pass (8) re-reads them.
      if ((dirtyFlags & 12L) != 0) {if (model != null) {
        // read model.getSelectionList()
        selectionListViewModel = model.getSelectionList();
        // read model.getEvents()
        eventsAdapter = model.getEvents();
      }
      }
      // Example: a new list value sets bit 1. Since 1 & 13 is nonzero, the list is re-read and
      // reapplied, while 1 & 12 is 0, so the adapter and header stay as they are.
      if ((dirtyFlags & 13L) != 0) {
        // read model.getListState()
        LiveData<RecyclerData> localDataGetValue0 = model != null ? model.getListState() : null;
        // Observes the list LiveData under local field 0 and replaces any earlier registration; a
        // null model drops it. In that case the list data stays null and null is applied below.
        updateLiveDataRegistration(0, localDataGetValue0);
        listStateGetValueNull = localDataGetValue0 != null;
        if (listStateGetValueNull) {
          // read model.getListState().getValue()
          listStateGetValue = localDataGetValue0.getValue();
        }
      }
    }
    // The adapter is attached before the list data below in the same pass.
    if ((dirtyFlags & 12L) != 0) {
      BindingHelpers.setAdapter(this.roomList, eventsAdapter);
      this.roomItem.setViewModel(selectionListViewModel);
    }
    if ((dirtyFlags & 13L) != 0) {
      RecyclerViewExtensions.setRecyclerData(this.roomList, listStateGetValue, null);
    }
    // Flushes the toolbar's pending bindings, including a header model it may have just been given
    // above.
    ViewDataBinding.executeBindingsOn(this.roomItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also counts as pending for this binding.
    if (this.roomItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8;
    }
    // A full invalidation reaches the toolbar too, so its views are redrawn on the same rebind.
    this.roomItem.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Id 0 maps to the list LiveData registered in executeBindings, and id 1 to the toolbar
    // binding. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
      return onChangeTitleData((MutableLiveData) object, fieldId);
      case 1 :
      return onChangeToolbar((DefaultToolbarBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Reacts only to fieldId 0, a whole-value change, and sets bit 1 so the next pass re-reads the
   * list.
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

  private boolean onChangeToolbar(final DefaultToolbarBinding Toolbar, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same lifecycle owner, so its LiveData observers follow this screen's
    // lifecycle.
    this.roomItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted, and any other id returns false.
    if (8 == variableId) {
      setViewModel((SelectRoomViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable final SelectRoomViewModel ViewModel) {
    this.model = ViewModel;
    synchronized (this) {
      // Bit 4 is in both masks 12 and 13, so the next pass re-reads every model value, then
      // notifies property 8 and schedules the rebind.
      dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
}
