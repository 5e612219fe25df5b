package crypto.mac;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.subtle.Bytes;

class MacWrapper implements PrimitiveWrapper {

	private static final Logger logger = Logger.getLogger(MacWrapper.class.getName());

	public static void register() throws GeneralSecurityException {
		Registry.registerPrimitiveWrapper(new MacWrapper());
	}

	@Override
	public Class getPrimitiveClass() {
		return Mac.class;
	}

	@Override
	public Class getInputPrimitiveClass() {
		return (Mac.class);
	}

	@Override
	public Mac wrap(final PrimitiveSet acsAgLogKeyset) {
		return new PrefixedMac(acsAgLogKeyset);
	}

	private static class PrefixedMac implements Mac {

		private final PrimitiveSet keyset;
		private final byte[] legacySuffix = {0};

		private PrefixedMac(final PrimitiveSet mac) {
			this.keyset = mac;
		}

		@Override
		public void verifyMac(final byte[] tag, final byte[] data) throws GeneralSecurityException {
			// Exactly 5 bytes is rejected too, because at least one MAC byte must follow the
			// prefix.
			if (tag.length <= 5) {
				throw new GeneralSecurityException("tag too short");
			}
			// The first 5 bytes of a tag select the key, the rest is the MAC itself.
			final byte[] tagPrefix = Arrays.copyOf(tag, 5);
			final byte[] macNoPrefix = Arrays.copyOfRange(tag, 5, tag.length);

			List<PrimitiveSet.Entry> entries = keyset.getPrimitive(tagPrefix);
			for (final PrimitiveSet.Entry entry : entries) {
				try {
					// LEGACY entries verify over Bytes.concat(data, legacySuffix) rather than plain data.
					// computeMac() below must build the same input, or LEGACY tags never verify.
					if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
						((Mac) entry.getPrimitive()).verifyMac(macNoPrefix,
								Bytes.concat(data, legacySuffix));
					} else {
						((Mac) entry.getPrimitive()).verifyMac(macNoPrefix, data);
					}
					return;
				} catch (final GeneralSecurityException e) {
					logger.info("tag prefix matches a key, but cannot verify: " + e);
				}
			}

			// The second pass checks the whole tag, prefix included, against each entry of
			// keyset.getRawPrimitives(). Failures here are not logged.
			entries = keyset.getRawPrimitives();
			for (final PrimitiveSet.Entry entry : entries) {
				try {
					((Mac) entry.getPrimitive()).verifyMac(tag, data);
					return;
				} catch (final GeneralSecurityException e) {
					// ignore
				}
			}

			throw new GeneralSecurityException("invalid MAC");
		}

		@Override
		public byte[] computeMac(final byte[] data) throws GeneralSecurityException {
			// Tag computation mirrors verifyMac(): LEGACY keys MAC the suffixed input, and all others MAC
			// data as given.
			if (keyset.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
				return Bytes.concat(keyset.getPrimary().getIdentifier(),
						((Mac) keyset.getPrimary().getPrimitive()).computeMac(Bytes.concat(data, legacySuffix)));
			} else {
				return Bytes.concat(keyset.getPrimary().getIdentifier(), ((Mac) keyset.getPrimary().getPrimitive()).computeMac(data));
			}
		}
	}

}
