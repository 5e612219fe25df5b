package presets;

import android.content.Context;

import app.device.mapping.PresetMapper;
import app.presets.PresetCatalog;

import com.garlerio.core.domain.presets.DefaultPreset;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;

import model.DeviceModel;

/**
 * Looks up the built-in lamp presets of the PresetCatalog by id. A default preset can be reset to
 * the values it was shipped with.
 */
public final class LampPresetStore {

    private LampPresetStore() {
    }

    /**
     * True when the preset's id is the id of one of the catalog's lamp presets.
     */
    public static boolean isDefault(DeviceModel preset) {
        for (DefaultPreset defaultPreset : PresetCatalog.INSTANCE.getLampPresets()) {
            if (defaultPreset.getId() == preset.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The catalog's lamp preset with this id, its title read through the context, or null when no
     * default preset has this id.
     */
    public static SmartHomeLampPreset find(long id, Context context) {
        for (DefaultPreset defaultPreset : PresetCatalog.INSTANCE.getLampPresets()) {
            if (defaultPreset.getId() == id) {
                return PresetMapper.INSTANCE.toLampPreset(defaultPreset, context);
            }
        }
        return null;
    }
}
