package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearance;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Resolves theme attribute values. Handles:
 * 1. Indirection (attribute → resource reference → ColorStateList or Drawable)
 * 2. Dimension references (theme attribute or sp/dp value → actual pixel value)
 * 3. Font scale checks (queries current fontScale)
 */
public abstract class AttrResolver {

    /**
     * Resolve a color attribute. If the value references a resource, it is loaded via
     * {@link ResourceLoader}; otherwise the TypedArray's own ColorStateList is returned.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray attributes, int index) {
        // A resource id that ResourceLoader can load wins. A missing value, an id of 0, or a null
        // result from the loader falls back to the TypedArray's own ColorStateList.
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, id);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same fallback order as the TypedArray overload, for a TintTypedArray.
     */
    public static ColorStateList resolveColorStateList(Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, id);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue out = new TypedValue();
        boolean validValue = attributes.getValue(index, out);
        // Type 2 is TypedValue.TYPE_ATTRIBUTE. Any other type, or no value, goes straight to
        // getDimensionPixelSize with defaultValue.
        if (!validValue || out.type != 2) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        // The value is a theme attribute reference; resolve it against the current theme
        TypedArray dimensionAttributes = context.getTheme().obtainStyledAttributes(new int[]{out.data});
        int dimension = dimensionAttributes.getDimensionPixelSize(0, defaultValue);
        // Read the size before recycling, because the array must not be touched after recycle().
        dimensionAttributes.recycle();
        return dimension;
    }

    /**
     * Resolves a drawable indirectly if possible using {@link ResourceLoader}.
     * Otherwise, returns the result of {@link TypedArray#getDrawable(int)}.
     *
     * @param context a Context used to inflate the theme attribute.
     * @param attributes an array of values that contains the theme attribute.
     * @param index the index of the theme attribute within attributes.
     *
     * @return the appropriate Drawable resource referenced by the theme attribute.
     */
    public static Drawable resolveDrawable(Context context, TypedArray attributes, int index) {
        // Same order as resolveColorStateList: the loader result first, then
        // TypedArray.getDrawable for no value, id 0 or a null drawable.
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, id);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Creates a {@link StyleResource} from the resource referenced by the attribute.
     * Returns null if the attribute has no value or no resource id.
     *
     * @param context a Context used to inflate the theme attribute.
     * @param attributes an array of values that contains the theme attribute.
     * @param index the index of the theme attribute within attributes.
     *
     * @return the {@link StyleResource} referenced by the theme attribute, or null.
     */
    public static TextAppearance resolveTint(Context context, TypedArray attributes, int index) {
        // Only checks that a nonzero id exists. The id's resource type is not checked before the
        // StyleResource is built.
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                return new TextAppearance(context, id);
            }
        }

        return null;
    }

    /**
     * Access dimension value directly with proper rounding.
     */
    public static int getThemeDimensionPixelSize(Context context, int attribute, int defaultValue) {
        // An attribute of 0 would resolve nothing, so defaultValue is returned without touching
        // the theme.
        if (attribute == 0) return defaultValue;
        TypedArray array = context.obtainStyledAttributes(attribute, R.styleable.TextAppearance);
        TypedValue tmpValue = new TypedValue();
        boolean hasDimen = array.getValue(R.styleable.TextAppearance_android_textSize, tmpValue);
        // getValue has already copied the entry into tmpValue, so the array can be recycled before
        // tmpValue is used.
        array.recycle();
        if (!hasDimen) {
            return defaultValue;
        }
        // Sp is scaled by density rather than by scaledDensity, so the user's fontScale is ignored
        // here. For example, 14sp at density 3.0 gives round(42.0) = 42px at any font scale.
        if (getComplexUnit(tmpValue) == TypedValue.COMPLEX_UNIT_SP) {
            return Math.round(TypedValue.complexToFloat(tmpValue.data) * context.getResources().getDisplayMetrics().density);
        }
        // Other units go through the platform conversion. That conversion rounds, and turns a
        // nonzero value that rounds to 0 into at least 1px.
        return  TypedValue.complexToDimensionPixelSize(tmpValue.data, context.getResources().getDisplayMetrics());
    }

    private static int getComplexUnit(TypedValue value) {
        return value.getComplexUnit();
    }

    /**
     * Returns the index from the TypedArray if it has a value. Otherwise, returns defaultValue.
     */
    static int getIndexOrDefault(TypedArray attributes, int index, int defaultValue) {
        // Only use the index if the attribute exists
        return attributes.hasValue(index)
                ? index
                : defaultValue;
    }

    /**
     * Check if the current fontScale is large enough to warrant large-text styling.
     */
    public static boolean isFontScaleLarge(Context context) {
        // Inclusive threshold, so a fontScale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /**
     * Check if the current fontScale is very large (extra large).
     */
    public static boolean isFontScaleExtraLarge(Context context) {
        // Any scale of 2.0 or more also satisfies isFontScaleLarge, so callers should check extra
        // large first if the two need to differ.
        return context.getResources().getConfiguration().fontScale >= 2.0F;
    }
}
