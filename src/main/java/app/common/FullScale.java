/*
 * Singleton ScaleMode at scale 1.0 with enabled set to true.
 */
package app.common;

public final class FullScale extends ScaleMode {
    public static final FullScale INSTANCE = new FullScale();

    private FullScale() {
        super(1.0f, true, null);
    }
}
