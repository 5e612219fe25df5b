/*
 * Tink primitive wrapper that turns a keyset's PrimitiveSet into one Aead. register hands an
 * instance to Tink's Registry, which later calls wrap with a keyset. The returned MultiKeyAead
 * keeps that set and reads it on every call. It encrypts with the primary key and decrypts by
 * trying candidate keys in turn.
 */
package aead;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import com.google.crypto.tink.subtle.Bytes;

public class AeadKeyManager implements PrimitiveWrapper {
    private static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    AeadKeyManager() {
    }

    public static void register() throws GeneralSecurityException {
        Registry.registerPrimitiveWrapper(new AeadKeyManager());
    }

    @Override
    public Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public Class getInputPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public Aead wrap(PrimitiveSet keyset) {
        // Each call builds a new MultiKeyAead over the given set; nothing is cached here.
        return new MultiKeyAead(keyset);
    }

    private static class MultiKeyAead implements Aead {
        private PrimitiveSet keyset;

        public MultiKeyAead(PrimitiveSet keyset) {
            this.keyset = keyset;
        }

        @Override
        public byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
            // The primary's identifier is prepended to the ciphertext so decrypt can find the key
            // again by prefix.
            byte[] output = ((Aead) keyset.getPrimary().getPrimitive()).encrypt(plaintext, associatedData);
            return Bytes.concat(keyset.getPrimary().getIdentifier(), output);
        }

        @Override
        public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
            // Keys whose 5-byte output prefix matches are tried first, then keys without a prefix.
            if (ciphertext.length > 5) {
                // For example, a 30-byte input splits into bytes 0 to 4 as the key identifier and
                // bytes 5 to 29 as the body given to each matching key; an input of exactly 5
                // bytes skips this lookup.
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) keyset.getPrimitive(prefix)) {
                    try {
                        return ((Aead) entry.getPrimitive()).decrypt(ciphertextNoPrefix, associatedData);
                    } catch (GeneralSecurityException e) {
                        // A failing prefix-matched key is logged and the next one is tried, so one
                        // bad match does not stop decryption.
                        logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    }
                }
            }
            // Raw keys get the whole input, since no identifier was prepended for them.
            for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) keyset.getRawPrimitives()) {
                try {
                    return ((Aead) entry.getPrimitive()).decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                }
            }
            // Reached only when every candidate failed; the individual errors are not passed on.
            throw new GeneralSecurityException("decryption failed");
        }
    }
}
