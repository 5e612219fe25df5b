package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;

import re.l_2;

import collections.o_2;
import collections.p_2;

final class GroupFilter extends p_2 implements l_2<Device, Boolean> {
    public static final GroupFilter INSTANCE = new GroupFilter();

    GroupFilter() {
        super(1);
    }

    @Override
    public Boolean U(Device it) {
        o_2.g(it, "it");
        // Matches any group whatever its device type. A lamp group therefore lands here and not
        // under LAMPS.
        return it.isGroup();
    }
}
