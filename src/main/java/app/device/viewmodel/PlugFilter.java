package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Plug;

import re.l_2;

import collections.o_2;
import collections.p_2;

final class PlugFilter extends p_2 implements l_2<Device, Boolean> {
    public static final PlugFilter INSTANCE = new PlugFilter();

    PlugFilter() {
        super(1);
    }

    @Override
    public Boolean U(Device it) {
        o_2.g(it, "it");
        // Plug groups are excluded here. They match GROUPS instead, so a plug group is never
        // listed twice.
        return it instanceof Plug && !it.isGroup();
    }
}
