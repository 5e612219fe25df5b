/*
 * Holds typed references to the password-help dialog's icon and four text views, along with the
 * dialog view model. A subclass locates each view in the inflated layout and passes it to the
 * constructor once. That subclass also supplies the setter and the bind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.initialsetup.login.LoginPasswordHelpDialogViewModel;

public abstract class AbstractLoginPasswordHelpDialogBinding extends ViewDataBinding {
    // variables
    protected LoginPasswordHelpDialogViewModel viewModel;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView descriptionEnd;
    @NonNull
    public final TextView descriptionStart;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView title;

    /**
     * The view model is not a constructor argument, so it stays null until a subclass setter
     * stores it. Every view argument must be a view already present in the layout.
     */
    protected AbstractLoginPasswordHelpDialogBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView icon, @NonNull TextView descriptionEnd, @NonNull TextView descriptionStart
            , @NonNull TextView hint, @NonNull TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.descriptionEnd = descriptionEnd;
        this.descriptionStart = descriptionStart;
        this.hint = hint;
        this.title = title;

    }
}
