package sellavel;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import fe.w_2;

import o0.j0_2;
import o0.j1_2;
import o0.q0_2;
import o0.x0_2;
import o0.z0_2;

import re.q_2;

import collections.o_2;
import collections.p_2;

import y.j_2;
import y.l_2;

public abstract class MorphShadowKt {
    /**
     * Adds a rounded-rectangle shadow behind the content. The drawer is remembered across
     * compositions and rebuilt only when one of the six keys below changes.
     */
    public static final j0.g_2 morphShadow(j0.g_2 modifier, final long color, final float cornerRadius, final float shadowRadius, final float offsetY, final float offsetX, final boolean drawTransparentInnerArea) {
        o_2.g(modifier, "$this$morphShadow");
        final class ShadowModifier extends p_2 implements q_2 {
            ShadowModifier() {
                super(3);
            }

            public final j0.g_2 invoke(j0.g_2 $this$composed, j_2 composer, int changed) {
                o_2.g($this$composed, "$this$composed");
                // Each composer.f is closed by one composer.H further down. The inner pair wraps
                // only the remembered drawer, so the calls must stay balanced if steps are moved.
                composer.f(327905945);
                if (l_2.M()) {
                    l_2.X(327905945, changed, -1, "com.example.smarthome.views.morphic.morphShadow.<anonymous> (MorphShadow.kt:22)");
                }
                // The color is keyed in its packed int form, the same value the paint receives.
                // Two colors that pack to the same int do not rebuild the drawer.
                int intColor = z0_2.i(x0_2.k(color, 0.0f, 0.0f, 0.0f, 0.0f, 15, null));
                Object[] keys = new Object[6];
                keys[0] = drawTransparentInnerArea;
                keys[1] = intColor;
                keys[2] = u1.g_2.b(shadowRadius);
                keys[3] = u1.g_2.b(offsetX);
                keys[4] = u1.g_2.b(offsetY);
                keys[5] = u1.g_2.b(cornerRadius);
                composer.f(-568225417);
                boolean keysChanged = false;
                // Uses |= rather than || so every key is compared on each pass, not only the keys
                // up to the first change.
                for (int index = 0; index < 6; index++) {
                    keysChanged |= composer.M(keys[index]);
                }
                Object drawer = composer.g();
                // Builds a drawer on first composition, when nothing is stored yet, or when any
                // key differs.
                if (keysChanged || drawer == j_2.a.a()) {
                    drawer = new ShadowDrawer(cornerRadius, drawTransparentInnerArea, intColor, shadowRadius, offsetX, offsetY);
                    composer.z(drawer);
                }
                composer.H();
                j0.g_2 result = l0.g_2.a($this$composed, (re.l_2) drawer);
                if (l_2.M()) {
                    l_2.W();
                }
                composer.H();
                return result;
            }

            @Override
            public Object L(Object obj, Object obj2, Object obj3) {
                return invoke((j0.g_2) obj, (j_2) obj2, ((Number) obj3).intValue());
            }
        }
        return j0.f_2.b(modifier, null, new ShadowModifier(), 1, null);
    }

    public static j0.g_2 morphShadow$default(j0.g_2 modifier, long color, float cornerRadius, float shadowRadius, float offsetY, float offsetX, boolean drawTransparentInnerArea, int defaultsMask, Object marker) {
        // Bit 1 (color) has no default, so color is always taken from the caller. Bits 2, 4, 8, 16
        // and 32 set cornerRadius to 0, shadowRadius to 20, offsetY to 0, offsetX to 0 and the
        // flag to false. Note that offsetY comes before offsetX.
        return morphShadow(modifier, color, (defaultsMask & 2) != 0 ? u1.g_2.e(0) : cornerRadius, (defaultsMask & 4) != 0 ? u1.g_2.e(20) : shadowRadius, (defaultsMask & 8) != 0 ? u1.g_2.e(0) : offsetY, (defaultsMask & 16) != 0 ? u1.g_2.e(0) : offsetX, (defaultsMask & 32) != 0 ? false : drawTransparentInnerArea);
    }

