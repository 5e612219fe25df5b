/*
 * Declares the asynchronous operations on devices, presets, colors, tags and the device database,
 * each returning an RxJava Single, Completable or Flowable instead of a value. Most take the
 * Device or DeviceModel they act on. The nested DefaultImpls gives static helpers for
 * updateDeviceTags and turnOnOff. Each helper fills omitted arguments according to a bit mask and
 * then calls the interface method on the instance passed in.
 */
package app.devicecontrol;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import com.garlerio.core.domain.FavoriteAppearance;
import com.garlerio.core.domain.colors.SmartHomeColor;
import com.garlerio.core.domain.devices.Device;

import model.DeviceModel;

import java.util.List;

public interface DeviceActions {

    Single setDeviceDetails(String name, long id, String description, FavoriteAppearance favoriteAppearance, Device dev);

    Single getDeviceRegistrationState();

    Single getDeviceStats(Device dev);

    Flowable observeDevices();

    Single getDeviceList();

    Single getPresets();

    Single getColorDefaults();

    Single getSavedPresets();

    Single getDevices();

    Single addDevice(Device dev);

    Completable registerDevice();

    Completable setDeviceNew(Device deviceValue, boolean forceRefresh);

    Completable deletePreset(DeviceModel deviceCommand);

    Completable resetDatabase();

    Completable updateDeviceSortIndex(Device deviceValue, int level);

    Single savePreset(DeviceModel deviceCommand);

    Single setColor(SmartHomeColor color, Device device);

    Single applyPreset(DeviceModel deviceCommand, Device device);

    Single setTargetTemperature(double temperature, Device device);

    Single setDimLevel(Device deviceValue, int value);

    Single turnOnOff(Device deviceValue, boolean on, List<? extends DeviceModel> favorites);

    /**
     * users and deleteFirst can be left to their defaults through DefaultImpls.updateDeviceTags$default.
     */
    Single updateDeviceTags(Device deviceValue, List<String> users, boolean deleteFirst);


    /**
     * In each helper a mask bit equal to 1 shifted by an argument's index marks that argument as
     * omitted, counting the device as index 0. In updateDeviceTags users is bit 2 and deleteFirst
     * is bit 4. In turnOnOff favorites is bit 4.
     */
    abstract class DefaultImpls {
        /**
         * Default-argument helper. Mask bit 2 sets users to null and bit 4 sets deleteFirst to
         * false, while device is always passed as given. For example, mask 6 calls
         * updateDeviceTags(device, null, false). A non-null handler throws.
         */
        public static Single updateDeviceTags$default(DeviceActions deviceActions, Device device, List users, boolean deleteFirst, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateDeviceTags");
            } else if ((mask & 2) != 0) {
                users = null;
            }
            if ((mask & 4) != 0) {
                deleteFirst = false;
            }
            return deviceActions.updateDeviceTags(device, users, deleteFirst);
        }

        /**
         * Bit 4 replaces favorites with null, while device and on always pass through unchanged.
         * For example, mask 4 calls turnOnOff(device, on, null) and mask 0 passes all three as
         * given. A non-null handler throws before any call is made.
         */
        public static Single turnOnOff$default(DeviceActions deviceActions, Device device, boolean on, List favorites, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: turnOnOff");
            } else if ((mask & 4) != 0) {
                favorites = null;
            }
            return deviceActions.turnOnOff(device, on, favorites);
        }
    }
}
