/*
 * Binds an edit bar to a CancelDialogViewModel. The title and subtitle text views act as the
 * cancel and confirm buttons, and their clicks go to the view model. Each pass copies the texts
 * and enabled flags from four observables. setViewModel and invalidateAll mark the binding dirty
 * and request a rebind, and changes to the observed fields arrive through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.controls.CancelDialogViewModel;

/**
 * Binding for layout_edit_toolbar.xml, the edit bar the dashboard includes while tiles are reordered.
 * Its CancelDialogViewModel titles the two actions: the title text is the cancel action and the
 * subtitle text the confirm action, each enabled as the view model says (both always shown: the bar
 * itself shows and hides); a loading bar beside them. Local fields 0, 1, 4 and 5 observe the view
 * model's observables.
 */
public class LayoutEditToolbarBinding extends ProgressTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set. onFieldChange sets the slot bits 0x1, 0x2, 0x10 and 0x20, and
     * setViewModel or invalidateAll sets 0x40. executeBindings clears them all and rebinds every
     * view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEditToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at index 0, then the title, subtitle and loading bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutEditToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots cover ids 0 to 5, of which executeBindings uses 0, 1, 4 and 5.
        super(bindingComponent, root, 6, (TextView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loadingBar.setTag(null);
        // Both click handlers read mViewModel at click time, so they follow a replaced view model
        // and do nothing while it is null.
        this.titleText.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onCancelClick();
            }
        });
        this.subtitleText.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onConfirmClick();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CancelDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets the view-model bit. notifyPropertyChanged(0) reports the change to this
            // binding's own listeners before the rebind is scheduled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because any nonzero value makes the next executeBindings
            // rebind everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatch goes by type, not by variableId; a null or any other object returns false.
        if (variable instanceof CancelDialogViewModel) {
            setViewModel((CancelDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any slot marks its own bit. For example, a confirm-enabled change in slot 5 sets
            // 0x20, and returning true schedules a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change during this pass leaves the binding dirty for another
            // pass.
            mDirtyFlags = 0;
        }
        CancelDialogViewModel viewModel = mViewModel;
        // Without a view model nothing is registered or changed, and the views keep their last
        // state.
        if (viewModel == null) {
            return;
        }
        // updateRegistration points the slot's listener at the field the view model returns now
        // and releases the field it watched before.
        updateRegistration(0, viewModel.getTitleField());
        updateRegistration(1, viewModel.getSubtitleField());
        updateRegistration(4, viewModel.getCancelEnabled());
        updateRegistration(5, viewModel.getConfirmEnabled());
        Object title = viewModel.getTitleField().get();
        Object subtitle = viewModel.getSubtitleField().get();
        // A null value stays null, so the text view shows nothing; any other value shows its
        // toString form.
        titleText.setText(title == null ? null : title.toString());
        subtitleText.setText(subtitle == null ? null : subtitle.toString());
        // ObservableBoolean.get() returns false unless the flag was created or set true, so unset
        // flags leave both actions disabled.
        titleText.setEnabled(viewModel.getCancelEnabled().get());
        subtitleText.setEnabled(viewModel.getConfirmEnabled().get());
    }
}
