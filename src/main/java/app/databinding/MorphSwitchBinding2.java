/*
 * Holds the views of a switch tile layout and a FavoritePlugTile model slot. The views include a
 * NewMorphSwitch, a progress bar, status and state views, and the binding of an included layout.
 * The protected constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.FavoritePlugTile;
import com.garlerio.smarthome.views.NewMorphSwitch;

public abstract class MorphSwitchBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final NewMorphSwitch morphSwitch;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * This is a nested binding, not a view; the views inside it are reached through its own
     * fields.
     */
    @NonNull
    public final BaseEmptyBinding switchCard;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    protected FavoritePlugTile viewModel;

    /**
     * Same-typed arguments, two AppCompatImageViews and three TextViews, must come in this
     * parameter order, which differs from the field order; a swap compiles but binds the wrong
     * views.
     */
    protected MorphSwitchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        BaseEmptyBinding switchCard, AppCompatImageView actionIcon, ProgressBar progressBar,
        ImageView stateIcon, AppCompatImageView icon, TextView statusText,
        TextView subtitleText, NewMorphSwitch morphSwitch, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.icon = icon;
        this.morphSwitch = morphSwitch;
        this.progressBar = progressBar;
        this.switchCard = switchCard;
        this.statusText = statusText;
        this.stateIcon = stateIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
