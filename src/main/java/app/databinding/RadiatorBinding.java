/*
 * Holds fixed references to the views of a radiator device screen: a swipe-refresh layout, title,
 * subtitle and footer texts, three icons with three NewMorphView containers, an options row, a
 * recycler view, a divider, and content and footer layouts. It also holds several nested bindings:
 * a card toolbar, a default toolbar, a recycler and two sections. A RadiatorViewModel variable is
 * kept for subclasses. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each reference once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlerio.core.recyclerview.XRecyclerView;
import com.garlerio.smarthome.ui.device.radiator.RadiatorViewModel;
import com.garlerio.smarthome.views.NewMorphView;

public abstract class RadiatorBinding extends ViewDataBinding  {

    // variables
    protected RadiatorViewModel mViewModel;
    public final TextView titleText;
    /**
     * A nested binding for an included card toolbar; its views are reached through it rather than
     * as fields here.
     */
    public final NewMorphCardItemBinding toolbarBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView firstIcon;
    public final LinearLayout optionsLayout;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView subtitleText;
    public final DefaultToolbarBinding defaultToolbar;
    public final RecyclerBinding recyclerBinding;
    /**
     * sectionBinding and footerSection are two separate SectionBinding instances.
     */
    public final SectionBinding sectionBinding;
    public final TextView footerText;
    public final ConstraintLayout contentLayout;
    public final NewMorphView firstMorphView;
    public final NewMorphView secondMorphView;
    public final NewMorphView thirdMorphView;
    public final XRecyclerView recyclerView;
    public final View divider;
    public final SectionBinding footerSection;
    public final ConstraintLayout footerLayout;

    /**
     * Twenty view arguments follow the three ViewDataBinding ones. Several share a type: three
     * TextView, three ImageView, three NewMorphView, two SectionBinding and two ConstraintLayout.
     * Swapping any of these still compiles but binds the wrong view.
     */
    protected RadiatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , NewMorphCardItemBinding toolbarBinding
        , SwipeRefreshLayout refreshLayout
        , ImageView firstIcon
        , LinearLayout optionsLayout
        , ImageView secondIcon
        , ImageView thirdIcon
        , TextView subtitleText
        , DefaultToolbarBinding defaultToolbar
        , RecyclerBinding recyclerBinding
        , SectionBinding sectionBinding
        , TextView footerText
        , ConstraintLayout contentLayout
        , NewMorphView firstMorphView
        , NewMorphView secondMorphView
        , NewMorphView thirdMorphView
        , XRecyclerView recyclerView
        , View divider
        , SectionBinding footerSection
        , ConstraintLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.firstIcon = firstIcon;
        this.optionsLayout = optionsLayout;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.subtitleText = subtitleText;
        this.defaultToolbar = defaultToolbar;
        this.recyclerBinding = recyclerBinding;
        this.sectionBinding = sectionBinding;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.firstMorphView = firstMorphView;
        this.secondMorphView = secondMorphView;
        this.thirdMorphView = thirdMorphView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.footerSection = footerSection;
        this.footerLayout = footerLayout;
    }
}
