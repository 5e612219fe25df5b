/*
 * Turns a two-argument Kotlin function into the chart library's selection listener. Callers pass
 * one lambda instead of writing an anonymous class, and both listener callbacks lead into that
 * same function.
 */
package lb;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chart helpers. The selection listener gets the entry and its highlight; when the selection is
 * cleared it gets null for both.
 */
public final class ChartExtensionsKt {
    private ChartExtensionsKt() {
    }

    /**
     * Sets the chart's selection listener, so the lambda takes the place of any listener set
     * before. The lambda returns Unit and its result is not used.
     */
    public static final void setOnValueSelectedListener(Chart chart, Function2<? super Entry, ? super Highlight, kotlin.Unit> onSelected) {
        Intrinsics.checkNotNullParameter(chart, "<this>");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                onSelected.invoke(entry, highlight);
            }

            @Override
            public void onNothingSelected() {
                // A cleared selection arrives as (null, null). The lambda must therefore accept
                // null for both arguments, and it can detect a clear by a null entry.
                onSelected.invoke(null, null);
            }
        });
    }
}
