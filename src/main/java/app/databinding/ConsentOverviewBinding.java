/*
 * Holds public references to the views of a consent overview screen, plus a slot for its view
 * model, for concrete bindings to fill. The views are two ComposeViews, header, content and footer
 * containers, two images, a recycler list, three texts and a scroll view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.consent.overview.ConsentOverviewViewModel;

public abstract class ConsentOverviewBinding extends ViewDataBinding {

    public final ComposeView consentComposeView;
    public final ComposeView consentSecondComposeView;
    public final RelativeLayout headerContainer;
    public final RelativeLayout contentContainer;
    public final RelativeLayout footerContainer;
    public final ImageView iconView;
    public final ImageView logoView;
    public final XRecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final NestedScrollView scrollView;

    /**
     * Left for subclasses to assign; nothing here reads it.
     */
    protected ConsentOverviewViewModel consentViewModel;

    protected ConsentOverviewBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ComposeView consentView,
            ComposeView consentSecondView,
            RelativeLayout header,
            RelativeLayout scrollContent,
            RelativeLayout footerContent,
            ImageView logo,
            ImageView logoImage,
            XRecyclerView recycler,
            TextView title,
            TextView subtitle,
            TextView action,
            NestedScrollView scroll
    ) {
        // The superclass gets the number of observable local fields. Each view argument is then
        // stored in the field at the same position, so logo goes to iconView and logoImage goes to
        // logoView.
        super(bindingComponent, root, localFieldCount);
        consentComposeView = consentView;
        consentSecondComposeView = consentSecondView;
        headerContainer = header;
        contentContainer = scrollContent;
        footerContainer = footerContent;
        iconView = logo;
        logoView = logoImage;
        recyclerView = recycler;
        titleView = title;
        subtitleView = subtitle;
        actionView = action;
        scrollView = scroll;
    }
}
