/*
 * Round trips through the database and HomeRepository, built by DatabaseModule exactly as in the
 * app. JUnit creates a new instance for each test method, so the field initialisers give every
 * test its own database and repository. @Before waits for seeding, and @After closes the database
 * and clears its process-wide instance. The tests cover three areas: floors and rooms are
 * inserted, read back and deleted; a lamp preset is stored and then found among all lamp presets;
 * and devices and groups parsed from devicelist.xml are saved and read back as domain devices.
 */
package com.garlerio.core.repository.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.store.HomeRepository;
import com.garlerio.avmha.api.data.DeviceBase;
import com.garlerio.avmha.api.data.DeviceList;
import com.garlerio.core.domain.devices.Button;
import com.garlerio.core.domain.devices.Device;
import com.garlerio.core.domain.devices.Lamp;
import com.garlerio.core.domain.devices.Plug;
import com.garlerio.core.domain.devices.Radiator;
import com.garlerio.core.domain.floorplan.Room;
import com.garlerio.core.repository.database.entities.AhaDBDevice;
import com.garlerio.core.repository.database.entities.DBFloor;
import com.garlerio.core.repository.database.entities.DBLampPreset;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRoomBase;
import java.util.ArrayList;
import java.util.List;
import com.garlerio.smarthome.OffMain;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import relations.DeviceWithSubDevices;
import smarthome.di.DatabaseModule;

/** A round trip through SmartHomeDatabase_Impl and its DAOs, built as the DI module builds them. */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseModule module = new DatabaseModule();
    private final SmartHomeDatabase db = module.provideDatabase(app);
    private final HomeRepository repository = module.provideDatabaseRepository(db, module.provideDeviceDao(db),
            module.provideRoomDao(db), module.provideFloorDao(db), module.provideGroupSubDeviceCrossRefDao(db), app);

    @Before
    public void waitForSeeding() throws Exception {
        OffMain.awaitSeeding(db);
    }

    @After
    public void closeDatabase() {
        // The database is a process-wide singleton; each test's application gets a new one.
        db.close();
        // Cleared after closing, so the next test does not get back the closed instance.
        SmartHomeDatabase.setInstance(null);
    }

    @Test
    public void floorsAndRoomsRoundTrip() throws Exception {
        // The id returned by insertFloor, not the 0 passed in, is what reads the floor back and
        // links the room to it.
        long floorId = OffMain.call(() -> db.getFloorDao().insertFloor(new DBFloor(0, "Upstairs", 3, true)));
        DBFloor floor = OffMain.call(() -> repository.getFloor(floorId));
        assertEquals("Upstairs", floor.getName());
        assertEquals(3, floor.getSortIndex());

        // The 7 is the global sort index checked below, and floorId ties the room to the floor, so
        // toRoom can carry the floor's name.
        long roomId = OffMain.call(() -> repository.insertRoom(new DBRoomBase(0, "Study", 7, 2, floorId, "pic", true, "loc", 0, "icon", "OFFICE")));
        Room room = OffMain.call(() -> repository.findRoom(roomId)).toRoom();
        assertEquals("Study", room.getName());
        assertEquals("Upstairs", room.getFloor().getName());
        assertEquals(7, room.getGlobalSortIndex());

        // removeRooms returns nothing, so the lambda returns null to give OffMain.call a value.
        OffMain.call(() -> { repository.removeRooms(List.of(roomId)); return null; });
        assertNull(OffMain.call(() -> repository.findRoom(roomId)));
    }

    @Test
    public void lampPresetRoundTrip() throws Exception {
        DBPreset preset = new DBPreset(0, "Sunset test", "book", new DBLampPreset(120, 200, 255, null, 0.5f, true), null);
        OffMain.call(() -> repository.insertPreset(preset));
        // The list is scanned by title rather than by size or position, and found must end true,
        // proving the inserted preset was among the results.
        List<?> presets = OffMain.call(repository::getLampPresets);
        boolean found = false;
        for (Object each : presets) {
            DBPreset stored = (DBPreset) each;
            if ("Sunset test".equals(stored.getTitle())) {
                found = true;
                // The hue 120 and saturation 200 given to DBLampPreset come back as Integers.
                assertEquals(Integer.valueOf(120), stored.getLampPreset().getHue());
                assertEquals(Integer.valueOf(200), stored.getLampPreset().getSaturation());
            }
        }
        assertTrue(found);
    }

    @Test
    public void devicesFromTheBoxAreStoredWithTheirKindsAndGroups() throws Exception {
        // The same XML the API test reads, parsed here directly with the Simple XML Persister and
        // annotation strategy.
        DeviceList list = new Persister(new AnnotationStrategy()).read(DeviceList.class, getClass().getResourceAsStream("/devicelist.xml"));
        List<DeviceBase> all = new ArrayList<>(list.getDevices());
        // Groups are appended after the devices, so group rows and their member rows are saved in
        // the same saveDevices call.
        all.addAll(list.getGroups());
        List<AhaDBDevice> rows = new ArrayList<>();
        for (DeviceBase each : all) {
            rows.add(AhaDBDevice.Companion.create(each));
        }
        OffMain.call(() -> { repository.saveDevices(rows); return null; });

        assertTrue(toDevice("11630 0000001") instanceof Plug);
        Device lamp = toDevice("12701 0000002-1");
        assertTrue(lamp instanceof Lamp);
        assertEquals(Integer.valueOf(35), ((Lamp) lamp).getHue());
        assertTrue(toDevice("09995 0000003") instanceof Radiator);
        assertTrue(toDevice("09995 0000004") instanceof Button);
        Device group = toDevice("grp3A");
        assertTrue(group.isGroup());
        // The group resolves to exactly one sub device, the plug stored from the same list.
        assertEquals(1, group.getSubDevices().size());
        assertEquals("11630 0000001", group.getSubDevices().get(0).getIdentifier());
    }

    private Device toDevice(String identifier) throws Exception {
        DeviceWithSubDevices stored = OffMain.call(() -> repository.findDevice(identifier));
        assertNotNull(identifier, stored);
        // The mask 1 asks for the default of the argument passed as null, so the stored row is
        // converted with its default setting.
        return DeviceWithSubDevices.toDeviceDefault$default(stored, null, 1, null);
    }
}
