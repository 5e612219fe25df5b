/*
 * Gives typed access to the settings screen: a curved header, a reset button, a logo, a button
 * row, title text, a scroll view, two ComposeViews, several icon and text pairs, a footer and the
 * root RelativeLayout. switchItem is a nested SwitchItemBinding for an included layout rather than
 * a view. A nullable SettingsViewModel is held for subclasses. The implementation passes every
 * view and the nested binding through the protected constructor, which stores them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlerio.smarthome.ui.settings.SettingsViewModel;
import com.garlerio.smarthome.views.CurvedHeaderView;

/**
  * This generated class is used to bind the fields
  *
  */
public abstract class SettingsBinding extends ViewDataBinding {
  /* (non-Javadoc)
   *
   * Widgets
   */
    public final CurvedHeaderView header;

    public final MaterialButton resetButton;

    public final ImageView logoIcon;

    public final LinearLayout buttonLayout;

    public final TextView titleText;

    public final ScrollView scrollView;

    public final ComposeView composeTop;

    public final ComposeView composeBottom;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final TextView textOne;

    public final TextView textTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    public final TextView labelOne;

    public final TextView labelTwo;

    /**
     * Holds another binding object, not a view, so the included switch layout's views and
     * variables are reached through it.
     */
    public final SwitchItemBinding switchItem;

    public final TextView footerText;

    public final RelativeLayout container;

  /* (non-Javadoc)
   *
   * Variables
   */
    @Nullable
    protected SettingsViewModel viewModel;

    /**
     * Nineteen views and bindings arrive by position, and many share a type (TextView,
     * AppCompatImageView, ComposeView), so swapping two arguments compiles but binds the wrong
     * views.
     */
    protected SettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, CurvedHeaderView header,
             MaterialButton resetButton,
             ImageView logoIcon,
             LinearLayout buttonLayout,
             TextView titleText,
             ScrollView scrollView,
             ComposeView composeTop,
             ComposeView composeBottom,
             AppCompatImageView iconOne,
             AppCompatImageView iconTwo,
             TextView textOne,
             TextView textTwo,
             AppCompatImageView iconThree,
             AppCompatImageView iconFour,
             TextView labelOne,
             TextView labelTwo, SwitchItemBinding switchItem,
             TextView footerText,
             RelativeLayout container) {
        // ViewDataBinding receives the component, root and observed-field count before any field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.resetButton = resetButton;
        this.logoIcon = logoIcon;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.composeTop = composeTop;
        this.composeBottom = composeBottom;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.switchItem = switchItem;
        this.footerText = footerText;
        // The root RelativeLayout is stored last, matching its place at the end of the parameter
        // list.
        this.container = container;
    }
}
