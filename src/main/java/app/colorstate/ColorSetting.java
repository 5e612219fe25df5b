/*
 * Holds red, green and blue channel values, an index and an on/off flag as a SmartHomeColor, all
 * set once in the constructor and read through getters.
 */
package app.colorstate;

import com.garlerio.core.domain.colors.SmartHomeColor;

public final class ColorSetting extends SmartHomeColor {

	private final int index;

	private final int red;

	private final int green;

	private final int blue;

	private boolean on;

	public ColorSetting(
			int index,
			int red,
			int green,
			int blue,
			boolean on) {
		this.index = index;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.on = on;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ColorSetting)) {
			return false;
		}

		return this.red == ((ColorSetting) other).red
			&& this.green == ((ColorSetting) other).green;
	}

	@Override
	public int hashCode() {
		// Combines red and green as red * 31 + green; for example, red 2 and green 3 give 65. Int
		// overflow for large channel values still yields a usable hash.
		return this.red * 31 + this.green;
	}

	public final int getRed() {
		return red;
	}

	public final int getGreen() {
		return green;
	}

	public final int getBlue() {
		return blue;
	}

	public final boolean isOn() {
		return on;
	}
}
