/*
 * Frame layout that paints a card under its children: an optional blurred shadow round rectangle,
 * then the background colour filled inside a rounded clip path. The corner radius is chosen from a
 * size attribute at construction. onSizeChanged derives the content rectangle, clip path and
 * shadow rectangle from the view size and shadowMargin; onDraw paints them in that order before
 * the superclass drawing.
 */
package com.garlerio.smarthome.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.garlerio.smarthome.R;

import app.base.StyleableAttrs;

public final class NewMorphCard extends FrameLayout {
    private final Paint backgroundPaint;
    private RectF contentRect;
    private final float shadowMargin = getResources().getDimension(R.dimen.default_card_shadow_margin);
    private final float shadowBlur = getResources().getDimension(R.dimen.default_card_shadow_blur);
    private final float shadowDelta = getResources().getDimension(R.dimen.default_card_shadow_delta);
    private final Paint shadowPaint;
    private RectF shadowRect;
    private Path clipPath = new Path();
    private float cornerRadius = getResources().getDimension(R.dimen.default_card_corner_radius);
    private boolean shadowEnabled = true;

    public enum CardSize {
        DEFAULT,
        SMALL,
        TINY
    }

    public NewMorphCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shadow is offset by shadowDelta on both axes and blurred by shadowBlur.
        paint.setShadowLayer(this.shadowBlur, this.shadowDelta, this.shadowDelta, ContextCompat.getColor(getContext(), R.color.shadow_color));
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 shadow layers on shapes need software rendering; 1 is
            // View.LAYER_TYPE_SOFTWARE.
            setLayerType(1, paint);
        }
        this.shadowPaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        // Starting colour, replaced by setCardBackgroundColor.
        paint2.setColor(ContextCompat.getColor(getContext(), R.color.blur_red));
        this.backgroundPaint = paint2;
        this.contentRect = new RectF();
        this.shadowRect = new RectF();
        applyAttributes(attrs);
    }

    private final void applyAttributes(AttributeSet attrs) {
        // Frame layouts skip onDraw by default; clearing this flag lets the card's own shadow and
        // background run.
        setWillNotDraw(false);
        setClipChildren(false);
        CardSize cardSize = CardSize.DEFAULT;
        if (attrs != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.NewMorphCard);
            // The attribute picks CardSize by ordinal, 0 DEFAULT, 1 SMALL, 2 TINY, and defaults to
            // DEFAULT; a value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            cardSize = CardSize.values()[obtainStyledAttributes.getInt(0, 0)];
            obtainStyledAttributes.recycle();
        }
        int ordinal = cardSize.ordinal();
        // SMALL and TINY get their own radii; every other size gets the default radius.
        if (ordinal == 1) {
            this.cornerRadius = getResources().getDimension(R.dimen.small_card_corner_radius);
        } else if (ordinal != 2) {
            this.cornerRadius = getResources().getDimension(R.dimen.default_card_corner_radius);
        } else {
            this.cornerRadius = getResources().getDimension(R.dimen.tiny_card_corner_radius);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.shadowEnabled) {
            RectF rectF = this.shadowRect;
            float radius = this.cornerRadius;
            canvas.drawRoundRect(rectF, radius, radius, this.shadowPaint);
        }
        canvas.clipPath(this.clipPath);
        canvas.drawRect(this.contentRect, this.backgroundPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 200 by 100 view with shadowMargin 10 gives content 10..190 by 10..90 and
        // shadow 15..188 by 15..88, inset further at the top-left and 2 px at the bottom-right.
        this.contentRect = new RectF(this.shadowMargin, this.shadowMargin, w - this.shadowMargin, h - this.shadowMargin);
        this.clipPath = new Path();
        // Uses cornerRadius as it stands at this moment, so the radius must be set before the
        // first layout.
        this.clipPath.addRoundRect(this.contentRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        float margin = this.shadowMargin;
        this.shadowRect = new RectF(margin * 1.5f, margin * 1.5f, (w - margin) - 2, (h - margin) - 2);
    }

    public final void setCardBackgroundColor(int color) {
        this.backgroundPaint.setColor(color);
        invalidate();
    }

    public final void setShadowEnabled(boolean enabled) {
        // Read only in onDraw, so the change applies from the next draw pass.
        this.shadowEnabled = enabled;
    }
}
