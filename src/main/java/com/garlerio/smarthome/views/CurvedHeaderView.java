/*
 * Filled white header whose bottom edge drops in smooth bends toward one side. Two attributes set
 * curveHeight, the depth of the shallow edge, and the side; onSizeChanged rebuilds the cached path
 * for that side from density-scaled constants, and onDraw only fills it. A side value matching
 * neither LEFT nor RIGHT leaves the previous path, which starts empty, so nothing is drawn.
 */
package com.garlerio.smarthome.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlerio.smarthome.R;

import app.base.StyleableAttrs;

public final class CurvedHeaderView extends View {
    private float curveHeight;
    private final Paint paint;
    private Path path = new Path();
    private int side;

    public enum Side {
        LEFT,
        RIGHT
    }

    public CurvedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        this.paint = paint;
        readAttributes(attrs);
    }

    /**
     * Path: down the left edge to curveHeight, a cubic bend to (curveWidth, curveHeight+ext), flat
     * to width-curveWidth, a second bend down to the right edge at curveHeight+2*ext, up to the
     * top-right, then closed. Example: curveHeight 100, curveWidth 90, ext 80 give a left edge of
     * 100, middle 180, right edge 260.
     */
    private final void buildLeftCurve(float curveWidth, float parentExtension) {
        this.path = new Path();
        this.path.lineTo(0.0f, 0.0f);
        this.path.lineTo(0.0f, this.curveHeight);
        this.path.cubicTo(0.0f, (parentExtension / 3.0f) + this.curveHeight, curveWidth / 3.0f, this.curveHeight + (parentExtension / 1.05f), curveWidth, this.curveHeight + parentExtension);
        this.path.lineTo(getWidth() - curveWidth, this.curveHeight + parentExtension);
        this.path.cubicTo(getWidth() - (curveWidth / 3.0f), this.curveHeight + parentExtension + (parentExtension / 20.0f), getWidth() - (curveWidth / 8.0f), this.curveHeight + parentExtension + (parentExtension / 2.0f), getWidth() - 0.0f, this.curveHeight + parentExtension + parentExtension);
        this.path.lineTo(getWidth(), 0.0f);
        this.path.close();
    }

    /**
     * Mirror of the left curve: the right edge is the short side and the shape deepens toward x 0;
     * with no moveTo the path starts at the origin, so close draws the left edge.
     */
    private final void buildRightCurve(float curveWidth, float parentExtension) {
        this.path = new Path();
        this.path.lineTo(getWidth(), 0.0f);
        this.path.lineTo(getWidth(), this.curveHeight);
        this.path.cubicTo(getWidth() - 0.0f, this.curveHeight + (parentExtension / 3.0f), getWidth() - (curveWidth / 3.0f), this.curveHeight + (parentExtension / 1.05f), getWidth() - curveWidth, this.curveHeight + parentExtension);
        this.path.lineTo(curveWidth, this.curveHeight + parentExtension);
        this.path.cubicTo(curveWidth / 3.0f, this.curveHeight + parentExtension + (parentExtension / 20.0f), curveWidth / 8.0f, this.curveHeight + parentExtension + (parentExtension / 2.0f), 0.0f, this.curveHeight + parentExtension + parentExtension);
        this.path.close();
    }

    private final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Index 1 holds curveHeight and index 0 the side; the defaults are the current fields,
            // 0 and 0 (LEFT), and recycle in finally runs even if a read throws.
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.CurvedHeaderView, 0, 0);
            try {
                this.curveHeight = obtainStyledAttributes.getDimension(1, this.curveHeight);
                this.side = obtainStyledAttributes.getInteger(0, this.side);
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float density = getResources().getDisplayMetrics().density;
        // Example: density 2.0 gives curveWidth 90 and depth 80 pixels; density 1.5 gives
        // ceil(67.5) = 68 and 60.
        float curveWidth = (float) Math.ceil(45 * density);
        float curveDepth = (float) Math.ceil(40 * density);
        int ordinal = Side.LEFT.ordinal();
        int side = this.side;
        if (side == ordinal) {
            buildLeftCurve(curveWidth, curveDepth);
        } else if (side == Side.RIGHT.ordinal()) {
            buildRightCurve(curveWidth, curveDepth);
        }
    }
}
