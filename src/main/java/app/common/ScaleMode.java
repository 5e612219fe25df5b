/*
 * Immutable base for scale settings, pairing a float scale with an enabled flag. Subclasses reach
 * the private constructor through the public one, whose marker argument is ignored.
 */
package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScaleMode {
    private final boolean enabled;
    private final float scale;

    private ScaleMode(float scale, boolean enabled) {
        this.scale = scale;
        this.enabled = enabled;
    }

    public ScaleMode(float scale, boolean enabled, DefaultConstructorMarker defaultConstructorMarker) {
        this(scale, enabled);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final float getScale() {
        return this.scale;
    }
}
