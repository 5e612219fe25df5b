/*
 * Binds a large value presenter to a TintedIconState that is set through setVariable or
 * setViewModel. Each pass copies the icon, tint, label and value into three views. There are no
 * observer slots, so the views change only when a new state is set or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.TintedIconState;

import com.garlerio.smarthome.R;

/**
 * Binding for layout_val_presenter_big.xml. It shows the TintedIconState its including layout
 * passes in: the icon in its tint, the label and the value.
 */
public class LayoutValPresenterBigBinding extends ViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.TextView valueText;

    public LayoutValPresenterBigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root, icon, label and value, at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutValPresenterBigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so no field of the state is watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The child views are fields of this class, not of the base binding, and each is looked up
        // by its index in the bindings array.
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because executeBindings rebinds every view whenever any flag
            // is set.
            mDirtyFlags = 0x1L;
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
        // 8 is the id of the layout's one variable, the TintedIconState.
        if (8 == variableId) {
            // An object of another type under id 8 fails the cast with a ClassCastException, and
            // null clears the state.
            setViewModel((TintedIconState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TintedIconState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that property 8 changed, then schedules the pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a setViewModel during the pass sets the bit again.
            mDirtyFlags = 0;
        }
        TintedIconState viewModel = mViewModel;
        iconView.setImageDrawable(viewModel != null ? viewModel.getIcon() : null);
        if (viewModel != null) {
            // The tint is read once per pass and applied as a color filter over the drawable. It
            // is not registered, so a new tint appears on the next rebind, such as the one after
            // setViewModel.
            iconView.setColorFilter(viewModel.getTint().get());
        }
        // A null state sets null text on both labels, so they show nothing.
        labelText.setText(viewModel != null ? viewModel.getLabel() : null);
        valueText.setText(viewModel != null ? viewModel.getValue() : null);
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
