/*
 * Turns a stored specifier and a plain password into a hash string, picking the scheme from the
 * specifier's prefix. A "2$" prefix selects two chained PBKDF2-style passes. The specifier is
 * split into two iteration counts and two hex salts, and the key from the first pass becomes the
 * HMAC key of the second. Any other specifier is used as the salt of an MD5 digest over
 * "salt-password" in UTF-16LE. Checked failures leave hashPassword through rethrowUnchecked, so
 * callers see them without a throws clause.
 */
package app.crypto;

import app.hex.HexKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class PasswordHasher {

    public static final PasswordHasher INSTANCE;

    private PasswordHasher() {
    }

    /**
     * Returns the salt, a dash and the lowercase hex MD5 digest of "salt-password" as UTF-16LE
     * bytes; for salt "ab" and password "x", the four characters "ab-x" give eight input bytes and
     * the result is "ab-" plus the hex digest.
     */
    private final String md5Hash(final String salt, final String password) throws NoSuchAlgorithmException {
        final StringBuilder sb = new StringBuilder();
        sb.append(salt);
        sb.append('-');
        sb.append(password);
        final String concat = sb.toString();
        final Charset forName = Charset.forName("utf-16le");
        final byte[] bytes = concat.getBytes(forName);
        final byte[] digest = MessageDigest.getInstance("md5").digest(bytes);
        final String g = HexKt.encodeHex(digest);
        final Locale root = Locale.ROOT;
        // Locale.ROOT keeps the lowercase form the same whatever the device's default locale is.
        final String o = g.toLowerCase(root);
        final StringBuilder o2 = new StringBuilder();
        o2.append(salt);
        o2.append('-');
        o2.append(o);
        return o2.toString();
    }

    /**
     * Computes one PBKDF2 block for block index 1: the first MAC covers salt plus index, each
     * later MAC covers the previous MAC, and every MAC is XORed into result; with zero iterations
     * the all-zero array comes back, and an unknown algorithm or rejected key becomes
     * KeyDerivationException.
     */
    private final byte[] hmacBlock(final byte[] key, final byte[] salt, final int iterations, final String algorithm) throws KeyDerivationException {
        try {
            final Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            final int macLength = mac.getMacLength();
            final byte[] result = new byte[macLength];
            // New arrays start zeroed, so after the copy only the last of the four trailing bytes
            // has to be set.
            byte[] block = new byte[salt.length + 4];
            System.arraycopy(salt, 0, block, 0, salt.length);
            // Salt followed by the big-endian block index 1
            block[salt.length + 3] = 1;
            for (int i = 0; i < iterations; i++) {
                // Reassigning block makes round one hash salt plus index and every later round
                // hash the prior MAC output, whose length equals macLength.
                block = mac.doFinal(block);
                for (int j = 0; j < macLength; j++) {
                    result[j] ^= block[j];
                }
            }
            return result;
        }
        catch (NoSuchAlgorithmException e) {
            throw new KeyDerivationException(e.getMessage());
        }
        catch (InvalidKeyException e) {
            throw new KeyDerivationException(e.getMessage());
        }
    }

    /**
     * Only a case-sensitive "2$" prefix selects PBKDF2; an empty string or any other text falls to
     * MD5.
     */
    private final Algorithm detectAlgorithm(final String s) {
        return StringsKt.startsWith(s, "2$", false) ? Algorithm.PBKDF2 : Algorithm.MD5;
    }

    /**
     * s is the stored specifier, s2 the password and s3 the Mac algorithm name used by both PBKDF2
     * passes; a null specifier throws HashException with no message.
     */
    public String hashPassword(final String s, final String s2, final String s3) {
        try {
            if (s == null) {
                throw new HashException(null, 1, null);
            }
            String md5Hash;
            switch (detectAlgorithm(s)) {
                case PBKDF2 -> {
                    // Format: 2$iterations$salt$iterations$salt
                    final List<String> o0 = StringsKt.split(s, new String[] { "$" }, false, 0);
                    // Exactly five fields are required: "2$1000$ab$500$cd" yields "2", "1000",
                    // "ab", "500", "cd", and a non-numeric count makes parseInt throw.
                    if (o0.size() != 5) {
                        throw new HashException(null, 1, null);
                    }
                    final int int1 = Integer.parseInt(o0.get(1));
                    final byte[] decodeHex = HexKt.decodeHex(o0.get(2));
                    final int int2 = Integer.parseInt(o0.get(3));
                    final byte[] decodeHex2 = HexKt.decodeHex(o0.get(4));
                    final Charset utf_8 = StandardCharsets.UTF_8;
                    final byte[] bytes = s2.getBytes(utf_8);
                    // With counts 1000 and 500, the password bytes are stretched over 1000 rounds
                    // with the first salt, and that MAC-length output keys 500 rounds with the
                    // second salt.
                    final byte[] hmacBlock = this.hmacBlock(this.hmacBlock(bytes, decodeHex, int1, s3), decodeHex2, int2, s3);
                    final StringBuilder sb = new StringBuilder();
                    // The output reuses the second salt's hex text as given, then "$" and the
                    // derived bytes in lowercase hex, e.g. "cd$" followed by the hex.
                    sb.append(o0.get(4));
                    sb.append('$');
                    sb.append(HexKt.encodeHex(hmacBlock).toLowerCase(Locale.ROOT));
                    md5Hash = sb.toString();
                    break;
                }
                case MD5 -> {
                    md5Hash = this.md5Hash(s, s2);
                    break;
                }
                default -> {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return md5Hash;
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Bridge for a defaulted third argument: when bit 0x4 of n is set, "HmacSHA256" replaces s3;
     * the other bits and o are not read.
     */
    public static String hashPasswordDefaults(final PasswordHasher passwordHasher, final String s, final String s2, final String s3, final int n, final Object o) {
        String s4;
        if ((n & 0x4) != 0x0) {
            s4 = "HmacSHA256";
        }
        else {
            s4 = s3;
        }
        return passwordHasher.hashPassword(s, s2, s4);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) t;
    }

    static {
        INSTANCE = new PasswordHasher();
    }

    public enum Algorithm {
        PBKDF2,
        MD5
    }
}
