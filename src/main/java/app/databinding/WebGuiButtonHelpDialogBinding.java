/*
 * Declares the title, icon and subtitle views of a help dialog and the
 * WebGuiButtonHelpDialogViewModel bound to them. The Impl class sets the model and wires the
 * icon's click to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.device.shared.WebGuiButtonHelpDialogViewModel;

public abstract class WebGuiButtonHelpDialogBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    /**
     * Set by the Impl's setViewModel and read at click time.
     */
    protected WebGuiButtonHelpDialogViewModel viewModel;

    protected WebGuiButtonHelpDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, ImageView iconView, TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
}
