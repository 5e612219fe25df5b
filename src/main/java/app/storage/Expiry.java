/*
 * Expiry of a stored entry, reduced to one long deadline so it can be saved and restored. Three
 * singletons use the codes -3, -2 and -1 for invalid, expired and permanent; any other code is an
 * absolute deadline held in a TimedExpiry. Factory.fromCode rebuilds an Expiry from a stored code,
 * after and afterWithDefaults build relative expiries in seconds, and isExpired checks them
 * against the clock.
 */
package app.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public abstract class Expiry {
	public static final Factory factory = new Factory(null);
	public static final Expiry expired = new Expired();
	public static final Expiry permanent = new Permanent();
	public static final Expiry invalid = new Invalid();

	/**
	 * Equality and hashing use only the deadline, so a TimedExpiry rebuilt by fromCode equals the
	 * stored one; after(5, MINUTES, 1000) has deadline 1300, and fromCode(1300) builds
	 * TimedExpiry(1300, 0) with that same deadline.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Expiry)) {
			return false;
		}
		return this.deadline() == ((Expiry) other).deadline();
	}

	@Override
	public int hashCode() {
		final long raw = this.deadline();
		// For permanent, raw is -1, the shifted value is also -1, the xor is 0, so the hash is (0
		// + 217) * 31 = 6727.
		int h = (int) (raw ^ (raw >> 32));
		h = h + 217;
		int result = h * 31;

		return result;
	}

	public abstract long deadline();

	public abstract long remainingMillis();

	private Expiry() {
	}

	public Expiry(DefaultConstructorMarker defaultConstructorMarker) {
		this();
	}

	private static final class Expired extends Expiry {
		@Override
		public long deadline() {
			return -2L;
		}

		@Override
		public long remainingMillis() {
			return -2L;
		}

		public Expired() {
			super(null);
		}
	}

	private static final class Permanent extends Expiry {
		@Override
		public long deadline() {
			return -1L;
		}

		@Override
		public long remainingMillis() {
			return -1L;
		}

		public Permanent() {
			super(null);
		}
	}

	private static final class Invalid extends Expiry {
		@Override
		public long deadline() {
			return -3L;
		}

		@Override
		public long remainingMillis() {
			return -3L;
		}

		public Invalid() {
			super(null);
		}
	}

	private static final class TimedExpiry extends Expiry {
		private final long startTime;
		private final long ttl;

		public TimedExpiry(long ttl, long startTime) {
			super(null);

			this.ttl = ttl;
			this.startTime = startTime;
		}

		@Override
		public long deadline() {
			return (this.startTime + this.ttl);
		}

		@Override
		public long remainingMillis() {
			// Both parts are in seconds when built through after or afterWithDefaults, so the
			// result counts seconds left; a negative value means the deadline has passed.
			return (this.startTime + this.ttl) - ClockKt.nowSeconds();
		}
	}

	public static final class Factory {

		private Factory() {
		}

		public Factory(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final Expiry fromCode(long code) {
			if (code == -3) {
				return Expiry.invalid;
			}
			// Only the three sentinel codes map to singletons; zero and any other negative code
			// are treated as timestamps.
			return (code == -2) ? Expiry.expired : (code == -1) ? Expiry.permanent : atTimestamp(code);
		}

		public final Expiry after(long timeout, TimeUnit unit, long start) {
			Intrinsics.checkNotNullParameter(unit, "unit");
			timeout = unit.toSeconds(timeout);
			return new TimedExpiry(timeout, start);
		}

		public static Expiry afterWithDefaults(
				Factory factory,
				long timeout,
				TimeUnit timeUnit,
				long elapsedTimeInMilliseconds,
				int i2,
				Object obj
		) {
			// When bit 4 of i2 is set, the passed start is replaced by the current time in
			// seconds.
			if ((i2 & 4) != 0) {
				elapsedTimeInMilliseconds = ClockKt.nowSeconds();
			}
			return factory.after(timeout, timeUnit, elapsedTimeInMilliseconds);
		}

		public final Expiry atTimestamp(long timestamp) {
			return new TimedExpiry(timestamp, 0L);
		}

		public final boolean isExpired(Expiry expiry) {
			// Null and the three sentinels are never expired here; a timed expiry counts as
			// expired only once the remaining time drops below zero, so reaching the deadline
			// exactly does not count.
			return expiry != null && !(expiry instanceof Permanent) && !(expiry instanceof Expired) && !(expiry instanceof Invalid) && expiry.remainingMillis() < 0;
		}
	}
}
