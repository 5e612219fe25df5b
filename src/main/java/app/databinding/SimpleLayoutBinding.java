/*
 * Exposes the root LinearLayout of an inflated layout and keeps a protected
 * BaseHeatRegulatorViewModel slot; the constructor forwards the binding component, root and field
 * count to ViewDataBinding and stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.BaseHeatRegulatorViewModel;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    protected BaseHeatRegulatorViewModel viewModel;

    protected SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
