/*
 * Binds a switch row layout to a RemoteSettingsViewModel. Seven LiveData values from the model
 * drive the switch state, the icon tint and title color, the switch visibility, a subtitle and its
 * visibility, a progress bar, and the visibility of a secondary text. The model also supplies the
 * switch listener. Each LiveData is observed as a local field whose change sets its own bit in
 * mDirtyFlags, and a model change sets a bit that rereads all seven. executeBindings takes and
 * clears the flags under a lock and touches only the views whose masks overlap the set bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import remotesettings.RemoteSettingsViewModel;

import com.garlerio.smarthome.views.NewMorphSwitch;

public class MorphSwitchBinding3 extends SwitchItemBinding  {

    /**
     * The null tables mean mapBindings gets no included-layout table and no id-to-index table for
     * this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray views = null;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Holds bindings[3], the text whose visibility follows the secondary visibility LiveData.
     */
    private final TextView mboundView1;
    /**
     * Holds bindings[4], which shows the subtitle text and follows the subtitle visibility.
     */
    private final TextView mboundView2;
    /**
     * Holds bindings[6], the progress bar driven by the loading visibility LiveData.
     */
    private final ProgressBar mboundView4;
    /* dirty flags:
        0x1L: switched, 0x2L: tint color, 0x4L: switch visibility, 0x8L: subtitle visibility,
        0x10L: subtitle, 0x20L: progress visibility, 0x40L: secondary text visibility,
        0x80L: view model, 0x100L: invalidate all */
    private long mDirtyFlags = -1L;
    /**
     * Maps 7 views at indices 0 to 6. Indices 1, 5 and 2 go to the superclass as icon, switch and
     * title; the others go to the fields here.
     */
    public MorphSwitchBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, views));
    }
    private MorphSwitchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields: one for each LiveData registered in
        // executeBindings, with ids 0 to 6.
        super(bindingComponent, root, 7
            , (AppCompatImageView) bindings[1]
            , (NewMorphSwitch) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[6];
        this.mboundView4.setTag(null);
        this.icon.setTag(null);
        this.morphSwitch.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Makes the first pass read every value and turn on the switch's shadow and animation.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x100 already selects every view. The
                // assignment also replaces the initial -1.
                mDirtyFlags = 0x100L;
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
        // Only variable id 8 sets the model. Any other id returns false.
        if (8 == variableId) {
            setViewModel((RemoteSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RemoteSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new model re-registers all seven
            // LiveData and rebinds the listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered local field to its flag: field n sets bit 1 shifted left by
        // n. For example, field 4, the subtitle, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onDirtyField0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onDirtyField1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onDirtyField2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onDirtyField3((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onDirtyField4((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onDirtyField5((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onDirtyField6((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onDirtyField0(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only field id 0 sets the bit. Any other id returns false, so no rebind is scheduled; the
        // same rule holds in the six handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDirtyField1(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDirtyField2(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDirtyField3(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDirtyField4(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDirtyField5(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDirtyField6(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock lets a LiveData change that arrives
        // mid-pass set new bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteSettingsViewModel viewModel = mViewModel;
        boolean switched;
        int morphSwitchVisibility;
        int subtitleVisibility;
        String subtitle;
        int loadingBarState;
        NewMorphSwitch.SwitchListener switchListener;
        int textColor;
        int tintColor;
        int secondaryTextVisibility;
        // 0x1ff covers all nine bits. When none is set, every value falls back to its default
        // below.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is one LiveData bit plus the model and invalidate-all bits (0x180).
            // Example: a switch change sets 0x1. Since 0x1 & 0x181 is nonzero, the switch state is
            // reread and setSwitched runs. Since 0x1 & 0x182 is 0, the tint is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData switchedData = viewModel != null ? viewModel.getSwitchOn() : null;
                // Registering moves the observer to the current model's LiveData, or drops it when
                // the model is null.
                updateLiveDataRegistration(0, switchedData);
                // A null model, LiveData or value unboxes to false.
                switched = ViewDataBinding.safeUnbox(switchedData != null ? (Boolean) switchedData.getValue() : null);
            } else {
                switched = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData tintColorData = viewModel != null ? viewModel.getSwitchColor() : null;
                updateLiveDataRegistration(1, tintColorData);
                Integer tintColorValue = tintColorData != null ? (Integer) tintColorData.getValue() : null;
                // Both colors come from the same value, and a null value gives 0 for each.
                textColor = ViewDataBinding.safeUnbox(tintColorValue);
                tintColor = tintColorValue != null ? tintColorValue.intValue() : 0;
            } else {
                tintColor = 0;
                textColor = 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData switchVisibilityData = viewModel != null ? viewModel.getContentVisibility() : null;
                updateLiveDataRegistration(2, switchVisibilityData);
                // A null value unboxes to 0, which is View.VISIBLE; the same holds for the other
                // visibility reads.
                morphSwitchVisibility = ViewDataBinding.safeUnbox(switchVisibilityData != null ? (Integer) switchVisibilityData.getValue() : null);
            } else {
                morphSwitchVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData subtitleVisibilityData = viewModel != null ? viewModel.getDetailsVisibility() : null;
                updateLiveDataRegistration(3, subtitleVisibilityData);
                subtitleVisibility = ViewDataBinding.safeUnbox(subtitleVisibilityData != null ? (Integer) subtitleVisibilityData.getValue() : null);
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData subtitleData = viewModel != null ? viewModel.getDomainPortHint() : null;
                updateLiveDataRegistration(4, subtitleData);
                // The subtitle is not unboxed, so it stays null when absent and is applied as it
                // is.
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData progressVisibilityData = viewModel != null ? viewModel.getLoadingVisibility() : null;
                updateLiveDataRegistration(5, progressVisibilityData);
                loadingBarState = ViewDataBinding.safeUnbox(progressVisibilityData != null ? (Integer) progressVisibilityData.getValue() : null);
            } else {
                loadingBarState = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData secondaryVisibilityData = viewModel != null ? viewModel.getEmptyStateVisibility() : null;
                updateLiveDataRegistration(6, secondaryVisibilityData);
                secondaryTextVisibility = ViewDataBinding.safeUnbox(secondaryVisibilityData != null ? (Integer) secondaryVisibilityData.getValue() : null);
            } else {
                secondaryTextVisibility = 0;
            }
            // The listener is fetched only on a model change or a full invalidation, because it is
            // not a LiveData and has no bit of its own.
            switchListener = (dirtyFlags & 0x180L) != 0 && viewModel != null ? viewModel.getMorphSwitchListener() : null;
        } else {
            // These are the defaults for a pass with no bits set. In that case every view update
            // below is skipped.
            switchListener = null;
            subtitle = null;
            textColor = 0;
            switched = false;
            subtitleVisibility = 0;
            secondaryTextVisibility = 0;
            loadingBarState = 0;
            morphSwitchVisibility = 0;
            tintColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Each update below uses the same mask as its read above, so a default value from the
            // read phase is never applied to a view.
            this.mboundView1.setVisibility(secondaryTextVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView2.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView4.setVisibility(loadingBarState);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Image tint lists need API 21 or later. On older builds the icon keeps its tint,
            // while the title color still changes.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(tintColor));
            }
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.morphSwitch.setSwitchListener(switchListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.morphSwitch.setSwitched(switched);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Shadow and animation are fixed values and are set only on a full invalidation.
            this.morphSwitch.setShadowEnabled(true);
            this.morphSwitch.setAnimationEnabled(true);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.morphSwitch.setVisibility(morphSwitchVisibility);
        }
    }
}
