/*
 * Abstract binding for a power statistics screen. It holds a line chart, a back-press-aware text
 * input inside a TextInputLayout, and cost, total, unit, legend and footer text views. It also
 * holds a progress container and a Snacker inside a coordinator layout. The constructor stores
 * each view handed to it in a final public field, and one field is a nested TextValueBinding for
 * an included layout. The StatisticsPowerViewModel field is kept for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textfield.TextInputLayout;
import com.garlerio.smarthome.ui.statistics.power.StatisticsPowerViewModel;
import com.garlerio.smarthome.views.BackPressAwareInput;
import com.garlerio.smarthome.views.NewMorphView;
import com.garlerio.smarthome.views.Snacker;

public abstract class StatisticsPowerBinding extends ViewDataBinding {
  public final LineChart chart;

  public final BackPressAwareInput input;

  public final NewMorphView morphView;

  public final ConstraintLayout layout;

  public final ImageView imageView;

  public final TextInputLayout inputLayout;

  public final Snacker snacker;

  public final CoordinatorLayout coordinator;

  /**
   * This is a nested binding rather than a view, so its title text and image are reached through
   * it and its value is set through its own setValue.
   */
  public final TextValueBinding valueBinding;

  public final TextView legendText;

  public final TextView costText;

  public final FrameLayout progressContainer;

  public final TextView totalText;

  public final TextView unitText;

  public final TextView footerText;

  protected StatisticsPowerViewModel viewModel;

  protected StatisticsPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, BackPressAwareInput input, NewMorphView morphView,
      ConstraintLayout layout, ImageView imageView, TextInputLayout inputLayout, Snacker snacker,
      CoordinatorLayout coordinator, TextValueBinding valueBinding, TextView legendText,
      TextView costText, FrameLayout progressContainer, TextView totalText, TextView unitText,
      TextView footerText) {
    // Each argument is stored in the field of the same name. Passing views in the wrong order
    // would silently attach fields to the wrong views wherever the types match, as with the five
    // TextViews.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.input = input;
    this.morphView = morphView;
    this.layout = layout;
    this.imageView = imageView;
    this.inputLayout = inputLayout;
    this.snacker = snacker;
    this.coordinator = coordinator;
    this.valueBinding = valueBinding;
    this.legendText = legendText;
    this.costText = costText;
    this.progressContainer = progressContainer;
    this.totalText = totalText;
    this.unitText = unitText;
    this.footerText = footerText;
  }
}
