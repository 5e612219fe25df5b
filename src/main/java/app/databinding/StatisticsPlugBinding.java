/*
 * Abstract binding that exposes an icon, a fragment container, a coordinator layout and a tab
 * strip as public final fields. It declares a protected StatisticsPlugViewModel with no setter
 * here. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores the four views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatisticsPlugBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final com.garlerio.smarthome.views.NewMorphTabs tabs;
    protected com.garlerio.smarthome.ui.statistics.plug.StatisticsPlugViewModel viewModel;
    protected StatisticsPlugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.garlerio.smarthome.views.NewMorphTabs tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.fragmentContainer = fragmentContainer;
        this.coordinator = coordinator;
        this.tabs = tabs;
    }
}
