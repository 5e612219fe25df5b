/*
 * Binds a toolbar row to a HeaderViewModel. The constructor wires the two icon clicks to the view
 * model. setViewModel or invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings then re-registers the five LiveData and copies their current values into the
 * views. A LiveData change reaches onFieldChange, which marks a bit and returns true, so the
 * framework schedules another pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.controls.HeaderViewModel;

/**
 * Binding for layout_default_toolbar.xml, the screens' toolbar its includers cast to DefaultToolbarBinding:
 * back icon (left), edit icon (right), title and subtitle, from a HeaderViewModel. Local fields 0 to 4
 * observe the view model's LiveData: icon, title, subtitle, back and edit visibility.
 */
public class LayoutDefaultToolbarBinding extends DefaultToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a fresh binding counts as pending. Bits 0 to 4 follow the
     * LiveData slots, and 0x20 marks a new view model or a full invalidate. executeBindings clears
     * the flags without checking which bits were set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDefaultToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array: the root at index 0 and the four child views at
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutDefaultToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the count of local observer slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags keeps these views from being mapped again, and setRootTag then marks
        // the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // The listener reads mViewModel at click time, so it follows later setViewModel calls and
        // does nothing while no view model is set.
        this.iconLeft.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onBackClick();
            }
        });
        this.iconRight.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onEditClick();
            }
        });
        setRootTag(root);
        // Marks the binding dirty so the first pass binds the current view model, or leaves the
        // views alone while it is null.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HeaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets only the view-model bit; notifyPropertyChanged(0) then informs this binding's
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because the 0x20 bit alone is enough:
            // executeBindings rebinds every view whatever bits are set.
            mDirtyFlags = 0x20L;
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
        // Dispatch goes by the value's type and ignores variableId. A null or any other type
        // returns false and keeps the current view model.
        if (variable instanceof HeaderViewModel) {
            setViewModel((HeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every slot is accepted. For example, a title update from slot 1 sets 0x2, and
            // returning true makes the framework schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the view model is read, so a change that arrives during
            // this pass leaves the binding dirty for the next one.
            mDirtyFlags = 0;
        }
        HeaderViewModel viewModel = mViewModel;
        // With no view model the views keep what they last showed and the observer registrations
        // stay as they were.
        if (viewModel == null) {
            return;
        }
        // updateLiveDataRegistration moves a slot's observer when the view model returns a
        // different LiveData. The slot numbers are the dirty bits that onFieldChange sets.
        updateLiveDataRegistration(0, viewModel.getIcon());
        updateLiveDataRegistration(1, viewModel.getTitle());
        updateLiveDataRegistration(2, viewModel.getSubtitle());
        updateLiveDataRegistration(3, viewModel.getBackVisibility());
        updateLiveDataRegistration(4, viewModel.getEditVisibility());
        // The icon LiveData must hold a Drawable, or the cast fails; a null value clears the
        // image.
        iconRight.setImageDrawable((Drawable) viewModel.getIcon().getValue());
        titleText.setText(text(viewModel.getTitle()));
        subtitleText.setText(text(viewModel.getSubtitle()));
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a visibility LiveData
        // with no value yet shows the icon.
        iconLeft.setVisibility(safeUnbox((Integer) viewModel.getBackVisibility().getValue()));
        iconRight.setVisibility(safeUnbox((Integer) viewModel.getEditVisibility().getValue()));
    }

    /**
     * Turns any value into its string form and keeps null as null, so TextView.setText shows an
     * empty text when the LiveData has no value.
     */
    private static CharSequence text(LiveData value) {
        Object text = value.getValue();
        return text == null ? null : text.toString();
    }
}
