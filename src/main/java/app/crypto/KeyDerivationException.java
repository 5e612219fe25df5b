package app.crypto;

/** Thrown when the key derivation for a login response can't run (unknown algorithm or bad key). */
public final class KeyDerivationException extends Exception {
    public KeyDerivationException(final String message) {
        super(message);
    }
}
