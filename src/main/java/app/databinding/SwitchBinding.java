/*
 * Abstract binding for a favorite lamp tile row that exposes twelve views as public final fields,
 * among them a switch, a seek bar with value text, a progress bar and an included header binding.
 * A FavoriteLampTile is kept in the protected viewModel field, for which no setter is declared
 * here. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and then assigns each view in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.LinearLayout row;
    public final android.view.View divider;
    public final app.databinding.BaseEmptyBinding headerLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView image;
    public final android.widget.TextView label;
    public final android.widget.SeekBar seekBar;
    public final android.widget.TextView value;
    public final com.garlerio.smarthome.views.NewMorphSwitch switchView;
    public final android.widget.TextView caption;
    protected app.dashboard.favorites.FavoriteLampTile viewModel;
    protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.LinearLayout row
        , android.view.View divider
        , app.databinding.BaseEmptyBinding headerLayout
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView image
        , android.widget.TextView label
        , android.widget.SeekBar seekBar
        , android.widget.TextView value
        , com.garlerio.smarthome.views.NewMorphSwitch switchView
        , android.widget.TextView caption
    ) {
        // label, value and caption are all TextViews, so argument order alone decides which view
        // each of these fields refers to.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.row = row;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.progressBar = progressBar;
        this.image = image;
        this.label = label;
        this.seekBar = seekBar;
        this.value = value;
        this.switchView = switchView;
        this.caption = caption;
    }
}
