package app.presets;

import android.content.Context;
import app.device.mapping.PresetMapper;
import com.garlerio.core.domain.presets.DefaultPreset;
import com.garlerio.core.domain.presets.SmartHomeLampPreset;
import java.util.ArrayList;
import java.util.List;

/**
 * The built-in lamp presets of the PresetCatalog as domain presets, in catalog order. Catalog
 * entries that don't map to a lamp preset are left out.
 */
public final class LampPresets {
    public static final Companion Companion = new Companion();

    private LampPresets() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final List<SmartHomeLampPreset> getPresets(Context context) {
            List<SmartHomeLampPreset> presets = new ArrayList<>();
            for (DefaultPreset defaultPreset : PresetCatalog.INSTANCE.getLampPresets()) {
                SmartHomeLampPreset preset = PresetMapper.INSTANCE.toLampPreset(defaultPreset, context);
                if (preset != null) {
                    presets.add(preset);
                }
            }
            return presets;
        }
    }
}
