// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting, not served by the registry),
// written from the consumption statistics screen: draws each entry of each BarDataSet of its BarData
// as a bar of the data's bar width, centred on the entry's x and growing from zero, in the set's
// colours, with the value text above it when value texts are on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float xPadding() {
        return data != null ? data.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean includeZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            DataSet<?> set = data.getSet(s);
            float min = getYMin(set.getAxisDependency()), max = getYMax(set.getAxisDependency());
            float zero = yToPixel(Math.max(min, Math.min(max, 0f)), set.getAxisDependency());
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float top = yToPixel(e.getY(), set.getAxisDependency());
                paint.setColor(set.getColor(i));
                canvas.drawRect(xToPixel(e.getX() - half), Math.min(top, zero), xToPixel(e.getX() + half), Math.max(top, zero), paint);
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                float size = textPaint.getTextSize();
                textPaint.setTextSize(dp(set.getValueTextSize()));
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float top = yToPixel(e.getY(), set.getAxisDependency());
                    float y = e.getY() >= 0f ? Math.min(top, zero) - dp(3f) : Math.max(top, zero) - textPaint.ascent() + dp(3f);
                    canvas.drawText(formatValue(set, e.getY()), xToPixel(e.getX()), y, textPaint);
                }
                textPaint.setTextSize(size);
            }
        }
    }
}
