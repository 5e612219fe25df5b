// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served by the registry),
// written from the power and temperature statistics screens: draws each LineDataSet of its LineData
// as a polyline in the set's colour and width, with the area below it filled (fill drawable, else the
// line colour faded) when filling is on, point circles with holes, and value texts when on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    public float getYChartMin() {
        return Math.min(getYMin(getAxisLeft().getAxisDependency()), getYMin(getAxisRight().getAxisDependency()));
    }

    @Override
    public float getYChartMax() {
        return Math.max(getYMax(getAxisLeft().getAxisDependency()), getYMax(getAxisRight().getAxisDependency()));
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = (LineDataSet) data.getSet(s);
            int count = set.getEntryCount();
            if (count == 0) continue;
            float[] xs = new float[count], ys = new float[count];
            Path line = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = xToPixel(e.getX());
                ys[i] = yToPixel(e.getY(), set.getAxisDependency());
                if (i == 0) line.moveTo(xs[i], ys[i]);
                else line.lineTo(xs[i], ys[i]);
            }
            if (set.isDrawFilledEnabled() && count > 1) drawFill(canvas, set, line, xs[0], xs[count - 1]);
            if (count > 1 && Color.alpha(set.getColor()) != 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(line, paint);
            }
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                float radius = dp(set.getCircleRadius()), hole = dp(set.getCircleHoleRadius());
                for (int i = 0; i < count; i++) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[i], ys[i], radius, paint);
                    if (hole > 0f && hole < radius) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(xs[i], ys[i], hole, paint);
                    }
                }
            }
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                float size = textPaint.getTextSize();
                textPaint.setTextSize(dp(set.getValueTextSize()));
                float lift = dp(set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + dp(3f);
                for (int i = 0; i < count; i++) {
                    canvas.drawText(formatValue(set, set.getEntryForIndex(i).getY()), xs[i], ys[i] - lift, textPaint);
                }
                textPaint.setTextSize(size);
            }
        }
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        // In this stub, the fill always reaches down to the bottom of the content area.
        // MPAndroidChart instead asks the set's fill formatter for the fill level, which by
        // default is zero or the chart's y minimum or maximum.
        float bottom = getContentRect().bottom;
        Path fill = new Path(line);
        fill.lineTo(lastX, bottom);
        fill.lineTo(firstX, bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) getContentRect().left, (int) getContentRect().top,
                    (int) getContentRect().right, (int) getContentRect().bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            // Without a drawable, this stub fills with the line colour at a third of its alpha.
            // MPAndroidChart instead uses the set's own fill colour and fill alpha, which are
            // separate from the line colour.
            int color = set.getColor();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(Color.alpha(color) / 3, Color.red(color), Color.green(color), Color.blue(color)));
            canvas.drawPath(fill, paint);
        }
    }
}
