/*
 * Gives typed access to a device list screen: two header icons, a recycler list inside a
 * swipe-to-refresh layout, an empty state with a body text, and the content layout, plus the list
 * view model. Every reference is final and set once by the constructor. Unlike the plain views,
 * emptyState is itself a binding of an included layout, so its own views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.devicelist.DeviceListViewModel;

public abstract class DeviceListBinding extends ViewDataBinding {
    // variables
    protected DeviceListViewModel deviceListViewModel;

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final XRecyclerView deviceList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * This field is a child binding rather than a view. Its root sits inside this layout's
     * hierarchy, while its inner views are accessed through the child binding.
     */
    @NonNull
    public final TextWithImagesBinding emptyState;
    @NonNull
    public final TextView emptyBodyText;
    @NonNull
    public final ConstraintLayout contentLayout;

    protected DeviceListBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull XRecyclerView deviceList
            , @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextWithImagesBinding emptyState
            , @NonNull TextView emptyBodyText, @NonNull ConstraintLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.deviceList = deviceList;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.emptyBodyText = emptyBodyText;
        this.contentLayout = contentLayout;

    }
}
