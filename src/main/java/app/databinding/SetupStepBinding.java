/*
 * Abstract data-binding base for a setup step layout that nests two ItemBinding layouts and a
 * BaseEmptyBinding header beside its own progress bar, icons and texts, with a DeviceButtonTile
 * slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.DeviceButtonTile;

public abstract class SetupStepBinding extends ViewDataBinding {

    public final TextView footerText;

    /**
     * The two item fields share one binding type, so which included layout each one refers to
     * depends only on constructor argument position.
     */
    public final ItemBinding firstItemBinding;

    public final BaseEmptyBinding headerBinding;

    public final ProgressBar progressBar;

    public final Guideline guideline;

    public final AppCompatImageView iconView;

    public final AppCompatImageView badgeView;

    public final TextView titleText;

    public final ItemBinding secondItemBinding;

    public final TextView subtitleText;

    protected DeviceButtonTile viewModel;

    /**
     * Argument order differs from field declaration order; several parameters share the TextView,
     * AppCompatImageView or ItemBinding type, so a misordered call still compiles but swaps views.
     */
    protected SetupStepBinding(
            Object component,
            View root,
            int fieldCount,
            BaseEmptyBinding headerBinding,
            AppCompatImageView iconView,
            ProgressBar progressBar,
            Guideline guideline, AppCompatImageView badgeView, TextView titleText, ItemBinding firstItemBinding, ItemBinding secondItemBinding, TextView subtitleText, TextView footerText) {
        super(component,root,fieldCount);

        this.headerBinding = headerBinding;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.guideline = guideline;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.firstItemBinding = firstItemBinding;
        this.secondItemBinding = secondItemBinding;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
