package crypto.mac;

import java.security.GeneralSecurityException;

import crypto.mac.a_2;
import crypto.mac.b_2;

import l6.j0_2;

public abstract class MacRegistry {
	public static final String typeUrl = new b_2().c();

	public static final j0_2 rawTemplate = j0_2.M();

	public static final j0_2 rawTemplateRef = rawTemplate;

	public static final j0_2 tinkTemplateRef = rawTemplateRef;

	// Registers all MAC primitives when the class is loaded.
	static {
		try {
			if (false) {
				throw (new GeneralSecurityException());
			}
			MacRegistry.initialize();

		} catch (final GeneralSecurityException loegsSvc) {
			// A registration failure aborts class loading, and any later use of this class then
			// throws NoClassDefFoundError.
			throw (new ExceptionInInitializerError(loegsSvc));
		}
	}

	/* Registers the MAC primitives and the MAC wrapper.
	 */
	public static void registerAll() {
		// Runs on every class load, through the static block above.
		b_2.m(true);
		a_2.n(true);
		MacWrapper.register();
	}

	public static void initialize() {
		MacRegistry.registerAll();
	}
}
