/*
 * Abstract data-binding base exposing the views of a dashboard screen, including a pull-to-refresh
 * layout, a Compose host, a list and an included header layout, plus a DashboardViewModel slot for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.dashboard.DashboardViewModel;

public abstract class DashboardBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ImageView iconView;

    public final ImageView badgeView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Binding of an included layout rather than a plain view, so that layout's own views are
     * reached through it.
     */
    public final ProgressTextBinding headerBinding;

    public final ComposeView composeView;

    public final XRecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    /**
     * No setter is declared here, so only subclasses or same-package code assign it.
     */
    protected DashboardViewModel viewModel;

    /**
     * Parameter order differs from field order, with iconView and badgeView last, so callers must
     * pass views in exactly this sequence; several share the ImageView or TextView type, so a swap
     * still compiles but puts views in the wrong fields.
     */
    protected DashboardBinding(
            Object component,
            View root,
            int fieldCount,
            ImageView imageView,
            TextView titleText,
            TextView subtitleText,
            SwipeRefreshLayout refreshLayout,
            ProgressTextBinding headerBinding,
            ComposeView composeView,
            XRecyclerView recyclerView,
            ConstraintLayout rootLayout,
            ImageView iconView,
            ImageView badgeView) {
        super(component,root,fieldCount);

        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.refreshLayout = refreshLayout;
        this.headerBinding = headerBinding;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.badgeView = badgeView;
    }

}
