/*
 * Shows the title and description of a RoomDetailsActionCard in two TextViews of an empty-state
 * layout. Setting the model, or calling invalidateAll, sets a dirty bit and requests a rebind.
 * executeBindings then reads both strings from the current model and writes them. No LiveData is
 * observed, so onFieldChange never causes work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.navigation.RoomDetailsActionCard;
import com.garlerio.smarthome.R;

public class EmptyStateBindingImpl extends ComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ComposeView with id empty_state_button lands at index 3; indices 0 to 2 are found by
        // binding tags.
        sViewsWithIds.put(R.id.empty_state_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;

    public EmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed-field slots, because the model's values are read through plain
        // getters and are not observed.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still matches the 0x3 mask in executeBindings, so it refreshes both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setComposeModel(@Nullable RoomDetailsActionCard ComposeModel) {
        this.mComposeModel = ComposeModel;
        synchronized(this) {
            // 0x1 marks the model as changed; the texts are not updated until executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the bound view model variable
        if (8 == variableId) {
            setComposeModel((RoomDetailsActionCard) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String composeModelGetDescription = null;
        java.lang.String composeModelGetTitle = null;

        RoomDetailsActionCard composeModel = mComposeModel;

        // With a null model both strings stay null, and null is written to both views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (composeModel != null) {
                    // read composeModel.title
                    composeModelGetTitle = composeModel.getTitle();
                    // read composeModel.description
                    composeModelGetDescription = composeModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description goes to titleView and the title goes to subtitleView.
            TextViewBindingAdapter.setText(this.titleView, composeModelGetDescription);
            TextViewBindingAdapter.setText(this.subtitleView, composeModelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): composeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
