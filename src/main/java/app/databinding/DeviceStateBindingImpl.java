/*
 * Binds ten LiveData values of a HeatRegulatorBindings card model to the views of a device card
 * layout: seven drive view visibilities and three drive text. Setting the model, or any change in
 * an observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the instance lock and re-reads only the LiveData whose bit, or
 * the model or full-invalidate bit, is set. It re-registers their observers and pushes the values
 * into the matching views. onFieldChange receives LiveData changes, keyed by the slot numbers
 * passed to updateLiveDataRegistration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.heatregulator.HeatRegulatorBindings;
import com.garlerio.smarthome.R;

public class DeviceStateBindingImpl extends DeviceCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // The only id-mapped view is device_state_layout, placed at index 11 of the bindings
        // array; the other views are found by the binding tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_state_layout, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * mapBindings walks the inflated tree into a 12-slot array, indices 0 to 11, which covers the
     * highest index the private constructor reads.
     */
    public DeviceStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeviceStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed-field slots, one per LiveData, slots 0 to 9 as used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at its
        // index, or construction fails with ClassCastException.
        super(bindingComponent, root, 10
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            );
        // Clearing the tags removes the binding markers left on the views once they have been
        // mapped.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.progressBar.setTag(null);
        this.statusIcon.setTag(null);
        this.footerText.setTag(null);
        this.actionIcon.setTag(null);
        // rootLayout (index 0) and contentLayout (index 6) are held only by this class;
        // contentLayout takes the battery value as its visibility.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then forces a first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has views to update.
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
            // This replaces the flags rather than ORing them in: 0x800 is part of every mask in
            // executeBindings, so it alone refreshes all ten values.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public void setCardModel(@Nullable HeatRegulatorBindings CardModel) {
        // mCardModel is the field inherited from DeviceCardBinding. Bit 0x400 is in every mask, so
        // a new model makes executeBindings re-read all ten LiveData and move each observer onto
        // the new model's instances. notifyPropertyChanged(8) tells listeners on this binding that
        // variable 8 changed.
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller that this layout has no such variable; a
        // value of the wrong type for id 8 fails at the cast.
        boolean variableSet = true;
        // 8 is the id of the bound view model variable
        if (8 == variableId) {
            setCardModel((HeatRegulatorBindings) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings. For
        // example, slot 2 is lockState and is cast to MutableLiveData of String, while slot 0 is
        // battery, cast to Integer. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCardModelBattery((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCardModelTargetTemperature((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCardModelLockState((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCardModelModeLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCardModelFooter((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCardModelSignal((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCardModelTemperature((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCardModelWindow((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCardModelSwitchState((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeCardModelHeader((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that any property of the observed object changed
    private boolean onChangeCardModelBattery(MutableLiveData<java.lang.Integer> CardModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2; the next bind re-reads targetTemperature and applies it as statusIcon's
     * visibility.
     */
    private boolean onChangeCardModelTargetTemperature(MutableLiveData<java.lang.Integer> CardModelTargetTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4; the lock state string is then written to subtitleView.
     */
    private boolean onChangeCardModelLockState(MutableLiveData<java.lang.String> CardModelLockState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8; the mode label becomes footerText's text.
     */
    private boolean onChangeCardModelModeLabel(MutableLiveData<java.lang.String> CardModelModeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10; the footer string is written to titleView.
     */
    private boolean onChangeCardModelFooter(MutableLiveData<java.lang.String> CardModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20; signal drives actionIcon's visibility.
     */
    private boolean onChangeCardModelSignal(MutableLiveData<java.lang.Integer> CardModelSignal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40; temperature drives leftIcon's visibility.
     */
    private boolean onChangeCardModelTemperature(MutableLiveData<java.lang.Integer> CardModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80; window drives iconView's visibility.
     */
    private boolean onChangeCardModelWindow(MutableLiveData<java.lang.Integer> CardModelWindow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100; switchState drives progressBar's visibility.
     */
    private boolean onChangeCardModelSwitchState(MutableLiveData<java.lang.Integer> CardModelSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200; header drives rightIcon's visibility.
     */
    private boolean onChangeCardModelHeader(MutableLiveData<java.lang.Integer> CardModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while the
        // views are updating sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts default to null and visibilities to 0; these are the values pushed when the model
        // or a LiveData is missing.
        java.lang.String cardModelLockStateGet = null;
        java.lang.String cardModelFooterGet = null;
        java.lang.String cardModelModeLabelGet = null;
        int cardModelBatteryVisibility = 0;
        int cardModelTargetTemperatureVisibility = 0;
        int cardModelSignalVisibility = 0;
        int cardModelTemperatureVisibility = 0;
        int cardModelWindowVisibility = 0;
        int cardModelSwitchStateVisibility = 0;
        int cardModelHeaderVisibility = 0;

        // The model is read once into a local, so every block below sees the same instance even if
        // setCardModel runs in the meantime.
        HeatRegulatorBindings cardModel = mCardModel;
        LiveData<java.lang.Integer> cardModelBattery = null;
        LiveData<java.lang.Integer> cardModelTargetTemperature = null;
        LiveData<java.lang.String> cardModelLockState = null;
        LiveData<java.lang.String> cardModelModeLabel = null;
        LiveData<java.lang.String> cardModelFooter = null;
        LiveData<java.lang.Integer> cardModelSignal = null;
        LiveData<java.lang.Integer> cardModelTemperature = null;
        LiveData<java.lang.Integer> cardModelWindow = null;
        LiveData<java.lang.Integer> cardModelSwitchState = null;
        LiveData<java.lang.Integer> cardModelHeader = null;

        // 0xfff covers bits 0 to 11; when none of them is set, no value is read.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the field's own bit plus 0x400 (model) and 0x800 (full invalidate).
            // Example: if only battery changed, dirtyFlags is 0x1. Then 0x1 & 0xc01 is nonzero
            // while 0x1 & 0xc02 is zero, so only battery is re-read and only contentLayout's
            // visibility is set.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.battery
                        cardModelBattery = cardModel.getBattery();
                    }
                    // Registering under slot 0 observes this LiveData in place of any earlier one
                    // held in that slot; with a null model, the slot is given null and nothing is
                    // observed.
                    updateLiveDataRegistration(0, cardModelBattery);

                    // read safeUnbox(cardModel.battery.getValue())
                    cardModelBatteryVisibility = ViewDataBinding.safeUnbox(cardModelBattery != null ? cardModelBattery.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.targetTemperature
                        cardModelTargetTemperature = cardModel.getTargetTemperature();
                    }
                    updateLiveDataRegistration(1, cardModelTargetTemperature);

                    // read safeUnbox(cardModel.targetTemperature.getValue())
                    cardModelTargetTemperatureVisibility = ViewDataBinding.safeUnbox(cardModelTargetTemperature != null ? cardModelTargetTemperature.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.lockState
                        cardModelLockState = cardModel.getLockState();
                    }
                    updateLiveDataRegistration(2, cardModelLockState);

                    // A string is read only when its LiveData exists; otherwise the text stays
                    // null.
                    if (cardModelLockState != null) {
                        // read cardModel.lockState.getValue()
                        cardModelLockStateGet = cardModelLockState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.modeLabel
                        cardModelModeLabel = cardModel.getModeLabel();
                    }
                    updateLiveDataRegistration(3, cardModelModeLabel);

                    if (cardModelModeLabel != null) {
                        // read cardModel.modeLabel.getValue()
                        cardModelModeLabelGet = cardModelModeLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.footer
                        cardModelFooter = cardModel.getFooter();
                    }
                    updateLiveDataRegistration(4, cardModelFooter);

                    if (cardModelFooter != null) {
                        // read cardModel.footer.getValue()
                        cardModelFooterGet = cardModelFooter.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.signal
                        cardModelSignal = cardModel.getSignal();
                    }
                    updateLiveDataRegistration(5, cardModelSignal);

                    // read safeUnbox(cardModel.signal.getValue())
                    cardModelSignalVisibility = ViewDataBinding.safeUnbox(cardModelSignal != null ? cardModelSignal.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.temperature
                        cardModelTemperature = cardModel.getTemperature();
                    }
                    updateLiveDataRegistration(6, cardModelTemperature);

                    // read safeUnbox(cardModel.temperature.getValue())
                    cardModelTemperatureVisibility = ViewDataBinding.safeUnbox(cardModelTemperature != null ? cardModelTemperature.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.window
                        cardModelWindow = cardModel.getWindow();
                    }
                    updateLiveDataRegistration(7, cardModelWindow);

                    // read safeUnbox(cardModel.window.getValue())
                    cardModelWindowVisibility = ViewDataBinding.safeUnbox(cardModelWindow != null ? cardModelWindow.getValue() : null);
            }
            // switchState's bit is 0x100, so its mask, 0x800 | 0x400 | 0x100, is 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.switchState
                        cardModelSwitchState = cardModel.getSwitchState();
                    }
                    updateLiveDataRegistration(8, cardModelSwitchState);

                    // read safeUnbox(cardModel.switchState.getValue())
                    cardModelSwitchStateVisibility = ViewDataBinding.safeUnbox(cardModelSwitchState != null ? cardModelSwitchState.getValue() : null);
            }
            // header's bit 0x200 gives the mask 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.header
                        cardModelHeader = cardModel.getHeader();
                    }
                    updateLiveDataRegistration(9, cardModelHeader);

                    // read safeUnbox(cardModel.header.getValue())
                    cardModelHeaderVisibility = ViewDataBinding.safeUnbox(cardModelHeader != null ? cardModelHeader.getValue() : null);
            }
        }

        // The view updates use the same masks as the reads, so a view is set only when the value
        // computed for it was refreshed in this pass.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.iconView.setVisibility(cardModelWindowVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The footer value goes to titleView; TextViewBindingAdapter.setText skips text equal
            // to what the view already shows.
            TextViewBindingAdapter.setText(this.titleView, cardModelFooterGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.leftIcon.setVisibility(cardModelTemperatureVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.rightIcon.setVisibility(cardModelHeaderVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The lock state string goes to subtitleView.
            TextViewBindingAdapter.setText(this.subtitleView, cardModelLockStateGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.progressBar.setVisibility(cardModelSwitchStateVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.statusIcon.setVisibility(cardModelTargetTemperatureVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The mode label goes to footerText.
            TextViewBindingAdapter.setText(this.footerText, cardModelModeLabelGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.actionIcon.setVisibility(cardModelSignalVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.contentLayout.setVisibility(cardModelBatteryVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardModel.battery
        flag 1 (0x2L): cardModel.targetTemperature
        flag 2 (0x4L): cardModel.lockState
        flag 3 (0x8L): cardModel.modeLabel
        flag 4 (0x10L): cardModel.footer
        flag 5 (0x20L): cardModel.signal
        flag 6 (0x40L): cardModel.temperature
        flag 7 (0x80L): cardModel.window
        flag 8 (0x100L): cardModel.switchState
        flag 9 (0x200L): cardModel.header
        flag 10 (0x400L): cardModel
        flag 11 (0x800L): null
    flag mapping end*/
}
