/*
 * Gives typed access to a help screen built from an icon and eleven TextViews: title, message,
 * three numbered steps each with a label and text, a footer, an action and a dismiss control. It
 * also holds a nullable ZenmeTecHelpViewModel for subclasses. A concrete subclass locates the
 * views and passes them to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlerio.smarthome.ui.initialsetup.zenmetec.ZenmeTecHelpViewModel;

/**
  * This generated class is used to bind the fields
  *
  */
public abstract class ZenmeTecHelpBinding extends ViewDataBinding {
  /* (non-Javadoc)
   *
   * Widgets
   */
    public final ImageView icon;

    public final TextView title;

    public final TextView message;

    public final TextView step1;

    public final TextView step1Text;

    public final TextView step2;

    public final TextView step2Text;

    public final TextView step3;

    public final TextView step3Text;

    public final TextView footer;

    public final TextView action;

    /**
     * The dismiss control is typed as a TextView, so callers get only TextView methods on it.
     */
    public final TextView dismissButton;

  /* (non-Javadoc)
   *
   * Variables
   */
    @Nullable
    protected ZenmeTecHelpViewModel viewModel;

    /**
     * Every argument after icon is a TextView passed by position, so an order mix-up, such as
     * step2 with step2Text, compiles but misbinds the views.
     */
    protected ZenmeTecHelpBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, ImageView icon,
             TextView title,
             TextView message,
             TextView step1,
             TextView step1Text,
             TextView step2,
             TextView step2Text,
             TextView step3,
             TextView step3Text,
             TextView footer,
             TextView action,
             TextView dismissButton) {
        // The bookkeeping goes to ViewDataBinding first; the twelve views are assigned afterwards
        // and stay final.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.step1 = step1;
        this.step1Text = step1Text;
        this.step2 = step2;
        this.step2Text = step2Text;
        this.step3 = step3;
        this.step3Text = step3Text;
        this.footer = footer;
        this.action = action;
        this.dismissButton = dismissButton;
    }
}
