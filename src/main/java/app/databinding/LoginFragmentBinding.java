/*
 * Binds a login screen's views to a LoginViewModel: the visibility of several sections, the link
 * and hint texts, the enabled state of both input fields, a two-way password field, and three
 * included layouts. Each of fourteen observed objects maps to one bit in dirtyFlags through
 * onFieldChange, setViewModel adds bit 0x4000, and invalidateAll sets 0x8000. executeBindings
 * takes and clears the bits under the lock, reads only the LiveData objects whose bit is set,
 * applies their values to the views, and then runs the included bindings. Text typed into the
 * password field flows back into the view model through an inverse listener, and five click
 * listeners reach the view model through performClick by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.callbacks.ClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.garlerio.smarthome.R;
import com.garlerio.smarthome.ui.initialsetup.login.LoginViewModel;
import com.garlerio.smarthome.views.NewMorphView;

public class LoginFragmentBinding extends LoginBinding implements ClickListener.ClickAction {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    // writes the text typed into the password field back to the view model
    private InverseBindingListener passwordFieldAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. The value is dropped when either the view model or
            // its password LiveData is null. Setting the LiveData reports back through index 4 as
            // bit 0x10, and the next pass runs the 0xc010 branch for the field.
            String passwordFieldGetText = TextViewBindingAdapter.getTextString(passwordField);
            boolean loginViewModelJavaLangObjectNull = false;
            LoginViewModel loginViewModel = LoginFragmentBinding.this.loginViewModel;
            MutableLiveData passwordLiveData = null;
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                passwordLiveData = loginViewModel.getPassword();
                if (passwordLiveData != null) {
                    passwordLiveData.setValue(passwordFieldGetText);
                }
            }
        }
    };
    /**
     * Bit set of pending updates, accessed only inside synchronized(this). Bit 1<<i stands for
     * observed index i from 0 to 13, 0x4000 for a new view model and 0x8000 for a full rebind.
     * Bits 0x2, 0x80 and 0x100 belong to the included bindings at indexes 1, 7 and 8.
     */
    private long dirtyFlags;
    private final NewMorphView firstMorphView;
    private final TextView passwordHintText;
    private final FrameLayout loadingFrame;
    private final NewMorphView secondMorphView;
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener actionTextClickListener;
    private final View.OnClickListener secondMorphViewClickListener;
    private final View.OnClickListener errorTextClickListener;
    private final View.OnClickListener firstMorphViewClickListener;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 22 slots from the view tree, using the include table and id map built
        // in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    /**
     * Index 7 is one of the included bindings. Bit 0x80 appears in no mask of executeBindings, so
     * its change is handled only by that binding's nested pass.
     */
    private boolean onChangeLoginButtonState(TextImageBinding loginButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 8 is another included binding. Bit 0x100 likewise appears in no mask and only keeps
     * the binding pending.
     */
    private boolean onChangeRetryState(ProgressTextBinding2 retryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 1 is the third included binding. Bit 0x2 likewise appears in no mask.
     */
    private boolean onChangeEmptyStateState(TextValueBinding emptyStateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 11 is the LiveData from getButtonVisibility; bit 0x800 selects the 0xc800 branches.
     */
    private boolean onChangeUsernameError(MutableLiveData usernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 12 is the LiveData from getEmptyStateVisibility; bit 0x1000 selects the 0xd000
     * branches.
     */
    private boolean onChangeRetryVisibility(MutableLiveData retryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 6 is the LiveData from getLoginSectionVisibility; bit 0x40 selects the 0xc040
     * branches.
     */
    private boolean onChangeLoadingVisibility(MutableLiveData loadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 3 is the LiveData from getLinkVisibility; bit 0x8 selects the 0xc008 branches.
     */
    private boolean onChangeUsernameText(MutableLiveData usernameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 5 is the LiveData from getWholeScreenLoadVisibility; bit 0x20 selects the 0xc020
     * branches.
     */
    private boolean onChangeLoadingState(MutableLiveData loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 10 is the LiveData from getPasswordHintVisibility; bit 0x400 selects the 0xc400
     * branches.
     */
    private boolean onChangePasswordHint(MutableLiveData passwordHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 0 is the LiveData from getProgressVisibility; bit 0x1 selects the 0xc001 branches. As
     * in every handler here, only fieldId 0, a change of the whole value, counts.
     */
    private boolean onChangeEmptyState(MutableLiveData emptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 13 is the LiveData from getInputEnabled; bit 0x2000 selects the 0xe000 branches.
     */
    private boolean onChangeLoginEnabled(MutableLiveData loginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 4 is the LiveData from getPassword; bit 0x10 selects the 0xc010 branches.
     */
    private boolean onChangePasswordText(MutableLiveData passwordText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 2 is the LiveData from getLinkMessage; bit 0x4 selects the 0xc004 branches.
     */
    private boolean onChangeUsernameHint(MutableLiveData usernameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Index 9 is the LiveData from getPasswordHint; bit 0x200 selects the 0xc200 branches.
     */
    private boolean onChangeRetryTitle(MutableLiveData retryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each value branch below tests its own observed bit together with 0x4000 and 0x8000.
        // Example: typing a password changes the password LiveData, giving 0x10. That matches
        // 0xfe7d and only 0xc010, so only getPassword is re-read and re-registered at slot 4 and
        // the text applied. The included bindings still run at the end.
        long dirtyFlags = 0;
        int progressVisibility = 0;
        String linkMessage = null;
        int linkVisibility = 0;
        String passwordText = null;
        int wholeScreenLoadVisibility = 0;
        int loginSectionVisibility = 0;
        String passwordHint = null;
        int passwordHintVisibility = 0;
        int buttonVisibility = 0;
        int emptyStateVisibility = 0;
        boolean inputEnabled = false;
        synchronized (this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LoginViewModel loginViewModel = this.loginViewModel;
        // 0xfe7d joins every bit that needs a read from the view model. It leaves out 0x2, 0x80
        // and 0x100, so a change only inside an included binding goes straight to the nested
        // passes.
        if ((dirtyFlags & 0xfe7dL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData progressVisibilityData = null;
                if (loginViewModel != null) {
                    progressVisibilityData = loginViewModel.getProgressVisibility();
                }
                // The slot number equals the onFieldChange index, so later value changes on this
                // LiveData come back as bit 0x1. With no view model, null is registered.
                updateLiveDataRegistration(0, progressVisibilityData);

                // A null value unboxes to 0, which is View.VISIBLE; the same holds for every
                // visibility read below.
                progressVisibility = ViewDataBinding.safeUnbox(progressVisibilityData != null ? (Integer) progressVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData linkMessageData = null;
                if (loginViewModel != null) {
                    linkMessageData = loginViewModel.getLinkMessage();
                }
                updateLiveDataRegistration(2, linkMessageData);

                // Strings are passed on as they are, so a null message reaches setText as null.
                linkMessage = linkMessageData != null ? (String) linkMessageData.getValue() : null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData linkVisibilityData = null;
                if (loginViewModel != null) {
                    linkVisibilityData = loginViewModel.getLinkVisibility();
                }
                updateLiveDataRegistration(3, linkVisibilityData);

                linkVisibility = ViewDataBinding.safeUnbox(linkVisibilityData != null ? (Integer) linkVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData passwordData = null;
                if (loginViewModel != null) {
                    passwordData = loginViewModel.getPassword();
                }
                updateLiveDataRegistration(4, passwordData);

                passwordText = passwordData != null ? (String) passwordData.getValue() : null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData wholeScreenLoadVisibilityData = null;
                if (loginViewModel != null) {
                    wholeScreenLoadVisibilityData = loginViewModel.getWholeScreenLoadVisibility();
                }
                updateLiveDataRegistration(5, wholeScreenLoadVisibilityData);

                wholeScreenLoadVisibility = ViewDataBinding.safeUnbox(wholeScreenLoadVisibilityData != null ? (Integer) wholeScreenLoadVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData loginSectionVisibilityData = null;
                if (loginViewModel != null) {
                    loginSectionVisibilityData = loginViewModel.getLoginSectionVisibility();
                }
                updateLiveDataRegistration(6, loginSectionVisibilityData);

                loginSectionVisibility = ViewDataBinding.safeUnbox(loginSectionVisibilityData != null ? (Integer) loginSectionVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData passwordHintData = null;
                if (loginViewModel != null) {
                    passwordHintData = loginViewModel.getPasswordHint();
                }
                updateLiveDataRegistration(9, passwordHintData);

                passwordHint = passwordHintData != null ? (String) passwordHintData.getValue() : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData passwordHintVisibilityData = null;
                if (loginViewModel != null) {
                    passwordHintVisibilityData = loginViewModel.getPasswordHintVisibility();
                }
                updateLiveDataRegistration(10, passwordHintVisibilityData);

                passwordHintVisibility = ViewDataBinding.safeUnbox(passwordHintVisibilityData != null ? (Integer) passwordHintVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData buttonVisibilityData = null;
                if (loginViewModel != null) {
                    buttonVisibilityData = loginViewModel.getButtonVisibility();
                }
                updateLiveDataRegistration(11, buttonVisibilityData);

                buttonVisibility = ViewDataBinding.safeUnbox(buttonVisibilityData != null ? (Integer) buttonVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData emptyStateVisibilityData = null;
                if (loginViewModel != null) {
                    emptyStateVisibilityData = loginViewModel.getEmptyStateVisibility();
                }
                updateLiveDataRegistration(12, emptyStateVisibilityData);

                emptyStateVisibility = ViewDataBinding.safeUnbox(emptyStateVisibilityData != null ? (Integer) emptyStateVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData inputEnabledData = null;
                if (loginViewModel != null) {
                    inputEnabledData = loginViewModel.getInputEnabled();
                }
                updateLiveDataRegistration(13, inputEnabledData);

                // A null value unboxes to false, so both input fields stay disabled until the view
                // model supplies true.
                inputEnabled = ViewDataBinding.safeUnbox(inputEnabledData != null ? (Boolean) inputEnabledData.getValue() : null);
            }
        }
        // Only a full rebind installs the fixed resource strings, the password text watcher and
        // all five click listeners. A new view model (0x4000) does not repeat this work.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.statusText.setOnClickListener(this.actionTextClickListener);
            // The watcher calls passwordFieldAttrChanged after each text change; the before-change
            // and on-change hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordFieldAttrChanged);
            this.emailSection.setText(this.getRoot().getResources().getString(R.string.initial_setup_login_empty_state_hint));
            this.passwordSection.setStatus(this.getRoot().getResources().getString(R.string.initial_setup_login_loading_indicator_hint));
            // The retry listener goes on the root view of an included layout, not on a view of
            // this layout.
            this.valueSection.getRoot().setOnClickListener(this.retryClickListener);
            this.valueSection.setValue(this.getRoot().getResources().getString(R.string.initial_setup_login_empty_state_retry_button_title));
            this.errorText.setOnClickListener(this.errorTextClickListener);
            this.firstMorphView.setOnClickListener(this.firstMorphViewClickListener);
            this.secondMorphView.setOnClickListener(this.secondMorphViewClickListener);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.loginLayout.setVisibility(loginSectionVisibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // One Boolean enables or disables both input fields together.
            this.passwordField.setEnabled(inputEnabled);
            this.emailField.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, passwordText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // A single visibility value drives two included layouts at once.
            this.emailSection.getRoot().setVisibility(emptyStateVisibility);
            this.valueSection.getRoot().setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The value read from slot 0 sets the visibility of the included layout that got the
            // loading-indicator hint in the full-rebind block.
            this.passwordSection.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.buttonLayout.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, linkMessage);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.bottomLayout.setVisibility(linkVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.passwordHintText, passwordHint);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.passwordHintText.setVisibility(passwordHintVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.loadingFrame.setVisibility(wholeScreenLoadVisibility);
        }
        // The nested passes run last, after this pass has pushed its values into the included
        // bindings.
        ViewDataBinding.executeBindingsOn(this.emailSection);
        ViewDataBinding.executeBindingsOn(this.passwordSection);
        ViewDataBinding.executeBindingsOn(this.valueSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (emailSection.hasPendingBindings())
            return true;
        if (passwordSection.hasPendingBindings())
            return true;
        if (valueSection.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x8000L;
        }
        emailSection.invalidateAll();
        passwordSection.invalidateAll();
        valueSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeEmptyState((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeEmptyStateState((TextValueBinding) object, fieldId);
            case 2 :
                return onChangeUsernameHint((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeUsernameText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangePasswordText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLoadingState((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeLoadingVisibility((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeLoginButtonState((TextImageBinding) object, fieldId);
            case 8 :
                return onChangeRetryState((ProgressTextBinding2) object, fieldId);
            case 9 :
                return onChangeRetryTitle((MutableLiveData) object, fieldId);
            case 10 :
                return onChangePasswordHint((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeUsernameError((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeRetryVisibility((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeLoginEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emailSection.setLifecycleOwner(lifecycleOwner);
        this.passwordSection.setLifecycleOwner(lifecycleOwner);
        this.valueSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void performClick(int sourceId, View view) {
        boolean loginViewModelJavaLangObjectNull = false;
        LoginViewModel loginViewModel = this.loginViewModel;
        switch (sourceId) {
            case 1 :
                {
                    loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    if (loginViewModelJavaLangObjectNull) {
                        loginViewModel.onFirstMorphViewClick();
                    }
                    break;
                }
            case 2 :
                {
                    loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    if (loginViewModelJavaLangObjectNull) {
                        loginViewModel.onSecondMorphViewClick();
                    }
                    break;
                }
            case 3 :
                {
                    loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    if (loginViewModelJavaLangObjectNull) {
                        loginViewModel.onActionTextClick();
                    }
                    break;
                }
            case 4 :
                {
                    loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    if (loginViewModelJavaLangObjectNull) {
                        loginViewModel.onRetryClick();
                    }
                    break;
                }
            case 5 :
                {
                    loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    if (loginViewModelJavaLangObjectNull) {
                        loginViewModel.onErrorTextClick();
                    }
                    break;
                }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4000 is part of every value mask but not of the 0x8000 block. So the next pass
     * re-reads and re-registers all eleven LiveData objects but leaves the listeners and the fixed
     * strings in place.
     */
    public void setViewModel(LoginViewModel viewModel) {
        this.loginViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    static {
        // Declares 22 slots. The root in slot 0 holds three included layouts, bound into slots 13,
        // 14 and 15. Six ids with no binding expressions map to slots 16 through 21 so that
        // mapBindings still collects them.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(0,
                new String[] {"layout_empty_state", "layout_loading_indicator", "layout_retry"},
                new int[] {13, 14, 15},
                new int[] {R.layout.layout_empty_state, R.layout.layout_loading_indicator, R.layout.layout_retry});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.login_username_input, 16);
        viewIdMap.put(R.id.login_password_label, 17);
        viewIdMap.put(R.id.login_password_input, 18);
        viewIdMap.put(R.id.textview_hint_title, 19);
        viewIdMap.put(R.id.textview_hint_message, 20);
        viewIdMap.put(R.id.login_button, 21);
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed objects, matching indexes 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (TextInputEditText) bindings[9]
            , (TextImageBinding) bindings[13]
            , (ProgressTextBinding2) bindings[14]
            , (TextValueBinding) bindings[15]
            , (ComposeView) bindings[21]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[18]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[3]
            , (AutoCompleteTextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            );
        // -1 marks every bit pending until invalidateAll at the end replaces it with 0x8000.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.statusText.setTag(null);
        this.loginLayout.setTag(null);
        this.passwordField.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.emailSection);
        setContainedBinding(this.passwordSection);
        setContainedBinding(this.valueSection);
        this.buttonLayout.setTag(null);
        this.errorText.setTag(null);
        this.linkText.setTag(null);
        this.bottomLayout.setTag(null);
        this.emailField.setTag(null);
        this.helperLayout.setTag(null);
        this.firstMorphView = (NewMorphView) bindings[4];
        this.firstMorphView.setTag(null);
        this.passwordHintText = (TextView) bindings[5];
        this.passwordHintText.setTag(null);
        this.loadingFrame = (FrameLayout) bindings[6];
        this.loadingFrame.setTag(null);
        this.secondMorphView = (NewMorphView) bindings[8];
        this.secondMorphView.setTag(null);
        setRootTag(root);
        // The source ids given here are the cases that performClick switches on.
        this.retryClickListener = new ClickListener(this, 4);
        this.actionTextClickListener = new ClickListener(this, 3);
        this.secondMorphViewClickListener = new ClickListener(this, 2);
        this.errorTextClickListener = new ClickListener(this, 5);
        this.firstMorphViewClickListener = new ClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
