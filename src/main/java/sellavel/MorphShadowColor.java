/*
 * Immutable holder of five packed Compose color values for a shadow style: two corners, a
 * background, an accent and a highlight. Each value is set once by a constructor and read through
 * a getter. The mask constructor picks a built-in color for each argument whose bit is set, then
 * delegates through the marker constructor to the private one that stores the fields. Equality,
 * hashing and the text form all walk the five colors in the same order.
 */
package sellavel;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MorphShadowColor {
    private final long accentColor;
    private final long background;
    private final long bottomRight;
    private final long highlightedColor;
    private final long topLeft;

    /**
     * Delegates straight to the private constructor. The marker argument is never read.
     */
    public MorphShadowColor(long topLeft, long bottomRight, long background, long accentColor, long highlightedColor, DefaultConstructorMarker marker) {
        this(topLeft, bottomRight, background, accentColor, highlightedColor);
    }

    private MorphShadowColor(long topLeft, long bottomRight, long background, long accentColor, long highlightedColor) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.background = background;
        this.accentColor = accentColor;
        this.highlightedColor = highlightedColor;
    }

    /**
     * Each bit of defaultsMask selects the built-in color for one parameter: 1 topLeft, 2
     * bottomRight, 4 background, 8 accentColor, 16 highlightedColor. A cleared bit keeps the
     * passed value. For example, a mask of 5 replaces topLeft and background and keeps the other
     * three arguments.
     */
    public MorphShadowColor(long topLeft, long bottomRight, long background, long accentColor, long highlightedColor, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? ColorKt.Color(4294967295L) : topLeft, (defaultsMask & 2) != 0 ? ColorKt.Color(1493182288) : bottomRight, (defaultsMask & 4) != 0 ? ColorKt.Color(4293717489L) : background, (defaultsMask & 8) != 0 ? ColorKt.Color(4278205839L) : accentColor, (defaultsMask & 16) != 0 ? ColorKt.Color(4279186277L) : highlightedColor, (DefaultConstructorMarker) null);
    }

    public final long getAccentColor() {
        return this.accentColor;
    }

    public final long getBackground() {
        return this.background;
    }

    public final long getBottomRight() {
        return this.bottomRight;
    }

    public final long getHighlightedColor() {
        return this.highlightedColor;
    }

    public final long getTopLeft() {
        return this.topLeft;
    }

    /**
     * Compares the five colors pairwise with Color.equals in field order and returns false at the
     * first mismatch. Any object that is not a MorphShadowColor, including null, is unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MorphShadowColor)) {
            return false;
        }
        MorphShadowColor morphShadowColor = (MorphShadowColor) obj;
        if (!Color.equals(this.topLeft, morphShadowColor.topLeft)) {
            return false;
        }
        if (!Color.equals(this.bottomRight, morphShadowColor.bottomRight)) {
            return false;
        }
        if (!Color.equals(this.background, morphShadowColor.background)) {
            return false;
        }
        if (!Color.equals(this.accentColor, morphShadowColor.accentColor)) {
            return false;
        }
        if (Color.equals(this.highlightedColor, morphShadowColor.highlightedColor)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the per-color hashes in the same order as equals, multiplying by 31 between steps,
        // so equal instances always hash alike.
        return (((((((Color.hashCode(this.topLeft) * 31) + Color.hashCode(this.bottomRight)) * 31) + Color.hashCode(this.background)) * 31) + Color.hashCode(this.accentColor)) * 31) + Color.hashCode(this.highlightedColor);
    }

    public String toString() {
        return "MorphShadowColor(topLeft=" + Color.toString(this.topLeft) + ", bottomRight=" + Color.toString(this.bottomRight) + ", background=" + Color.toString(this.background) + ", accentColor=" + Color.toString(this.accentColor) + ", highlightedColor=" + Color.toString(this.highlightedColor) + ')';
    }

}
