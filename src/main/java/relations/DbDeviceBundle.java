/*
 * Holds one device entity with its room and optional preset, and turns the bundle into a domain
 * Device through DeviceMapper, attaching a processing state to the result.
 */
package relations;

import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.repository.database.entities.DBDeviceEntity;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import app.device.mapping.DeviceFactory;
import app.device.mapping.DeviceMapper;

import device.model.OrderedSetHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DbDeviceBundle {
    private final DBDeviceEntity dbDevice;

    private final DBRoomBase dbRoom;

    private final DBPreset dbPreset;

    /**
     * Device and room must be non-null; the preset may be null.
     */
    public DbDeviceBundle(
            DBDeviceEntity dbDeviceEntity,
            DBPreset dbPreset,
            DBRoomBase dbRoom) {
        Intrinsics.checkNotNullParameter(dbDeviceEntity, "dbDeviceEntity");
        Intrinsics.checkNotNullParameter(dbRoom, "dbRoom");
        this.dbDevice = dbDeviceEntity;
        this.dbPreset = dbPreset;
        this.dbRoom = dbRoom;
    }

    /**
     * Default-argument bridge: when bit 0 of i is set, the processing state is replaced by null,
     * so i = 1 means it was omitted. The last parameter is unused.
     */
    public static Device toDeviceDefault$default(DbDeviceBundle bundle, OrderedSetHolder orderedSetHolder, int i, Object object) {
        if ((i & 1) != 0) {
            orderedSetHolder = null;
        }
        return bundle.toDevice(orderedSetHolder);
    }

    public final DBDeviceEntity getDbDevice() {
        return dbDevice;
    }

    public final DBRoomBase getDbRoom() {
        return dbRoom;
    }

    public final DBPreset getDbPreset() {
        return dbPreset;
    }

    public final Device toDevice(OrderedSetHolder processingState) {
        Device orDefault;
        // The bundle itself is passed to the mapper, which reads its device, room and preset.
        orDefault = DeviceFactory.DeviceFactoryDefaults.createWithDefaults(DeviceMapper.INSTANCE, this, null, 2, null);
        // A null result is returned as is, with no processing state set.
        if (orDefault != null) {
            orDefault.setProcessingState(processingState);
        }

        return orDefault;
    }
}
