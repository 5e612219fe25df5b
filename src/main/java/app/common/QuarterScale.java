/*
 * Singleton ScaleMode at scale 0.25 with enabled set to false.
 */
package app.common;

public final class QuarterScale extends ScaleMode {
    public static final QuarterScale INSTANCE = new QuarterScale();

    private QuarterScale() {
        super(0.25f, false, null);
    }
}
