/*
 * Binds a help dialog layout: the root RelativeLayout, an ImageView and two TextViews are located
 * once at construction, and the only dynamic binding is a click listener on the icon. A click goes
 * through ClickListener back into performClick, which calls dismiss on whatever view model
 * setViewModel last stored. setViewModel and invalidateAll only mark dirty bits and request a
 * rebind; executeBindings later takes the bits under the object's lock and applies the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callbacks.ClickListener;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.initialsetup.login.LoginUsernameHelpDialogViewModel;

public class LoginUsernameHelpDialogBinding2 extends LoginUsernameHelpDialogBinding  implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps two view ids to binding slots 2 and 3, which the private constructor casts to the
        // two TextViews; slot 0 is the root and slot 1 the icon.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.login_username_help_title, 2);
        VIEWS_WITH_IDS.put(R.id.login_username_help_description_start, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;
    // dirty flags: 0x1 view model, 0x2 initial binding
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
                // Only variable id 8 is accepted; any other id leaves the binding untouched and
                // returns false so the caller knows it was not consumed.
                if (8 == variableId) {
            setViewModel((LoginUsernameHelpDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public LoginUsernameHelpDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, matching slots 0 to 3 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private LoginUsernameHelpDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.helpIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.helpClickListener = new app.databinding.callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with just the initial-binding bit, so the next pass attaches
            // the listener again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so bits set by another thread while binding runs are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view-model bit 0x1 does not enter this branch (0x1 & 0x2 is 0); the listener reads
        // mViewModel only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.helpIcon.setOnClickListener(this.helpClickListener);
        }
    }

    @Override
    public final void performClick(int sourceId, android.view.View callbackArg_0) {
                    // Reading the field once keeps the null check and the call on the same object;
                    // a click before any view model is set does nothing.
                    LoginUsernameHelpDialogViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dismiss();
                }
    }

    public void setViewModel(@Nullable LoginUsernameHelpDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(8);
        super.requestRebind();
    }
}
