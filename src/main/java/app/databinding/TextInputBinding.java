/*
 * Binds a floor edit row to a FloorEditItem: the input field shows the item's floor name, typing
 * in it is forwarded to the item's onNameChanged, and a click on the image calls onConfirmClicked.
 * setModel registers the item in slot 0 and sets bit 0x1, while invalidateAll sets 0x2 for a full
 * rebind. executeBindings binds one reusable TextChangeListener to the current item and installs
 * it as the field's on-text-changed watcher. Typing is therefore reported to whichever item was
 * bound last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.callbacks.ClickListener;
import app.floorplan.edit.FloorEditItem;

public class TextInputBinding extends ImageBinding2 implements ClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextInputEditText inputField;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;
    /**
     * Created lazily on the first pass that has a model, then reused for every later model.
     */
    private TextInputBinding.TextChangeListener textChangeListener;

    public TextInputBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observable slot for the item; the image is handed to the superclass from slot 1,
        // while the field (slot 2) and the root (slot 0) stay here.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        );

        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.inputField = (TextInputEditText) bindings[2];
        this.inputField.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeModel(final FloorEditItem model, final int fieldId) {
        // field id 0: the whole model changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0x2L;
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
        final FloorEditItem model = viewModel;
        TextChangeListener textChangeListenerBindModelInputFieldGetTextBeforeChanged = null;
        String modelGetInputFieldText = null;

        // Runs on a model change or a full rebind. Without a model both locals stay null, so the
        // text is cleared and the watcher argument is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                if (textChangeListener == null) {
                    textChangeListener = new TextInputBinding.TextChangeListener(); 
                }
                    // bind points the shared listener at this item and returns it, so edits typed
                    // after this pass go to the new item rather than the previous one.
                    textChangeListenerBindModelInputFieldGetTextBeforeChanged = textChangeListener .bind(model);

                    modelGetInputFieldText = model.getFloorName();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set before the watcher is updated; the only callback supplied is
            // on-text-changed, and every other watcher slot is null.
            TextViewBindingAdapter.setText(this.inputField, modelGetInputFieldText);
            TextViewBindingAdapter.setTextWatcher(this.inputField
                    , null
                    , textChangeListenerBindModelInputFieldGetTextBeforeChanged
                    , null
                    , null);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((FloorEditItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the view model variable
        if (8 == variableId) {
            setModel((FloorEditItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable final FloorEditItem model) {
        // Observes the new item in slot 0 so its whole-object notifications set 0x1 and refresh
        // the name; null unregisters the old item.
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
        final FloorEditItem model = viewModel;
        if (model != null) {
            model.onConfirmClicked();
        }
    }

    // Forwards text changes of the input field to the model
    public static class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
        private app.floorplan.edit.FloorEditItem model;
    
        /**
         * Returns null for a null item, so no watcher would be installed for it; in this class it
         * is only called with a non-null item.
         */
        public TextChangeListener bind(app.floorplan.edit.FloorEditItem model) {
            this.model = model;
            return model == null ? null : this;
        }
    
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // model is set by bind before the listener is handed to the field, so it is non-null
            // when this runs from that watcher.
            this.model.onNameChanged(s, start, before, count);
        }
    }
}
