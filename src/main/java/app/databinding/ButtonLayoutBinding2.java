/*
 * Abstract binding for a button screen layout that exposes fourteen views as public final fields,
 * each assigned once in the constructor. The views include two SectionBinding includes for the
 * left and right buttons, a toolbar include and a switch row include. The constructor forwards the
 * binding component, root and count of observed local fields to ViewDataBinding before storing
 * each reference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding2 extends ViewDataBinding {
    public final android.widget.TextView title;
    public final app.databinding.NewMorphCardItemBinding switchRow;
    public final com.garlerio.smarthome.views.NewMorphView morphView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout buttonRow;
    public final android.widget.TextView subtitle;
    public final app.databinding.DefaultToolbarBinding header;
    public final app.databinding.SectionBinding leftButton;
    public final app.databinding.SectionBinding rightButton;
    public final android.widget.FrameLayout frame;
    public final android.view.View divider;
    public final android.widget.LinearLayout footer;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * No setter for this ButtonViewModel is declared here, so subclasses or same-package code must
     * assign it.
     */
    protected com.garlerio.smarthome.ui.device.button.ButtonViewModel viewModel;
    protected ButtonLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , app.databinding.NewMorphCardItemBinding switchRow
        , com.garlerio.smarthome.views.NewMorphView morphView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.ImageView icon
        , android.widget.LinearLayout buttonRow
        , android.widget.TextView subtitle
        , app.databinding.DefaultToolbarBinding header
        , app.databinding.SectionBinding leftButton
        , app.databinding.SectionBinding rightButton
        , android.widget.FrameLayout frame
        , android.view.View divider
        , android.widget.LinearLayout footer
        , androidx.constraintlayout.widget.ConstraintLayout root
    ) {
        // Java requires the super call first. The assignments after it follow the parameters one
        // to one, so swapping two same-typed arguments, such as leftButton and rightButton or
        // title and subtitle, would silently bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.switchRow = switchRow;
        this.morphView = morphView;
        this.refreshLayout = refreshLayout;
        this.icon = icon;
        this.buttonRow = buttonRow;
        this.subtitle = subtitle;
        this.header = header;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.frame = frame;
        this.divider = divider;
        this.footer = footer;
        this.root = root;
    }
}
