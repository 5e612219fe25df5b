/*
 * Binds the debug screen layout to a DebugViewModel. The visibility of a progress bar follows the
 * model's progress LiveData, a recycler view gets the model's device adapter, and ten buttons
 * forward their clicks to model actions. Setting the model, or a change in that LiveData, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under a lock and updates only the views the set bits touch. Click listeners are attached once,
 * on the full invalidation the constructor triggers, and they read the current model at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.callbacks.ClickListener;
import app.decor.RecyclerData;
import app.decor.RecyclerViewExtensions;

import com.google.android.material.button.MaterialButton;
import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.debug.DebugViewModel;

public class DebugFragmentBinding extends DebugBinding implements ClickListener.ClickAction {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id-to-index table
     * for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray views = null;
    // views
    private final LinearLayoutCompat mboundView0;
    /**
     * This progress bar's visibility follows the model's progress LiveData.
     */
    private final ProgressBar mboundView1;
    /**
     * This recycler view receives the model's device adapter.
     */
    private final XRecyclerView mboundView12;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback is a ClickListener that carries its own id. The ids 1 to 10 match the cases of
     * performClick.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    // dirty flags: 0x1L progress visibility, 0x2L debug model, 0x4L invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Maps 13 views from the root into an array at indices 0 to 12. Index 0 is the root layout, 1
     * is the progress bar and 12 is the recycler; indices 2 to 11 are the buttons passed to the
     * superclass.
     */
    public DebugFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, views));
    }
    /**
     * The 1 passed to super is the number of observed local fields. Only the progress LiveData is
     * observed, as local field 0.
     */
    private DebugFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[2]);
        // Clears the tag that mapBindings used to find each view, so the views no longer carry it.
        this.button0.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (XRecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback7 = new ClickListener(this, 7);
        mCallback5 = new ClickListener(this, 5);
        // Sets the invalidate-all bit, so the first executeBindings attaches the click listeners
        // and reads every model value.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x4 already selects every view and any
                // other pending bit would add nothing. The assignment also replaces the initial
                // -1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including a bit set by a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled. For any other id the call changes nothing and returns
        // false.
        if (8 == variableId) {
            setDebugModel((DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebugModel(DebugViewModel DebugModel) {
        this.mViewModel = DebugModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-register the new model's progress LiveData and load
            // its device adapter again. The listeners stay attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress LiveData registered in executeBindings. No other
                // local field is observed, so any other id returns false.
                return onDirtyField0((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onDirtyField0(androidx.lifecycle.MutableLiveData progressVisibility, int fieldId) {
        // Only field id 0 sets the progress bit. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change that arrives during
        // the pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebugViewModel debugModel = mViewModel;
        // Mask 0x7 covers a progress change, a model change and invalidate-all, so any pending bit
        // rereads the progress value. Example: a progress LiveData change sets 0x1, so the
        // visibility is reread, but 0x1 & 0x6 is 0, so the adapter is not set again.
        long progressDirtyFlags = dirtyFlags & 0x7L;
        int progressVisibility = 0;
        RecyclerData recyclerData;
        if (progressDirtyFlags != 0) {
            LiveData progressVisibilityData = debugModel != null ? debugModel.getProgressVisibility() : null;
            // Registering moves the observer to the current model's LiveData, or drops it when the
            // model is null. Later changes then arrive through onFieldChange as local field 0.
            updateLiveDataRegistration(0, progressVisibilityData);
            // safeUnbox turns a null model, LiveData or value into 0, which is View.VISIBLE. The
            // progress bar therefore shows until a value arrives.
            progressVisibility = ViewDataBinding.safeUnbox(progressVisibilityData != null ? (Integer) progressVisibilityData.getValue() : null);
            if ((dirtyFlags & 0x6L) != 0 && debugModel != null) {
                recyclerData = debugModel.getDeviceAdapter();
            } else {
                recyclerData = null;
            }
        } else {
            recyclerData = null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.button0.setOnClickListener(mCallback7);
            this.button1.setOnClickListener(mCallback4);
            this.button2.setOnClickListener(mCallback2);
            this.button3.setOnClickListener(mCallback3);
            this.button4.setOnClickListener(mCallback5);
            this.button5.setOnClickListener(mCallback9);
            this.button6.setOnClickListener(mCallback10);
            this.button7.setOnClickListener(mCallback8);
            this.button8.setOnClickListener(mCallback6);
            this.button9.setOnClickListener(mCallback1);
        }
        if (progressDirtyFlags != 0) {
            this.mboundView1.setVisibility(progressVisibility);
        }
        // When the model is null, the recycler receives null data.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewExtensions.setRecyclerData(this.mboundView12, recyclerData, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void performClick(int viewId, View paramView) {
        // Each case reads mViewModel again and does nothing when it is null, so clicks before a
        // model is set are ignored. Unknown ids fall to default and are ignored as well.
        switch(viewId) {
        case 1: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.forgetSavedDevices();
            }
            }
            break;
        case 2: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.loadTelbeViaInfo();
            }
            }
            break;
        case 3: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.resetAndClose();
            }
            }
            break;
        case 4: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.enableDebugMode();
            }
            }
            break;
        case 5: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.trackScreen();
            }
            }
            break;
        case 6: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.showApps();
            }
            }
            break;
        case 7: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.showLogs();
            }
            }
            break;
        case 8: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.showNetwork();
            }
            }
            break;
        case 9: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.showSystem();
            }
            }
            break;
        case 10: {
            DebugViewModel debugModel = mViewModel;
            if (debugModel != null) {
                debugModel.startDiscovery();
            }
            }
            break;
        default:
            break;
        }
    }
}
