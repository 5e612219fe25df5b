/*
 * Binds a StatisticsHelpDialogViewModel to the help dialog layout: its two LiveData fill the title
 * and message texts, and a click on the icon calls onClose. Changes are tracked in a bitmask of
 * dirty flags; setViewModel, LiveData callbacks and invalidateAll set bits and request a rebind,
 * and executeBindings later reads and clears the mask and updates only the views whose bits are
 * set. Every access to the mask is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.callbacks.ClickListener;

import com.garlerio.smarthome.R;

public class StatisticsLoginHelpBinding extends StatisticsHelpDialogBinding implements ClickListener.ClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    static
    {
        sIncludes = null;
        sViewIdMap = new SparseIntArray();
        // login_help_content has no binding expression, so mapBindings finds it by id and stores
        // it at index 4 of the bindings array.
        sViewIdMap.put(R.id.login_help_content, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.view.View.OnClickListener helpClickListener;
    /**
     * Bits: 0x1 title LiveData changed, 0x2 message LiveData changed, 0x4 new view model, 0x8 full
     * invalidation. It starts with every bit set, and the constructor's invalidateAll replaces
     * that with 0x8.
     */
    private long dirtyFlags = -1L;
    public StatisticsLoginHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a five-slot array: index 0 for the root
        // RelativeLayout, 1 to 3 for the tagged views, 4 from sViewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
    }
    private StatisticsLoginHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fieldCount 2 leaves room for the observer slots 0 and 1 registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.helpIcon.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        this.helpClickListener = new app.databinding.callbacks.ClickListener(this, 1);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Initialize Components
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelMessageValue = null;
        com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel viewModel = this.viewModel;

        if (((dirtyFlags & 15L) != 0)) {

            // 13 is 0x1|0x4|0x8, so the title is re-read on its own change, a new view model or a
            // full invalidation. Example: a message change alone gives 0x2, and 0x2 & 13 is 0, so
            // the title is left alone.
            if (((dirtyFlags & 13L) != 0)) {
                androidx.lifecycle.LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering null when there is no view model drops the observer from any earlier
                // title LiveData, so a replaced model stops driving this binding.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if (((dirtyFlags & 14L) != 0)) {
                androidx.lifecycle.LiveData viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getText();
                }
                updateLiveDataRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageValue = (java.lang.String) viewModelMessage.getValue();
                }
            }
        }
        // Only a full invalidation attaches the click listener; a new view model or a LiveData
        // change leaves it in place.
        if ((dirtyFlags & 8L) != 0) {

            this.helpIcon.setOnClickListener(this.helpClickListener);
        }
        if ((dirtyFlags & 13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops other pending bits, which is harmless because 0x8
            // is in every mask that executeBindings tests.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 the message, matching the registration ids in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData viewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit, and returning true tells ViewDataBinding to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void performClick(int targetViewId, View targetView) {
        // viewModel
        com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // targetViewId is not checked because only one listener exists; a click with no view model
        // set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClose();
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(com.garlerio.smarthome.ui.statistics.help.StatisticsHelpDialogViewModel viewModel) {
        // 0x4 is in masks 13 and 14, so the next pass re-reads and re-registers both LiveData from
        // the new model while the click listener, tied to 0x8, stays.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
