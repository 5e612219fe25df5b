/*
 * Registers Tink's HMAC and AES-CMAC key managers and MacWrapper with Tink's Registry when the
 * class loads, so Mac primitives can then be obtained from keysets of those types. A registration
 * failure surfaces as ExceptionInInitializerError.
 */
package crypto.mac;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.HmacKeyManager;

import com.google.crypto.tink.proto.RegistryConfig;

public abstract class MacRegistry {
	/**
	 * Key type URL reported by an HmacKeyManager instance.
	 */
	public static final String typeUrl = new HmacKeyManager().getKeyType();

	public static final RegistryConfig rawTemplate = RegistryConfig.getDefaultInstance();

	/**
	 * Same object as rawTemplate, as is tinkTemplateRef.
	 */
	public static final RegistryConfig rawTemplateRef = rawTemplate;

	public static final RegistryConfig tinkTemplateRef = rawTemplateRef;

	// Registers all MAC primitives when the class is loaded.
	static {
		try {
			if (false) {
				throw (new GeneralSecurityException());
			}
			MacRegistry.initialize();

		} catch (final GeneralSecurityException loegsSvc) {
			throw (new ExceptionInInitializerError(loegsSvc));
		}
	}

	/* Registers the MAC primitives and the MAC wrapper.
	 */
	public static void registerAll() throws GeneralSecurityException {
		HmacKeyManager.register(true);
		AesCmacKeyManager.register(true);
		MacWrapper.register();
	}

	public static void initialize() throws GeneralSecurityException {
		MacRegistry.registerAll();
	}
}
