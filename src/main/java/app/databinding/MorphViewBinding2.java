/*
 * Binds a morph button to a ButtonViewModel2. It keeps the label and visibility in step with the
 * model's observable title and visibility, and forwards clicks to the model's onClick. Three
 * observable slots are used: 0 for the model, 1 for the title field and 2 for the visibility int,
 * with dirty bits 0x1, 0x2 and 0x4, plus 0x8 for a full rebind. Handlers set those bits, and
 * executeBindings re-reads only the observables whose mask is hit before writing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlerio.smarthome.views.NewMorphView;

import app.databinding.callbacks.ClickListener;
import app.devices.ButtonViewModel2;

public class MorphViewBinding2 extends MorphViewBinding implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout container;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public MorphViewBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MorphViewBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot count 3 matches the three local field ids routed in onFieldChange.
        super(bindingComponent, root, 3
                , (NewMorphView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );

        this.morphView.setTag(null);
        this.textView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeModel(final ButtonViewModel2 model, final int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityState(final ObservableInt visibilityState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleState(final ObservableField<?> titleState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in both the title mask 0xb and the visibility mask 0xd, so a full
            // rebind refreshes both and also attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ButtonViewModel2 model = viewModel;
        String titleStateW = null;
        ObservableField<String> titleState = null;
        int visibilityStateW = 0;
        ObservableInt visibilityState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8|0x2|0x1, so the title is re-read after a full rebind, its own change or a
            // new model. Example: a title update sets only 0x2, so 0x2 & 0xb runs this block while
            // 0x2 & 0xd is zero and visibility is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    titleState = model.getTitle();
                }
                // Re-points slot 1 at the current title field so later edits to it reach
                // onChangeTitleState; a null model unregisters it and the label becomes null.
                updateRegistration(1, titleState);
                titleStateW = titleState != null ? titleState.get() : null;

            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    visibilityState = model.getVisibility();
                }
                // The same holds for slot 2; without a model the visibility falls back to 0.
                updateRegistration(2, visibilityState);
                visibilityStateW = visibilityState != null ? visibilityState.get() : 0;

            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Only the morph view's visibility is bound; the text view's visibility is never set
            // here.
            morphView.setVisibility(visibilityStateW);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind; it reads viewModel at click time.
            this.morphView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.textView, titleStateW);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ButtonViewModel2) object, fieldId);
            case 1 :
                return onChangeTitleState((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeVisibilityState((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the view model variable
        if (8 == variableId) {
            setModel((ButtonViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable final ButtonViewModel2 model) {
        // Moves slot 0 to the new model so its whole-object notifications set 0x1, which lies in
        // both masks and re-reads the title and visibility on the next pass.
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void performClick(final int index, final View view) {
        final ButtonViewModel2 model = viewModel;
        if (model != null) {
            model.onClick();
        }
    }
}
