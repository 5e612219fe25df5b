/*
 * Flattens device color defaults from the API model into one mixed list for the color state: each
 * hue/saturation color becomes a ColorSetting, then each color temperature becomes a ColorId. A
 * null at any nested level skips only that branch, so a partial defaults object still yields
 * whatever colors it has.
 */
package app.device.mapping;

import app.colorstate.ColorId;
import app.colorstate.ColorSetting;

import com.garlerio.avmha.api.data.Color;
import com.garlerio.avmha.api.data.ColorDefaults;
import com.garlerio.avmha.api.data.HsDefaults;
import com.garlerio.avmha.api.data.HueSaturation;
import com.garlerio.avmha.api.data.Temp;
import com.garlerio.avmha.api.data.TemperatureDefaults;

import java.util.ArrayList;
import java.util.List;

public abstract class ColorDefaultsMapper {
	
	// Collects the hue/saturation colors and the color temperatures of the defaults.
	public static final List toColorList(ColorDefaults colorDefaults) {
		// Raw list holding both ColorSetting and ColorId items, with all hue/saturation colors
		// before all temperatures.
		List colors = new ArrayList<>();
		// colorDefaults itself must not be null; only its parts may be.
		HsDefaults hsDefaults = colorDefaults.getHsDefaults();
		if (hsDefaults != null) {
			List<HueSaturation> hueSaturationValues = hsDefaults.getHueSaturationValues();
			if (hueSaturationValues != null) {
				for (HueSaturation hueSaturation : hueSaturationValues) {
					List<Color> hueColors = hueSaturation.getColors();
					if (hueColors != null) {
						for (Color color : hueColors) {
							Integer saturationIndex = color.getSaturationIndex();
							Integer hue = color.getHue();
							Integer saturation = color.getSaturation();
							Integer value = color.getValue();
							// Missing components are filled in rather than skipped, e.g. hue 120
							// with null index, saturation and value gives ColorSetting(-1, 120, 0,
							// 0, true).
							ColorSetting colorSetting = new ColorSetting(
									saturationIndex != null ? saturationIndex.intValue() : -1,
									hue != null ? hue.intValue() : 0,
									saturation != null ? saturation.intValue() : 0,
									value != null ? value.intValue() : 0,
									true);
							colors.add(colorSetting);
						}
					}
				}
			}
		}

		TemperatureDefaults temperatureDefaults = colorDefaults.getTemperatureDefaults();
		if (temperatureDefaults != null) {
			List<Temp> temperatureValues = temperatureDefaults.getTemperatureValues();
			if (temperatureValues != null) {
				for (Temp temp : temperatureValues) {
					Number value = temp.getValue();
					// Unlike hue/saturation colors, a temperature with no value is dropped
					// entirely.
					if (value != null) {
						// intValue truncates, so a Double 2700.9 becomes ColorId(2700).
						int intValue = value.intValue();
						colors.add(new ColorId(intValue));
					}
				}
			}
		}

		// Never null; empty when the defaults hold no colors.
		return colors;
	}

}
