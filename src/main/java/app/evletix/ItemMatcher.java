/*
 * Contract for deciding whether two int positions match.
 */
package app.evletix;

public interface ItemMatcher
{
    boolean matches(final int p0, final int p1);
}
