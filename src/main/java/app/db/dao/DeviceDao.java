/*
 * Declares storage calls for devices stored with their sub-devices, plus a static helper that
 * brings the stored rows in line with a freshly supplied device list. DeviceSync.sync reads every
 * stored device, matches the two lists by id, then inserts new devices, updates matched ones and
 * deletes stored devices that are absent from the new list. Newly inserted devices get sort
 * indexes after the current maximum, so they sort behind existing devices in list order. The
 * helper opens no transaction of its own, so atomicity rests with its caller.
 */
package app.db.dao;

import android.app.Application;

import relations.DeviceWithSubDevices;

import com.garlerio.core.repository.database.entities.AhaDBDevice;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

public interface DeviceDao {

    Flowable observeDevices();

    List<DeviceWithSubDevices> getAll();

    int getMaxSortIndex();

    void insertDevices(List<AhaDBDevice> device);

    void updateDevices(List<AhaDBDevice> device);

    void saveDevice(AhaDBDevice device);

    void deleteDevices(List<AhaDBDevice> device);

    void deleteAll();

    DeviceWithSubDevices findDevice(String identifier);

    void setGroupId(String identifier, Long groupId);

    void setFloorId(String identifier, Long floorId);

    void toggleFavorite(String identifier);

    void setDeviceLabel(String identifier, String label);

    void setDeviceNew(String identifier, boolean isNew);

    void setFavoriteAppearance(String identifier, String favoriteAppearanceId);

    void setSortIndex(String identifier, int sortIndex);

    void refreshDevices(List<AhaDBDevice> devices, Application app);

    abstract class DeviceSync {
        /**
         * Each side scans the other list, so the cost grows as stored count times new count.
         * Example: stored ids {1, 2} and new ids {2, 3} give insert {3}, update {2} and delete
         * {1}. An empty input list deletes every stored device. A duplicate id in the input lands
         * twice in the same insert or update list.
         */
        public static void sync(DeviceDao self, List<AhaDBDevice> devices, Application app) {
            List<DeviceWithSubDevices> existingDevices = self.getAll();
            List<AhaDBDevice> devicesToInsert = new ArrayList<>();
            List<AhaDBDevice> devicesToUpdate = new ArrayList<>();
            List<AhaDBDevice> devicesToDelete = new ArrayList<>();
            for (AhaDBDevice newDevice : devices) {
                DeviceWithSubDevices existingDeviceBundle = null;
                for (DeviceWithSubDevices existingDevice : existingDevices) {
                    if (existingDevice.getBundle().getDbDevice().getId() == newDevice.getId()) {
                        existingDeviceBundle = existingDevice;
                        break;
                    }
                }
                if (existingDeviceBundle != null) {
                    devicesToUpdate.add(newDevice);
                } else {
                    devicesToInsert.add(newDevice);
                }
            }
            // Deletions take the stored entity from the bundle, not an input object, because no
            // input object matches these rows.
            for (DeviceWithSubDevices existingDeviceBundle : existingDevices) {
                AhaDBDevice newDevice = null;
                for (AhaDBDevice it : devices) {
                    if (it.getId() == existingDeviceBundle.getBundle().getDbDevice().getId()) {
                        newDevice = it;
                        break;
                    }
                }
                if (newDevice == null) {
                    devicesToDelete.add(existingDeviceBundle.getBundle().getDbDevice());
                }
            }

            if (!devicesToInsert.isEmpty()) {
                // Read before the insert, so the maximum counts only the stored rows. With a
                // maximum of 5 and three new devices, they get 6, 7 and 8 in list order.
                int maxSortIndex = self.getMaxSortIndex();
                self.insertDevices(devicesToInsert);
                int index = 1;
                for (AhaDBDevice insertedDevice : devicesToInsert) {
                    self.setSortIndex(insertedDevice.getIdentifier(), maxSortIndex + index);
                    index++;
                }
            }

            // Updates write the incoming entity over the matched row, so any stored field it does
            // not carry is overwritten by the incoming value.
            if (!devicesToUpdate.isEmpty()) {
                self.updateDevices(devicesToUpdate);
            }

            if (!devicesToDelete.isEmpty()) {
                self.deleteDevices(devicesToDelete);
            }
        }
    }
}
