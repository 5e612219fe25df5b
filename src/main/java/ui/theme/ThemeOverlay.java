/*
 * Wraps a Context so a view picks up an overlay theme declared through the materialThemeOverlay
 * attribute, with an explicit theme attribute applied on top. wrap resolves the overlay through
 * readStyleResource, then layers the theme found by readThemeResource over it.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public abstract class ThemeOverlay {
    /**
     * readThemeResource reads these by index, so the platform theme attribute must stay at index
     * 0.
     */
    private static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    private static final int[] styleAttrs = new int[]{R.attr.materialThemeOverlay};

    /**
     * The platform attribute wins when both are set, and 0 means neither is set. Example:
     * android:theme unset and the library theme set to X gives 0, so X is returned.
     */
    private static int readThemeResource(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    /**
     * Falls back to the default style attribute i and default style resource i2 when the attribute
     * set does not give a value; returns 0 when nothing supplies one.
     */
    private static int readStyleResource(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i, @StyleRes int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleAttrs, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }
    
    public static Context wrap(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i, @StyleRes int i2) {
        int readStyleResource = readStyleResource(context, attributeSet, i, i2);
        // Skips wrapping when the context already wraps this same overlay, so calling wrap again
        // does not nest the overlay twice.
        boolean z = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == readStyleResource;
        if (readStyleResource == 0 || z) {
            return context;
        }
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, readStyleResource);
        int readThemeResource = readThemeResource(context, attributeSet);
        if (readThemeResource != 0) {
            // Forced apply, so the values from the explicit theme attribute override the ones from
            // the overlay.
            themeWrapper.getTheme().applyStyle(readThemeResource, true);
        }
        return themeWrapper;
    }
}
