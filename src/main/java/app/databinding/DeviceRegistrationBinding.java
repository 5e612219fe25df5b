/*
 * Declares the views of a device registration layout, including two nested bindings for included
 * layouts and a Snacker, along with a DeviceRegistrationDialogViewModel field. Nothing here
 * assigns the model, and no setter is declared, so implementations must supply their own way to
 * set it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.registration.DeviceRegistrationDialogViewModel;
import com.garlerio.smarthome.views.Snacker;

public abstract class DeviceRegistrationBinding extends ViewDataBinding {

    public final ImageView logoView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    /**
     * A nested binding for an included layout. Its own views are reached through it rather than
     * directly from this class.
     */
    public final ProgressTextBinding2 headerBinding;
    public final TextValueBinding actionsBinding;
    public final TextView subtitleText;
    /**
     * Snacker view kept so callers can reach it directly.
     */
    public final Snacker snacker;
    protected DeviceRegistrationDialogViewModel viewModel;

    protected DeviceRegistrationBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView logoView, RelativeLayout rootLayout, TextView titleText
            , ProgressTextBinding2 headerBinding, TextValueBinding actionsBinding
            , TextView subtitleText, Snacker snacker
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.actionsBinding = actionsBinding;
        this.subtitleText = subtitleText;
        this.snacker = snacker;
    }
}
