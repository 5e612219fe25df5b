/*
 * Holds typed references to an icon and two TextViews of a dialog layout, plus a protected
 * LoginUsernameHelpDialogViewModel slot. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.initialsetup.login.LoginUsernameHelpDialogViewModel;

public abstract class LoginUsernameHelpDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    protected LoginUsernameHelpDialogViewModel mViewModel;

    /**
     * messageText and titleText share a type, so passing them in swapped order compiles but binds
     * each field to the wrong view.
     */
    protected LoginUsernameHelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView helpIcon, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpIcon = helpIcon;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
