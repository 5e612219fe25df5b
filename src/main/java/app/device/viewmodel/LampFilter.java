package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;

import re.l_2;

import collections.o_2;
import collections.p_2;

final class LampFilter extends p_2 implements l_2<Device, Boolean> {
    public static final LampFilter INSTANCE = new LampFilter();

    LampFilter() {
        super(1);
    }

    @Override
    public Boolean U(Device it) {
        o_2.g(it, "it");
        // Lamp groups are excluded here. They match GROUPS instead, so a lamp group is never
        // listed twice.
        return it instanceof Lamp && !it.isGroup();
    }
}
