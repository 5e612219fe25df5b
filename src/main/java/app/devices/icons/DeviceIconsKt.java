/*
 * Picks DeviceIcon entries for core-domain Device objects, where a recognised icon string always
 * wins over the group flag and the concrete device type.
 */
package app.devices.icons;

import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;

// Resolves a device's icon from its icon name, falling back to one chosen by device type.
public abstract class DeviceIconsKt {
    public static final DeviceIcon getDeviceIcon(Device device) {
        // Checks run in order, so the group flag wins over the type: a grouped Lamp gets FOLDER.
        // Plug and any type not listed both end at SOCKET_DE.
        return device.isGroup() ? DeviceIcon.FOLDER : device instanceof Lamp ? DeviceIcon.LIGHT : device instanceof Plug ? DeviceIcon.SOCKET_DE : device instanceof Radiator ? DeviceIcon.TEMPERATURE : device instanceof Button ? DeviceIcon.BUTTON : DeviceIcon.SOCKET_DE;
    }
    public static final DeviceIcon resolveDeviceIcon(Device device) {
        DeviceIcon icon = DeviceIcon.lookup.fromIconName(device.getIcon());
        return icon == null ? getDeviceIcon(device) : icon;
    }
}
