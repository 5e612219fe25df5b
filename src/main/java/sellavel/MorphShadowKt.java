/*
 * Three Modifier extensions paint soft rounded shapes behind a composable's content: an outer
 * shadow, an inner blurred fill and a blurred rounded stroke. Each one wraps its work in composed,
 * so a lambda runs during composition, records its inputs as keys, and remembers a drawer object.
 * That drawer is rebuilt only on the first pass or when a key changes. The remembered drawer is
 * handed to drawBehind, which calls it with a DrawScope on each draw. There it converts its Dp
 * values to pixels and paints a rounded rectangle with an Android framework Paint.
 */
package sellavel;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import kotlin.Unit;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;

public abstract class MorphShadowKt {
    /**
     * Sizes arrive as Dp values carried in floats. The color is reduced to an ARGB int before it
     * becomes a key, and ShadowDrawer receives that int rather than the packed color.
     */
    public static final Modifier morphShadow(Modifier modifier, final long color, final float cornerRadius, final float shadowRadius, final float offsetY, final float offsetX, final boolean drawTransparentInnerArea) {
        Intrinsics.checkNotNullParameter(modifier, "$this$morphShadow");
        final class ShadowModifier extends Lambda implements Function3 {
            ShadowModifier() {
                super(3);
            }

            public final Modifier invoke(Modifier $this$composed, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                composer.startReplaceableGroup(327905945);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(327905945, changed, -1, "com.example.smarthome.views.morphic.morphShadow.<anonymous> (MorphShadow.kt:22)");
                }
                // With all bits of the mask 15 set, copy keeps all four channels. toArgb then
                // yields the color as a packed ARGB int, which serves both as a remember key and
                // as the paint and shadow color.
                int intColor = ColorKt.toArgb(Color.copy(color, 0.0f, 0.0f, 0.0f, 0.0f, 15, null));
                // The keys cover every value the drawer captures, so a change to any of them
                // produces a new drawer. A value left out would keep being drawn from a stale
                // drawer.
                Object[] keys = new Object[6];
                keys[0] = drawTransparentInnerArea;
                keys[1] = intColor;
                keys[2] = Dp.box(shadowRadius);
                keys[3] = Dp.box(offsetX);
                keys[4] = Dp.box(offsetY);
                keys[5] = Dp.box(cornerRadius);
                // The inner replaceable group brackets the changed and remember calls, so their
                // slots sit at a stable position inside the outer group.
                composer.startReplaceableGroup(-568225417);
                boolean keysChanged = false;
                // Uses |= rather than a short-circuit, so changed runs for every key. Each call
                // reads and records its own slot, and skipping one would leave later passes
                // reading the wrong slots.
                for (int index = 0; index < 6; index++) {
                    keysChanged |= composer.changed(keys[index]);
                }
                Object drawer = composer.rememberedValue();
                // The remembered slot is empty on the first composition, so a drawer is built then
                // even though no key reports a change.
                if (keysChanged || drawer == Composer.Companion.getEmpty()) {
                    drawer = new ShadowDrawer(cornerRadius, drawTransparentInnerArea, intColor, shadowRadius, offsetX, offsetY);
                    composer.updateRememberedValue(drawer);
                }
                composer.endReplaceableGroup();
                // drawBehind paints before the content, so the shape sits underneath whatever this
                // modifier decorates.
                Modifier result = DrawModifierKt.drawBehind($this$composed, (Function1) drawer);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Closes the outer group opened at entry. The trace start and end are each guarded
                // by the same isTraceInProgress check, so they pair up.
                composer.endReplaceableGroup();
                return result;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Generic Function3 entry point. It casts the arguments and unboxes the int
                // through Number, so any other argument types fail with a ClassCastException.
                return invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            }
        }
        // getNoInspectorInfo attaches no inspector details. composed defers the lambda until the
        // modifier is used inside a composition.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new ShadowModifier());
    }

    public static Modifier morphShadow$default(Modifier modifier, long color, float cornerRadius, float shadowRadius, float offsetY, float offsetX, boolean drawTransparentInnerArea, int defaultsMask, Object marker) {
        // Bits of defaultsMask choose defaults: 2 cornerRadius 0dp, 4 shadowRadius 20dp, 8 offsetY
        // 0dp, 16 offsetX 0dp, 32 drawTransparentInnerArea false. Bit 1 is never consulted, so
        // color is always taken as passed. For example, a mask of 6 yields a 0dp corner and a 20dp
        // shadow radius, with the offsets and flag taken from the arguments.
        return morphShadow(modifier, color, (defaultsMask & 2) != 0 ? Dp.constructor(0) : cornerRadius, (defaultsMask & 4) != 0 ? Dp.constructor(20) : shadowRadius, (defaultsMask & 8) != 0 ? Dp.constructor(0) : offsetY, (defaultsMask & 16) != 0 ? Dp.constructor(0) : offsetX, (defaultsMask & 32) != 0 ? false : drawTransparentInnerArea);
    }

    /**
     * Follows the same steps as morphShadow, but keys on the boxed packed color itself and caches
     * a ShadowInnerDrawer.
     */
    public static final Modifier morphShadowInner(Modifier modifier, final long color, final float cornerRadius, final float blurRadius, final float offsetY, final float offsetX) {
        Intrinsics.checkNotNullParameter(modifier, "$this$morphShadowInner");
        final class ShadowInnerModifier extends Lambda implements Function3 {
            ShadowInnerModifier() {
                super(3);
            }

            public final Modifier invoke(Modifier $this$composed, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                composer.startReplaceableGroup(-1121632467);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1121632467, changed, -1, "com.example.smarthome.views.morphic.morphShadowInner.<anonymous> (MorphShadow.kt:95)");
                }
                Object[] keys = new Object[5];
                keys[0] = Color.box(color);
                keys[1] = Dp.box(blurRadius);
                keys[2] = Dp.box(offsetX);
                keys[3] = Dp.box(offsetY);
                keys[4] = Dp.box(cornerRadius);
                composer.startReplaceableGroup(-568225417);
                boolean keysChanged = false;
                for (int index = 0; index < 5; index++) {
                    keysChanged |= composer.changed(keys[index]);
                }
                Object drawer = composer.rememberedValue();
                if (keysChanged || drawer == Composer.Companion.getEmpty()) {
                    drawer = new ShadowInnerDrawer(offsetX, offsetY, cornerRadius, color, blurRadius);
                    composer.updateRememberedValue(drawer);
                }
                composer.endReplaceableGroup();
                Modifier result = DrawModifierKt.drawBehind($this$composed, (Function1) drawer);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return result;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            }
        }
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new ShadowInnerModifier());
    }

    /**
     * Follows the same steps as the other two extensions. inset is a key as well, because it
     * changes the rectangle the GlowInnerDrawer strokes.
     */
    public static final Modifier morphGlowInner(Modifier modifier, final long color, final float strokeWidth, final float cornerRadius, final float blurRadius, final boolean inset) {
        Intrinsics.checkNotNullParameter(modifier, "$this$morphGlowInner");
        final class GlowInnerModifier extends Lambda implements Function3 {
            GlowInnerModifier() {
                super(3);
            }

            public final Modifier invoke(Modifier $this$composed, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                composer.startReplaceableGroup(2136081664);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2136081664, changed, -1, "com.example.smarthome.views.morphic.morphGlowInner.<anonymous> (MorphShadow.kt:126)");
                }
                Object[] keys = new Object[5];
                keys[0] = Color.box(color);
                keys[1] = Dp.box(strokeWidth);
                keys[2] = Dp.box(blurRadius);
                keys[3] = inset;
                keys[4] = Dp.box(cornerRadius);
                composer.startReplaceableGroup(-568225417);
                boolean keysChanged = false;
                for (int index = 0; index < 5; index++) {
                    keysChanged |= composer.changed(keys[index]);
                }
                Object drawer = composer.rememberedValue();
                if (keysChanged || drawer == Composer.Companion.getEmpty()) {
                    drawer = new GlowInnerDrawer(inset, cornerRadius, color, strokeWidth, blurRadius);
                    composer.updateRememberedValue(drawer);
                }
                composer.endReplaceableGroup();
                Modifier result = DrawModifierKt.drawBehind($this$composed, (Function1) drawer);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return result;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            }
        }
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new GlowInnerModifier());
    }

    /** Draws a rounded rectangle with a shadow layer behind the content. */
    private static final class ShadowDrawer extends Lambda implements Function1 {
        /**
         * Values captured at construction. Each one appears among morphShadow's remember keys, so
         * when an input changes the drawer is replaced, not mutated.
         */
        final float cornerRadius;
        final boolean drawTransparentInnerArea;
        final int intColor;
        final float shadowRadius;
        final float offsetX;
        final float offsetY;

        ShadowDrawer(float cornerRadius, boolean drawTransparentInnerArea, int intColor, float shadowRadius, float offsetX, float offsetY) {
            super(1);
            this.cornerRadius = cornerRadius;
            this.drawTransparentInnerArea = drawTransparentInnerArea;
            this.intColor = intColor;
            this.shadowRadius = shadowRadius;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        public final void invoke(DrawScope $this$drawBehind) {
            Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
            Canvas canvas = $this$drawBehind.getDrawContext().getCanvas();
            // A fresh Paint is built on every draw call, so no paint state carries from one frame
            // to the next.
            androidx.compose.ui.graphics.Paint paint = AndroidPaint_androidKt.Paint();
            Paint frameworkPaint = paint.asFrameworkPaint();
            // With the flag set, the fill is Color(0), which has zero alpha. Otherwise intColor
            // fills the body. The shadow layer below uses intColor in both cases.
            if (drawTransparentInnerArea) {
                frameworkPaint.setColor(ColorKt.toArgb(ColorKt.Color(0)));
            } else {
                frameworkPaint.setColor(intColor);
            }
            // The radius and offsets are converted from Dp to pixels with the scope's density. A
            // positive offsetY moves the shadow down and a positive offsetX moves it right.
            frameworkPaint.setShadowLayer($this$drawBehind.toPx(shadowRadius), $this$drawBehind.toPx(offsetX), $this$drawBehind.toPx(offsetY), intColor);
            // The rectangle spans the full draw size from the origin, using the same pixel radius
            // for both corner axes.
            canvas.drawRoundRect(0.0f, 0.0f, Size.getWidth($this$drawBehind.getSize()), Size.getHeight($this$drawBehind.getSize()), $this$drawBehind.toPx(cornerRadius), $this$drawBehind.toPx(cornerRadius), paint);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((DrawScope) obj);
            // The generic entry point returns Unit, since drawing produces no value.
            return Unit.INSTANCE;
        }
    }

    /** Draws a blurred rounded rectangle offset inside the bounds. */
    private static final class ShadowInnerDrawer extends Lambda implements Function1 {
        final float offsetX;
        final float offsetY;
        final float cornerRadius;
        final long color;
        final float blurRadius;

        ShadowInnerDrawer(float offsetX, float offsetY, float cornerRadius, long color, float blurRadius) {
            super(1);
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.cornerRadius = cornerRadius;
            this.color = color;
            this.blurRadius = blurRadius;
        }

        public final void invoke(DrawScope $this$drawBehind) {
            Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
            Canvas canvas = $this$drawBehind.getDrawContext().getCanvas();
            androidx.compose.ui.graphics.Paint paint = AndroidPaint_androidKt.Paint();
            Paint frameworkPaint = paint.asFrameworkPaint();
            // The color keeps all four channels and is handed to the framework paint as an ARGB
            // int.
            frameworkPaint.setColor(ColorKt.toArgb(Color.copy(color, 0.0f, 0.0f, 0.0f, 0.0f, 15, null)));
            // The NORMAL blur softens the shape's edge both inward and outward by the blur radius
            // in pixels.
            frameworkPaint.setMaskFilter(new BlurMaskFilter($this$drawBehind.toPx(blurRadius), BlurMaskFilter.Blur.NORMAL));
            // Only the left and top edges move, by the offsets; the right and bottom stay at the
            // bounds, so the shape shrinks rather than shifts. For example, with width 100px and
            // offsetX 10px, the rectangle spans 10 to 100, so it is 90px wide.
            canvas.drawRoundRect($this$drawBehind.toPx(offsetX), $this$drawBehind.toPx(offsetY), Size.getWidth($this$drawBehind.getSize()), Size.getHeight($this$drawBehind.getSize()), $this$drawBehind.toPx(cornerRadius), $this$drawBehind.toPx(cornerRadius), paint);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((DrawScope) obj);
            return Unit.INSTANCE;
        }
    }

    /** Draws a blurred rounded stroke, optionally inset by 8dp. */
    private static final class GlowInnerDrawer extends Lambda implements Function1 {
        final boolean inset;
        final float cornerRadius;
        final long color;
        final float strokeWidth;
        final float blurRadius;

        GlowInnerDrawer(boolean inset, float cornerRadius, long color, float strokeWidth, float blurRadius) {
            super(1);
            this.inset = inset;
            this.cornerRadius = cornerRadius;
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.blurRadius = blurRadius;
        }

        public final void invoke(DrawScope $this$drawBehind) {
            Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
            Canvas canvas = $this$drawBehind.getDrawContext().getCanvas();
            androidx.compose.ui.graphics.Paint paint = AndroidPaint_androidKt.Paint();
            Paint frameworkPaint = paint.asFrameworkPaint();
            frameworkPaint.setColor(ColorKt.toArgb(Color.copy(color, 0.0f, 0.0f, 0.0f, 0.0f, 15, null)));
            // The stroke style outlines the rectangle instead of filling it. The stroke is centred
            // on the path, so half its width lies outside the rectangle's edge.
            frameworkPaint.setStyle(Paint.Style.STROKE);
            frameworkPaint.setStrokeCap(Paint.Cap.SQUARE);
            frameworkPaint.setStrokeWidth($this$drawBehind.toPx(strokeWidth));
            frameworkPaint.setAntiAlias(true);
            // The blur is applied on top of the stroke, so the line's full width softens by the
            // blur radius in pixels.
            frameworkPaint.setMaskFilter(new BlurMaskFilter($this$drawBehind.toPx(blurRadius), BlurMaskFilter.Blur.NORMAL));
            // The inset is fixed at 8dp or 0dp. Only the boolean picks between them, so the amount
            // itself cannot be set by callers.
            float insetDp = Dp.constructor(inset ? 8 : 0);
            // The inset is subtracted on all four sides. For example, at density 2, 8dp is 16px,
            // and a 200 by 100 size gives the rectangle 16,16 to 184,84.
            canvas.drawRoundRect($this$drawBehind.toPx(insetDp), $this$drawBehind.toPx(insetDp), Size.getWidth($this$drawBehind.getSize()) - $this$drawBehind.toPx(insetDp), Size.getHeight($this$drawBehind.getSize()) - $this$drawBehind.toPx(insetDp), $this$drawBehind.toPx(cornerRadius), $this$drawBehind.toPx(cornerRadius), paint);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((DrawScope) obj);
            return Unit.INSTANCE;
        }
    }
}
