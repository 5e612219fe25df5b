/*
 * Holds the background view, two icon views, a progress bar and three text views of a status tile,
 * plus a FavoriteUnknownTile field. The constructor only stores the references it receives;
 * nothing here reads or changes them. localFieldCount is passed unchanged to ViewDataBinding,
 * which sizes its observer slots from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.FavoriteUnknownTile;

public abstract class StatusBinding extends ViewDataBinding {
    public final View backgroundView;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    protected FavoriteUnknownTile viewModel;

    protected StatusBinding(Object bindingComponent, View root, int localFieldCount
        , View backgroundView, AppCompatImageView iconView, ProgressBar progressBar
        , ImageView statusIcon, TextView titleText, TextView subtitleText, TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
