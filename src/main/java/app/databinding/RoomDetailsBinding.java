/*
 * Holds a SwipeRefreshLayout, two XRecyclerView lists and two nested bindings of the room details
 * layout, plus a RoomDetailsViewModel field. The constructor stores each reference unchanged.
 * emptyView and loadingView are bindings, not views, so their contents are reached through them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.floorplan.roomdetail.RoomDetailsViewModel;

public abstract class RoomDetailsBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final XRecyclerView roomList;
    public final XRecyclerView deviceList;
    public final ComposeBinding emptyView;
    public final DefaultToolbarBinding loadingView;
    protected RoomDetailsViewModel viewModel;

    protected RoomDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , SwipeRefreshLayout refreshLayout, XRecyclerView roomList, XRecyclerView deviceList
        , ComposeBinding emptyView, DefaultToolbarBinding loadingView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.roomList = roomList;
        this.deviceList = deviceList;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
    }
}
