/*
 * Abstract binding base for a layout with a swipe-refresh wrapper, a recycler list, an empty text,
 * a Compose container and two included bindings for a toolbar and a footer. It stores those and a
 * SelectDevicesViewModel field for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.selectdevices.SelectDevicesViewModel;

public abstract class SelectDevicesBinding extends ViewDataBinding {
    // views
    public final com.garlerio.core.recyclerview.XRecyclerView deviceList;
    public final android.widget.TextView emptyText;
    /**
     * footer and toolbar are nested bindings of included layouts, so their views are reached
     * through them rather than directly.
     */
    public final ComposeBinding footer;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.compose.ui.platform.ComposeView composeContainer;
    public final DefaultToolbarBinding toolbar;
    // variables
    protected SelectDevicesViewModel viewModel;
    /**
     * refreshLayout comes first among the parameters although it is declared fourth among the
     * fields, so subclasses must follow this parameter order.
     */
    protected SelectDevicesBinding(Object bindingComponent, View root, int fieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.garlerio.core.recyclerview.XRecyclerView deviceList
        , android.widget.TextView emptyText
        , ComposeBinding footer
        , androidx.compose.ui.platform.ComposeView composeContainer
        , DefaultToolbarBinding toolbar
    ) {
        super(bindingComponent, root, fieldCount);
        this.deviceList = deviceList;
        this.emptyText = emptyText;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
        this.composeContainer = composeContainer;
        this.toolbar = toolbar;
    }
}
