/*
 * Binds a card to an ActionItemViewModel in two kinds of pass. A new view model or a full
 * invalidate re-registers the five observables and copies the plain text, icons and visibilities.
 * A change in one observable refreshes only the views that depend on it. The two click listeners
 * are created once and read the current view model when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.controls.ActionItemViewModel;

/**
 * Binding for layout_generic_toolbar.xml, the card that shows an ActionItemViewModel: the text in
 * titleText, the leading action in iconStart/subtitleText, the trailing action in
 * iconEnd/footerText (inside container), and the loading state in progressBar/contentLayout.
 * Observer slots: 0 enabled, 1 secondaryEnabled, 2 progressVisibility, 3 contentVisibility,
 * 4 secondaryVisibility.
 */
public class LayoutGenericToolbarBinding extends ConstraintCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * iconStart and subtitleText share this listener, so tapping either one runs the leading
     * action.
     */
    private final View.OnClickListener leadingClickListener;
    /**
     * iconEnd and footerText share this listener, so tapping either one runs the trailing action.
     */
    private final View.OnClickListener trailingClickListener;

    public LayoutGenericToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views: the root at index 0 and the eight children at 1 to 8, in the order the super
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutGenericToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, numbered as in the class comment; their dirty bits run from 0x1 to
        // 0x10.
        super(bindingComponent, root, 5, (TextView) bindings[1], (ConstraintLayout) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ProgressBar) bindings[5],
                (ConstraintLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The listeners must exist before the first pass, which attaches them when it sees the
        // 0x40 bit requested by invalidateAll.
        this.leadingClickListener = view -> {
            ActionItemViewModel model = this.mViewModel;
            if (model != null) {
                model.onLeadingClick();
            }
        };
        this.trailingClickListener = view -> {
            ActionItemViewModel model = this.mViewModel;
            if (model != null) {
                model.onTrailingClick();
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 rebinds everything and also attaches the click listeners. setViewModel sets
            // only 0x20 and leaves the listeners alone, and they need no reattaching because they
            // read mViewModel when clicked.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 8 is the view model's variable id. An object of another type under that id fails the
        // cast with a ClassCastException, and any other id returns false.
        if (8 == variableId) {
            setViewModel((ActionItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActionItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports property 8 to this binding's listeners, then schedules a pass that sees the 0x20
        // bit.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. Only whole-value changes (fieldId 0) count.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, secondaryVisibility in slot 4 sets 0x10, and the next pass refreshes
            // only container.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock: a change during this pass sets its bit again for the
            // following pass.
            mDirtyFlags = 0;
        }
        ActionItemViewModel model = this.mViewModel;
        // All five observables are fetched on every pass, but only the full case re-registers
        // them. A null model gives null for each one.
        ObservableBoolean enabled = model != null ? model.getEnabled() : null;
        ObservableBoolean secondaryEnabled = model != null ? model.getSecondaryEnabled() : null;
        ObservableInt progressVisibility = model != null ? model.getProgressVisibility() : null;
        ObservableInt contentVisibility = model != null ? model.getContentVisibility() : null;
        ObservableInt secondaryVisibility = model != null ? model.getSecondaryVisibility() : null;
        // Bit 0x20 is a new model and 0x40 a full invalidate: both re-register and rebind all.
        boolean all = (dirtyFlags & 0x60L) != 0;
        if (all) {
            // Registering null releases the slot, so clearing the view model stops change delivery
            // from the old observables.
            updateRegistration(0, enabled);
            updateRegistration(1, secondaryEnabled);
            updateRegistration(2, progressVisibility);
            updateRegistration(3, contentVisibility);
            updateRegistration(4, secondaryVisibility);
            // These values come from plain getters, not observables, so the screen shows a new
            // value only after setViewModel or invalidateAll.
            this.titleText.setText(model != null ? model.getText() : null);
            this.iconStart.setImageDrawable(model != null ? model.getLeadingIcon() : null);
            // With no model, all of the leading and trailing icons and texts are hidden with GONE.
            this.iconStart.setVisibility(model != null ? model.getLeadingIconVisibility() : View.GONE);
            this.subtitleText.setText(model != null ? model.getLeadingText() : null);
            this.subtitleText.setVisibility(model != null ? model.getLeadingTextVisibility() : View.GONE);
            this.iconEnd.setImageDrawable(model != null ? model.getTrailingIcon() : null);
            this.iconEnd.setVisibility(model != null ? model.getTrailingIconVisibility() : View.GONE);
            this.footerText.setText(model != null ? model.getTrailingText() : null);
            this.footerText.setVisibility(model != null ? model.getTrailingTextVisibility() : View.GONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached once for each full invalidate, and a setViewModel alone
            // leaves them in place.
            this.iconStart.setOnClickListener(this.leadingClickListener);
            this.subtitleText.setOnClickListener(this.leadingClickListener);
            this.iconEnd.setOnClickListener(this.trailingClickListener);
            this.footerText.setOnClickListener(this.trailingClickListener);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            // A missing observable counts as enabled. For example, with no model the leading views
            // end up enabled.
            boolean isEnabled = enabled == null || enabled.get();
            this.iconStart.setEnabled(isEnabled);
            this.subtitleText.setEnabled(isEnabled);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            boolean isEnabled = secondaryEnabled == null || secondaryEnabled.get();
            this.iconEnd.setEnabled(isEnabled);
            this.footerText.setEnabled(isEnabled);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            // Without a model the progress bar is GONE, while the content layout and the container
            // stay VISIBLE.
            this.progressBar.setVisibility(progressVisibility != null ? progressVisibility.get() : View.GONE);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            this.contentLayout.setVisibility(contentVisibility != null ? contentVisibility.get() : View.VISIBLE);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            this.container.setVisibility(secondaryVisibility != null ? secondaryVisibility.get() : View.VISIBLE);
        }
    }

    /**
     * Although it is declared after the methods, this field is initialized before the constructor
     * body runs. The constructor's invalidateAll then replaces the all-ones start value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
