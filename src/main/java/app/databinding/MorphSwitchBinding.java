/*
 * Holds the views of a switch tile along with the lamp tile model that a concrete subclass binds.
 * The views are an included icon section, a check icon, a progress bar, a status icon, title,
 * subtitle and value texts, and a morphing switch view. All references are final and set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.FavoriteLampTile;
import com.garlerio.smarthome.views.NewMorphSwitch;

public abstract class MorphSwitchBinding extends ViewDataBinding {
    // variables
    protected FavoriteLampTile switchViewModel;

    /**
     * This field is the binding of an included layout, not a view. Its own views are reached
     * through it.
     */
    @NonNull
    public final BaseEmptyBinding iconSection;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final NewMorphSwitch morphSwitch;
    @NonNull
    public final TextView valueView;

    /**
     * localFieldCount is the number of observable sources a subclass registers. Each view argument
     * must be non-null and come from the inflated layout.
     */
    protected MorphSwitchBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull BaseEmptyBinding iconSection, @NonNull AppCompatImageView checkIcon
            , @NonNull ProgressBar progressBar, @NonNull ImageView statusIcon, @NonNull TextView titleView
            , @NonNull TextView subtitleView, @NonNull NewMorphSwitch morphSwitch, @NonNull TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconSection = iconSection;
        this.checkIcon = checkIcon;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.morphSwitch = morphSwitch;
        this.valueView = valueView;

    }
}
