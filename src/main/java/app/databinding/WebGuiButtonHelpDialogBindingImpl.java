/*
 * Binds a help dialog with a title, an icon and a subtitle to a WebGuiButtonHelpDialogViewModel,
 * whose only bound behavior is closing the dialog when the icon is clicked. No LiveData is
 * observed, so dirtyFlags holds two bits: 0x1 for a new view model and 0x2 for a full rebind.
 * executeBindings installs the click listener on a full rebind. performClick reads the current
 * model at click time, so swapping the model needs no view changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callbacks.ClickListener;

import com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialogViewModel;

public class WebGuiButtonHelpDialogBindingImpl extends WebGuiButtonHelpDialogBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title and subtitle carry no binding tag and are found by id in slots 2 and 3. The root
     * and icon come from tags in slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.web_gui_button_help_title, 2);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.fritz_box_scan_nearby_subtitle, 3);
    }

    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public WebGuiButtonHelpDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebGuiButtonHelpDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. That is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone makes executeBindings attach the click
            // listener.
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
    protected boolean onFieldChange(int fieldId, Object object, int fieldChangedId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean viewModelVariableSet = true;
        // Variable id 8 is the only one accepted. Any other id returns false.
        if (8 == variableId) {
            setViewModel((WebGuiButtonHelpDialogViewModel) variable);
        } else {
            viewModelVariableSet = false;
        }
        return viewModelVariableSet;
    }

    public void setViewModel(WebGuiButtonHelpDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings does not test 0x1, so a new model causes a rebind pass that changes
            // no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags under the lock, so bits set during binding lead to
            // another pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconView.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Ignores sourceId because only one listener, id 1, exists. Does nothing when no model is
     * bound.
     */
    @Override
    public final void performClick(int sourceId, android.view.View callbackArg) {
        WebGuiButtonHelpDialogViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
}
