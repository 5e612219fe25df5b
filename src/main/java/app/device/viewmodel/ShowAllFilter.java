package app.device.viewmodel;

import com.garlerio.core.domain.devices.Device;

import re.l_2;

import collections.o_2;
import collections.p_2;

/**
 * Predicate that accepts every device, group devices included.
 */
final class ShowAllFilter extends p_2 implements l_2<Device, Boolean> {
    public static final ShowAllFilter INSTANCE = new ShowAllFilter();

    ShowAllFilter() {
        super(1);
    }

    @Override
    public Boolean U(Device it) {
        o_2.g(it, "it");
        return Boolean.TRUE;
    }
}
