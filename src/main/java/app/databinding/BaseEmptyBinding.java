/*
 * Abstract binding base with no view fields or variables; it only passes its constructor arguments
 * on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {
    protected BaseEmptyBinding(Object bindingComponent, View root, int fieldCount
    ) {
        super(bindingComponent, root, fieldCount);
    }

}
