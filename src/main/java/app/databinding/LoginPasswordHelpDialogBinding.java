/*
 * Binds the password-help dialog layout. The public constructor maps the inflated hierarchy into a
 * six-slot array, and the private one hands those slots to the base class and creates a click
 * listener. executeBindings attaches that listener to the icon on the first pass. A tap reads the
 * current view model at click time and asks it to dismiss, so a new view model needs no view
 * updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callbacks.ClickListener;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialogViewModel;

public class LoginPasswordHelpDialogBinding extends AbstractLoginPasswordHelpDialogBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Views found by resource id get slots 2 to 5. Slot 0 is the root and slot 1 is the icon,
        // and both are located by binding tags instead, which is why only those two have their
        // tags cleared below.
        VIEWS_WITH_IDS.put(R.id.login_password_help_title, 2);
        VIEWS_WITH_IDS.put(R.id.login_password_help_description_start, 3);
        VIEWS_WITH_IDS.put(R.id.login_password_help_description_end, 4);
        VIEWS_WITH_IDS.put(R.id.login_password_help_hint, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flags: 0x1 viewModel, 0x2 initial binding
    private long dirtyFlags = -1L;

    public LoginPasswordHelpDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoginPasswordHelpDialogBinding(androidx.databinding.DataBindingComponent bindings, @NonNull View root, Object[] bindingComponent) {
            // Slots are passed by position: slot 4 goes to descriptionEnd and slot 3 to
            // descriptionStart, matching the ids registered above.
            super(bindings, root, 0
                , (android.widget.ImageView) bindingComponent[1], (android.widget.TextView) bindingComponent[4]
                , (android.widget.TextView) bindingComponent[3], (android.widget.TextView) bindingComponent[5]
                , (android.widget.TextView) bindingComponent[2]
            );
            this.icon.setTag(null);
            this.rootLayout = (android.widget.RelativeLayout) bindingComponent[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // listeners
            this.clickListener = new ClickListener(this, 1);
            // This call runs last, once the listener exists. It replaces the starting -1 (every
            // bit set) with just the initial-binding bit 0x2 and schedules the first pass, which
            // attaches the listener.
            invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the initial-binding bit installs the listener. The 0x1 bit set by setViewModel
        // needs no work here, because performClick reads the view model when tapped.
        if ((dirtyFlagsLocal & (0x2L)) != 0) {

            this.icon.setOnClickListener(this.clickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable source is registered and no change can be
        // reported.
        return false;
    }

    public void setViewModel(@Nullable LoginPasswordHelpDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 8 is the variable id for viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        switch (variableId) {
            case 8 : {
                setViewModel((LoginPasswordHelpDialogViewModel) object);
                return true;
            }
        }
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        return false;
    }
    // callbacks
    @Override
    public final void performClick(int index , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // localize the variable for thread safety
        LoginPasswordHelpDialogViewModel viewModel = this.viewModel;


        // When no view model is set, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dismiss();
        }
    }
}
