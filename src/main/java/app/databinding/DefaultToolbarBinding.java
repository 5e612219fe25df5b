/*
 * Holds the four views of a toolbar layout (a title and subtitle with a left and a right icon) and
 * the HeaderViewModel they show. SelectRoomFragmentBinding includes this layout as roomItem and
 * passes it a HeaderViewModel through setViewModel whenever its model is re-read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.controls.HeaderViewModel;

public abstract class DefaultToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected HeaderViewModel mViewModel;

  protected DefaultToolbarBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ImageView iconLeft, @NonNull final ImageView iconRight,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
    // Each view reference is stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable HeaderViewModel viewModel);
}
