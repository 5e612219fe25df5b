/*
 * Binds a card layout to an observable IconPickerItem held in mViewModel. The image view shows the
 * drawable stored in the item's ObservableField, and clicks on the card call the item's onClick.
 * The item is observed in slot 0 and its drawable field in slot 1, so a change notified by either
 * sets a dirty bit and leads to executeBindings. That method re-reads and re-registers the field
 * before updating the image.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.databinding.callbacks.ClickListener;
import app.ui.iconpicker.IconPickerItem;
import com.garlerio.smarthome.views.NewMorphCard;

public class MorphCardBinding5 extends BaseViewModelBinding2 implements ClickListener.ClickAction {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final NewMorphCard morphCard;

  @NonNull
  private final AppCompatImageView iconView;

  @NonNull
  private final View.OnClickListener clickListener;

  /**
   * Bits: 0x1 item replaced or changed, 0x2 drawable field changed, 0x4 full rebind. The
   * constructor's invalidateAll replaces the -1 start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public MorphCardBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MorphCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 matches the two observation slots used below: 0 for the item and 1 for its drawable
    // field.
    super(bindingComponent, root, 2
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.morphCard = (NewMorphCard) bindings[1];
    this.morphCard.setTag(null);
    this.iconView = (AppCompatImageView) bindings[2];
    this.iconView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    // rebind always
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((IconPickerItem) object, fieldId);
      case 1 :
        return onChangeDrawable((ObservableField<Drawable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(IconPickerItem model, int fieldId) {
    // Only fieldId 0 marks the item dirty, and any other fieldId returns false. onChangeDrawable
    // applies the same rule to its own bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDrawable(ObservableField<Drawable> drawable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IconPickerItem model = mViewModel;
    Drawable drawableDrawable = null;

    // 0x7 covers every bit, so each pass re-reads model.getBinding() and re-registers slot 1. When
    // the item is replaced, the observer moves to the new item's field.
    if ((dirtyFlags & 0x7L) != 0) {
        // read model.binding
        ObservableField<Drawable> binding = null;
        if (model != null) {
          binding = model.getBinding();
        }
        updateRegistration(1, binding);
        if (binding != null) {
          drawableDrawable = binding.get();
        }
    }
    // The listener and the background colour are set only on a full rebind. The colour comes from
    // the colorPrimary resource, resolved for the card view.
    if ((dirtyFlags & 0x4L) != 0) {
        this.morphCard.setOnClickListener(this.clickListener);
      this.morphCard.setCardBackgroundColor(ViewDataBinding.getColorFromResource(this.morphCard, com.garlerio.smarthome.R.color.colorPrimary));
    }
    // With no item, no field or an empty field, the drawable is null and is still passed to
    // setImageDrawable.
    if ((dirtyFlags & 0x7L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconView, drawableDrawable);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void performClick(int position, android.view.View view) {
    // localize variables for thread safety
    IconPickerItem model = mViewModel;
    boolean modelNotNull = false;
    // model != null
    modelNotNull = (model) != (null);
    // Both arguments are ignored, and without an item a click does nothing.
    if (modelNotNull) {
      model.onClick();
    }
  }
  public void setViewModel(@Nullable IconPickerItem viewModel) {
    // Registering before storing makes slot 0 observe the new item, so its later change
    // notifications reach onChangeModel.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8, the id setViewModel passes to notifyPropertyChanged, is accepted; other
    // ids return false.
    if (8 == variableId) {
      setViewModel((IconPickerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
