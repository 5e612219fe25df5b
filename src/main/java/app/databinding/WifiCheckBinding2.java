/*
 * Binds a Wi-Fi check setup screen to a WifiCheckViewModel without observing any values, so the
 * only bindings are three click listeners set on the step text views during the first full pass.
 * Each listener is a ClickListener carrying its own source id, and performClick switches on that
 * id to call the matching view model action. setViewModel only stores the model and flags a
 * rebind, because the listeners read the current field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callbacks.ClickListener;
import com.garlerio.smarthome.ui.initialsetup.wificheck.WifiCheckViewModel;

public class WifiCheckBinding2 extends WifiCheckBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the three views mapped only by id take slots 4 to 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.wifi_check_text_view_headline, 4);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.wifi_check_text_view_instruction_text, 5);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.wifi_check_button_continue_login, 6);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Each listener carries the id that performClick switches on: retry is 3, login 1 and help 2.
     */
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener helpClickListener;
    // 0x1: view model, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public WifiCheckBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private WifiCheckBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local field ids, since nothing is observed; this is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0
            , (ComposeView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.step1Text.setTag(null);
        this.step2Text.setTag(null);
        this.step3Text.setTag(null);
        setRootTag(view);
        this.retryClickListener = new ClickListener(this, 3);
        this.loginClickListener = new ClickListener(this, 1);
        this.helpClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit writes anything. A new view model (0x1) changes no view,
        // because the listeners look up the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.step1Text.setOnClickListener(this.retryClickListener);
            this.step2Text.setOnClickListener(this.loginClickListener);
            this.step3Text.setOnClickListener(this.helpClickListener);
        }
    }

    @Override
    public final void performClick(int sourceId, View callbackArg_0) {
        // Ids 1 to 3 match the listeners built in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WifiCheckViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openWifiSettings();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WifiCheckViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSecondaryUrl();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WifiCheckViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openSecondaryUrl();
                }
                break;
            }
        }
    }
    public void setViewModel(WifiCheckViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies outside observers of this binding that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted, and any other id returns false without storing anything.
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((WifiCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
