// Stand-in for MPAndroidChart's chart view base (com.github.mikephil.charting, not served by the
// registry), written from the statistics screens: a View that holds the chart data, an x axis and a
// left and a right y axis, and draws grid lines, axis lines and labels around a plot area whose
// contents (lines or bars) the subclass draws. Tapping (or dragging, when drag is on) selects the
// entry nearest in x among the sets with highlighting on, draws the highlight and tells the
// value-selected listener. There is no zooming: the zoom flags are kept only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    private static final float LABEL_TEXT_DP = 10f;

    protected T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The description and legend are held only for their getters and are never drawn by this stub,
     * whereas the library's chart draws its description text and legend by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;

    private final RectF contentRect = new RectF();
    protected float xMin, xMax = 1f;
    private float leftMin, leftMax = 1f, rightMin, rightMax = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(dp(LABEL_TEXT_DP));
        textPaint.setColor(Color.BLACK);
    }

    // ---- what the subclasses give

    /** Draws the data sets inside getContentRect() (already clipped to it). */
    protected abstract void drawData(Canvas canvas);

    /** Space added at both ends of the x range (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    /** Whether the automatic y range always includes zero (bars grow from zero). */
    protected boolean includeZero() {
        return false;
    }

    // ---- data, components, options

    public void setData(T data) {
        this.data = data;
        this.highlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    /** The plot area inside the axis labels, in view pixels. */
    public RectF getContentRect() {
        return contentRect;
    }

    /** Recomputes the value ranges and the plot area after the data or the axis options changed. */
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            float pad = xPadding();
            xMin = data.getXMin() - pad;
            xMax = data.getXMax() + pad;
            if (xMax <= xMin) {
                xMin -= 0.5f;
                xMax += 0.5f;
            }
            YAxis.AxisDependency left = YAxis.AxisDependency.LEFT, right = YAxis.AxisDependency.RIGHT;
            // A side without data sets takes the range of the other side.
            boolean hasLeft = data.getYMin(left) <= data.getYMax(left);
            boolean hasRight = data.getYMin(right) <= data.getYMax(right);
            float[] l = yRange(axisLeft, data.getYMin(hasLeft ? left : right), data.getYMax(hasLeft ? left : right));
            float[] r = yRange(axisRight, data.getYMin(hasRight ? right : left), data.getYMax(hasRight ? right : left));
            leftMin = l[0];
            leftMax = l[1];
            rightMin = r[0];
            rightMax = r[1];
        }
        computeContentRect();
    }

    private float[] yRange(YAxis axis, float dataMin, float dataMax) {
        if (includeZero()) {
            dataMin = Math.min(dataMin, 0f);
            dataMax = Math.max(dataMax, 0f);
        }
        float range = dataMax - dataMin;
        if (range == 0f) range = Math.abs(dataMax) > 0f ? Math.abs(dataMax) : 1f;
        boolean bottomAtZero = includeZero() && dataMin == 0f;
        float min = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : dataMin - (bottomAtZero ? 0f : range * 0.1f);
        float max = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : dataMax + range * 0.1f;
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    public float getYMin(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? rightMin : leftMin;
    }

    public float getYMax(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? rightMax : leftMax;
    }

    // ---- value <-> pixel

    public float xToPixel(float x) {
        return contentRect.left + (x - xMin) / (xMax - xMin) * contentRect.width();
    }

    public float yToPixel(float y, YAxis.AxisDependency side) {
        float min = getYMin(side), max = getYMax(side);
        return contentRect.bottom - (y - min) / (max - min) * contentRect.height();
    }

    /** Where the entry is drawn when its set is drawn against the given side, in view pixels. */
    public MPPointF getPosition(Entry entry, YAxis.AxisDependency side) {
        if (entry == null) return null;
        return new MPPointF(xToPixel(entry.getX()), yToPixel(entry.getY(), side));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---- highlight and selection

    /**
     * Highlights the entry at x in the data set at dataSetIndex (nothing when there is none), and
     * tells the listener when callListener is set.
     */
    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        Entry found = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSetCount()) {
            DataSet<?> set = data.getSet(dataSetIndex);
            for (int i = 0; i < set.getEntryCount() && found == null; i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() == x && (Float.isNaN(y) || e.getY() == y)) found = e;
            }
            // When no entry at x has the given y, this stub falls back to the first entry at x
            // whatever its y, whereas the library finds no entry in that case and clears the
            // highlight.
            for (int i = 0; i < set.getEntryCount() && found == null; i++) {
                if (set.getEntryForIndex(i).getX() == x) found = set.getEntryForIndex(i);
            }
        }
        highlight = found != null ? new Highlight(found.getX(), found.getY(), dataSetIndex) : null;
        invalidate();
        if (callListener && selectionListener != null) {
            if (found != null) selectionListener.onValueSelected(found, highlight);
            else selectionListener.onNothingSelected();
        }
    }

    public Highlight getHighlight() {
        return highlight;
    }

    private void selectAt(float px, float py) {
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        if (data != null && contentRect.contains(px, py)) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                DataSet<?> set = data.getSet(s);
                if (!set.isHighlightEnabled()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float dx = Math.abs(xToPixel(e.getX()) - px);
                    float dy = Math.abs(yToPixel(e.getY(), set.getAxisDependency()) - py);
                    if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                        best = e;
                        bestSet = s;
                        bestDx = dx;
                        bestDy = dy;
                    }
                }
            }
        }
        if (best == null) {
            if (highlight != null) {
                highlight = null;
                invalidate();
                if (selectionListener != null) selectionListener.onNothingSelected();
            }
            return;
        }
        // Tapping the entry that is already highlighted leaves the highlight in place and tells
        // the listener nothing, whereas the library's tap handling clears the highlight and calls
        // onNothingSelected.
        if (highlight != null && highlight.getDataSetIndex() == bestSet && highlight.getX() == best.getX()
                && highlight.getY() == best.getY()) {
            return;
        }
        highlight = new Highlight(best.getX(), best.getY(), bestSet);
        invalidate();
        if (selectionListener != null) selectionListener.onValueSelected(best, highlight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            // This stub selects as soon as the finger goes down, whereas the library highlights on
            // a completed single tap.
            case MotionEvent.ACTION_DOWN:
                if (dragEnabled && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                selectAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) selectAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- layout and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no size imposed by the layout, this stub asks for 200 dp each way, whereas the
        // library's chart asks for 50 dp.
        int size = (int) dp(200f);
        setMeasuredDimension(resolveSize(Math.max(getSuggestedMinimumWidth(), size), widthMeasureSpec),
                resolveSize(Math.max(getSuggestedMinimumHeight(), size), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeContentRect();
    }

    private void computeContentRect() {
        float pad = dp(4f);
        float textHeight = textPaint.descent() - textPaint.ascent();
        float left = pad + yLabelWidth(axisLeft, leftMin, leftMax);
        float right = pad + yLabelWidth(axisRight, rightMin, rightMax);
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float xLabelSpace = xLabels ? textHeight + pad : 0f;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        contentRect.set(left, pad + (bottom ? 0f : xLabelSpace), Math.max(left, getWidth() - right),
                Math.max(pad, getHeight() - pad - (bottom ? xLabelSpace : 0f)));
    }

    private float yLabelWidth(YAxis axis, float min, float max) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || data == null) return 0f;
        float width = 0f;
        for (float v : ticks(axis, min, max)) width = Math.max(width, textPaint.measureText(label(axis, v, min, max)));
        return width + dp(4f);
    }

    /** Label positions: multiples of a round step giving about labelCount labels. */
    private List<Float> ticks(AxisBase axis, float min, float max) {
        List<Float> ticks = new ArrayList<>();
        float step = step(axis, min, max);
        if (step <= 0f || Float.isInfinite(step) || Float.isNaN(step)) return ticks;
        double first = Math.ceil(min / step) * step;
        for (int i = 0; i < 200; i++) {
            float v = (float) (first + i * step);
            if (v > max + step * 1e-3f) break;
            ticks.add(Math.abs(v) < step * 1e-3f ? 0f : v);
        }
        return ticks;
    }

    private float step(AxisBase axis, float min, float max) {
        float raw = (max - min) / Math.max(1, axis.getLabelCount() - 1);
        if (raw <= 0f) return 0f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / magnitude;
        double step = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * magnitude;
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        return (float) step;
    }

    private String label(AxisBase axis, float value, float min, float max) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) return formatter.getFormattedValue(value);
        float step = step(axis, min, max);
        int digits = step >= 1f || step <= 0f ? 0 : (int) Math.ceil(-Math.log10(step));
        StringBuilder pattern = new StringBuilder("#,##0");
        for (int i = 0; i < digits; i++) pattern.append(i == 0 ? ".0" : "0");
        return new DecimalFormat(pattern.toString()).format(value);
    }

    /** Text for a data value: the set's formatter, else up to two decimals. */
    protected String formatValue(DataSet<?> set, float value) {
        ValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value) : new DecimalFormat("#,##0.##").format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0 || contentRect.width() <= 0f || contentRect.height() <= 0f) return;
        drawGrid(canvas);
        canvas.save();
        canvas.clipRect(contentRect);
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restore();
        drawAxes(canvas);
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : ticks(xAxis, xMin, xMax)) {
                float x = xToPixel(v);
                canvas.drawLine(x, contentRect.top, x, contentRect.bottom, paint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            YAxis.AxisDependency side = axis.getAxisDependency();
            float min = getYMin(side), max = getYMax(side);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                for (float v : ticks(axis, min, max)) {
                    float y = yToPixel(v, side);
                    canvas.drawLine(contentRect.left, y, contentRect.right, y, paint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && min <= 0f && max >= 0f) {
                paint.setColor(axis.getZeroLineColor());
                paint.setStrokeWidth(dp(1f));
                float y = yToPixel(0f, side);
                canvas.drawLine(contentRect.left, y, contentRect.right, y, paint);
                paint.setStrokeWidth(dp(0.5f));
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSetCount()) return;
        DataSet<?> set = data.getSet(highlight.getDataSetIndex());
        if (!set.isHighlightEnabled()) return;
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(dp(line != null ? line.getHighlightLineWidth() : 1f));
        float x = xToPixel(highlight.getX());
        canvas.drawLine(x, contentRect.top, x, contentRect.bottom, paint);
        if (line != null && line.isHorizontalHighlightIndicatorEnabled()) {
            float y = yToPixel(highlight.getY(), set.getAxisDependency());
            canvas.drawLine(contentRect.left, y, contentRect.right, y, paint);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        float gap = dp(4f);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled()) {
            float y = bottom ? contentRect.bottom : contentRect.top;
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(xAxis.getAxisLineColor());
                canvas.drawLine(contentRect.left, y, contentRect.right, y, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                float baseline = bottom ? y + gap - textPaint.ascent() : y - gap - textPaint.descent();
                for (float v : ticks(xAxis, xMin, xMax)) {
                    canvas.drawText(label(xAxis, v, xMin, xMax), xToPixel(v), baseline, textPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            YAxis.AxisDependency side = axis.getAxisDependency();
            boolean left = side == YAxis.AxisDependency.LEFT;
            float x = left ? contentRect.left : contentRect.right;
            if (axis.isDrawAxisLineEnabled()) {
                paint.setColor(axis.getAxisLineColor());
                canvas.drawLine(x, contentRect.top, x, contentRect.bottom, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float min = getYMin(side), max = getYMax(side);
                textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float middle = (textPaint.ascent() + textPaint.descent()) / 2f;
                for (float v : ticks(axis, min, max)) {
                    canvas.drawText(label(axis, v, min, max), left ? x - gap : x + gap, yToPixel(v, side) - middle, textPaint);
                }
            }
        }
    }
}
