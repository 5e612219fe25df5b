/*
 * Holds the views of a remote settings dialog: an icon, a switch layout, title and subtitle texts,
 * a close button, a ComposeView host for Compose content, and primary and secondary texts. A
 * RemoteSettingsDialogViewModel variable is kept for subclasses. The constructor passes the
 * component, root and local field count to ViewDataBinding, then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.settings.remote.RemoteSettingsDialogViewModel;

public abstract class RemoteSettingsDialogBinding extends ViewDataBinding  {

    // variables
    protected RemoteSettingsDialogViewModel mViewModel;
    public final ImageView iconImage;
    public final LinearLayout switchLayout;
    public final TextView titleText;
    public final AppCompatImageView closeButton;
    public final TextView subtitleText;
    public final ComposeView composeView;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Four TextView parameters share a type, so their order must match the subclass casts exactly.
     */
    protected RemoteSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , LinearLayout switchLayout
        , TextView titleText
        , AppCompatImageView closeButton
        , TextView subtitleText
        , ComposeView composeView
        , TextView primaryText
        , TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.switchLayout = switchLayout;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.composeView = composeView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
