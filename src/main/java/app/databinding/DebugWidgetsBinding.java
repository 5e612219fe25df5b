/*
 * Abstract binding base for a debug layout with host and port input fields, their text input
 * layouts, five morph-view buttons and a spacer. It only stores the views a subclass passes in and
 * holds a DebugWidgetsViewModel field for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.debug.widgets.DebugWidgetsViewModel;

public abstract class DebugWidgetsBinding extends ViewDataBinding {
    // views
    public final com.garlerio.smarthome.views.NewMorphView clearButton;
    public final com.garlerio.smarthome.views.NewMorphView connectButton;
    public final com.garlerio.smarthome.views.NewMorphView disconnectButton;
    public final com.google.android.material.textfield.TextInputEditText hostInput;
    public final com.google.android.material.textfield.TextInputLayout hostLayout;
    public final com.garlerio.smarthome.views.NewMorphView sendButton;
    public final com.google.android.material.textfield.TextInputEditText portInput;
    public final com.google.android.material.textfield.TextInputLayout portLayout;
    public final com.garlerio.smarthome.views.NewMorphView refreshButton;
    public final android.view.View spacerView;
    // variables
    protected DebugWidgetsViewModel viewModel;
    /**
     * Parameters come in a different order from the field declarations above, with hostInput first
     * rather than clearButton, so a subclass must follow this order; two same-typed views swapped
     * still compile but land in the wrong fields.
     */
    protected DebugWidgetsBinding(Object bindingComponent, View root, int fieldCount
        , com.google.android.material.textfield.TextInputEditText hostInput
        , com.google.android.material.textfield.TextInputEditText portInput
        , com.google.android.material.textfield.TextInputLayout hostLayout
        , com.google.android.material.textfield.TextInputLayout portLayout
        , com.garlerio.smarthome.views.NewMorphView connectButton
        , com.garlerio.smarthome.views.NewMorphView disconnectButton
        , com.garlerio.smarthome.views.NewMorphView clearButton
        , com.garlerio.smarthome.views.NewMorphView sendButton
        , com.garlerio.smarthome.views.NewMorphView refreshButton
        , android.view.View spacerView
    ) {
        // fieldCount sizes ViewDataBinding's table of observed fields; a subclass registering
        // observers must keep their ids below it.
        super(bindingComponent, root, fieldCount);
        this.hostInput = hostInput;
        this.portInput = portInput;
        this.hostLayout = hostLayout;
        this.portLayout = portLayout;
        this.connectButton = connectButton;
        this.disconnectButton = disconnectButton;
        this.clearButton = clearButton;
        this.sendButton = sendButton;
        this.refreshButton = refreshButton;
        this.spacerView = spacerView;
    }
}
