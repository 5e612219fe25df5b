/*
 * Holds typed references to a tutorial dialog's views: an icon, a title, a message and three step
 * rows, the first two with their own text views. The FloorPlanTutorialDialogViewModel field is
 * @Bindable and protected, so only subclasses can reach it, and no setter for it is declared at
 * this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.floorplan.tutorial.FloorPlanTutorialDialogViewModel;

public abstract class FloorPlanTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout firstStep;

  @NonNull
  public final TextView firstStepText;

  @NonNull
  public final LinearLayout secondStep;

  @NonNull
  public final TextView secondStepText;

  @NonNull
  public final LinearLayout thirdStep;

  @Bindable
  protected FloorPlanTutorialDialogViewModel viewModel;

  /**
   * Every view argument is non-null and is stored once, and the class keeps no other state.
   * Arguments of the same type must come in the declared order, or the wrong view ends up in the
   * field.
   */
  protected FloorPlanTutorialDialogBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ImageView icon, @NonNull final TextView titleText,
      @NonNull final TextView messageText, @NonNull final LinearLayout firstStep,
      @NonNull final TextView firstStepText, @NonNull final LinearLayout secondStep,
      @NonNull final TextView secondStepText, @NonNull final LinearLayout thirdStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.firstStep = firstStep;
    this.firstStepText = firstStepText;
    this.secondStep = secondStep;
    this.secondStepText = secondStepText;
    this.thirdStep = thirdStep;
  }
}
