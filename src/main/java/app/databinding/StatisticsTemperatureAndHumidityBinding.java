/*
 * Holds typed references to a temperature and humidity statistics layout. These are a LineChart
 * and its containers, min, max and average texts, unit and error texts, a divider, a Snacker and a
 * nested TextValueBinding. A subclass passes the views to the protected constructor, which
 * forwards the binding component, root and observed-field count to ViewDataBinding and stores each
 * view. The model slot is left for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.garlerio.smarthome.ui.statistics.temperature.StatisticsTemperatureAndHumidityViewModel;
import com.garlerio.smarthome.views.Snacker;

public abstract class StatisticsTemperatureAndHumidityBinding extends ViewDataBinding {
    @NonNull
    public final LineChart chart;
    /**
     * This is the binding of an included layout, not a view; its own fields reach the views inside
     * it.
     */
    @NonNull
    public final TextValueBinding snackerCard;
    @NonNull
    public final ConstraintLayout chartLayout;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ConstraintLayout controlLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout hostLayout;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView minText;
    @NonNull
    public final TextView maxText;
    @NonNull
    public final TextView avgText;
    @NonNull
    public final Snacker snacker;
    protected StatisticsTemperatureAndHumidityViewModel viewModel;

    /**
     * Arguments arrive in a different order from the field declarations, so a subclass must follow
     * this parameter list. Swapping same-typed arguments, such as minText and maxText, would
     * compile but bind the wrong views.
     */
    protected StatisticsTemperatureAndHumidityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LineChart chart, RelativeLayout hostLayout,
        ConstraintLayout chartLayout, TextValueBinding snackerCard,
        ConstraintLayout controlLayout, TextView unitText, CoordinatorLayout rootLayout,
        Snacker snacker, TextView errorText, TextView minText, TextView maxText,
        TextView avgText, View divider, LinearLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.snackerCard = snackerCard;
        this.chartLayout = chartLayout;
        this.rootLayout = rootLayout;
        this.controlLayout = controlLayout;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.hostLayout = hostLayout;
        this.unitText = unitText;
        this.errorText = errorText;
        this.minText = minText;
        this.maxText = maxText;
        this.avgText = avgText;
        this.snacker = snacker;
    }
}
