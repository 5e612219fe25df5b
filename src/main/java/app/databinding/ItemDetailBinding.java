/*
 * Binds a debug device row to a DebugDeviceItem: the title shows the item's device name, and a
 * click on the indicator view calls the item's onItemClick. setModel registers the item as local
 * field 0, so a whole-object change notified by the item marks bit 0x1 and the next pass re-reads
 * the name. Bit 0x2, set by invalidateAll, additionally attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callbacks.ClickListener;
import debug.ui.DebugDeviceItem;

public class ItemDetailBinding extends TitleTextBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final View indicatorView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ItemDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observable slot, used for the model itself.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );

        this.titleText.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.indicatorView = (View) bindings[2];
        this.indicatorView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeModel(final DebugDeviceItem model, final int fieldId) {
        // field id 0: the whole model changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DebugDeviceItem model = viewModel;
        // The name is read only when bit 0x1 or 0x2 is set, and stays null without a model, which
        // clears the title. Example: a model change leaves the flags at 0x1, so the title updates
        // and the listener block below is skipped.
        final String deviceName = ((dirtyFlags & 0x3L) != 0) && model != null ? model.getDeviceName() : null;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, deviceName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once per full rebind; the click handler reads viewModel when clicked, so
            // later model swaps need no reattachment.
            this.indicatorView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DebugDeviceItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the view model variable
        if (8 == variableId) {
            setModel((DebugDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable final DebugDeviceItem model) {
        // Registering before assigning moves observation to the new item; passing null drops the
        // old registration, and the next pass sets a null title.
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void performClick(final int index, final View view) {
        final DebugDeviceItem model = viewModel;
        if (model != null) {
            model.onItemClick();
        }
    }
}
