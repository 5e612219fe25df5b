/*
 * Holds the views of a remote configuration setup layout: a ComposeView that hosts Compose content
 * inside this view hierarchy, plus title, primary, secondary and footer texts. A
 * RemoteConfigViewModel variable is kept for subclasses. The constructor forwards to
 * ViewDataBinding, then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.initialsetup.remote.RemoteConfigViewModel;

public abstract class RemoteConfigBinding extends ViewDataBinding  {

    // variables
    protected RemoteConfigViewModel mViewModel;
    public final ComposeView composeView;
    public final TextView titleText;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView footerText;

    protected RemoteConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView composeView
        , TextView titleText
        , TextView primaryText
        , TextView secondaryText
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
    }
}
