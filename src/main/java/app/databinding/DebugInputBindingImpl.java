/*
 * Binds a debug login form to a DebugInputViewModel. Five LiveData values drive the title text,
 * the progress bar visibility, the two text fields and the enabled state of the inputs and button.
 * Typing writes back into the username and password LiveData, and the button calls login(). Each
 * change sets a bit in dirtyFlags, through setViewModel, invalidateAll or onFieldChange, and a
 * later executeBindings takes and clears those bits and updates only the views they cover.
 * executeBindings also re-registers the LiveData observers, which is what sends later value
 * changes back into onFieldChange under indices 0 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garlerio.smarthome.ui.debug.input.DebugInputViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callbacks.ClickListener;

public class DebugInputBindingImpl extends DebugInputBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6, 7 and 8 of the nine-slot array filled by mapBindings; slots 0 to
     * 5 are views found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlerio.smarthome.R.id.debugUsername, 6);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.nameSpinner, 7);
        sViewsWithIds.put(com.garlerio.smarthome.R.id.debugPassword, 8);
    }

    // Bits 0-4: the view model's LiveData fields, bit 5: the view model, bit 6: full rebind
    private long dirtyFlags = -1L;
    private final ProgressBar progressBar;
    private final TextInputEditText usernameInput;
    private final TextInputEditText passwordInput;
    /**
     * Runs on each text change of the username field and copies the text into the view model's
     * username LiveData; with no view model or no LiveData the edit is dropped. The new value then
     * reaches onFieldChange, and the rebind it causes calls TextViewBindingAdapter.setText, which
     * leaves the field alone when its text already matches, so the round trip stops there.
     */
    private InverseBindingListener usernameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(usernameInput);
            DebugInputViewModel viewModel = DebugInputBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData username = viewModel.getUsername();

                if ((username != null)) {
                    username.setValue(s);
                }
            }
        }
    };
    /**
     * Does the same write-back as the username listener, into the password LiveData.
     */
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(passwordInput);
            DebugInputViewModel viewModel = DebugInputBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData password = viewModel.getPassword();

                if ((password != null)) {
                    password.setValue(s);
                }
            }
        }
    };
    /**
     * Used by the login button only; it is created with source id 1, so performClick has no other
     * source to tell apart.
     */
    private final View.OnClickListener clickListener;


    public DebugInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DebugInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5, (MaterialTextView) bindings[1], (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[6], (AppCompatSpinner) bindings[7], (RelativeLayout) bindings[0],
                (MaterialButton) bindings[5]);
        this.titleText.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.usernameInput = (TextInputEditText) bindings[3];
        this.usernameInput.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[4];
        this.passwordInput.setTag(null);
        this.contentLayout.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings reads every LiveData and installs
        // the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because every mask tested in executeBindings
            // contains 0x40, so this one bit makes every block run.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while executeBindings is running.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((DebugInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DebugInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in the mask of every LiveData block, so a new view model makes
            // executeBindings re-read and re-observe all five values; for example, 0x20 & 0x61 is
            // non-zero.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and
        // each case marks one dirty bit. Returning true asks the base class to rebind; an unknown
        // index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData viewModelLabel, int fieldId) {

        // Only fieldId 0, a change of the LiveData value itself, marks a bit. Any other id returns
        // false with the flags untouched. The four handlers below follow the same pattern, each
        // with its own bit.
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData viewModelEnabled, int fieldId) {

        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData viewModelVisibility, int fieldId) {

        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData viewModelPassword, int fieldId) {

        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData viewModelUsername, int fieldId) {

        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelVisibilityGetValue = 0;
        String username = null;
        boolean viewModelEnabledGetValue = false;
        LiveData<Integer> viewModelVisibility = null;
        String password = null;
        String viewModelLabelGetValue = null;
        LiveData<Boolean> viewModelEnabled = null;
        com.garlerio.smarthome.ui.debug.input.DebugInputViewModel viewModel = this.viewModel;
        LiveData<String> viewModelLabel = null;
        LiveData<String> viewModelPassword = null;
        LiveData<String> viewModelUsername = null;

        // 0x7f covers all seven bits; when nothing is dirty, no LiveData is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block runs when its own field bit, the view-model bit 0x20 or the full-rebind
            // bit 0x40 is set. For example, a username change sets only 0x4, so 0x4 & 0x61 is zero
            // and only the 0x64 block runs.
            if (((dirtyFlags & 0x61L) != 0)) {

                    // read viewModel.progressVisibility
                    if ((viewModel != null)) {
                        viewModelVisibility = viewModel.getProgressVisibility();
                    }
                    // Runs even when viewModelVisibility is null, so a LiveData of a replaced view
                    // model stops being observed.
                    updateLiveDataRegistration(0, viewModelVisibility);


                    // read safeUnbox(viewModel.progressVisibility.getValue())
                    viewModelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue(): null);
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    // read viewModel.contentEnabled
                    if ((viewModel != null)) {
                        viewModelEnabled = viewModel.getContentEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelEnabled);


                    // read safeUnbox(viewModel.contentEnabled.getValue())
                    viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue(): null);
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    // read viewModel.username
                    if ((viewModel != null)) {
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(2, viewModelUsername);


                    // read viewModel.username.getValue()
                    username = viewModelUsername != null ? viewModelUsername.getValue(): null;
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    // read viewModel.statusText
                    if ((viewModel != null)) {
                        viewModelLabel = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(3, viewModelLabel);


                    // read viewModel.statusText.getValue()
                    viewModelLabelGetValue = viewModelLabel != null ? viewModelLabel.getValue(): null;
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    // read viewModel.password
                    if ((viewModel != null)) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                    // read viewModel.password.getValue()
                    password = viewModelPassword != null ? viewModelPassword.getValue(): null;
            }
        }
        // The view updates use the same masks as the reads, so a view is set only when the value
        // it shows was read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressBar.setVisibility(viewModelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.usernameInput, username);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.usernameInput.setEnabled(viewModelEnabledGetValue);
            this.passwordInput.setEnabled(viewModelEnabledGetValue);
            this.loginButton.setEnabled(viewModelEnabledGetValue);
        }
        // The listeners are installed only on a full rebind, after construction or invalidateAll,
        // not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInverseListener);
            this.loginButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }

    @Override
    public final void performClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel does nothing
        // instead of failing.
        com.garlerio.smarthome.ui.debug.input.DebugInputViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login();
        }
    }
}
