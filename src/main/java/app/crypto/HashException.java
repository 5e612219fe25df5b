/*
 * Checked exception with an optional message; in the second constructor, mask bit 1 discards the
 * given message and passes null instead.
 */
package app.crypto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HashException extends Exception
{
    public HashException(final String message) {
        super(message);
    }

    public HashException(final String message, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
