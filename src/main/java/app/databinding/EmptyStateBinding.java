/*
 * Shows a title and a subtitle on a layout: setTitle fills the TextViewWithImages and setSubtitle
 * fills the label. Each setter records a dirty bit and requests a rebind, and executeBindings
 * writes only the strings whose bits are set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlerio.smarthome.views.TextViewWithImages;

public class EmptyStateBinding extends TextWithImagesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garlerio.smarthome.R.id.layout_empty_state_icon, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bits: 0x1 subtitle, 0x2 title, 0x4 full rebind. The constructor's invalidateAll replaces the
   * -1 start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextViewWithImages) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
    );
    this.textWithImages.setTag(null);
    this.label.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is an observable object, so nothing is registered and changes arrive only
    // through the setters.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitle = mSubtitle;
    java.lang.String title = mTitle;

    // 0x6 means title (0x2) or full rebind (0x4), and 0x5 below means subtitle (0x1) or full
    // rebind. Calling setTitle alone therefore leaves the label untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter
          .setText(this.textWithImages, title);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.label, subtitle);
    }
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String subtitle) {
    this.mSubtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 7 is the subtitle and id 1 is the title, matching the ids the two setters pass
    // to notifyPropertyChanged. Any other id returns false.
    if (7 == variableId) {
      setSubtitle((java.lang.String) variable);
    } else if (1 == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
