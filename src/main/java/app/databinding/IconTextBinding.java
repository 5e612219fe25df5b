/*
 * Gives typed access to an icon-and-text row's image view and text view, plus a nullable TextTile
 * item that starts null and has no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dashboard.favorites.TextTile;

/**
  * This generated class is used to bind the fields
  *
  */
public abstract class IconTextBinding extends ViewDataBinding {
  /* (non-Javadoc)
   *
   * Widgets
   */
    public final ImageView icon;

    public final TextView text;

  /* (non-Javadoc)
   *
   * Variables
   */
    @Nullable
    protected TextTile item;

    /**
     * Both views are stored after ViewDataBinding is initialized with the component, root and
     * observed-field count.
     */
    protected IconTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView icon,
             TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
