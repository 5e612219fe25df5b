/*
 * Holds a fixed set of built-in presets, four for lamps and four for radiators, as DefaultPreset
 * constants gathered into two lists, and turns them into DBPreset rows for storage. buildDbPresets
 * resolves each title from string resources through the given Context, so titles come out in the
 * locale active at that moment. The output has lamp rows first, then radiator rows, each in list
 * order.
 */
package app.presets;

import android.content.Context;

import com.garlerio.core.domain.presets.DefaultPreset;
import com.garlerio.core.repository.database.entities.DBLampPreset;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRadiatorPreset;

import com.garlerio.smarthome.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PresetCatalog {
    /**
     * Sole instance. The constructor is empty and all state is static, so INSTANCE exists only to
     * reach the getters and buildDbPresets.
     */
    public static final PresetCatalog INSTANCE = new PresetCatalog();
    private static final List<DefaultPreset> lampPresets;
    private static final List<DefaultPreset> radiatorPresets;

    // Lamp default presets (by dim + temperature)
    private static final DefaultPreset eveningPreset =
            new DefaultPreset(
                    1,
                    R.string.preset_evening_title,
                    "EVENING",
                    2700,
                    60.0f,
                    null,
                    32,
                    null
            );

    /**
     * Ids 1 to 4 go to lamp presets and 5 to 8 to radiator presets. buildDbPresets copies them
     * straight into DBPreset ids, so each must stay unique across both groups.
     */
    private static final DefaultPreset readingPreset =
            new DefaultPreset(
                    2,
                    R.string.preset_reading_title,
                    "READING",
                    6500,
                    100.0f,
                    null,
                    32,
                    null
            );

    private static final DefaultPreset morningPreset =
            new DefaultPreset(
                    3,
                    R.string.preset_morning_title,
                    "MORNING",
                    3800,
                    60.0f,
                    null,
                    32,
                    null
            );

    private static final DefaultPreset indoorPreset =
            new DefaultPreset(
                    4,
                    R.string.preset_indoor_title,
                    "INDOOR",
                    5300,
                    80.0f,
                    null,
                    32,
                    null
            );

    // Radiator default presets (temperature only)
    private static final DefaultPreset coldPreset =
            new DefaultPreset(
                    5,
                    R.string.preset_cold_title,
                    "COLD",
                    null,
                    null,
                    16.0,
                    24,
                    null
            );

    /**
     * Radiator entries leave the fourth and fifth arguments null and give a double in the sixth,
     * the reverse of the lamp entries above.
     */
    private static final DefaultPreset mildPreset =
            new DefaultPreset(
                    6,
                    R.string.preset_mild_title,
                    "MILD",
                    null,
                    null,
                    19.0,
                    24,
                    null
            );

    private static final DefaultPreset comfortablePreset =
            new DefaultPreset(
                    7,
                    R.string.preset_comfortable_title,
                    "COMFORTABLE",
                    null,
                    null,
                    21.0,
                    24,
                    null
            );

    private static final DefaultPreset warmPreset =
            new DefaultPreset(
                    8,
                    R.string.preset_warm_title,
                    "WARM",
                    null,
                    null,
                    23.0,
                    24,
                    null
            );

    static {
        // Static initialisation runs in source order, so this block must stay below the preset
        // constants. Placed above them, the lists would be built from null fields.
        lampPresets = CollectionsKt.listOf(
                eveningPreset,
                readingPreset,
                morningPreset,
                indoorPreset
        );
        radiatorPresets = CollectionsKt.listOf(
                coldPreset,
                mildPreset,
                comfortablePreset,
                warmPreset
        );
    }

    private PresetCatalog() {
    }

    /**
     * Returns the static list object itself, so every caller shares the same instance.
     */
    public final List<DefaultPreset> getLampPresets() {
        return lampPresets;
    }

    public final List<DefaultPreset> getRadiatorPresets() {
        return radiatorPresets;
    }

    /**
     * Builds a new list on each call, holding at most eight rows: lamp rows first, then radiator
     * rows.
     */
    public final List<DBPreset> buildDbPresets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<DBPreset> presets = new ArrayList<>();
        addLampPresets(presets, context);
        addRadiatorPresets(presets, context);
        return presets;
    }

    /**
     * Converts each lamp preset whose dim level is set, and skips a preset whose dim level is
     * null. Rows are gathered in a local list and appended to presets with one addAll, so presets
     * gets nothing from this group if a resource lookup throws partway through.
     */
    private final void addLampPresets(List presets, Context context) {
        Collection<DBPreset> lampDbPresets = new ArrayList<>();
        for (DefaultPreset preset : lampPresets) {
            Number dimLevel = preset.getDimLevel();
            DBPreset dbPreset;
            if (dimLevel != null) {
                float dimValue = dimLevel.floatValue();
                long id = preset.getId();
                // The title is resolved now, so the stored row keeps the text of the locale active
                // at build time.
                String title = context.getResources().getString(preset.getTitleRes());
                Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(preset.titleRes)");
                String iconName = preset.getIconName();
                // Only the temperature color and the dim level come from the preset. The other
                // DBLampPreset arguments are fixed.
                DBLampPreset value = new DBLampPreset(null, null, null, preset.getTemperatureColor(), dimValue, true);
                // A lamp row fills the fourth DBPreset argument and leaves the fifth, which
                // radiator rows use, null.
                dbPreset = new DBPreset(id, title, iconName, value, null);
            } else {
                dbPreset = null;
            }
            if (dbPreset != null) {
                lampDbPresets.add(dbPreset);
            }
        }
        presets.addAll(lampDbPresets);
    }

    /**
     * Follows the same pattern as addLampPresets, keyed on the temperature: a preset without one
     * is skipped, and rows are appended together at the end.
     */
    private final void addRadiatorPresets(List presets, Context context) {
        Collection<DBPreset> radiatorDbPresets = new ArrayList<>();
        for (DefaultPreset preset : radiatorPresets) {
            Number tempNumber = preset.getTemperature();
            DBPreset dbPreset;
            if (tempNumber != null) {
                double tempValue = tempNumber.doubleValue();
                long id = preset.getId();
                String title = context.getResources().getString(preset.getTitleRes());
                Intrinsics.checkNotNullExpressionValue(title, "context.resources.getString(preset.titleRes)");
                String iconName = preset.getIconName();
                DBRadiatorPreset value = new DBRadiatorPreset(tempValue);
                // A radiator row puts its DBRadiatorPreset last, with null where lamp rows put
                // theirs.
                dbPreset = new DBPreset(id, title, iconName, null, value);
            } else {
                dbPreset = null;
            }
            if (dbPreset != null) {
                radiatorDbPresets.add(dbPreset);
            }
        }
        presets.addAll(radiatorDbPresets);
    }
}
