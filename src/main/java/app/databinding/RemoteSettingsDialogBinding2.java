/*
 * Binds the remote-settings dialog layout to a RemoteSettingsDialogViewModel. The public
 * constructor maps the inflated view tree into a nine-slot array and hands the typed views to the
 * superclass. It also creates two ClickListener instances with source ids 1 and 2. A dirty-flag
 * word records what must be rebound: invalidateAll and setViewModel set bits and request a rebind,
 * and executeBindings later clears the word and attaches the listeners to the icon and subtitle. A
 * click on either view comes back through performClick, which calls requestActivation on the
 * current view model when one is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.callbacks.ClickListener;

import com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogViewModel;

public class RemoteSettingsDialogBinding2 extends RemoteSettingsDialogBinding implements ClickListener.ClickAction {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array built by mapBindings. Slots 3 to 8 hold
        // these id'd views, while slots 0 to 2 hold the root, icon and subtitle, which are read by
        // position below.
        sViewsWithIds.put(com.garlerio.smarthome.R.id.dialog_settings_remote_title, 3);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.dialog_settings_remote_content, 4);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.dialog_settings_remote_subtitle, 5);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.dialog_settings_remote_icon, 6);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.dialog_settings_remote_hint, 7);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.dialog_settings_remote_positive_button, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RemoteSettingsDialogBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RemoteSettingsDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        // Sets the dirty flags so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 stays set, and 0x2 is the bit
                // executeBindings checks before attaching listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 8 stands for viewModel here. Any other id returns false, telling the caller this
        // layout does not use that variable.
        if (8 == variableId) {
            setViewModel((com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. executeBindings tests only 0x2, so listeners are not
            // re-attached; clicks see the new model because performClick reads mViewModel at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconImage.setOnClickListener(mCallback2);
            this.subtitleText.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void performClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RemoteSettingsDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestActivation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RemoteSettingsDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The subtitle click does the same as the icon click.
                    viewModel.requestActivation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
