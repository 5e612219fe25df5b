/*
 * Gives typed access to a section layout with header text, an icon, body text and the enclosing
 * LinearLayout, plus a nullable HeaderViewState. Subclasses store that state through the abstract
 * setViewModel. A concrete subclass supplies the views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.heatregulator.HeaderViewState;

/**
  * This generated class is used to bind the fields
  *
  */
public abstract class SectionBinding extends ViewDataBinding {
  /* (non-Javadoc)
   *
   * Widgets
   */
    public final TextView headerText;

    public final AppCompatImageView icon;

    public final TextView bodyText;

    public final LinearLayout layout;

  /* (non-Javadoc)
   *
   * Variables
   */
    @Nullable
    protected HeaderViewState viewModel;

  /* (non-Javadoc)
   *
   * Functions
   */

    public abstract void setViewModel(@Nullable HeaderViewState viewModel);


    /**
     * headerText and bodyText are both TextViews passed by position, so swapping them compiles but
     * misbinds them; each view is stored after ViewDataBinding is set up.
     */
    protected SectionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TextView headerText,
             AppCompatImageView icon,
             TextView bodyText, LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.icon = icon;
        this.bodyText = bodyText;
        this.layout = layout;
    }
}
