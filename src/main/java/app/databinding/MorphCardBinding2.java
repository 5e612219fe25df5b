/*
 * Binds four plain variables to a card with an icon and a title: a background color int, a label,
 * an icon drawable and a click listener. None of them is observable, so only the setters mark
 * dirty bits and request a rebind. executeBindings then applies just the values whose bits are
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.views.NewMorphCard;

public class MorphCardBinding2 extends NewMorphCardItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The statistics icon is found by its id at index 3 instead of by a binding tag, and
     * executeBindings never touches it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statistics_icon, 3);
    }

    private long dirtyFlags = -1L;

    public MorphCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int iconRes = this.iconRes;
        String label = this.label;
        Drawable icon = this.icon;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Bits: 1 iconRes, 2 label, 4 icon, 8 click listener, 16 full rebind. Each mask joins one
        // setter's bit with 16, for example 17 = 16 | 1.
        long flagsIconRes = dirtyFlags & 17L;
        long flagsLabel = dirtyFlags & 18L;
        long flagsClickListener = dirtyFlags & 24L;
        long flagsIcon = dirtyFlags & 20L;
        if (flagsIcon != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }

        if (flagsLabel != 0L) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }

        if (flagsClickListener != 0L) {
            this.card.setOnClickListener(clickListener);
        }

        if (flagsIconRes != 0L) {
            // The value held in iconRes is passed directly as the card's background color int.
            this.card.setCardBackgroundColor(iconRes);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered (the constructor passes 0 local fields), so there is never
        // a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 2, 7, 5 and 6 map to the four setters; a null value for id 2 fails when it is
        // unboxed to int.
        if (2 == variableId) {
            this.setIconRes((Integer) value);
        } else if (7 == variableId) {
            this.setLabel((String) value);
        } else if (5 == variableId) {
            this.setIcon((Drawable) value);
        } else if (6 == variableId) {
            this.setClickListener((View.OnClickListener) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    private MorphCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root card, 1 the icon, 2 the title and 3 the statistics icon.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2],
                (NewMorphCard) bindings[0]);
        // Clears the tags that mapBindings used on the three bound views, then tags the root with
        // this binding.
        iconView.setTag(null);
        titleText.setTag(null);
        card.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
