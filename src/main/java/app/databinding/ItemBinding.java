/*
 * Base for a binding whose only variable is a TintedIconState, which each subclass must accept
 * through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.TintedIconState;

public abstract class ItemBinding extends ViewDataBinding {
    protected TintedIconState item;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(TintedIconState item);
}
