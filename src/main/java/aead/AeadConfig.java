package aead;

import java.security.GeneralSecurityException;

import proto.Config;

public abstract class AeadConfig {
    public static final String keyTypeName = new AeadKeyTypes().getKeyTypeName();
    public static final Config firstTemplate = Config.getDefaultInstance();
    public static final Config secondTemplate = Config.getDefaultInstance();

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

    /**
     * Key types are registered before the AEAD wrapper.
     */
    public static void registerAll() {
        AeadKeyTypes.register(true);
        AeadKeyManager.register();
    }

    public static void init() {
        registerAll();
    }
}
