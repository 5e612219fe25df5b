/*
 * Exposes a single title text view for a layout bound to a FilterPanelItem. The model field is for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.floorplan2.FilterPanelItem;

public abstract class TextModelBinding extends ViewDataBinding {

    public final TextView titleText;
    protected FilterPanelItem viewModel;

    protected TextModelBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
