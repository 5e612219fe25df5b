/*
 * Gives typed access to a card layout's views: two image views, a divider, a guideline, title and
 * subtitle text, and the NewMorphCard itself. It also holds a nullable PictureSelectionItem in
 * item, which starts null and has no setter declared here. A concrete subclass finds the views and
 * calls the protected constructor, which passes bindingComponent, root and localFieldCount to
 * ViewDataBinding and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.floorplan.picture.PictureSelectionItem;
import com.garlerio.smarthome.views.NewMorphCard;

/**
  * This generated class is used to bind the fields
  *
  */
public abstract class CardBinding extends ViewDataBinding {
  /* (non-Javadoc)
   *
   * Widgets
   */
    public final AppCompatImageView icon;

    public final View divider;

    public final Guideline guideline;

    public final AppCompatImageView trailingIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final NewMorphCard card;

  /* (non-Javadoc)
   *
   * Variables
   */
    @Nullable
    protected PictureSelectionItem item;

    /**
     * The views are assigned after super returns and are final, so they cannot be swapped after
     * construction; root must be non-null, while bindingComponent may be null.
     */
    protected CardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, AppCompatImageView icon,
             View divider,
             Guideline guideline,
             AppCompatImageView trailingIcon,
             TextView titleText,
             TextView subtitleText, NewMorphCard card) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.guideline = guideline;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = card;
    }
}
