/*
 * Maps a DeviceModel's icon name to its DeviceIcon, falling back to NIGHT when fromIconName finds
 * no entry.
 */
package app.devices.icons;

import model.DeviceModel;

public abstract class DeviceIconMappingKt {
    public static final DeviceIcon toDeviceIcon(DeviceModel deviceModel) {
        DeviceIcon icon = DeviceIcon.lookup.fromIconName(deviceModel.getIconName());
        return icon == null ? DeviceIcon.NIGHT : icon;
    }
}
