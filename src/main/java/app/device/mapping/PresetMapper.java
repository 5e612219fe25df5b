/*
 * Converts presets between database entities, domain presets and built-in defaults. toDbPreset
 * splits a domain preset into optional lamp and radiator parts, and toSmartHomePreset rebuilds
 * one, using toSmartHomeColor for the lamp color. toLampPreset and toRadiatorPreset build domain
 * presets from DefaultPreset, resolving the title resource through the given Context and returning
 * null when required fields are absent. The mapper holds no state and is used through INSTANCE.
 */
package app.device.mapping;

import android.content.Context;

import app.colorstate.ColorId;
import app.colorstate.ColorSetting;

import timber.log.Timber;

import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.core.domain.presets.DefaultPreset;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import com.garlerio.core.domain.presets.SmartHomeRadiatorPreset;
import com.garlerio.core.repository.database.entities.DBLampPreset;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRadiatorPreset;

import model.DeviceModel;

public final class PresetMapper {
	
	public static final PresetMapper INSTANCE = new PresetMapper();

	private PresetMapper() {
	}
	
	// A color temperature wins over hue, saturation and value; null if neither is complete.
	private final SmartHomeColor toSmartHomeColor(DBLampPreset lampPreset) {
		SmartHomeColor color;
		// Checking temperature first means a row holding both a temperature and hue values keeps
		// only the temperature.
		if (lampPreset.getColorTemperature() != null) {
			color = new ColorId(lampPreset.getColorTemperature().intValue());
		} else if (lampPreset.getHue() != null
				&& lampPreset.getSaturation() != null
				&& lampPreset.getValue() != null) {
			// -1 is passed as the saturation index, the same value ColorDefaultsMapper uses when
			// an index is missing.
			color = new ColorSetting(-1,
					lampPreset.getHue().intValue(),
					lampPreset.getSaturation().intValue(),
					lampPreset.getValue().intValue(),
					lampPreset.isColorMapped());
		} else {
			color = null;
		}

		return color;
	}

	public final DBPreset toDbPreset(DeviceModel preset) {
		long id = preset.getId();
		String title = preset.getTitle();
		String iconName = preset.getIconName();
		DBLampPreset dbLampPreset;
		// Any preset that is not a lamp preset gets a null lamp part.
		if (preset instanceof SmartHomeLampPreset) {
			SmartHomeLampPreset lampPreset = (SmartHomeLampPreset) preset;
			if (lampPreset.getColor() instanceof ColorSetting) {
				Integer red = ((ColorSetting) lampPreset.getColor()).getRed();
				Integer green = ((ColorSetting) lampPreset.getColor()).getGreen();
				Integer blue = ((ColorSetting) lampPreset.getColor()).getBlue();
				float level = lampPreset.getLevel();
				boolean on = ((ColorSetting) lampPreset.getColor()).isOn();
				// The temperature column stays null for component colors.
				dbLampPreset = new DBLampPreset(red, green, blue, null, level, on);
			} else if (lampPreset.getColor() instanceof ColorId) {
				Integer colorTemperature = ((ColorId) lampPreset.getColor()).getValue();
				float level = lampPreset.getLevel();
				// The component columns stay null and the on flag is always true for temperature
				// colors.
				dbLampPreset = new DBLampPreset(null, null, null, colorTemperature, level, true);
			} else {
				// An unsupported color type is logged and the preset is still saved, just without
				// a lamp part; nothing is thrown.
				Timber.Forest.d("Could not save lamp color preset to database. Color type is not implemented.");
				dbLampPreset = null;
			}
		} else {
			dbLampPreset = null;
		}

		DBRadiatorPreset dbRadiatorPreset;
		// A preset that is neither lamp nor radiator is saved with both parts null, keeping only
		// id, title and icon.
		if (preset instanceof SmartHomeRadiatorPreset) {
			double temperature = ((SmartHomeRadiatorPreset) preset).getTemperature();
			dbRadiatorPreset = new DBRadiatorPreset(temperature);
		} else {
			dbRadiatorPreset = null;
		}

		return new DBPreset(id, title, iconName, dbLampPreset, dbRadiatorPreset);
	}

	public final SmartHomeLampPreset toLampPreset(DefaultPreset defaultPreset, Context context) {
		SmartHomeLampPreset lampPreset;
		// Both temperature color and dim level are required; either one missing yields null.
		if (defaultPreset.getTemperatureColor() != null && defaultPreset.getDimLevel() != null) {
			long id = defaultPreset.getId();
			String title = context.getString(defaultPreset.getTitleRes());
			String iconName = defaultPreset.getIconName();
			int temperatureColor = defaultPreset.getTemperatureColor();
			ColorId color = new ColorId(temperatureColor);
			float dimLevel = defaultPreset.getDimLevel();
			lampPreset = new SmartHomeLampPreset(id, title, iconName, color, dimLevel);
		} else {
			lampPreset = null;
		}

		return lampPreset;
	}

	public final DeviceModel toSmartHomePreset(DBPreset dbPreset) {
		DBLampPreset lampPreset = dbPreset.getLampPreset();
		DeviceModel smarthomePreset = null;
		// The lamp part takes precedence: if it is present, any radiator part is ignored, and a
		// lamp part with an incomplete color yields null rather than falling back to the radiator.
		if (lampPreset != null) {
			SmartHomeColor color = toSmartHomeColor(dbPreset.getLampPreset());
			if (color != null) {
				smarthomePreset = new SmartHomeLampPreset(dbPreset.getId(), dbPreset.getTitle(), dbPreset.getIconName(), color,
						dbPreset.getLampPreset().getLevel());
			}
		} else if (dbPreset.getRadiatorPreset() != null) {
			smarthomePreset = new SmartHomeRadiatorPreset(dbPreset.getId(),
					dbPreset.getTitle(),
					dbPreset.getIconName(),
					dbPreset.getRadiatorPreset().getTemperature());
		}
		// Null when the row has no usable lamp or radiator part.
		return smarthomePreset;
	}

	public final SmartHomeRadiatorPreset toRadiatorPreset(DefaultPreset defaultPreset, Context context) {
		SmartHomeRadiatorPreset radiatorPreset;
		// Only the temperature is required here; the dim level plays no part.
		if (defaultPreset.getTemperature() != null) {
			long id = defaultPreset.getId();
			String title = context.getString(defaultPreset.getTitleRes());
			String iconName = defaultPreset.getIconName();
			double temperature = defaultPreset.getTemperature();
			radiatorPreset = new SmartHomeRadiatorPreset(id, title, iconName, temperature);
		} else {
			radiatorPreset = null;
		}

		return radiatorPreset;
	}
}
