/*
 * Exposes a color reading: a mode, hue, saturation, temperature and a mapped flag.
 */
package device.model;

public interface ColorSettings {

	public enum ColorMode {
		HUE_SATURATION, TEMPERATURE, UNDEFINED
	}

	ColorMode getColorMode();

	Integer getHue();

	Integer getSaturation();

	Integer getTemperature();

	Boolean isColorMapped();

}
