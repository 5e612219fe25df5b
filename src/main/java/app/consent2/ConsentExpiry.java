/*
 * Immutable value that pairs an amount with a TimeUnit and is returned by
 * ConsentManager.getExpiry. Equality, hashing and toString all cover both fields, so two instances
 * with the same amount and unit are interchangeable.
 */
package app.consent2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentExpiry {
	private final long time;
	private final TimeUnit unit;

	public final long getTime() {
		return this.time;
	}

	public final TimeUnit getUnit() {
		return this.unit;
	}

	public ConsentExpiry(long time, TimeUnit unit) {
		Intrinsics.checkNotNullParameter(unit, "unit");
		this.time = time;
		this.unit = unit;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ConsentExpiry) {
				ConsentExpiry other = (ConsentExpiry) o;
				if (time == other.time && Intrinsics.areEqual(unit, other.unit)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The amount's hash is scaled by 31 before the unit's hash is added, so swapping which
		// field contributes what changes the result.
		int result = Long.hashCode(time) * 31;
		TimeUnit unit = this.unit;
		return result + (unit != null ? unit.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "ConsentExpiry(time=" + time + ", unit=" + unit + ")";
	}
}
