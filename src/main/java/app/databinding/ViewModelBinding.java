/*
 * Has no view fields. It keeps a TintedIconState variable, and subclasses must supply that state
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.TintedIconState;

public abstract class ViewModelBinding extends ViewDataBinding  {

    // variables
    protected TintedIconState mViewModel;

    protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //setters
    public abstract void setViewModel(TintedIconState ViewModel);
}
