/*
 * Builds a domain device from a database bundle plus its sub-devices, and offers a static helper
 * that forwards to create with either the given or an empty sub-device list.
 */
package app.device.mapping;

import com.garlerio.core.domain.devices.Device;

import relations.DbDeviceBundle;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface DeviceFactory {

	Device create(DbDeviceBundle dbDevice, List subDevices);

	abstract class DeviceFactoryDefaults {

		// Uses an empty sub-device list when bit 2 of the mask is set.
		public static Device createWithDefaults(DeviceFactory factory, DbDeviceBundle dbDevice, List subDevices, int mask, Object marker) {
			// Any non-null marker throws before the factory is called.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: create");
			}
			// Mask 2 or 3 passes an empty list; mask 0 or 1 passes subDevices unchanged.
			return factory.create(dbDevice, (mask & 2) != 0 ? CollectionsKt.emptyList() : subDevices);
		}
	}
}
