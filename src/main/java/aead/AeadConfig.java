/*
 * Registers Tink's AES-GCM key manager and the AeadKeyManager wrapper when the class is first
 * initialized, so any use of it triggers registration. A registration failure becomes an
 * ExceptionInInitializerError. The key type URL and two default RegistryConfig values are exposed
 * as constants.
 */
package aead;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.proto.RegistryConfig;

public abstract class AeadConfig {
    public static final String keyTypeName = AesGcmKeyManager.aes256GcmTemplate().getTypeUrl();
    public static final RegistryConfig firstTemplate = RegistryConfig.getDefaultInstance();
    public static final RegistryConfig secondTemplate = RegistryConfig.getDefaultInstance();

    static {
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            init();
        } catch (GeneralSecurityException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        // The true flag lets Tink generate new AES-GCM keys as well as use existing ones.
        AesGcmKeyManager.register(true);
        AeadKeyManager.register();
    }

    public static void init() throws GeneralSecurityException {
        registerAll();
    }
}
