/*
 * Abstract binding for a switch control tile with icon, title, value and status text, a seek bar
 * slider, a progress bar, a NewMorphSwitch and a constraint Barrier. The constructor keeps each as
 * a final field, including a nested BaseEmptyBinding for an included layout. The FavoriteLampTile
 * data object stays in mTile for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.FavoriteLampTile;

import com.garlerio.smarthome.views.NewMorphSwitch;

public abstract class SwitchControlBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final BaseEmptyBinding emptyBinding;

  public final AppCompatImageView icon;

  public final ProgressBar progressBar;

  public final ImageView imageView;

  public final TextView titleText;

  public final SeekBar slider;

  public final TextView valueText;

  public final NewMorphSwitch switchView;

  public final TextView statusText;

  protected FavoriteLampTile mTile;

  protected SwitchControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, BaseEmptyBinding emptyBinding, AppCompatImageView icon,
      ProgressBar progressBar, ImageView imageView, TextView titleText, SeekBar slider,
      TextView valueText, NewMorphSwitch switchView, TextView statusText) {
    // Arguments are assigned by position, so the three TextViews and the two image views must be
    // passed in the declared parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.emptyBinding = emptyBinding;
    this.icon = icon;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.titleText = titleText;
    this.slider = slider;
    this.valueText = valueText;
    this.switchView = switchView;
    this.statusText = statusText;
  }
}
