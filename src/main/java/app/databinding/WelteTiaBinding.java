/*
 * Stores the given views unchanged as final fields, so a subclass can bind values into them but
 * never replace them. The WelteTiaViewModel field stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.garlerio.smarthome.ui.debug.remote.WelteTiaViewModel;

/**
 * Abstract binding for the debug remote screen. It holds connect, send and disconnect buttons,
 * host and port input layouts, a status text, a divider, a Guideline and the WelteTiaViewModel
 * variable.
 */
public abstract class WelteTiaBinding extends ViewDataBinding {
    public final MaterialButton connectButton;
    public final TextInputLayout hostInputLayout;
    public final TextInputLayout portInputLayout;
    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
     */
    public final Guideline guideline;
    public final MaterialButton sendButton;
    public final MaterialButton disconnectButton;
    public final TextView statusText;
    public final View divider;
    protected WelteTiaViewModel viewModel;

    /**
     * The views arrive in declaration order, so a subclass must pass each one in exactly the
     * position the parameter list gives it, since mismatched views of the same type would still
     * compile.
     */
    protected WelteTiaBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton connectButton, TextInputLayout hostInputLayout
        , TextInputLayout portInputLayout, Guideline guideline, MaterialButton sendButton
        , MaterialButton disconnectButton, TextView statusText, View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.connectButton = connectButton;
        this.hostInputLayout = hostInputLayout;
        this.portInputLayout = portInputLayout;
        this.guideline = guideline;
        this.sendButton = sendButton;
        this.disconnectButton = disconnectButton;
        this.statusText = statusText;
        this.divider = divider;
    }
}
