/*
 * Gathers the views of a plug device screen: a swipe-refresh container, root and content layouts,
 * a title, and five nested bindings for the included cards, switch and recycler. A subclass passes
 * them to the protected constructor, which forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores each one. mViewModel is a protected slot for the
 * PlugViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlerio.smarthome.ui.device.plug.PlugViewModel;

public abstract class PlugBinding extends ViewDataBinding {
    @NonNull
    public final DeviceCardBinding graphCard;
    @NonNull
    public final DefaultToolbarBinding controlCard;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerBinding recycler;
    @NonNull
    public final NewMorphCardItemBinding stateSwitch;
    @NonNull
    public final SocketBinding statusCard;
    @NonNull
    public final TextView titleText;
    protected PlugViewModel mViewModel;

    /**
     * Arguments follow this list, whose order differs from the field declarations; titleText comes
     * first and rootLayout last.
     */
    protected PlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RecyclerBinding recycler, SwipeRefreshLayout refreshLayout,
        NewMorphCardItemBinding stateSwitch, DefaultToolbarBinding controlCard, SocketBinding statusCard,
        DeviceCardBinding graphCard, LinearLayout contentLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graphCard = graphCard;
        this.controlCard = controlCard;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
        this.stateSwitch = stateSwitch;
        this.statusCard = statusCard;
        this.titleText = titleText;
    }
}
