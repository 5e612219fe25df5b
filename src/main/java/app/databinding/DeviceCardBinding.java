/*
 * Exposes the ten views of a device card: icons, title, subtitle, and a footer holding a progress
 * bar, status icon and text, plus an action icon. It also holds the card model that a concrete
 * subclass binds to them. The constructor stores each view once, and callers change the model only
 * through the abstract setCardModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.HeatRegulatorBindings;

public abstract class DeviceCardBinding extends ViewDataBinding {
    // variables
    protected HeatRegulatorBindings mCardModel;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView actionIcon;

    protected DeviceCardBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull ImageView leftIcon
            , @NonNull ImageView rightIcon, @NonNull TextView subtitleView, @NonNull LinearLayout footerLayout
            , @NonNull ProgressBar progressBar, @NonNull ImageView statusIcon, @NonNull TextView footerText
            , @NonNull ImageView actionIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.footerText = footerText;
        this.actionIcon = actionIcon;

    }

    /**
     * The card model field is not set by the constructor, so it is null until an implementation of
     * this setter stores one. The setter accepts null, and the implementing subclass decides how
     * the views react to a missing model.
     */
    public abstract void setCardModel(@Nullable HeatRegulatorBindings cardModel);
}
