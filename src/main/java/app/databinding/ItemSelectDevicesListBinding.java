/*
 * Shows one row of the device selection. setItem stores the row's DeviceSelectItem, sets the
 * single dirty bit, notifies property 8 and requests a rebind. executeBindings re-registers the
 * three observables and re-attaches the row's click listener. It then copies those values, plus
 * the plain device and room names, into the ImageTextPairBinding views. A tap on the row comes
 * back through performClick to onItemClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callbacks.ClickListener;
import app.selectdevices.DeviceSelectItem;

/**
 * Binding for item_select_devices_list.xml: one device row of the device selection (DeviceSelectItem):
 * its icon, name and room, and the check mark that shows whether it is selected. A tap toggles the
 * selection. Observer slots: 0 icon, 1 check mark, 2 name colour; any change rebinds the row.
 */
public class ItemSelectDevicesListBinding extends ImageTextPairBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener rowClickListener;
    private long mDirtyFlags = -1;

    public ItemSelectDevicesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSelectDevicesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the device icon, 4 the check mark, 2 the name and 3 the room; slot 0 is the
        // row itself. The 3 is the number of observer slots.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
            (TextView) bindings[2], (TextView) bindings[3]);
        this.iconImage.setTag(null);
        this.checkIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only one used, so every change takes the full rebind path.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is taken, and its value is cast straight to DeviceSelectItem.
        if (8 == variableId) {
            setItem((DeviceSelectItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable DeviceSelectItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change from any of the three slots sets the same bit, so the whole row is
        // redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        DeviceSelectItem item = this.mItem;
        ObservableField icon = item != null ? item.getIcon() : null;
        ObservableField check = item != null ? item.getIconState() : null;
        ObservableInt nameColor = item != null ? item.getStatusText() : null;
        // Re-registering moves each observer onto the current item's fields, or drops it when the
        // item is null. A recycled row therefore stops listening to the previous device.
        updateRegistration(0, icon);
        updateRegistration(1, check);
        updateRegistration(2, nameColor);
        // The listener is attached even without an item; performClick then ignores the tap.
        this.mboundView0.setOnClickListener(this.rowClickListener);
        if (item == null) {
            return;
        }
        // The fields are raw ObservableFields, so their values are cast here; a null value clears
        // that image.
        this.iconImage.setImageDrawable((Drawable) icon.get());
        this.checkIcon.setImageDrawable((Drawable) check.get());
        TextViewBindingAdapter.setText(this.titleText, item.getDeviceName());
        // The int from the observed getStatusText is used as the name's text colour. The device
        // and room names are not observed and refresh only on a rebind.
        this.titleText.setTextColor(nameColor.get());
        TextViewBindingAdapter.setText(this.subtitleText, item.getRoomName());
    }

    @Override
    public final void performClick(int sourceId, View view) {
        DeviceSelectItem item = this.mItem;
        // A tap on a row with no item does nothing.
        if (item != null) {
            item.onItemClick();
        }
    }
}
