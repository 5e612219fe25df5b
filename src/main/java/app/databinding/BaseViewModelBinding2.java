/*
 * Abstract view binding that declares an IconPickerItem field, mViewModel, and hands its
 * constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModelBinding2 extends ViewDataBinding {
    protected app.ui.iconpicker.IconPickerItem mViewModel;
    protected BaseViewModelBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
