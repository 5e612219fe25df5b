/*
 * Binds the consent settings detail layout to a ConsentSettingsDetailViewModel. setViewModel, or
 * setVariable with id 8, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, reads the model's form state and item decoration, and pushes
 * both into the recycler view. The close button's listener is attached only on the first pass, and
 * each click calls consumeBackPress on whatever model is current at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailViewModel;

/**
 * Implementing ClickAction lets the single mCallback listener call back into this binding through
 * performClick.
 */
public class ConsentSettingsDetailBindingImpl extends ConsentSettingsDetailBinding implements app.databinding.callbacks.ClickListener.ClickAction {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ids listed here are looked up, into slots 3 to 6; slots 0 to 2 (root, close
        // button, recycler view) come from view tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.end_title_spacer, 4);
        sViewsWithIds.put(R.id.consent_settings_detail_primary_button, 5);
        sViewsWithIds.put(R.id.consent_settings_detail_secondary_button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // dirty flags: 0x1 viewModel, 0x2 initial binding
    private long mDirtyFlags = -1L;

    public ConsentSettingsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array, one slot per view read below; this
        // layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsentSettingsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing here is observed; the slot index chosen for each
        // cast decides which typed field receives which view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.Space) bindings[4]
            , (com.garlerio.core.recyclerview.XRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Once these views are captured, the tags that mapBindings used to find them are cleared.
        this.closeButton.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.databinding.callbacks.ClickListener(this, 1);
        // Runs after mCallback exists; mDirtyFlags starts at -1 and becomes 0x2 here, so the first
        // executeBindings takes every branch, listener included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits; 0x2 alone still passes
                // both the 0x2 and 0x3 tests, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including just the view model bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 8 is accepted; any other id returns false so the caller knows this
            // layout has no such variable.
            if (8 == variableId) {
                setViewModel((ConsentSettingsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ConsentSettingsDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses. A model set during a pass
            // is therefore not lost: it marks 0x1 after the flags were cleared, and the requested
            // rebind picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change is ever reported as handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps any bits set while the views are being
        // updated for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.decor.RecyclerData viewModelRecyclerViewData = null;
        app.consent.nav.ConsentSettingsItemDecoration viewModelStringResolver = null;
        com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null and are passed to the recycler view as
                // they are.
                if (viewModel != null) {
                    viewModelRecyclerViewData = viewModel.getConsentFormState();
                    viewModelStringResolver = viewModel.getStringResolver();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Only the initial-binding bit attaches the listener, so a new view model never
                // re-sets it; the listener reads the current model on each click instead.
                this.closeButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // decoration and data refresh; 0x1 & 0x2 is zero, so the listener step is skipped.
            this.recyclerView.setItemDecoration(viewModelStringResolver);
            app.decor.RecyclerViewExtensions.setRecyclerData(this.recyclerView, viewModelRecyclerViewData, null);
        }
    }
    // click callback of the close button
    @Override
    public final void performClick(int sourceId , android.view.View viewClick) {
        boolean viewModelJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs meanwhile.
        com.garlerio.smarthome.ui.consent.settings.ConsentSettingsDetailViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click while no view model is set does nothing.
            viewModel.consumeBackPress();
        }
    }
}
