/*
 * Declares one access point for app resources. Callers can read strings, plural forms, colours,
 * dimensions, drawables, integers and the application context without holding a Context
 * themselves.
 */
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

public interface ResourceProvider {
    /**
     * count only selects the plural form. args fill its placeholders separately, so a count meant
     * to appear in the text must also be passed in args.
     */
    String getPluralString(@PluralsRes int pluralString, int count, @NotNull Object... args);

    String getFormattedString(@StringRes int stringId, @NotNull Object... args);

    Context getApplicationContext();

    int getColor(@ColorRes int colorId);

    int getDimensionSize(@DimenRes int dimenRes);

    Drawable getDrawable(@DrawableRes int drawableId);

    int getIntegerValue(@IntegerRes int integerRes);

    String getString(@StringRes int stringId);
}
