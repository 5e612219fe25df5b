/*
 * Pairs a device bundle with its sub-devices and maps both through DeviceMapper into one domain
 * Device carrying the given processing state.
 */
package relations;

import com.garlerio.core.domain.devices.Device;

import java.util.List;

import device.model.OrderedSetHolder;

import app.device.mapping.DeviceMapper;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceWithSubDevices {
    private final DbDeviceBundle bundle;
    private final List subDevices;

    public DeviceWithSubDevices(DbDeviceBundle bundle, List subDevices) {
        // The bundle is checked under the name "dbDevice", so that name appears in the error.
        Intrinsics.checkNotNullParameter(bundle, "dbDevice");
        Intrinsics.checkNotNullParameter(subDevices, "subDevices");
        this.bundle = bundle;
        this.subDevices = subDevices;
    }

    /**
     * When bit 0 of i is set, the processing state becomes null; the last parameter is unused.
     */
    public static Device toDeviceDefault$default(DeviceWithSubDevices deviceWithSubDevices, OrderedSetHolder orderedSetHolder, int i, Object object) {
        if ((i & 1) != 0) {
            orderedSetHolder = null;
        }
        return deviceWithSubDevices.toDevice(orderedSetHolder);
    }

    public final DbDeviceBundle getBundle() {
        return bundle;
    }

    public final Device toDevice(OrderedSetHolder processingState) {
        Device create;
        // Sub-devices are passed as given; the mapper may return null, in which case no state is
        // set.
        create = DeviceMapper.INSTANCE.create(bundle, subDevices);
        if (create != null)
            create.setProcessingState(processingState);
        return create;
    }
}
