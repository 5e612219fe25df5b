/*
 * Collects the views of the login screen, together with the login view model for a concrete
 * subclass to bind. The views are the email and password fields, the status, error, hint, summary
 * and link texts, several grouping layouts and a Compose host. Three of the sections are child
 * bindings of included layouts, so their inner views are reached through them. Every reference is
 * final and set once in the constructor, after the base class has recorded the root.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garlerio.smarthome.ui.initialsetup.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    // variables
    protected LoginViewModel loginViewModel;

    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout loginLayout;
    @NonNull
    public final TextInputEditText passwordField;
    /**
     * This field and the next two are bindings of included layouts, not views. Each owns its own
     * views and variables.
     */
    @NonNull
    public final TextImageBinding emailSection;
    @NonNull
    public final ProgressTextBinding2 passwordSection;
    /**
     * This is the same binding type that RetryLayoutBinding extends, which exposes a value string
     * and a titleText view.
     */
    @NonNull
    public final TextValueBinding valueSection;
    @NonNull
    public final ComposeView composeContainer;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final FrameLayout footerLayout;
    @NonNull
    public final RelativeLayout captchaLayout;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final RelativeLayout tipLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final AutoCompleteTextView emailField;
    @NonNull
    public final ConstraintLayout helperLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView summaryText;

    /**
     * The argument order must match the order in which a subclass passes views taken from the
     * mapped layout array. Two TextViews given in swapped places would still compile but would
     * bind the wrong views. The view model is not an argument, so it stays null until a subclass
     * stores one.
     */
    protected LoginBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView statusText, @NonNull ConstraintLayout loginLayout
            , @NonNull TextInputEditText passwordField, @NonNull TextImageBinding emailSection
            , @NonNull ProgressTextBinding2 passwordSection, @NonNull TextValueBinding valueSection
            , @NonNull ComposeView composeContainer, @NonNull ConstraintLayout buttonLayout
            , @NonNull TextView errorText, @NonNull FrameLayout footerLayout, @NonNull RelativeLayout captchaLayout
            , @NonNull TextView linkText, @NonNull RelativeLayout tipLayout, @NonNull RelativeLayout bottomLayout
            , @NonNull AutoCompleteTextView emailField, @NonNull ConstraintLayout helperLayout
            , @NonNull TextView hintText, @NonNull TextView summaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.loginLayout = loginLayout;
        this.passwordField = passwordField;
        this.emailSection = emailSection;
        this.passwordSection = passwordSection;
        this.valueSection = valueSection;
        this.composeContainer = composeContainer;
        this.buttonLayout = buttonLayout;
        this.errorText = errorText;
        this.footerLayout = footerLayout;
        this.captchaLayout = captchaLayout;
        this.linkText = linkText;
        this.tipLayout = tipLayout;
        this.bottomLayout = bottomLayout;
        this.emailField = emailField;
        this.helperLayout = helperLayout;
        this.hintText = hintText;
        this.summaryText = summaryText;

    }
}