    public static final j0.g_2 morphShadowInner(j0.g_2 modifier, final long color, final float cornerRadius, final float blurRadius, final float offsetY, final float offsetX) {
        o_2.g(modifier, "$this$morphShadowInner");
        final class ShadowInnerModifier extends p_2 implements q_2 {
            ShadowInnerModifier() {
                super(3);
            }

            public final j0.g_2 invoke(j0.g_2 $this$composed, j_2 composer, int changed) {
                o_2.g($this$composed, "$this$composed");
                composer.f(-1121632467);
                if (l_2.M()) {
                    l_2.X(-1121632467, changed, -1, "com.example.smarthome.views.morphic.morphShadowInner.<anonymous> (MorphShadow.kt:95)");
                }
                Object[] keys = new Object[5];
                keys[0] = x0_2.g(color);
                keys[1] = u1.g_2.b(blurRadius);
                keys[2] = u1.g_2.b(offsetX);
                keys[3] = u1.g_2.b(offsetY);
                keys[4] = u1.g_2.b(cornerRadius);
                composer.f(-568225417);
                boolean keysChanged = false;
                for (int index = 0; index < 5; index++) {
                    keysChanged |= composer.M(keys[index]);
                }
                Object drawer = composer.g();
                if (keysChanged || drawer == j_2.a.a()) {
                    drawer = new ShadowInnerDrawer(offsetX, offsetY, cornerRadius, color, blurRadius);
                    composer.z(drawer);
                }
                composer.H();
                j0.g_2 result = l0.g_2.a($this$composed, (re.l_2) drawer);
                if (l_2.M()) {
                    l_2.W();
                }
                composer.H();
                return result;
            }

            @Override
            public Object L(Object obj, Object obj2, Object obj3) {
                return invoke((j0.g_2) obj, (j_2) obj2, ((Number) obj3).intValue());
            }
        }
        return j0.f_2.b(modifier, null, new ShadowInnerModifier(), 1, null);
    }

    public static final j0.g_2 morphGlowInner(j0.g_2 modifier, final long color, final float strokeWidth, final float cornerRadius, final float blurRadius, final boolean inset) {
        o_2.g(modifier, "$this$morphGlowInner");
        final class GlowInnerModifier extends p_2 implements q_2 {
            GlowInnerModifier() {
                super(3);
            }

            public final j0.g_2 invoke(j0.g_2 $this$composed, j_2 composer, int changed) {
                o_2.g($this$composed, "$this$composed");
                composer.f(2136081664);
                if (l_2.M()) {
                    l_2.X(2136081664, changed, -1, "com.example.smarthome.views.morphic.morphGlowInner.<anonymous> (MorphShadow.kt:126)");
                }
                Object[] keys = new Object[5];
                keys[0] = x0_2.g(color);
                keys[1] = u1.g_2.b(strokeWidth);
                keys[2] = u1.g_2.b(blurRadius);
                keys[3] = inset;
                keys[4] = u1.g_2.b(cornerRadius);
                composer.f(-568225417);
                boolean keysChanged = false;
                for (int index = 0; index < 5; index++) {
                    keysChanged |= composer.M(keys[index]);
                }
                Object drawer = composer.g();
                if (keysChanged || drawer == j_2.a.a()) {
                    drawer = new GlowInnerDrawer(inset, cornerRadius, color, strokeWidth, blurRadius);
                    composer.z(drawer);
                }
                composer.H();
                j0.g_2 result = l0.g_2.a($this$composed, (re.l_2) drawer);
                if (l_2.M()) {
                    l_2.W();
                }
                composer.H();
                return result;
            }

            @Override
            public Object L(Object obj, Object obj2, Object obj3) {
                return invoke((j0.g_2) obj, (j_2) obj2, ((Number) obj3).intValue());
            }
        }
        return j0.f_2.b(modifier, null, new GlowInnerModifier(), 1, null);
    }

    /** Draws a rounded rectangle with a shadow layer behind the content. */
    private static final class ShadowDrawer extends p_2 implements re.l_2 {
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

