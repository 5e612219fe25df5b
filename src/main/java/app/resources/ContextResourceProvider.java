/*
 * Implements ResourceProvider by reading strings, plural forms, colours, dimensions, drawables and
 * integers from the Android Context given at construction. Each call resolves the resource when it
 * is made, so results follow the context's current configuration, such as its locale.
 * getApplicationContext returns the application-wide context rather than the stored one.
 */
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class ContextResourceProvider implements ResourceProvider {
    private final Context context;

    public ContextResourceProvider(@NotNull Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedString(@StringRes int stringId, @NotNull Object... args) {
        // The varargs array is copied before being used as format arguments. An unknown id makes
        // Android throw Resources.NotFoundException.
        String string = context.getString(stringId, Arrays.copyOf(args, args.length));
        return string;
    }

    @Override
    public String getPluralString(@PluralsRes int pluralString, int count, @NotNull Object... args) {
        // count picks the plural form under the locale's rules, while args fill the placeholders.
        // In English, count 1 selects the "one" form and 3 the "other" form, and 3 must also
        // appear in args to show in the text.
        String quantityString = context.getResources().getQuantityString(pluralString, count, Arrays.copyOf(args, args.length));
        return quantityString;
    }

    @Override
    public int getColor(@ColorRes int colorId) {
        // ContextCompat resolves the colour to a packed ARGB int on every platform level, using
        // the context's theme where the platform supports it.
        return ContextCompat.getColor(context, colorId);
    }

    @Override
    public int getDimensionSize(int id) {
        // The dimension is scaled by display density and rounded to whole pixels, so 16dp on a
        // density-2 screen yields 32.
        return context.getResources().getDimensionPixelSize(id);
    }

    @Override
    public Drawable getDrawable(@DrawableRes int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public Context getApplicationContext() {
        Context applicationContext = context.getApplicationContext();
        return applicationContext;
    }

    @Override
    public int getIntegerValue(@IntegerRes int integerRes) {
        return context.getResources().getInteger(integerRes);
    }

    @Override
    public String getString(int id) {
        String string = context.getString(id);
        return string;
    }
}
