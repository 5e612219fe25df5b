/*
 * Holds typed references to the eight views of a card layout (a title, subtitle and footer text,
 * start and end icons, a progress bar and two constraint layouts) plus the bindable
 * ActionItemViewModel. Every field is public, final and set once in the constructor, so code
 * holding the binding reaches the views directly. setViewModel is abstract, so a concrete subclass
 * decides how the model is stored and applied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.controls.ActionItemViewModel;

public abstract class ConstraintCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected ActionItemViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observables a subclass
   * may register.
   */
  protected ConstraintCardBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final TextView titleText,
      @NonNull final ConstraintLayout container, @NonNull final ImageView iconStart,
      @NonNull final ImageView iconEnd, @NonNull final ProgressBar progressBar,
      @NonNull final ConstraintLayout contentLayout, @NonNull final TextView subtitleText,
      @NonNull final TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable ActionItemViewModel viewModel);
}
