/*
 * Concrete binding for the login help dialog. The constructor maps the inflated views into an
 * array, hands the needed ones to the base class and creates a click callback, then invalidateAll
 * marks a full rebind and requests it. executeBindings later clears the dirty bits under the lock
 * and, on the full-invalidate bit, attaches the callback to the icon. A tap then runs
 * performClick, which dismisses the current view model if one is set. setVariable and setViewModel
 * only record the model and mark bit 0x1, which executeBindings does not act on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callbacks.ClickListener;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.initialsetup.login.LoginHelpDialogViewModel;

public class LoginHelpDialogBindingImpl extends LoginHelpDialogBinding implements ClickListener.ClickAction {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.login_help_title, 2);
    sViewsWithIds.put(R.id.login_help_content, 3);
    sViewsWithIds.put(R.id.login_help_description, 4);
  }

  /**
   * Bit field of pending changes, where 0x1 means the view model changed and 0x2 means a full
   * invalidate; it starts with all bits set.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener callback;

  public LoginHelpDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of five views, with the root at index 0, the icon at 1 and the
    // ids in sViewsWithIds at 2 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }

  private LoginHelpDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 3 is cast to RelativeLayout for the container, and indices 2 and 4 to TextViews for
    // title and content, matching the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.icon.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to performClick, which does not check it.
    this.callback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting exactly 0x2 replaces any pending 0x1 bit, which executeBindings never reads
      // anyway.
      mDirtyFlags = 0x2L;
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
    // Only variable id 8 is accepted; any other id returns false so the caller knows this binding
    // has no such variable.
    if (8 == variableId) {
      setViewModel((LoginHelpDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(LoginHelpDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidate re-attaches the listener; a view model change alone sets just 0x1, so
    // no view work follows from it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.icon.setOnClickListener(callback);
    }
  }
  // callback impls
  @Override
  public final void performClick(int sourceId , android.view.View callbackArg_0) {
    LoginHelpDialogViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // The view model is read once into a local, so a tap before any model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.dismiss();
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel
  //   flag 1 (0x2L): null
  // flag mapping end
}
