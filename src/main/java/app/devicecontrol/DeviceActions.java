package app.devicecontrol;

import cd.b_2;
import cd.h_2;
import cd.u_2;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.core.domain.devices.Device;

import model.DeviceModel;

import java.util.List;

public interface DeviceActions {

    u_2 addFavorite(String name, long id, String description, FavoriteAppearance favoriteAppearance, Device dev);

    u_2 clearFavorites();

    u_2 getDeviceState(Device dev);

    h_2 getUpdates();

    u_2 loadFavorites();

    u_2 reloadFavorites();

    u_2 refreshDevices();

    u_2 syncDevices();

    u_2 refreshAll();

    u_2 removeDevice(Device dev);

    b_2 observeDevices();

    b_2 observeDeviceState(Device deviceValue, boolean forceRefresh);

    b_2 observeCommand(DeviceModel deviceCommand);

    b_2 observeFavorites();

    b_2 setDeviceLevel(Device deviceValue, int level);

    u_2 sendCommand(DeviceModel deviceCommand);

    u_2 setDeviceColor(SmartHomeColor color, Device device);

    u_2 setDeviceMode(DeviceModel deviceCommand, Device device);

    u_2 setDeviceTemperature(double temperature, Device device);

    u_2 setDeviceValue(Device deviceValue, int value);

    u_2 turnOnOff(Device deviceValue, boolean on, List<? extends DeviceModel> favorites);

    /**
     * users and deleteFirst can be left to their defaults through DefaultImpls.getDevice$default.
     */
    u_2 getDevice(Device deviceValue, List<String> users, boolean deleteFirst);


    abstract class DefaultImpls {
        /**
         * Default-argument helper. Mask bit 2 sets users to null and bit 4 sets deleteFirst to
         * false, while device is always passed as given. For example, mask 6 calls
         * getDevice(device, null, false). A non-null handler throws.
         */
        public static u_2 getDevice$default(DeviceActions deviceActions, Device device, List users, boolean deleteFirst, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDevice");
            } else if ((mask & 2) != 0) {
                users = null;
            }
            if ((mask & 4) != 0) {
                deleteFirst = false;
            }
            return deviceActions.getDevice(device, users, deleteFirst);
        }

        /**
         * Mask bit 4 sets favorites to null, and device and on are always passed as given. For
         * example, mask 4 calls turnOnOff(device, on, null). A non-null handler throws.
         */
        public static u_2 turnOnOff$default(DeviceActions deviceActions, Device device, boolean on, List favorites, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: turnOnOff");
            } else if ((mask & 4) != 0) {
                favorites = null;
            }
            return deviceActions.turnOnOff(device, on, favorites);
        }
    }
}
