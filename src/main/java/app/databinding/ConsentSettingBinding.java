/*
 * Binds one consent setting row (a morph switch, a divider and two text views) to a
 * ConsentSettingsItemViewModel and its observable fields. setModel registers the model as local
 * field 3 and marks it dirty. executeBindings then reads the model's observables, registers them
 * as local fields 0, 1, 2 and 4, and pushes their values into the views. When a registered
 * observable changes, onFieldChange routes it by local field id to a handler that sets one dirty
 * bit, and the next pass updates only the views tied to that bit. All dirty bits live in
 * mDirtyFlags, guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlerio.smarthome.views.NewMorphSwitch;

import app.consent.nav.ConsentSettingsItemViewModel;

public class ConsentSettingBinding extends MorphSwitchBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier is found by id and lands at index 5 of the six-slot array filled by
        // mapBindings.
        sViewsWithIds.put(com.garlerio.smarthome.R.id.consent_setting_item_barrier, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout container;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ConsentSettingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsentSettingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Five local observable fields: 0 holds getSwitchState, 1 getVisibilityState, 2
        // getSwitchOn, 3 the model, 4 getSwitchChecked; their dirty bits are 0x1, 0x2, 0x4, 0x8
        // and 0x10.
        super(bindingComponent, root, 5
                , (Barrier) bindings[5]
                , (NewMorphSwitch) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.morphSwitch.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeModel(final ConsentSettingsItemViewModel model, final int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is part of every mask that reads from the model in executeBindings, so
                // the next pass re-reads all of its getters.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSwitchState(final ObservableBoolean switchState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledState(final ObservableBoolean enabledState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityState(final ObservableInt visibilityState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleState(final ObservableInt titleState, final int fieldId) {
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
            // 0x20 is the full-rebind bit; every mask in executeBindings contains it, so the next
            // pass sets every view, including the one-time switch animation and shadow setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear the flags under the lock, so a change arriving during the pass sets
        // fresh bits that are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConsentSettingsItemViewModel model = viewModel;
        int titleStateW = 0;
        ObservableInt titleState = null;
        boolean switchStateWY = false;
        NewMorphSwitch.SwitchListener modelGetSwitchListener = null;
        String modelGetTitle = null;
        String modelGetDescription = null;
        int visibilityStateW = 0;
        ObservableInt visibilityState = null;
        ObservableBoolean enabledState = null;
        boolean enabledStateWY = false;
        ObservableBoolean switchState = null;

        // 0x3f is the union of all six bits; the nested masks pick which observables to re-read.
        // For example, 0x29 is 0x20|0x8|0x1, so the switch-state int is re-read after a full
        // rebind, a new model, or its own change.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    titleState = model.getSwitchState();
                }
                // Re-registers local field 0 against the current observable; with a null model
                // this passes null and drops the previous registration, and the value falls back
                // to 0.
                updateRegistration(0, titleState);
                titleStateW = titleState != null ? titleState.get() : 0;

            }
            // The listener and both strings come from plain getters, not observables, so they
            // refresh only on a full rebind or a model change (0x28).
            if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    modelGetSwitchListener = model.getSwitchListener();
                    modelGetTitle = model.getTitle();
                    modelGetDescription = model.getDescription();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (model != null) {
                    visibilityState = model.getVisibilityState();
                }
                updateRegistration(1, visibilityState);
                visibilityStateW = visibilityState != null ? visibilityState.get() : 0;

            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (model != null) {
                    enabledState = model.getSwitchOn();
                }
                updateRegistration(2, enabledState);
                enabledStateWY = enabledState != null ? enabledState.get() : false;

            }
            // Example: when only the checked state changes, the flags are 0x10; 0x10 & 0x38 is
            // nonzero so this block runs, while 0x10 & 0x29, 0x28, 0x2a and 0x2c are all zero, so
            // only setSwitched is called below.
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    switchState = model.getSwitchChecked();
                }
                updateRegistration(4, switchState);
                switchStateWY = switchState != null ? switchState.get() : false;

            }
        }

        // Visibility is applied to both the switch and the divider, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x2aL) != 0) {
            morphSwitch.setVisibility(visibilityStateW);
            divider.setVisibility(visibilityStateW);
        }
        // Only a full rebind (0x20) reaches this; model or field changes never re-apply the
        // animation and shadow settings.
        if ((dirtyFlags & 0x20L) != 0) {
            morphSwitch.setAnimationEnabled(true);
            morphSwitch.setShadowEnabled(true);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            morphSwitch.setEnabled(enabledStateWY);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.morphSwitch.setSwitchListener(modelGetSwitchListener);
            // titleText receives the description and subtitleText the title.
            TextViewBindingAdapter.setText(this.titleText, modelGetDescription);
            TextViewBindingAdapter.setText(this.subtitleText, modelGetTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.morphSwitch.setSwitched(switchStateWY);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The int from getSwitchState (local field 0) is used as the subtitle's text color;
            // with no model it is 0.
            this.subtitleText.setTextColor(titleStateW);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes a change by the local field id it was registered under in executeBindings or
        // setModel; unknown ids return false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleState((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVisibilityState((ObservableInt) object, fieldId);
            case 2 :
                return onChangeEnabledState((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModel((ConsentSettingsItemViewModel) object, fieldId);
            case 4 :
                return onChangeSwitchState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the view model variable
        if (8 == variableId) {
            setModel((ConsentSettingsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as local field 3 before storing it, marks 0x8, announces property 8
     * and requests a pass. A null model unregisters field 3, and the next pass writes the fallback
     * values (0, false, null) to the views.
     */
    public void setModel(@Nullable final ConsentSettingsItemViewModel model) {
        updateRegistration(3, model);
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
