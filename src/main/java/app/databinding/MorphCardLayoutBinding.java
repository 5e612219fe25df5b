/*
 * Holds typed references to a room card layout (an icon, a divider, title, label and subtitle
 * texts, a guideline, a frame container and a NewMorphCard view) plus the bindable RoomItem. The
 * fields are public, final and set once in the constructor, so code holding the binding reaches
 * the views without lookups by id. No setter for the model is declared at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.floorplan.RoomItem;

import com.garlerio.smarthome.views.NewMorphCard;

public abstract class MorphCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NewMorphCard morphCard;

  @Bindable
  protected RoomItem mViewModel;

  /**
   * The local field count goes to ViewDataBinding unchanged and sets how many observables a
   * subclass may register.
   */
  protected MorphCardLayoutBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AppCompatImageView icon, @NonNull final View divider,
      @NonNull final TextView titleText, @NonNull final Guideline guideline, @NonNull final TextView labelText,
      @NonNull final TextView subtitleText, @NonNull final FrameLayout container,
      @NonNull final NewMorphCard morphCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.titleText = titleText;
    this.guideline = guideline;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.morphCard = morphCard;
  }
}
