package crypto.mac;

import e6.o_2;
import e6.p_2;
import e6.q_2;
import e6.r_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import l6.i0_2;

import m6.g_2;

class MacWrapper implements q_2 {

	private static final Logger logger = Logger.getLogger(MacWrapper.class.getName());

	public static void register() {
		r_2.r(new MacWrapper());
	}

	@Override
	public Class a() {
		return o_2.class;
	}

	@Override
	public Class c() {
		return (o_2.class);
	}

	@Override
	public o_2 b(final p_2 acsAgLogKeyset) {
		return new PrefixedMac(acsAgLogKeyset);
	}

	private static class PrefixedMac implements o_2 {

		private final p_2 keyset;
		private final byte[] legacySuffix = {0};

		private PrefixedMac(final p_2 mac) {
			this.keyset = mac;
		}

		@Override
		public void a(final byte[] tag, final byte[] data) throws GeneralSecurityException {
			// Exactly 5 bytes is rejected too, because at least one MAC byte must follow the
			// prefix.
			if (tag.length <= 5) {
				throw new GeneralSecurityException("tag too short");
			}
			// The first 5 bytes of a tag select the key, the rest is the MAC itself.
			final byte[] tagPrefix = Arrays.copyOf(tag, 5);
			final byte[] macNoPrefix = Arrays.copyOfRange(tag, 5, tag.length);

			List<p_2.b_2> entries = keyset.c(tagPrefix);
			for (final p_2.b_2 entry : entries) {
				try {
					// LEGACY entries verify over g_2.a(data, legacySuffix) rather than plain data.
					// b() below must build the same input, or LEGACY tags never verify.
					if (entry.b().equals(i0_2.LEGACY)) {
						((o_2) entry.c()).a(macNoPrefix,
								g_2.a(data, legacySuffix));
					} else {
						((o_2) entry.c()).a(macNoPrefix, data);
					}
					return;
				} catch (final GeneralSecurityException e) {
					logger.info("tag prefix matches a key, but cannot verify: " + e);
				}
			}

			// The second pass checks the whole tag, prefix included, against each entry of
			// keyset.e(). Failures here are not logged.
			entries = keyset.e();
			for (final p_2.b_2 entry : entries) {
				try {
					((o_2) entry.c()).a(tag, data);
					return;
				} catch (final GeneralSecurityException e) {
					// ignore
				}
			}

			throw new GeneralSecurityException("invalid MAC");
		}

		@Override
		public byte[] b(final byte[] data) throws GeneralSecurityException {
			// Tag computation mirrors a(): LEGACY keys MAC the suffixed input, and all others MAC
			// data as given.
			if (keyset.b().b().equals(i0_2.LEGACY)) {
				return g_2.a(keyset.b().a(),
						((o_2) keyset.b().c()).b(g_2.a(data, legacySuffix)));
			} else {
				return g_2.a(keyset.b().a(), ((o_2) keyset.b().c()).b(data));
			}
		}
	}

}
