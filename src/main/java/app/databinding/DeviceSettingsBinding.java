/*
 * Abstract binding base with no view fields; it forwards its constructor arguments to
 * ViewDataBinding and holds an IconCategoryHeaderItem for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.iconpicker.IconCategoryHeaderItem;

public abstract class DeviceSettingsBinding extends ViewDataBinding {
    // variables
    protected IconCategoryHeaderItem viewModel;
    protected DeviceSettingsBinding(Object bindingComponent, View root, int fieldCount
    ) {
        super(bindingComponent, root, fieldCount);
    }

}
