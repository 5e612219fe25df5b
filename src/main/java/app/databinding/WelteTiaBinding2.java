/*
 * Binds a WelteTiaViewModel to a debug layout with host and port fields, three buttons, a progress
 * bar and three texts. Each observed LiveData has an observer slot and a dirty bit; setViewModel,
 * LiveData callbacks and invalidateAll set bits and request a rebind, and executeBindings
 * snapshots and clears the mask, re-reads only the flagged LiveData and updates only the matching
 * views. Text typed into the host and port fields reaches the view model through the two inverse
 * listeners, and the resulting LiveData change comes back into the field on the next pass. Clicks
 * on the three buttons arrive in performClick, which calls disconnect, saveCredentials or connect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.callbacks.ClickListener;

import com.garlerio.smarthome.R;

/**
 * Binds WelteTiaViewModel to the debug remote layout. Seven LiveData fields drive the texts,
 * the progress visibility and the button state, and host/port edits are written back two-way.
 */
public class WelteTiaBinding2 extends WelteTiaBinding implements ClickListener.ClickAction {

    /**
     * There are no included layouts, so the include table is null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIdMap;
    static
    {
        sIncludes = null;
        sViewIdMap = new SparseIntArray();
        // These five views have no binding expressions, so mapBindings finds them by id and stores
        // them at indices 10 to 14; indices 0 to 9 hold the tagged views.
        sViewIdMap.put(R.id.guideline, 10);
        sViewIdMap.put(R.id.remote_host, 11);
        sViewIdMap.put(R.id.welteTiaHost, 12);
        sViewIdMap.put(R.id.welteTiaPort, 13);
        sViewIdMap.put(R.id.spacer, 14);
    }
    // views
    private final com.google.android.material.textfield.TextInputEditText hostInput;
    private final com.google.android.material.textfield.TextInputEditText portInput;
    /**
     * Attached to sendButton; its ClickListener id 2 makes performClick call saveCredentials.
     */
    private final android.view.View.OnClickListener onResetClick;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.ScrollView scrollContainer;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView messageText;
    // listeners
    private final android.view.View.OnClickListener onConnectClick;
    private final android.view.View.OnClickListener onDisconnectClick;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hostInputWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when the host text changes: it copies the current text into the getHost LiveData
        // and does nothing when the view model or that LiveData is null. Setting the LiveData
        // raises bit 0x40, and the next pass writes the same text back into hostInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.hostText.getValue()
            java.lang.String hostInputgetString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hostInput);
            // viewModel
            com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel viewModel = WelteTiaBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hostText
            androidx.lifecycle.MutableLiveData viewModelHostText = null;

            // The same boolean is reused for both null checks, first for the view model and then
            // for its LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHostText = viewModel.getHost();

                viewModelJavaLangObjectNull = (viewModelHostText) != (null);
                if (viewModelJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // change callbacks of a view arrive.
                    viewModelHostText.setValue(((java.lang.String) (hostInputgetString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener portInputWatcher = new androidx.databinding.InverseBindingListener() {
        // Same as the host listener but for the portInput text and the getPort LiveData, whose
        // change raises bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.portText.getValue()
            java.lang.String portInputgetString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(portInput);
            // viewModel
            com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel viewModel = WelteTiaBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.portText
            androidx.lifecycle.MutableLiveData viewModelPortText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPortText = viewModel.getPort();

                viewModelJavaLangObjectNull = (viewModelPortText) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPortText.setValue(((java.lang.String) (portInputgetString)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 getUsername, 0x2 getPassword, 0x4 getProgressVisibility, 0x8 getStatus, 0x10
     * getIdle, 0x20 getPort, 0x40 getHost, 0x80 new view model, 0x100 full invalidation. It starts
     * with every bit set, and the constructor's invalidateAll replaces that with 0x100.
     */
    private long dirtyFlags = -1L;
    public WelteTiaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a fifteen-slot array, 0 to 9 from the tagged views and 10 to 14 from
        // sViewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewIdMap));
    }
    private WelteTiaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fieldCount 7 leaves room for observer slots 0 to 6, one per LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 7
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags mapBindings read, both on the inherited buttons and on the views
        // cast below.
        this.connectButton.setTag(null);
        this.scrollContainer = (android.widget.ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[5];
        this.messageText.setTag(null);
        this.hostInput = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.hostInput.setTag(null);
        this.portInput = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.portInput.setTag(null);
        this.disconnectButton.setTag(null);
        this.sendButton.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from that view.
        this.setRootTag(root);
        // listeners
        this.onResetClick = new app.databinding.callbacks.ClickListener(this, 2);
        this.onConnectClick = new app.databinding.callbacks.ClickListener(this, 3);
        this.onDisconnectClick = new app.databinding.callbacks.ClickListener(this, 1);
        // Sets the full-bind bit and schedules the first pass, which attaches listeners and reads
        // every LiveData.
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so bits set while views are being
        // updated are kept for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Initialize Components
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelSubtitleValue = null;
        int viewModelProgressVisibilityInt = 0;
        com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel viewModel = this.viewModel;
        java.lang.String viewModelMessageValue = null;
        boolean viewModelButtonsEnabledBoolean = false;

        java.lang.String viewModelPortTextValue = null;
        java.lang.String viewModelHostTextValue = null;

        // 511 covers all nine bits, so with an empty mask no LiveData is read.
        if (((dirtyFlags & 511L) != 0)) {

            // 385 is 0x100|0x80|0x1: the getUsername LiveData in slot 0 is re-read on a full
            // invalidation, a new view model or its own change. Example: a host edit sets only
            // 0x40, and 0x40 & 385 is 0, so this block is skipped while the 448 block runs.
            if (((dirtyFlags & 385L) != 0)) {
                androidx.lifecycle.LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getUsername();
                }
                // Registering null when there is no view model drops the observer from the old
                // LiveData in this slot, so a replaced model stops driving the binding; the other
                // six registrations work the same way.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            // 386 is 0x100|0x80|0x2, for getPassword in slot 1.
            if (((dirtyFlags & 386L) != 0)) {
                androidx.lifecycle.LiveData viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleValue = (java.lang.String) viewModelSubtitle.getValue();
                }
            }
            // 388 is 0x100|0x80|0x4, for getProgressVisibility in slot 2.
            if (((dirtyFlags & 388L) != 0)) {
                androidx.lifecycle.LiveData viewModelProgressVisibility = null;
                java.lang.Integer viewModelProgressVisibilityValue = null;
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(2, viewModelProgressVisibility);
                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityValue = (java.lang.Integer) viewModelProgressVisibility.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                viewModelProgressVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityValue);
            }
            // 392 is 0x100|0x80|0x8, for getStatus in slot 3.
            if (((dirtyFlags & 392L) != 0)) {
                androidx.lifecycle.LiveData viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getStatus();
                }
                updateLiveDataRegistration(3, viewModelMessage);
                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageValue = (java.lang.String) viewModelMessage.getValue();
                }
            }
            // 400 is 0x100|0x80|0x10, for getIdle in slot 4.
            if (((dirtyFlags & 400L) != 0)) {
                androidx.lifecycle.LiveData viewModelButtonsEnabled = null;
                java.lang.Boolean viewModelButtonsEnabledValue = null;
                if (viewModel != null) {
                    // read viewModel.buttonsEnabled
                    viewModelButtonsEnabled = viewModel.getIdle();
                }
                updateLiveDataRegistration(4, viewModelButtonsEnabled);
                if (viewModelButtonsEnabled != null) {
                    // read viewModel.buttonsEnabled.getValue()
                    viewModelButtonsEnabledValue = (java.lang.Boolean) viewModelButtonsEnabled.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.buttonsEnabled.getValue())
                viewModelButtonsEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonsEnabledValue);
            }
            // 416 is 0x100|0x80|0x20, for getPort in slot 5.
            if (((dirtyFlags & 416L) != 0)) {
                androidx.lifecycle.LiveData viewModelPortText = null;
                if (viewModel != null) {
                    // read viewModel.portText
                    viewModelPortText = viewModel.getPort();
                }
                updateLiveDataRegistration(5, viewModelPortText);
                if (viewModelPortText != null) {
                    // read viewModel.portText.getValue()
                    viewModelPortTextValue = (java.lang.String) viewModelPortText.getValue();
                }
            }
            // 448 is 0x100|0x80|0x40, for getHost in slot 6.
            if (((dirtyFlags & 448L) != 0)) {
                androidx.lifecycle.LiveData viewModelHostText = null;
                if (viewModel != null) {
                    // read viewModel.hostText
                    viewModelHostText = viewModel.getHost();
                }
                updateLiveDataRegistration(6, viewModelHostText);
                if (viewModelHostText != null) {
                    // read viewModel.hostText.getValue()
                    viewModelHostTextValue = (java.lang.String) viewModelHostText.getValue();
                }
            }
        }
        // Only a full invalidation attaches the click listeners and text watchers, so a new view
        // model keeps them; they read this.viewModel when they fire and so follow whichever model
        // is current.
        if ((dirtyFlags & 256L) != 0) {

            this.connectButton.setOnClickListener(this.onConnectClick);
            // The three nulls leave the before, on and after change callbacks unset, and
            // hostInputWatcher is called on each change of the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hostInput, null, null, null, hostInputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.portInput, null, null, null, portInputWatcher);
            this.disconnectButton.setOnClickListener(this.onDisconnectClick);
            this.sendButton.setOnClickListener(this.onResetClick);
        }
        // The single getIdle value enables or disables the connect, disconnect and send buttons
        // together.
        if ((dirtyFlags & 400L) != 0) {

            this.connectButton.setEnabled(viewModelButtonsEnabledBoolean);
            this.disconnectButton.setEnabled(viewModelButtonsEnabledBoolean);
            this.sendButton.setEnabled(viewModelButtonsEnabledBoolean);
        }
        if ((dirtyFlags & 392L) != 0) {

            // titleText shows the getStatus value, guarded by bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessageValue);
        }
        if ((dirtyFlags & 388L) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibilityInt);
        }
        if ((dirtyFlags & 386L) != 0) {

            // subtitleText shows the getPassword value, guarded by bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleValue);
        }
        // messageText shows the getUsername value, so a change to that LiveData updates
        // messageText rather than titleText.
        if ((dirtyFlags & 385L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleValue);
        }
        if ((dirtyFlags & 448L) != 0) {

            // This closes the two-way loop after an edit; TextViewBindingAdapter.setText returns
            // early when the text already matches, so the watcher is not fired again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostInput, viewModelHostTextValue);
        }
        if ((dirtyFlags & 416L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portInput, viewModelPortTextValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation until executeBindings clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops other pending bits, which is harmless because
            // 0x100 is in every mask that executeBindings tests.
            dirtyFlags = 256L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration ids: 0 getUsername, 1 getPassword, 2 getProgressVisibility,
        // 3 getStatus, 4 getIdle, 5 getPort, 6 getHost; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeProgressVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeButtonsEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangePortText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeHostText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData viewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit, and returning true tells ViewDataBinding to schedule a
        // rebind; the six handlers below differ only in their bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisibility(androidx.lifecycle.MutableLiveData viewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonsEnabled(androidx.lifecycle.MutableLiveData viewModelButtonsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortText(androidx.lifecycle.MutableLiveData viewModelPortText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostText(androidx.lifecycle.MutableLiveData viewModelHostText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void performClick(int targetViewId, View targetView) {
        // Cases follow the ids given to ClickListener in the constructor: 1 for the disconnect
        // button, 2 for the send button, 3 for the connect button. Each case does nothing when no
        // view model is set.
        switch(targetViewId) {
            case 1
            : {
                    // viewModel
                    com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.disconnect();
                    }
                    break;
            }
            case 2
            : {
                    // viewModel
                    com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.saveCredentials();
                    }
                    break;
            }
            case 3
            : {
                    // viewModel
                    com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.connect();
                    }
                    break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every LiveData mask but not in the listener block guarded by 256, so the
            // next pass re-reads and re-registers all seven LiveData and leaves the listeners and
            // watchers attached.
            dirtyFlags |= 0x80L;
        }
        // Notifies observers under the same id 8 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
