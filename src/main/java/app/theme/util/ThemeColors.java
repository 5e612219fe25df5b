package app.theme.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Colours of the theme and ways to mix them.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /**
     * The colour the theme of context sets for attr, following a reference to a colour resource,
     * or defaultColor when the theme sets none.
     */
    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return defaultColor;
        }
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return typedValue.data;
        }
        return defaultColor;
    }

    /**
     * Lays overlay over background with its alpha scaled by ratio (0 leaves background as it is,
     * 1 lays overlay over it at its own alpha).
     */
    public static int blend(int background, int overlay, float ratio) {
        int alpha = Math.round(Color.alpha(overlay) * ratio);
        return overlay(background, ColorUtils.setAlphaComponent(overlay, alpha));
    }

    /**
     * Lays overlay over background at the alpha of overlay.
     */
    public static int overlay(int background, int overlay) {
        return ColorUtils.compositeColors(overlay, background);
    }
}
