/*
 * Exposes the primary and secondary text views of a layout bound to a ConsentSectionItem. The
 * model field is only read and written by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.consent.ConsentSectionItem;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    protected ConsentSectionItem viewModel;

    protected DualTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView primaryText, TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
