package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Radiator;

import re.l_2;

import collections.o_2;
import collections.p_2;

final class RadiatorFilter extends p_2 implements l_2<Device, Boolean> {
    public static final RadiatorFilter INSTANCE = new RadiatorFilter();

    RadiatorFilter() {
        super(1);
    }

    @Override
    public Boolean U(Device it) {
        o_2.g(it, "it");
        // Radiator groups are excluded here. They match GROUPS instead, so a radiator group is
        // never listed twice.
        return it instanceof Radiator && !it.isGroup();
    }
}
