/*
 * Abstract data-binding base that keeps an IconPickerItem in mItem for subclasses and passes its
 * constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.iconpicker.IconPickerItem;

public abstract class BaseViewModelBinding extends ViewDataBinding {
  protected IconPickerItem mItem;

  protected BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
