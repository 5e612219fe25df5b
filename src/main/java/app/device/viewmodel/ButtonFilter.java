package app.device.viewmodel;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;

import re.l_2;

import collections.o_2;
import collections.p_2;

final class ButtonFilter extends p_2 implements l_2<Device, Boolean> {
    public static final ButtonFilter INSTANCE = new ButtonFilter();

    ButtonFilter() {
        super(1);
    }

    @Override
    public Boolean U(Device it) {
        o_2.g(it, "it");
        // Button groups are excluded here. They match GROUPS instead, so a button group is never
        // listed twice.
        return it instanceof Button && !it.isGroup();
    }
}
