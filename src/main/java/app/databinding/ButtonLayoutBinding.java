/*
 * Gives typed access to a button layout's frame, button and constraint container, plus a nullable
 * EditDeviceNameViewModel. Subclasses store the model through the abstract setViewModel. A
 * concrete subclass finds the views and hands them to the protected constructor, which keeps them
 * in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.devices.EditDeviceNameViewModel;

/**
  * This generated class is used to bind the fields
  *
  */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
  /* (non-Javadoc)
   *
   * Widgets
   */
    public final FrameLayout frame;

    public final Button button;

    public final ConstraintLayout container;

  /* (non-Javadoc)
   *
   * Variables
   */
    @Nullable
    protected EditDeviceNameViewModel viewModel;

  /* (non-Javadoc)
   *
   * Functions
   */

    public abstract void setViewModel(@Nullable EditDeviceNameViewModel viewModel);


    /**
     * localFieldCount is how many observable fields the subclass will track; it goes to
     * ViewDataBinding with the component and root before any view is stored.
     */
    protected ButtonLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, FrameLayout frame,
             Button button, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.button = button;
        this.container = container;
    }
}
