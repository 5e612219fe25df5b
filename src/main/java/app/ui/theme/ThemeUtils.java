package app.ui.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads values of theme attributes.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * The boolean the theme of context sets for attr, or defaultValue when the theme sets none or
     * a value that is not a boolean.
     */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true) && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }
}
