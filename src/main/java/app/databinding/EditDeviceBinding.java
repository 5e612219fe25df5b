/*
 * Holds the views and nested bindings of a device edit layout, plus an EditDeviceViewModel field
 * for a subclass to fill. The constructor passes localFieldCount to ViewDataBinding and stores
 * each reference as received. firstControl, secondControl, toggleControl and actionControl are
 * bindings of their own, so their views are reached through them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.device.edit.device.EditDeviceViewModel;

public abstract class EditDeviceBinding extends ViewDataBinding {
    public final ComposeView headerComposeView;
    public final FrameLayout container;
    public final ButtonLayoutBinding firstControl;
    public final ButtonLayoutBinding secondControl;
    public final FrameBinding toggleControl;
    public final ScrollView scrollView;
    public final ProgressTextBinding actionControl;
    public final ComposeView footerComposeView;
    /**
     * Stays null until a subclass assigns it; nothing in this class reads it.
     */
    protected EditDeviceViewModel viewModel;

    protected EditDeviceBinding(Object bindingComponent, View root, int localFieldCount
        , ComposeView headerComposeView, FrameLayout container, ButtonLayoutBinding firstControl
        , ButtonLayoutBinding secondControl, FrameBinding toggleControl, ScrollView scrollView
        , ProgressTextBinding actionControl, ComposeView footerComposeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerComposeView = headerComposeView;
        this.container = container;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        this.toggleControl = toggleControl;
        this.scrollView = scrollView;
        this.actionControl = actionControl;
        this.footerComposeView = footerComposeView;
    }
}