        public final void invoke(q0.e_2 $this$drawBehind) {
            o_2.g($this$drawBehind, "$this$drawBehind");
            q0_2 canvas = $this$drawBehind.K().k();
            j1_2 paint = j0_2.a();
            Paint frameworkPaint = paint.q();
            // Only the fill depends on the flag; the shadow layer below always uses intColor.
            if (drawTransparentInnerArea) {
                frameworkPaint.setColor(z0_2.i(z0_2.b(0)));
            } else {
                frameworkPaint.setColor(intColor);
            }
            frameworkPaint.setShadowLayer($this$drawBehind.G(shadowRadius), $this$drawBehind.G(offsetX), $this$drawBehind.G(offsetY), intColor);
            // The rectangle always covers the full size from the origin. The offsets move only the
            // shadow, which can extend past the bounds.
            canvas.r(0.0f, 0.0f, n0.l_2.i($this$drawBehind.j()), n0.l_2.g($this$drawBehind.j()), $this$drawBehind.G(cornerRadius), $this$drawBehind.G(cornerRadius), paint);
        }

        @Override
        public Object U(Object obj) {
            invoke((q0.e_2) obj);
            return w_2.a;
        }
    }

    /** Draws a blurred rounded rectangle offset inside the bounds. */
    private static final class ShadowInnerDrawer extends p_2 implements re.l_2 {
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

        public final void invoke(q0.e_2 $this$drawBehind) {
            o_2.g($this$drawBehind, "$this$drawBehind");
            q0_2 canvas = $this$drawBehind.K().k();
            j1_2 paint = j0_2.a();
            Paint frameworkPaint = paint.q();
            frameworkPaint.setColor(z0_2.i(x0_2.k(color, 0.0f, 0.0f, 0.0f, 0.0f, 15, null)));
            // NORMAL blurs both inside and outside the rectangle edge.
            frameworkPaint.setMaskFilter(new BlurMaskFilter($this$drawBehind.G(blurRadius), BlurMaskFilter.Blur.NORMAL));
            // Only the left and top edges move with the offsets, while the right and bottom stay
            // at the full size. A positive offset therefore shrinks the rectangle instead of
            // shifting it. For example, with a width of 100 and a converted offsetX of 10, the
            // left edge is at 10, the right edge at 100, and the width is 90.
            canvas.r($this$drawBehind.G(offsetX), $this$drawBehind.G(offsetY), n0.l_2.i($this$drawBehind.j()), n0.l_2.g($this$drawBehind.j()), $this$drawBehind.G(cornerRadius), $this$drawBehind.G(cornerRadius), paint);
        }

        @Override
        public Object U(Object obj) {
            invoke((q0.e_2) obj);
            return w_2.a;
        }
    }

    /** Draws a blurred rounded stroke, optionally inset by 8dp. */
    private static final class GlowInnerDrawer extends p_2 implements re.l_2 {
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

        public final void invoke(q0.e_2 $this$drawBehind) {
            o_2.g($this$drawBehind, "$this$drawBehind");
            q0_2 canvas = $this$drawBehind.K().k();
            j1_2 paint = j0_2.a();
            Paint frameworkPaint = paint.q();
            frameworkPaint.setColor(z0_2.i(x0_2.k(color, 0.0f, 0.0f, 0.0f, 0.0f, 15, null)));
            // Only the outline is drawn. The stroke is centered on the rectangle edge, so half its
            // width falls outside the rectangle.
            frameworkPaint.setStyle(Paint.Style.STROKE);
            frameworkPaint.setStrokeCap(Paint.Cap.SQUARE);
            frameworkPaint.setStrokeWidth($this$drawBehind.G(strokeWidth));
            frameworkPaint.setAntiAlias(true);
            frameworkPaint.setMaskFilter(new BlurMaskFilter($this$drawBehind.G(blurRadius), BlurMaskFilter.Blur.NORMAL));
            // The inset is either 8 or 0; no other amount is possible.
            float insetDp = u1.g_2.e(inset ? 8 : 0);
            // The inset is taken off all four sides. For example, if the converted inset is 16 on
            // a 200 by 100 area, the rectangle spans 16..184 horizontally and 16..84 vertically.
            canvas.r($this$drawBehind.G(insetDp), $this$drawBehind.G(insetDp), n0.l_2.i($this$drawBehind.j()) - $this$drawBehind.G(insetDp), n0.l_2.g($this$drawBehind.j()) - $this$drawBehind.G(insetDp), $this$drawBehind.G(cornerRadius), $this$drawBehind.G(cornerRadius), paint);
        }

        @Override
        public Object U(Object obj) {
            invoke((q0.e_2) obj);
            return w_2.a;
        }
    }
}
