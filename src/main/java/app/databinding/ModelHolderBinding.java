/*
 * Exposes one root view for a layout bound to a ColorItem. Implementations store the item through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dralalin.ColorItem;

public abstract class ModelHolderBinding extends ViewDataBinding {

    public final View rootView;
    protected ColorItem viewModel;

    protected ModelHolderBinding(Object bindingComponent, View root, int localFieldCount
            , View rootView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setViewModel(ColorItem viewModel);

}
