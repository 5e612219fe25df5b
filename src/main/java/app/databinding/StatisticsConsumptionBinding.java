/*
 * Abstract binding for a consumption statistics screen. It keeps final references to a bar chart,
 * two tab rows, an input with its layout, value and unit texts, a snacker and the surrounding
 * layouts, plus a protected StatisticsConsumptionViewModel slot for a subclass to bind. Only the
 * constructor has code: it forwards the binding component, the root and the observed-field count
 * to ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.textfield.TextInputLayout;
import com.garlerio.smarthome.ui.statistics.consumption.StatisticsConsumptionViewModel;
import com.garlerio.smarthome.views.BackPressAwareInput;
import com.garlerio.smarthome.views.NewMorphTabs;
import com.garlerio.smarthome.views.NewMorphView;
import com.garlerio.smarthome.views.Snacker;

public abstract class StatisticsConsumptionBinding extends ViewDataBinding {
  public final BarChart chart;

  public final CheckBox checkBox;

  public final BackPressAwareInput input;

  protected StatisticsConsumptionViewModel mViewModel;

  /**
   * This is not a view but the binding of an included layout, so its views are reached through it.
   */
  public final TextValueBinding toolbarLayout;

  public final NewMorphView morphView;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextInputLayout inputLayout;

  public final Snacker snacker;

  public final CoordinatorLayout coordinatorLayout;

  public final NewMorphTabs periodTabs;

  public final NewMorphTabs typeTabs;

  public final TextView titleText;

  public final FrameLayout contentFrame;

  public final TextView valueText;

  public final TextView unitText;

  /**
   * The parameters are positional. periodTabs and typeTabs share a type, as do titleText,
   * valueText and unitText, so passing them out of order still compiles and stores the wrong view
   * in each field.
   */
  protected StatisticsConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, CheckBox checkBox, BackPressAwareInput input, TextValueBinding toolbarLayout,
      NewMorphView morphView, ConstraintLayout container, ImageView icon, TextInputLayout inputLayout,
      Snacker snacker, CoordinatorLayout coordinatorLayout, NewMorphTabs periodTabs,
      NewMorphTabs typeTabs, TextView titleText, FrameLayout contentFrame, TextView valueText,
      TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.checkBox = checkBox;
    this.input = input;
    this.toolbarLayout = toolbarLayout;
    this.morphView = morphView;
    this.container = container;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.snacker = snacker;
    this.coordinatorLayout = coordinatorLayout;
    this.periodTabs = periodTabs;
    this.typeTabs = typeTabs;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
