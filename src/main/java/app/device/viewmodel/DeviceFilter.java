/*
 * Filter choices for a device list, each pairing a title string resource with a Device predicate
 * and an includeGroups flag. The type filters reject groups, GROUPS takes only groups, and ALL
 * takes every device.
 */
package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.smarthome.R;

import kotlin.jvm.functions.Function1;

public enum DeviceFilter {
    ALL(R.string.floor_plan_filter_show_all_title, ShowAllFilter.INSTANCE, true),
    LAMPS(R.string.device_list_section_lamp_title, LampFilter.INSTANCE),
    PLUGS(R.string.device_list_section_plug_title, PlugFilter.INSTANCE),
    RADIATORS(R.string.device_list_section_heat_regulator_title, RadiatorFilter.INSTANCE),
    BUTTONS(R.string.device_list_section_button_title, ButtonFilter.INSTANCE),
    GROUPS(R.string.device_list_section_group_title, GroupFilter.INSTANCE);

    private final Function1<Device, Boolean> predicate;

    private final int titleRes;

    /**
     * True only for ALL, the one constant built with the three-argument constructor.
     */
    private final boolean includeGroups;

    /**
     * Shorthand constructor that leaves includeGroups false.
     */
    DeviceFilter(int titleRes, Function1<Device, Boolean> predicate) {
        this(titleRes, predicate, false);
    }

    DeviceFilter(int titleRes, Function1<Device, Boolean> predicate, boolean includeGroups) {
        this.titleRes = titleRes;
        this.predicate = predicate;
        this.includeGroups = includeGroups;
    }

    public Function1<Device, Boolean> getPredicate() {
        return predicate;
    }

    public boolean isIncludeGroups() {
        return includeGroups;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
