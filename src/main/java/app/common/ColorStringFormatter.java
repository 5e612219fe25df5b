/*
 * Converts an ARGB color int to a hex string and parses a color string back to an int through
 * Android's Color class. A single shared instance holds no state.
 */
package app.common;

import android.graphics.Color;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Allows to convert strings to and from colors.
 */
public final class ColorStringFormatter {

    public static final ColorStringFormatter INSTANCE = new ColorStringFormatter();

    private ColorStringFormatter() {
    }

    public final String toHexString(int $this$toHexString) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Masking with 0xFFFFFF drops the alpha byte and %08X pads to eight digits, so 0xFF112233
        // becomes "#00112233" with a zero alpha pair.
        String format = String.format("#%08X", Arrays.copyOf(new Object[]{Integer.valueOf($this$toHexString & 16777215)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public final int parseColor(String colorString) {
        Intrinsics.checkNotNullParameter(colorString, "colorString");
        // Color.parseColor throws IllegalArgumentException for strings it cannot read.
        return Color.parseColor(colorString);
    }

}
