/*
 * Holds typed references to a device list row: a progress bar, a content view, five image views,
 * three text views and a barrier, plus the bindable DeviceListItem. Each reference is public,
 * final and set once in the constructor, so code holding the binding reaches the views directly
 * without lookups by id. No setter for the model is declared at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.devicelist.DeviceListItem;

public abstract class ProgressBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconMiddle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected DeviceListItem mViewModel;

  /**
   * Arguments must match the order the concrete binding extracts the views from its layout.
   * Swapping two of the same type still compiles but wires the wrong view.
   */
  protected ProgressBarLayoutBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final Barrier barrier, @NonNull final ProgressBar progressBar,
      @NonNull final View contentView, @NonNull final AppCompatImageView iconStart,
      @NonNull final AppCompatImageView iconEnd, @NonNull final AppCompatImageView iconMiddle,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final AppCompatImageView iconFirst, @NonNull final AppCompatImageView iconSecond,
      @NonNull final TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.progressBar = progressBar;
    this.contentView = contentView;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconMiddle = iconMiddle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.footerText = footerText;
  }
}
