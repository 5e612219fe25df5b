/*
 * Square view that draws a sun icon: an outlined circle plus eight round-capped rays whose length
 * scales with progress from 0 to 100. Stroke colour, thickness and all sizes come from resources
 * at construction; setProgress clamps the value and requests a redraw.
 */
package com.garlerio.smarthome.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlerio.smarthome.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BrightnessDrawable extends View {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Paint paint;
    private int progress;
    private final int rayMargin;
    private final float raySize;
    private final int sunSize;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public BrightnessDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.fontDefault));
        paint.setStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.brightness_thickness));
        paint.setAntiAlias(true);
        this.paint = paint;
        this.sunSize = getContext().getResources().getDimensionPixelSize(R.dimen.brightness_sun_size);
        this.rayMargin = getContext().getResources().getDimensionPixelSize(R.dimen.brightness_ray_margin);
        this.raySize = getContext().getResources().getDimensionPixelSize(R.dimen.brightness_ray_size);
        setup();
    }

    private final void drawRays(Canvas canvas) {
        // Example: width 100, sunSize 40, rayMargin 10 give rayEnd 20, the y where each ray stops
        // 10 px above the sun, and maxRayLength 30; raySize 20 keeps rays 20 long, while raySize
        // 35 makes 55 exceed 50 and cuts the length to 30.
        float rayEnd = (getWidth() / 2.0f) - (this.sunSize / 2.0f) - this.rayMargin;
        float maxRayLength = (getWidth() / 2.0f) - rayEnd;
        float rayLength = this.raySize;
        if (rayEnd + this.raySize > getWidth() / 2) {
            rayLength = maxRayLength;
        }
        // Example: progress 40 draws each ray at 0.4 of rayLength, extending outward from rayEnd.
        float progress = this.progress / 100.0f;
        // Rotation accumulates: each pass turns the canvas another 45 degrees about the centre, so
        // eight passes cover the full circle.
        for (int i = 0; i < 8; i++) {
            canvas.rotate(45.0f, getWidth() / 2.0f, getWidth() / 2.0f);
            canvas.drawLine(getWidth() / 2.0f, rayEnd - (rayLength * progress), getWidth() / 2.0f, rayEnd, this.paint);
        }
    }

    private final void drawSun(Canvas canvas) {
        float start = (getWidth() / 2.0f) - (this.sunSize / 2.0f);
        float end = (getWidth() / 2.0f) + (this.sunSize / 2.0f);
        canvas.drawOval(start, start, end, end, this.paint);
    }

    private final void setup() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSun(canvas);
        drawRays(canvas);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Using the width spec for both dimensions makes the view as tall as it is wide, which the
        // drawing relies on by using width/2 as the vertical centre too.
        super.onMeasure(widthSpec, widthSpec);
    }

    public final void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        int clamped = Math.min(progress, 100);
        this.progress = clamped < 0 ? 0 : clamped;
        invalidate();
    }
}
