/*
 * Named alpha levels from fully shown (1.0) to hidden (0.0), read back through getAlpha.
 */
package sellavel;

public enum ContentAlpha {
    VISIBLE(1.0f),
    DISABLED(0.4f),
    FADING(0.2f),
    INVISIBLE(0.0f),
    ;

    private final float alpha;

    ContentAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final float getAlpha() {
        return alpha;
    }
}
