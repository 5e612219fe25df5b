/*
 * Binds a brightness slider layout to a DimLevelController in both directions. The controller's
 * level observable drives both the seek bar and the brightness view, and user drags on the seek
 * bar are written back into that level. Observers and setViewModel only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits and updates just the
 * views whose inputs changed. The controller's enabled LiveData supplies an integer used as the
 * seek bar's progress tint colour, and touch start, stop and progress callbacks reach the
 * controller through three small reusable listener holders.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garlerio.smarthome.views.BrightnessDrawable;
import app.control.DimLevelController;

public class BrightnessSliderBinding extends BrightnessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once and retargeted by setValue whenever the view model changes, so the seek bar
     * keeps receiving the same listener instances.
     */
    private StopTrackingListener mStopTrackingListener;
    private StartTrackingListener mStartTrackingListener;
    private ProgressChangedListener mProgressChangedListener;
    // Writes the seek bar progress back into viewModel.level
    private InverseBindingListener mboundView1androidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A null controller or level drops the drag silently. Setting the level fires its
            // observer (local field 1), which sets 0x2 and schedules a rebind that writes the same
            // value to the brightness view too.
            int mboundView1ProgressInt0 = mboundView1.getProgress();
            DimLevelController viewModel = mViewModel;
            if (viewModel != null) {
                ObservableInt viewModelLevel = viewModel.getLevel();
                if (viewModelLevel != null) {
                    viewModelLevel.set(mboundView1ProgressInt0);
                }
            }
        }
    };
    // dirty flags: 0x1 viewModel.enabled, 0x2 viewModel.level, 0x4 view model, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final SeekBar mboundView1;

    /**
     * Forwards stop-touch events to the controller held in value. setValue returns null for a null
     * controller, so the caller passes no handler instead of one with nothing to forward to.
     */
    public static class StopTrackingListener implements SeekBarBindingAdapter.OnStopTrackingTouch {
        private DimLevelController value;
        public StopTrackingListener setValue(DimLevelController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(SeekBar arg0) {
            this.value.onStopTrackingTouch(arg0); 
        }
    }
    /**
     * Same pattern as StopTrackingListener, for start-touch events.
     */
    public static class StartTrackingListener implements SeekBarBindingAdapter.OnStartTrackingTouch {
        private DimLevelController value;
        public StartTrackingListener setValue(DimLevelController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
            this.value.onStartTrackingTouch(arg0); 
        }
    }
    /**
     * Same pattern, forwarding each progress change together with its fromUser flag.
     */
    public static class ProgressChangedListener implements SeekBarBindingAdapter.OnProgressChanged {
        private DimLevelController value;
        public ProgressChangedListener setValue(DimLevelController value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
            this.value.onProgressChanged(arg0, arg1, arg2); 
        }
    }

    public BrightnessSliderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views: index 0 is the root RelativeLayout, 1 is the SeekBar and 2
        // is the BrightnessDrawable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrightnessSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 holds the enabled LiveData and slot 1 holds the level
        // observable, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (BrightnessDrawable) bindings[2]
            );
        this.brightnessView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SeekBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass reads every input.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is in every mask tested by executeBindings, so the
                // next pass recomputes everything whatever the other bits are.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id is rejected with false.
        if (3 == variableId) {
            setViewModel((DimLevelController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DimLevelController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new controller rebinds the listeners, the
            // tint and the level together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids come from the registrations in executeBindings: 0 for the
                // enabled LiveData and 1 for the level. Unknown ids are ignored.
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLevel((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData ViewModelEnabled, int fieldId) {
        // Only field id 0 marks the flag; any other id returns false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel(ObservableInt ViewModelLevel, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        DimLevelController viewModel = mViewModel;
        int viewModelLevelGet0 = 0;
        StartTrackingListener viewModelStartTracking = null;
        int viewModelEnabledValue = 0;
        ProgressChangedListener viewModelProgressChanged = null;
        StopTrackingListener viewModelStopTracking = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners are retargeted only when the controller changed or everything is
            // invalidated (0xc = 0x4 | 0x8). With a null controller all three stay null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (this.mStopTrackingListener == null) {
                    this.mStopTrackingListener = new StopTrackingListener();
                }
                viewModelStopTracking = this.mStopTrackingListener.setValue(viewModel);
                if (this.mStartTrackingListener == null) {
                    this.mStartTrackingListener = new StartTrackingListener();
                }
                viewModelStartTracking = this.mStartTrackingListener.setValue(viewModel);
                if (this.mProgressChangedListener == null) {
                    this.mProgressChangedListener = new ProgressChangedListener();
                }
                viewModelProgressChanged = this.mProgressChangedListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                }
                // Points slot 0 at the current enabled LiveData; with a null controller the slot
                // ends up observing nothing.
                updateLiveDataRegistration(0, viewModelEnabled);
                Integer viewModelEnabledGetValue = null;
                if (viewModelEnabled != null) {
                    viewModelEnabledGetValue = (Integer) viewModelEnabled.getValue();
                }
                // A missing LiveData or a null value leaves the tint colour at 0.
                if (viewModelEnabledGetValue != null) {
                    viewModelEnabledValue = viewModelEnabledGetValue;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableInt viewModelLevel = null;
                if (viewModel != null) {
                    viewModelLevel = viewModel.getLevel();
                }
                updateRegistration(1, viewModelLevel);
                if (viewModelLevel != null) {
                    viewModelLevelGet0 = viewModelLevel.get();
                }
            }
        }
        // 0xe = 0x2 | 0x4 | 0x8, meaning the level changed, the controller changed, or everything
        // was invalidated. For example, a drag that moves the level sets only 0x2, so this block
        // runs while the tint and listeners are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            this.brightnessView.setProgress(viewModelLevelGet0);
            SeekBarBindingAdapter.setProgress(this.mboundView1, viewModelLevelGet0);
        }
        // setProgressTintList exists only from API 21, so older devices keep the default tint.
        if (((dirtyFlags & 0xdL) != 0) && (getBuildSdkInt() >= 21)) {
            this.mboundView1.setProgressTintList(Converters.convertColorToColorStateList(viewModelEnabledValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The inverse listener is passed on every rebind, so writes back to the level keep
            // working even when the three forwarding listeners are null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(
            this.mboundView1, viewModelStartTracking, viewModelStopTracking, viewModelProgressChanged, mboundView1androidProgressAttrChanged);
        }
    }
}
