/*
 * Holds the views of a debug login input layout for subclasses to bind: a title, username and
 * password input layouts, a user spinner, a content layout and a login button. A
 * DebugInputViewModel variable is kept for subclasses. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each view once in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garlerio.smarthome.ui.debug.input.DebugInputViewModel;

public abstract class DebugInputBinding extends ViewDataBinding  {

    // variables
    protected DebugInputViewModel viewModel;
    public final MaterialTextView titleText;
    public final TextInputLayout usernameLayout;
    public final TextInputLayout passwordLayout;
    public final AppCompatSpinner userSpinner;
    public final RelativeLayout contentLayout;
    public final MaterialButton loginButton;

    /**
     * The parameters arrive in the order in which subclasses cast their mapped views. The two
     * TextInputLayout parameters share a type, so swapping them still compiles but binds the wrong
     * field.
     */
    protected DebugInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView titleText
        , TextInputLayout usernameLayout
        , TextInputLayout passwordLayout
        , AppCompatSpinner userSpinner
        , RelativeLayout contentLayout
        , MaterialButton loginButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.userSpinner = userSpinner;
        this.contentLayout = contentLayout;
        this.loginButton = loginButton;
    }
}
