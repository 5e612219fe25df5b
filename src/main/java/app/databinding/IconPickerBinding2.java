/*
 * Binds an icon-picker layout to the IconPickerViewModel in mViewModel. The list view receives the
 * model's list state through RecyclerViewExtensions.setRecyclerData, and clicks on the icon view
 * call the model's emitDismiss. setModel records a dirty bit and requests a rebind, and
 * executeBindings then reads the list state and hands it to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;
import app.databinding.callbacks.ClickListener;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.device.icon.IconPickerViewModel;

public class IconPickerBinding2 extends IconPickerBinding implements ClickListener.ClickAction {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garlerio.smarthome.R.id.icon_picker_title, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // listeners
  @NonNull
  private final View.OnClickListener clickListener;

  /**
   * Bits: 0x1 model replaced, 0x2 full rebind. The constructor's invalidateAll replaces the -1
   * start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public IconPickerBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IconPickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1]
        , (XRecyclerView) bindings[2]
        , (TextView) bindings[3]
    );
    this.icon.setTag(null);
    this.iconList.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    // rebind always
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so this binding rebinds only after setModel or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IconPickerViewModel model = mViewModel;
    RecyclerData listStateModelListState = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // With no model the list state is null, and that null is still passed to setRecyclerData
      // below.
      listStateModelListState = (model != null) ? model.getListState() : null;
    }
    // The click listener is attached only on a full rebind. It does not need re-attaching when the
    // model changes, because performClick reads mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.icon.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RecyclerViewExtensions.setRecyclerData(this.iconList, listStateModelListState, null);
    }
  }

  public void setModel(@Nullable IconPickerViewModel model) {
    this.mViewModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8, the id setModel passes to notifyPropertyChanged, is accepted; other ids
    // return false.
    if (8 == variableId) {
      setModel((IconPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Listener Stub Implementations
  @Override
  public final void performClick(int position, android.view.View view) {
    // localize variables for thread safety
    IconPickerViewModel model = mViewModel;
    boolean modelNotNull = false;
    // model != null
    modelNotNull = (model) != (null);
    // Both arguments are ignored. With no model set a click does nothing; otherwise the model's
    // emitDismiss runs.
    if (modelNotNull) {
      model.emitDismiss();
    }
  }

}
