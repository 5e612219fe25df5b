/*
 * Wraps one int as a SmartHomeColor value whose equality and hash code depend only on that int.
 */
package app.colorstate;

import com.garlerio.core.domain.colors.SmartHomeColor;

public final class ColorId extends SmartHomeColor {

	private final int value;

	@Override
	public boolean equals(Object other) {
		// Null or any object that is not a ColorId compares unequal.
		if (!(other instanceof ColorId)) {
			return false;
		}

		return this.value == ((ColorId) other).value;
	}

	public ColorId(
			int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(value);
	}
}
