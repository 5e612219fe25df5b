/*
 * Box styles; DITCH turns off MorphBox's highlight tint and glow layers.
 */
package sellavel;

public enum MorphStyle {
    DEFAULT,
    DITCH,
}
