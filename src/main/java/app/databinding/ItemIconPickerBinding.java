/*
 * Tracks separate dirty bits, so a rebind redoes only the work that changed. setViewModel
 * registers the item itself in observer slot 0 and stores it. executeBindings registers the item's
 * drawable field in slot 1 and pushes its value into the image. The card's click listener is
 * attached only on a full invalidation. Clicks come back through performClick to the item's
 * onClick.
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

/**
 * Binding for item_icon_picker.xml: binds an IconPickerItem as the active icon's binding
 * (MorphCardBinding5) does, its icon following the item's observable drawable and card clicks sent
 * to the item, but without the active card's colour. Dirty bits: 0x1 item, 0x2 drawable field,
 * 0x4 full rebind.
 */
public class ItemIconPickerBinding extends BaseViewModelBinding2 implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final NewMorphCard mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4
     * alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemIconPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemIconPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 watches the item, 1 watches its drawable field.
        super(bindingComponent, root, 2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NewMorphCard) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this method sets 0x4, so the click listener is attached only on full
            // invalidation. The listener is final and tied to this binding, so attaching it once
            // is enough.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setViewModel((IconPickerItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable IconPickerItem viewModel) {
        // Registering the item means its own change notifications arrive in onFieldChange with
        // localFieldId 0 and set bit 0x1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) from slots 0 or 1 are handled. For example, a
        // change from the drawable field in slot 1 sets 0x2. That passes the 0x7 mask in
        // executeBindings and reloads the image.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconPickerItem model = mViewModel;
        Drawable drawable = null;
        // Any of the three bits re-reads the field. Re-registering slot 1 each time moves the
        // observer if the item now returns a different ObservableField.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Drawable> binding = model != null ? model.getBinding() : null;
            updateRegistration(1, binding);
            // With no item or no field the drawable stays null, and the image is cleared below.
            if (binding != null) {
                drawable = binding.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawable);
        }
    }

    @Override
    public final void performClick(int position, View view) {
        IconPickerItem model = mViewModel;
        if (model != null) {
            // The source id is ignored because this binding has a single listener.
            model.onClick();
        }
    }
}
