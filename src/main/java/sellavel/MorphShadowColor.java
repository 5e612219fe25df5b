package sellavel;

import o0.x0_2;
import o0.z0_2;

import collections.h_2;

public final class MorphShadowColor {
    private final long accentColor;
    private final long background;
    private final long bottomRight;
    private final long highlightedColor;
    private final long topLeft;

    /**
     * The marker only sets this overload apart from the private five-argument constructor; its
     * value does not change the result.
     */
    public MorphShadowColor(long topLeft, long bottomRight, long background, long accentColor, long highlightedColor, h_2 marker) {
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
     * Each set bit in defaultsMask swaps in a fixed default for one field: 1 topLeft, 2
     * bottomRight, 4 background, 8 accentColor, 16 highlightedColor. For example, a mask of 3
     * replaces topLeft and bottomRight and keeps the other three arguments.
     */
    public MorphShadowColor(long topLeft, long bottomRight, long background, long accentColor, long highlightedColor, int defaultsMask, h_2 marker) {
        this((defaultsMask & 1) != 0 ? z0_2.c(4294967295L) : topLeft, (defaultsMask & 2) != 0 ? z0_2.b(1493182288) : bottomRight, (defaultsMask & 4) != 0 ? z0_2.c(4293717489L) : background, (defaultsMask & 8) != 0 ? z0_2.c(4278205839L) : accentColor, (defaultsMask & 16) != 0 ? z0_2.c(4279186277L) : highlightedColor, (h_2) null);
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
     * Two instances are equal only when all five colors match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MorphShadowColor)) {
            return false;
        }
        MorphShadowColor morphShadowColor = (MorphShadowColor) obj;
        if (!x0_2.m(this.topLeft, morphShadowColor.topLeft)) {
            return false;
        }
        if (!x0_2.m(this.bottomRight, morphShadowColor.bottomRight)) {
            return false;
        }
        if (!x0_2.m(this.background, morphShadowColor.background)) {
            return false;
        }
        if (!x0_2.m(this.accentColor, morphShadowColor.accentColor)) {
            return false;
        }
        if (x0_2.m(this.highlightedColor, morphShadowColor.highlightedColor)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same five fields as equals, in the same order, so equal instances always hash
     * alike.
     */
    public int hashCode() {
        return (((((((x0_2.s(this.topLeft) * 31) + x0_2.s(this.bottomRight)) * 31) + x0_2.s(this.background)) * 31) + x0_2.s(this.accentColor)) * 31) + x0_2.s(this.highlightedColor);
    }

    public String toString() {
        return "MorphShadowColor(topLeft=" + x0_2.t(this.topLeft) + ", bottomRight=" + x0_2.t(this.bottomRight) + ", background=" + x0_2.t(this.background) + ", accentColor=" + x0_2.t(this.accentColor) + ", highlightedColor=" + x0_2.t(this.highlightedColor) + ')';
    }

}
