/*
 * Reads and writes device rows of DBDeviceTable through Room's low-level adapters and builds read
 * results that nest each device with its preset, its room and the devices linked to it through
 * GroupSubDeviceCrossRef. Writes go through an insertion adapter and an update adapter that bind
 * 53 columns by position, a delete adapter keyed on id, and shared single-column UPDATE statements
 * keyed on identifier. Reads make two passes over one cursor. The first pass collects device,
 * preset and room keys, the private loaders fill maps for those keys with IN queries of at most
 * 999 keys each, and the second pass builds the result objects from the filled maps. Every public
 * method that touches the database, except getMaxSortIndex, runs between beginTransaction and
 * endTransaction. Statements taken with acquire are handed back with release in finally blocks,
 * except the query of observeDevices, which is released in finalize.
 */
package app.db.dao;

import android.app.Application;
import android.database.Cursor;

import app.smarthome.domain.ButtonSerializer;

import com.garlerio.core.repository.database.entities.AhaDBDevice;
import com.garlerio.core.repository.database.entities.DBDeviceEntity;
import com.garlerio.core.repository.database.entities.DBLampPreset;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRadiatorPreset;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import relations.DbDeviceBundle;
import relations.DeviceWithSubDevices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DeviceDao on one RoomDatabase. Every field is final and set in the constructor.
 * Everything else a call needs (cursors, key maps, bound queries) is created inside that call, so
 * no result or key map carries over from one call to the next. The shared statements are the only
 * objects reused across calls, and each method gives its statement back before returning.
 */
public final class DeviceDaoImpl implements DeviceDao {
   /**
    * Converts between a device's buttons list and the single text value kept in the buttons
    * column. Both adapters call serialize when writing, and every reader calls deserialize on the
    * raw column value, even when that value is null. The two methods must therefore stay inverse
    * to each other, or the buttons of a device change after being saved and loaded again.
    */
   private final ButtonSerializer converter = new ButtonSerializer();
   /**
    * The one database that every adapter, shared statement and transaction call in this class is
    * tied to. The private loaders open no transaction of their own. They run inside the
    * transaction their caller has already begun on this same database, so their queries see the
    * same state as the caller's cursor.
    */
   private final RoomDatabase database;
   /**
    * Runs the 53-column INSERT OR ABORT built in the constructor. Only insertDevices uses it, and
    * always inside a transaction, so a failure on any element undoes the elements inserted before
    * it.
    */
   private final EntityInsertionAdapter insertAdapter;
   /**
    * Deletes by the id column alone, and only deleteDevices uses it. No other field of the objects
    * passed in affects which row is removed, so a stale copy of an entity still deletes the
    * current row with that id.
    */
   private final EntityDeletionOrUpdateAdapter deleteAdapter;
   /**
    * Runs the 53-column UPDATE OR ABORT keyed on id. updateDevices uses it for lists and
    * saveDevice for a single object. Both leave untouched the seven columns that this UPDATE does
    * not name.
    */
   private final EntityDeletionOrUpdateAdapter updateAdapter;
   /**
    * This field and the ones below hold SharedSQLiteStatement objects. acquire may hand back the
    * same compiled statement on a later call, so every user binds all of its placeholders again
    * after acquire and returns the statement with release in a finally block. Binding one
    * placeholder and relying on an old value for another would mix arguments from different calls.
    */
   private final SharedSQLiteStatement deleteAllStatement;
   /**
    * Flips isFavorite inside SQL for the rows that match an identifier, so the caller never has to
    * read the current value first. Only toggleFavorite uses it.
    */
   private final SharedSQLiteStatement toggleFavoriteStatement;
   /**
    * Only setDeviceNew uses it. That method binds 1 or 0 as the first argument and the identifier
    * as the second, matching the placeholder order of the SQL.
    */
   private final SharedSQLiteStatement setNewStatement;
   /**
    * Used by setDeviceLabel, which binds its icon argument into the icon column of the rows whose
    * identifier matches. No other column changes.
    */
   private final SharedSQLiteStatement setIconStatement;
   /**
    * Used by setFloorId, whose Long argument becomes presetId. The readers resolve that id against
    * DBPreset through loadPresets, so a value with no DBPreset row reads back as a null preset.
    */
   private final SharedSQLiteStatement setPresetIdStatement;
   /**
    * Used by setGroupId, whose Long argument becomes roomId. The readers resolve that id against
    * DBRoomBase through loadRooms.
    */
   private final SharedSQLiteStatement setRoomIdStatement;
   /**
    * Used by setSortIndex. getMaxSortIndex reads the largest value stored in the same column.
    */
   private final SharedSQLiteStatement setSortIndexStatement;
   /**
    * Used by setFavoriteAppearance. The readers pass the stored text to DBDeviceEntity unchanged,
    * and NULL becomes null.
    */
   private final SharedSQLiteStatement setFavoriteAppearanceStatement;

   /**
    * Builds every statement holder once per DAO instance, all on the same database. Each anonymous
    * class supplies its SQL through createQuery().
    */
   public DeviceDaoImpl(RoomDatabase database) {
      this.database = database;
      // The anonymous subclass supplies a typed bind, the SQL, and an Object bridge at the end.
      // Room calls the bridge once per list element, and the bridge casts the element and forwards
      // it to the typed bind below.
      this.insertAdapter = new EntityInsertionAdapter(database) {
         // Fills all 53 placeholders for one device. A nullable wrapper field that is null is
         // bound as SQL NULL, so the readers hand it back as null, never as 0, false or an empty
         // string. A primitive field can never produce NULL.
         public void bind(SupportSQLiteStatement statement, AhaDBDevice value) {
            // Each index in this method must match the column at the same place in createQuery(). Moving a
            // column in the SQL without moving its bind shifts every value after it into the wrong
            // column without any error. Position 1 is the id, widened from int to long for
            // binding.
            statement.bindLong(1, (long)value.getId());
            // identifier is the column that every single-column UPDATE in this class matches on. A
            // row stored with NULL here can never be reached by those statements, because
            // identifier = ? is not true for NULL in SQL, whatever value is bound.
            if (value.getIdentifier() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getIdentifier());
            }

            // isGroup is a primitive boolean, so this position is never NULL: true binds 1 and
            // false binds 0. The readers turn it back into a primitive with != 0, so any non-zero
            // value read back means true.
            statement.bindLong(3, (long)(value.isGroup() ? 1 : 0));
            if (value.getFunctionBitmask() == null) {
               statement.bindNull(4);
            } else {
               // functionBitmask is a String and is stored verbatim. This class neither parses it
               // nor checks it, so whatever text the entity holds is what the readers return.
               statement.bindString(4, value.getFunctionBitmask());
            }

            if (value.getFirmwareVersion() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getFirmwareVersion());
            }

            if (value.getManufacturer() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getManufacturer());
            }

            if (value.getProductName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getProductName());
            }

            // A nullable Boolean keeps three states in one integer column. For present, null binds
            // NULL, true binds 1 and false binds 0. The readers reverse this by checking isNull
            // first and then applying != 0, so all three states survive a write followed by a
            // read.
            Integer _tmp;
            Boolean present = value.getPresent();
            if (present == null) {
               _tmp = null;
            } else {
               _tmp = value.getPresent() ? 1 : 0;
            }

            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)_tmp);
            }

            // busy uses the same three-state scheme at position 9. The order here, busy before
            // name at position 10, follows the column list of the SQL rather than any grouping by
            // type.
            Integer _tmp_1;
            Boolean busy = value.getBusy();
            if (busy == null) {
               _tmp_1 = null;
            } else {
               _tmp_1 = value.getBusy() ? 1 : 0;
            }

            if (_tmp_1 == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, (long)_tmp_1);
            }

            // name is the device text stored at position 10. The single-column updates match on
            // identifier, not on this value, so renaming a device never changes which rows those
            // statements reach.
            if (value.getName() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getName());
            }

            Integer _tmp_2;
            Boolean batteryLow = value.getBatteryLow();
            if (batteryLow == null) {
               _tmp_2 = null;
            } else {
               _tmp_2 = value.getBatteryLow() ? 1 : 0;
            }

            if (_tmp_2 == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)_tmp_2);
            }

            // batteryChargeLevel is an Integer widened to long. A level of 80 binds 80 and comes
            // back as Integer 80 through getInt. A null level binds NULL and comes back as null,
            // which keeps "unknown" apart from 0.
            if (value.getBatteryChargeLevel() == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, (long)value.getBatteryChargeLevel());
            }

            Integer _tmp_3;
            Boolean switchState = value.getSwitchState();
            if (switchState == null) {
               _tmp_3 = null;
            } else {
               _tmp_3 = value.getSwitchState() ? 1 : 0;
            }

            if (_tmp_3 == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, (long)_tmp_3);
            }

            // switchMode is text at position 14, stored as given. It sits between the two Boolean
            // columns switchState and switchLock, so miscounting around it shifts both of them.
            if (value.getSwitchMode() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getSwitchMode());
            }

            Integer _tmp_4;
            Boolean switchLock = value.getSwitchLock();
            if (switchLock == null) {
               _tmp_4 = null;
            } else {
               _tmp_4 = value.getSwitchLock() ? 1 : 0;
            }

            if (_tmp_4 == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, (long)_tmp_4);
            }

            Integer _tmp_5;
            Boolean switchDeviceLock = value.getSwitchDeviceLock();
            if (switchDeviceLock == null) {
               _tmp_5 = null;
            } else {
               _tmp_5 = value.getSwitchDeviceLock() ? 1 : 0;
            }

            if (_tmp_5 == null) {
               statement.bindNull(16);
            } else {
               statement.bindLong(16, (long)_tmp_5);
            }

            // power, energy and voltage are stored exactly as the Integer getters return them. No
            // unit scaling happens anywhere in this class, so the scale the entity uses is the
            // scale kept in the table and returned by the readers.
            if (value.getPower() == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, (long)value.getPower());
            }

            if (value.getEnergy() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, (long)value.getEnergy());
            }

            if (value.getVoltage() == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, (long)value.getVoltage());
            }

            // temperatureCelsius and temperatureOffset go into separate columns. This class never
            // adds one to the other, so any correction by the offset has to happen outside the
            // DAO.
            if (value.getTemperatureCelsius() == null) {
               statement.bindNull(20);
            } else {
               statement.bindLong(20, (long)value.getTemperatureCelsius());
            }

            if (value.getTemperatureOffset() == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, (long)value.getTemperatureOffset());
            }

            if (value.getAlertState() == null) {
               statement.bindNull(22);
            } else {
               statement.bindLong(22, (long)value.getAlertState());
            }

            // The timestamp getter returns a Long, so it binds without the int-to-long cast that
            // the Integer columns need. The readers take it back with getLong, which keeps the
            // full 64-bit range.
            if (value.getAlertLastChangeTimestamp() == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, value.getAlertLastChangeTimestamp());
            }

            // Buttons have no column type of their own, so the list is turned into one string
            // first. When serialize returns null the column gets NULL, and the readers later pass
            // that null string to deserialize.
            String _tmp_6 = DeviceDaoImpl.this.converter.serialize(value.getButtons());
            if (_tmp_6 == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, _tmp_6);
            }

            // humidity is an Integer widened to long. Like every Integer column here, it keeps
            // NULL apart from 0.
            if (value.getHumidity() == null) {
               statement.bindNull(25);
            } else {
               statement.bindLong(25, (long)value.getHumidity());
            }

            // etsiDeviceId and etsiUnitType are Integers bound as longs, while etsiInterfaces at
            // position 28 is kept as text. All three live in this row rather than in a separate
            // table.
            if (value.getEtsiDeviceId() == null) {
               statement.bindNull(26);
            } else {
               statement.bindLong(26, (long)value.getEtsiDeviceId());
            }

            if (value.getEtsiUnitType() == null) {
               statement.bindNull(27);
            } else {
               statement.bindLong(27, (long)value.getEtsiUnitType());
            }

            if (value.getEtsiInterfaces() == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, value.getEtsiInterfaces());
            }

            // simpleOnOffState is another three-state Boolean. A device that reports no such state
            // stores NULL rather than false, so the readers can tell "off" from "not reported".
            Integer _tmp_7;
            Boolean simpleOnOffState = value.getSimpleOnOffState();
            if (simpleOnOffState == null) {
               _tmp_7 = null;
            } else {
               _tmp_7 = value.getSimpleOnOffState() ? 1 : 0;
            }

            if (_tmp_7 == null) {
               statement.bindNull(29);
            } else {
               statement.bindLong(29, (long)_tmp_7);
            }

            // dimLevel and dimLevelPercentage are stored side by side. This class never derives
            // one from the other, so a caller that changes one has to set both if they are meant
            // to agree.
            if (value.getDimLevel() == null) {
               statement.bindNull(30);
            } else {
               statement.bindLong(30, (long)value.getDimLevel());
            }

            if (value.getDimLevelPercentage() == null) {
               statement.bindNull(31);
            } else {
               statement.bindLong(31, (long)value.getDimLevelPercentage());
            }

            // colorMode is text, and colorHue, colorSaturation and colorTemperature that follow
            // are Integers. Each of the four can be NULL on its own, so a row may hold a mode with
            // no hue, or the reverse.
            if (value.getColorMode() == null) {
               statement.bindNull(32);
            } else {
               statement.bindString(32, value.getColorMode());
            }

            if (value.getColorHue() == null) {
               statement.bindNull(33);
            } else {
               statement.bindLong(33, (long)value.getColorHue());
            }

            if (value.getColorSaturation() == null) {
               statement.bindNull(34);
            } else {
               statement.bindLong(34, (long)value.getColorSaturation());
            }

            if (value.getColorTemperature() == null) {
               statement.bindNull(35);
            } else {
               statement.bindLong(35, (long)value.getColorTemperature());
            }

            // On the device, isColorMapped is a nullable Boolean using the three-state scheme. The
            // column of the same name in DBPreset is a different column, and loadPresets reads it
            // as a primitive.
            Integer _tmp_8;
            Boolean colorMapped = value.isColorMapped();
            if (colorMapped == null) {
               _tmp_8 = null;
            } else {
               _tmp_8 = value.isColorMapped() ? 1 : 0;
            }

            if (_tmp_8 == null) {
               statement.bindNull(36);
            } else {
               statement.bindLong(36, (long)_tmp_8);
            }

            // The four radiator temperatures (actual, set, comfort, setback) fill positions 37 to
            // 40 as Integers stored as given. No conversion happens between the entity and the
            // table.
            if (value.getRadiatorTemperatureActual() == null) {
               statement.bindNull(37);
            } else {
               statement.bindLong(37, (long)value.getRadiatorTemperatureActual());
            }

            if (value.getRadiatorTemperatureSet() == null) {
               statement.bindNull(38);
            } else {
               statement.bindLong(38, (long)value.getRadiatorTemperatureSet());
            }

            if (value.getRadiatorTemperatureComfort() == null) {
               statement.bindNull(39);
            } else {
               statement.bindLong(39, (long)value.getRadiatorTemperatureComfort());
            }

            if (value.getRadiatorTemperatureSetback() == null) {
               statement.bindNull(40);
            } else {
               statement.bindLong(40, (long)value.getRadiatorTemperatureSetback());
            }

            // radiatorBatteryLow at position 41 is a separate column from batteryLow at position
            // 11. Setting one leaves the other as the entity holds it.
            Integer _tmp_9;
            Boolean radiatorBatteryLow = value.getRadiatorBatteryLow();
            if (radiatorBatteryLow == null) {
               _tmp_9 = null;
            } else {
               _tmp_9 = value.getRadiatorBatteryLow() ? 1 : 0;
            }

            if (_tmp_9 == null) {
               statement.bindNull(41);
            } else {
               statement.bindLong(41, (long)_tmp_9);
            }

            if (value.getRadiatorBatteryChargeLevel() == null) {
               statement.bindNull(42);
            } else {
               statement.bindLong(42, (long)value.getRadiatorBatteryChargeLevel());
            }

            Integer _tmp_10;
            Boolean windowOpenActive = value.getRadiatorWindowOpenActive();
            if (windowOpenActive == null) {
               _tmp_10 = null;
            } else {
               _tmp_10 = value.getRadiatorWindowOpenActive() ? 1 : 0;
            }

            if (_tmp_10 == null) {
               statement.bindNull(43);
            } else {
               statement.bindLong(43, (long)_tmp_10);
            }

            // The window-open end time is a Long bound without a cast, like the other Long fields
            // at positions 23, 46 and 51.
            if (value.getRadiatorWindowOpenActiveEndTime() == null) {
               statement.bindNull(44);
            } else {
               statement.bindLong(44, value.getRadiatorWindowOpenActiveEndTime());
            }

            Integer _tmp_11;
            Boolean boostActive = value.getRadiatorBoostActive();
            if (boostActive == null) {
               _tmp_11 = null;
            } else {
               _tmp_11 = value.getRadiatorBoostActive() ? 1 : 0;
            }

            if (_tmp_11 == null) {
               statement.bindNull(45);
            } else {
               statement.bindLong(45, (long)_tmp_11);
            }

            if (value.getRadiatorBoostActiveEndTime() == null) {
               statement.bindNull(46);
            } else {
               statement.bindLong(46, value.getRadiatorBoostActiveEndTime());
            }

            // Positions 47 to 50 are four more three-state Booleans. A device with no radiator
            // data can leave all of them null, and they are then stored as NULL rather than false.
            Integer _tmp_12;
            Boolean holidayActive = value.getRadiatorHolidayActive();
            if (holidayActive == null) {
               _tmp_12 = null;
            } else {
               _tmp_12 = value.getRadiatorHolidayActive() ? 1 : 0;
            }

            if (_tmp_12 == null) {
               statement.bindNull(47);
            } else {
               statement.bindLong(47, (long)_tmp_12);
            }

            Integer _tmp_13;
            Boolean summerActive = value.getRadiatorSummerActive();
            if (summerActive == null) {
               _tmp_13 = null;
            } else {
               _tmp_13 = value.getRadiatorSummerActive() ? 1 : 0;
            }

            if (_tmp_13 == null) {
               statement.bindNull(48);
            } else {
               statement.bindLong(48, (long)_tmp_13);
            }

            Integer _tmp_14;
            Boolean radiatorLock = value.getRadiatorLock();
            if (radiatorLock == null) {
               _tmp_14 = null;
            } else {
               _tmp_14 = value.getRadiatorLock() ? 1 : 0;
            }

            if (_tmp_14 == null) {
               statement.bindNull(49);
            } else {
               statement.bindLong(49, (long)_tmp_14);
            }

            Integer _tmp_15;
            Boolean radiatorDeviceLock = value.getRadiatorDeviceLock();
            if (radiatorDeviceLock == null) {
               _tmp_15 = null;
            } else {
               _tmp_15 = value.getRadiatorDeviceLock() ? 1 : 0;
            }

            if (_tmp_15 == null) {
               statement.bindNull(50);
            } else {
               statement.bindLong(50, (long)_tmp_15);
            }

            if (value.getRadiatorNextChange() == null) {
               statement.bindNull(51);
            } else {
               statement.bindLong(51, value.getRadiatorNextChange());
            }

            if (value.getRadiatorNextChangeTemperature() == null) {
               statement.bindNull(52);
            } else {
               statement.bindLong(52, (long)value.getRadiatorNextChangeTemperature());
            }

            // radiatorErrorCode fills the last placeholder, 53, and the VALUES clause has exactly
            // 53 question marks. Adding a field means adding a column name, a placeholder and a
            // bind here, and the same three in the update adapter.
            if (value.getRadiatorErrorCode() == null) {
               statement.bindNull(53);
            } else {
               statement.bindLong(53, (long)value.getRadiatorErrorCode());
            }

         }

         @Override
         public String createQuery() {
            // With OR ABORT, a row whose id already exists fails this statement with a constraint
            // error instead of replacing the stored row. The columns isFavorite, isNew, roomId,
            // icon, sortIndex, presetId and favoriteAppearanceId are not named, so a new row gets
            // whatever the table gives them by default, and only the single-column updates set
            // them afterwards.
            return "INSERT OR ABORT INTO `DBDeviceTable` (`id`,`identifier`,`isGroup`,`functionBitmask`,`firmwareVersion`,`manufacturer`,`productName`,`present`,`busy`,`name`,`batteryLow`,`batteryChargeLevel`,`switchState`,`switchMode`,`switchLock`,`switchDeviceLock`,`power`,`energy`,`voltage`,`temperatureCelsius`,`temperatureOffset`,`alertState`,`alertLastChangeTimestamp`,`buttons`,`humidity`,`etsiDeviceId`,`etsiUnitType`,`etsiInterfaces`,`simpleOnOffState`,`dimLevel`,`dimLevelPercentage`,`colorMode`,`colorHue`,`colorSaturation`,`colorTemperature`,`isColorMapped`,`radiatorTemperatureActual`,`radiatorTemperatureSet`,`radiatorTemperatureComfort`,`radiatorTemperatureSetback`,`radiatorBatteryLow`,`radiatorBatteryChargeLevel`,`radiatorWindowOpenActive`,`radiatorWindowOpenActiveEndTime`,`radiatorBoostActive`,`radiatorBoostActiveEndTime`,`radiatorHolidayActive`,`radiatorSummerActive`,`radiatorLock`,`radiatorDeviceLock`,`radiatorNextChange`,`radiatorNextChangeTemperature`,`radiatorErrorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Room's adapter calls this Object overload. Because of the cast, any list element that
         // is not an AhaDBDevice makes insert fail with a ClassCastException partway through. The
         // transaction in insertDevices then skips setTransactionSuccessful and undoes the earlier
         // rows.
         @Override
         public void bind(SupportSQLiteStatement statement, Object item) {
            bind(statement, (AhaDBDevice)item);
         }
      };
      // Deletes by primary key alone. The WHERE clause has a single placeholder, bound to the
      // entity id.
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `DBDeviceTable` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object item) {
            // Elements are cast to DBDeviceEntity here, while the insert and update adapters cast
            // to AhaDBDevice. deleteDevices therefore has to be given DBDeviceEntity objects.
            bind(statement, (DBDeviceEntity)item);
         }

         public void bind(SupportSQLiteStatement statement, DBDeviceEntity entity) {
            // Only id is bound. Two entities with the same id target the same row: the first call
            // deletes it, and the second matches nothing without raising an error.
            statement.bindLong(1, (long)entity.getId());
         }
      };
      // Binds the same 53 values as the insert adapter, in the same order, plus a 54th placeholder
      // for the WHERE clause.
      this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
         // Positions 1 to 53 repeat the insert adapter's binding exactly. A change to one of the
         // two bind methods has to be copied to the other, or an update writes values into the
         // wrong columns.
         public void bind(SupportSQLiteStatement statement, AhaDBDevice value) {
            statement.bindLong(1, (long)value.getId());
            if (value.getIdentifier() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getIdentifier());
            }

            // isGroup is bound as 1 or 0 here as well. An update can therefore turn a stored group
            // row into a non-group row, and loadGroupSubDevices still queries the junction table
            // for it afterwards, because the readers ask for every device id.
            statement.bindLong(3, (long)(value.isGroup() ? 1 : 0));
            if (value.getFunctionBitmask() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getFunctionBitmask());
            }

            if (value.getFirmwareVersion() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getFirmwareVersion());
            }

            if (value.getManufacturer() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getManufacturer());
            }

            if (value.getProductName() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getProductName());
            }

            // Same three-state scheme as the insert. An update that carries a null present value
            // overwrites a stored 1 or 0 with NULL; it does not keep the old value.
            Integer _tmp;
            Boolean present = value.getPresent();
            if (present == null) {
               _tmp = null;
            } else {
               _tmp = value.getPresent() ? 1 : 0;
            }

            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, (long)_tmp);
            }

            Integer _tmp_1;
            Boolean busy = value.getBusy();
            if (busy == null) {
               _tmp_1 = null;
            } else {
               _tmp_1 = value.getBusy() ? 1 : 0;
            }

            if (_tmp_1 == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, (long)_tmp_1);
            }

            if (value.getName() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getName());
            }

            Integer _tmp_2;
            Boolean batteryLow = value.getBatteryLow();
            if (batteryLow == null) {
               _tmp_2 = null;
            } else {
               _tmp_2 = value.getBatteryLow() ? 1 : 0;
            }

            if (_tmp_2 == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, (long)_tmp_2);
            }

            // An update with a null batteryChargeLevel clears the stored level to NULL. Every
            // column in this SET list is replaced by whatever the object holds, so the object must
            // be complete before it is saved.
            if (value.getBatteryChargeLevel() == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, (long)value.getBatteryChargeLevel());
            }

            Integer _tmp_3;
            Boolean switchState = value.getSwitchState();
            if (switchState == null) {
               _tmp_3 = null;
            } else {
               _tmp_3 = value.getSwitchState() ? 1 : 0;
            }

            if (_tmp_3 == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, (long)_tmp_3);
            }

            if (value.getSwitchMode() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getSwitchMode());
            }

            Integer _tmp_4;
            Boolean switchLock = value.getSwitchLock();
            if (switchLock == null) {
               _tmp_4 = null;
            } else {
               _tmp_4 = value.getSwitchLock() ? 1 : 0;
            }

            if (_tmp_4 == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, (long)_tmp_4);
            }

            Integer _tmp_5;
            Boolean switchDeviceLock = value.getSwitchDeviceLock();
            if (switchDeviceLock == null) {
               _tmp_5 = null;
            } else {
               _tmp_5 = value.getSwitchDeviceLock() ? 1 : 0;
            }

            if (_tmp_5 == null) {
               statement.bindNull(16);
            } else {
               statement.bindLong(16, (long)_tmp_5);
            }

            if (value.getPower() == null) {
               statement.bindNull(17);
            } else {
               statement.bindLong(17, (long)value.getPower());
            }

            if (value.getEnergy() == null) {
               statement.bindNull(18);
            } else {
               statement.bindLong(18, (long)value.getEnergy());
            }

            if (value.getVoltage() == null) {
               statement.bindNull(19);
            } else {
               statement.bindLong(19, (long)value.getVoltage());
            }

            if (value.getTemperatureCelsius() == null) {
               statement.bindNull(20);
            } else {
               statement.bindLong(20, (long)value.getTemperatureCelsius());
            }

            if (value.getTemperatureOffset() == null) {
               statement.bindNull(21);
            } else {
               statement.bindLong(21, (long)value.getTemperatureOffset());
            }

            if (value.getAlertState() == null) {
               statement.bindNull(22);
            } else {
               statement.bindLong(22, (long)value.getAlertState());
            }

            if (value.getAlertLastChangeTimestamp() == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, value.getAlertLastChangeTimestamp());
            }

            // The buttons list goes through the same converter as in the insert path, so a device
            // written by either adapter is read back by the same deserialize.
            String _tmp_6 = DeviceDaoImpl.this.converter.serialize(value.getButtons());
            if (_tmp_6 == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, _tmp_6);
            }

            if (value.getHumidity() == null) {
               statement.bindNull(25);
            } else {
               statement.bindLong(25, (long)value.getHumidity());
            }

            if (value.getEtsiDeviceId() == null) {
               statement.bindNull(26);
            } else {
               statement.bindLong(26, (long)value.getEtsiDeviceId());
            }

            if (value.getEtsiUnitType() == null) {
               statement.bindNull(27);
            } else {
               statement.bindLong(27, (long)value.getEtsiUnitType());
            }

            if (value.getEtsiInterfaces() == null) {
               statement.bindNull(28);
            } else {
               statement.bindString(28, value.getEtsiInterfaces());
            }

            Integer _tmp_7;
            Boolean simpleOnOffState = value.getSimpleOnOffState();
            if (simpleOnOffState == null) {
               _tmp_7 = null;
            } else {
               _tmp_7 = value.getSimpleOnOffState() ? 1 : 0;
            }

            if (_tmp_7 == null) {
               statement.bindNull(29);
            } else {
               statement.bindLong(29, (long)_tmp_7);
            }

            if (value.getDimLevel() == null) {
               statement.bindNull(30);
            } else {
               statement.bindLong(30, (long)value.getDimLevel());
            }

            if (value.getDimLevelPercentage() == null) {
               statement.bindNull(31);
            } else {
               statement.bindLong(31, (long)value.getDimLevelPercentage());
            }

            if (value.getColorMode() == null) {
               statement.bindNull(32);
            } else {
               statement.bindString(32, value.getColorMode());
            }

            if (value.getColorHue() == null) {
               statement.bindNull(33);
            } else {
               statement.bindLong(33, (long)value.getColorHue());
            }

            if (value.getColorSaturation() == null) {
               statement.bindNull(34);
            } else {
               statement.bindLong(34, (long)value.getColorSaturation());
            }

            if (value.getColorTemperature() == null) {
               statement.bindNull(35);
            } else {
               statement.bindLong(35, (long)value.getColorTemperature());
            }

            Integer _tmp_8;
            Boolean colorMapped = value.isColorMapped();
            if (colorMapped == null) {
               _tmp_8 = null;
            } else {
               _tmp_8 = value.isColorMapped() ? 1 : 0;
            }

            if (_tmp_8 == null) {
               statement.bindNull(36);
            } else {
               statement.bindLong(36, (long)_tmp_8);
            }

            if (value.getRadiatorTemperatureActual() == null) {
               statement.bindNull(37);
            } else {
               statement.bindLong(37, (long)value.getRadiatorTemperatureActual());
            }

            if (value.getRadiatorTemperatureSet() == null) {
               statement.bindNull(38);
            } else {
               statement.bindLong(38, (long)value.getRadiatorTemperatureSet());
            }

            if (value.getRadiatorTemperatureComfort() == null) {
               statement.bindNull(39);
            } else {
               statement.bindLong(39, (long)value.getRadiatorTemperatureComfort());
            }

            if (value.getRadiatorTemperatureSetback() == null) {
               statement.bindNull(40);
            } else {
               statement.bindLong(40, (long)value.getRadiatorTemperatureSetback());
            }

            Integer _tmp_9;
            Boolean radiatorBatteryLow = value.getRadiatorBatteryLow();
            if (radiatorBatteryLow == null) {
               _tmp_9 = null;
            } else {
               _tmp_9 = value.getRadiatorBatteryLow() ? 1 : 0;
            }

            if (_tmp_9 == null) {
               statement.bindNull(41);
            } else {
               statement.bindLong(41, (long)_tmp_9);
            }

            if (value.getRadiatorBatteryChargeLevel() == null) {
               statement.bindNull(42);
            } else {
               statement.bindLong(42, (long)value.getRadiatorBatteryChargeLevel());
            }

            Integer _tmp_10;
            Boolean windowOpenActive = value.getRadiatorWindowOpenActive();
            if (windowOpenActive == null) {
               _tmp_10 = null;
            } else {
               _tmp_10 = value.getRadiatorWindowOpenActive() ? 1 : 0;
            }

            if (_tmp_10 == null) {
               statement.bindNull(43);
            } else {
               statement.bindLong(43, (long)_tmp_10);
            }

            if (value.getRadiatorWindowOpenActiveEndTime() == null) {
               statement.bindNull(44);
            } else {
               statement.bindLong(44, value.getRadiatorWindowOpenActiveEndTime());
            }

            Integer _tmp_11;
            Boolean boostActive = value.getRadiatorBoostActive();
            if (boostActive == null) {
               _tmp_11 = null;
            } else {
               _tmp_11 = value.getRadiatorBoostActive() ? 1 : 0;
            }

            if (_tmp_11 == null) {
               statement.bindNull(45);
            } else {
               statement.bindLong(45, (long)_tmp_11);
            }

            if (value.getRadiatorBoostActiveEndTime() == null) {
               statement.bindNull(46);
            } else {
               statement.bindLong(46, value.getRadiatorBoostActiveEndTime());
            }

            Integer _tmp_12;
            Boolean holidayActive = value.getRadiatorHolidayActive();
            if (holidayActive == null) {
               _tmp_12 = null;
            } else {
               _tmp_12 = value.getRadiatorHolidayActive() ? 1 : 0;
            }

            if (_tmp_12 == null) {
               statement.bindNull(47);
            } else {
               statement.bindLong(47, (long)_tmp_12);
            }

            Integer _tmp_13;
            Boolean summerActive = value.getRadiatorSummerActive();
            if (summerActive == null) {
               _tmp_13 = null;
            } else {
               _tmp_13 = value.getRadiatorSummerActive() ? 1 : 0;
            }

            if (_tmp_13 == null) {
               statement.bindNull(48);
            } else {
               statement.bindLong(48, (long)_tmp_13);
            }

            Integer _tmp_14;
            Boolean radiatorLock = value.getRadiatorLock();
            if (radiatorLock == null) {
               _tmp_14 = null;
            } else {
               _tmp_14 = value.getRadiatorLock() ? 1 : 0;
            }

            if (_tmp_14 == null) {
               statement.bindNull(49);
            } else {
               statement.bindLong(49, (long)_tmp_14);
            }

            Integer _tmp_15;
            Boolean radiatorDeviceLock = value.getRadiatorDeviceLock();
            if (radiatorDeviceLock == null) {
               _tmp_15 = null;
            } else {
               _tmp_15 = value.getRadiatorDeviceLock() ? 1 : 0;
            }

            if (_tmp_15 == null) {
               statement.bindNull(50);
            } else {
               statement.bindLong(50, (long)_tmp_15);
            }

            if (value.getRadiatorNextChange() == null) {
               statement.bindNull(51);
            } else {
               statement.bindLong(51, value.getRadiatorNextChange());
            }

            if (value.getRadiatorNextChangeTemperature() == null) {
               statement.bindNull(52);
            } else {
               statement.bindLong(52, (long)value.getRadiatorNextChangeTemperature());
            }

            if (value.getRadiatorErrorCode() == null) {
               statement.bindNull(53);
            } else {
               statement.bindLong(53, (long)value.getRadiatorErrorCode());
            }

            // The 54th placeholder is WHERE id = ?, bound to the same id as position 1, so SET id
            // = ? writes back the value it matched on and the row keeps its key. When no row has
            // that id, the UPDATE changes nothing and raises no error.
            statement.bindLong(54, (long)value.getId());
         }

         @Override
         public String createQuery() {
            // The SET list names the same 53 columns as the insert and leaves out isFavorite,
            // isNew, roomId, icon, sortIndex, presetId and favoriteAppearanceId. Saving a device
            // built from fresh data therefore keeps those seven values as they were. OR ABORT
            // turns a constraint conflict into an error for this statement.
            return "UPDATE OR ABORT `DBDeviceTable` SET `id` = ?,`identifier` = ?,`isGroup` = ?,`functionBitmask` = ?,`firmwareVersion` = ?,`manufacturer` = ?,`productName` = ?,`present` = ?,`busy` = ?,`name` = ?,`batteryLow` = ?,`batteryChargeLevel` = ?,`switchState` = ?,`switchMode` = ?,`switchLock` = ?,`switchDeviceLock` = ?,`power` = ?,`energy` = ?,`voltage` = ?,`temperatureCelsius` = ?,`temperatureOffset` = ?,`alertState` = ?,`alertLastChangeTimestamp` = ?,`buttons` = ?,`humidity` = ?,`etsiDeviceId` = ?,`etsiUnitType` = ?,`etsiInterfaces` = ?,`simpleOnOffState` = ?,`dimLevel` = ?,`dimLevelPercentage` = ?,`colorMode` = ?,`colorHue` = ?,`colorSaturation` = ?,`colorTemperature` = ?,`isColorMapped` = ?,`radiatorTemperatureActual` = ?,`radiatorTemperatureSet` = ?,`radiatorTemperatureComfort` = ?,`radiatorTemperatureSetback` = ?,`radiatorBatteryLow` = ?,`radiatorBatteryChargeLevel` = ?,`radiatorWindowOpenActive` = ?,`radiatorWindowOpenActiveEndTime` = ?,`radiatorBoostActive` = ?,`radiatorBoostActiveEndTime` = ?,`radiatorHolidayActive` = ?,`radiatorSummerActive` = ?,`radiatorLock` = ?,`radiatorDeviceLock` = ?,`radiatorNextChange` = ?,`radiatorNextChangeTemperature` = ?,`radiatorErrorCode` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object item) {
            // The same bridge as in the insert adapter. Every element passed to handle or
            // handleMultiple has to be an AhaDBDevice.
            bind(statement, (AhaDBDevice)item);
         }
      };
      // The statement has no placeholders, so deleteAll binds nothing between acquire and
      // execution.
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // With no WHERE clause, every device row is removed. Only DBDeviceTable is named, so
            // rows of GroupSubDeviceCrossRef, DBPreset and DBRoomBase stay as they are.
            return "DELETE FROM DBDeviceTable";
         }
      };
      this.toggleFavoriteStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // NOT isFavorite turns 0 into 1 and any non-zero value into 0. For example, a stored 1
            // becomes 0, and a second call restores 1. Rows are matched by identifier, so every
            // row sharing that identifier flips.
            return "UPDATE DBDeviceTable SET isFavorite = NOT isFavorite WHERE identifier = ?";
         }
      };
      this.setNewStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Keyed by identifier like the other single-column updates. The first placeholder is
            // the new value and the second is the identifier, which is the order the callers bind
            // in.
            return "UPDATE DBDeviceTable SET isNew = ? WHERE identifier = ?";
         }
      };
      this.setIconStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Changes only icon. The readers return it as the device's icon, and it has no link to
            // the icon column of DBRoomBase.
            return "UPDATE DBDeviceTable SET icon = ? WHERE identifier = ?";
         }
      };
      this.setPresetIdStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Changes only presetId. The next read picks up the new preset through loadPresets,
            // and NULL means no preset.
            return "UPDATE DBDeviceTable SET presetId = ? WHERE identifier = ?";
         }
      };
      this.setRoomIdStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Changes only roomId. The next read attaches the DBRoomBase with that id, if one
            // exists.
            return "UPDATE DBDeviceTable SET roomId = ? WHERE identifier = ?";
         }
      };
      this.setSortIndexStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Changes only sortIndex. The readers have no ORDER BY, so this value does not change
            // the order in which rows come back.
            return "UPDATE DBDeviceTable SET sortIndex = ? WHERE identifier = ?";
         }
      };
      this.setFavoriteAppearanceStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Changes only favoriteAppearanceId. It is stored as text and returned unchanged.
            return "UPDATE DBDeviceTable SET favoriteAppearanceId = ? WHERE identifier = ?";
         }
      };
   }

   /**
    * Fills the lists already stored in groupMap, keyed by group device id, with one DbDeviceBundle
    * per device joined to that id through GroupSubDeviceCrossRef. It writes into the caller's
    * lists in place and returns nothing. Each sub-device gets its own preset and room loaded, but
    * its own sub-devices are not loaded, so nesting stops one level down.
    */
   private void loadGroupSubDevices(LongSparseArray groupMap) {
      // An empty map would otherwise build IN () and run a query for nothing, so the method
      // returns with the lists untouched.
      if (groupMap.isEmpty()) {
         return;
      }
      // Larger key sets are loaded in chunks of 999 bind arguments
      if (groupMap.size() > 999) {
         // The chunk maps hold the caller's own ArrayList objects as values, so rows added during
         // a chunk's recursive call land directly in the caller's lists. Unlike loadPresets and
         // loadRooms, no putAll back is needed. For example, 2500 keys run as chunks of 999, 999
         // and 502.
         LongSparseArray tmpGroupMap = new LongSparseArray(999);
         int count = 0;
         int index = 0;
         while (index < groupMap.size()) {
            tmpGroupMap.put(groupMap.keyAt(index), (ArrayList)groupMap.valueAt(index));
            count++;
            if (count == 999) {
               // Each full chunk recurses with exactly 999 keys, which is not above 999, so the
               // recursive call takes the query path and the recursion goes only one level deep.
               this.loadGroupSubDevices(tmpGroupMap);
               tmpGroupMap = new LongSparseArray(999);
               count = 0;
            }
            index++;
         }
         // Flushes the last partial chunk. With exactly 1998 keys, count is 0 here after two full
         // chunks, and no extra query runs.
         if (count > 0) {
            this.loadGroupSubDevices(tmpGroupMap);
         }
         return;
      }
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Columns are read below by position, not by name. The 60 entity columns sit at 0 to 59 and
      // the junction groupId at 60. Reordering this list without changing every getX(n) below
      // would quietly mix up fields.
      _stringBuilder.append("SELECT `DBDeviceTable`.`isFavorite` AS `isFavorite`,`DBDeviceTable`.`isNew` AS `isNew`,`DBDeviceTable`.`roomId` AS `roomId`,`DBDeviceTable`.`icon` AS `icon`,`DBDeviceTable`.`sortIndex` AS `sortIndex`,`DBDeviceTable`.`presetId` AS `presetId`,`DBDeviceTable`.`favoriteAppearanceId` AS `favoriteAppearanceId`,`DBDeviceTable`.`id` AS `id`,`DBDeviceTable`.`identifier` AS `identifier`,`DBDeviceTable`.`isGroup` AS `isGroup`,`DBDeviceTable`.`functionBitmask` AS `functionBitmask`,`DBDeviceTable`.`firmwareVersion` AS `firmwareVersion`,`DBDeviceTable`.`manufacturer` AS `manufacturer`,`DBDeviceTable`.`productName` AS `productName`,`DBDeviceTable`.`present` AS `present`,`DBDeviceTable`.`busy` AS `busy`,`DBDeviceTable`.`name` AS `name`,`DBDeviceTable`.`batteryLow` AS `batteryLow`,`DBDeviceTable`.`batteryChargeLevel` AS `batteryChargeLevel`,`DBDeviceTable`.`switchState` AS `switchState`,`DBDeviceTable`.`switchMode` AS `switchMode`,`DBDeviceTable`.`switchLock` AS `switchLock`,`DBDeviceTable`.`switchDeviceLock` AS `switchDeviceLock`,`DBDeviceTable`.`power` AS `power`,`DBDeviceTable`.`energy` AS `energy`,`DBDeviceTable`.`voltage` AS `voltage`,`DBDeviceTable`.`temperatureCelsius` AS `temperatureCelsius`,`DBDeviceTable`.`temperatureOffset` AS `temperatureOffset`,`DBDeviceTable`.`alertState` AS `alertState`,`DBDeviceTable`.`alertLastChangeTimestamp` AS `alertLastChangeTimestamp`,`DBDeviceTable`.`buttons` AS `buttons`,`DBDeviceTable`.`humidity` AS `humidity`,`DBDeviceTable`.`etsiDeviceId` AS `etsiDeviceId`,`DBDeviceTable`.`etsiUnitType` AS `etsiUnitType`,`DBDeviceTable`.`etsiInterfaces` AS `etsiInterfaces`,`DBDeviceTable`.`simpleOnOffState` AS `simpleOnOffState`,`DBDeviceTable`.`dimLevel` AS `dimLevel`,`DBDeviceTable`.`dimLevelPercentage` AS `dimLevelPercentage`,`DBDeviceTable`.`colorMode` AS `colorMode`,`DBDeviceTable`.`colorHue` AS `colorHue`,`DBDeviceTable`.`colorSaturation` AS `colorSaturation`,`DBDeviceTable`.`colorTemperature` AS `colorTemperature`,`DBDeviceTable`.`isColorMapped` AS `isColorMapped`,`DBDeviceTable`.`radiatorTemperatureActual` AS `radiatorTemperatureActual`,`DBDeviceTable`.`radiatorTemperatureSet` AS `radiatorTemperatureSet`,`DBDeviceTable`.`radiatorTemperatureComfort` AS `radiatorTemperatureComfort`,`DBDeviceTable`.`radiatorTemperatureSetback` AS `radiatorTemperatureSetback`,`DBDeviceTable`.`radiatorBatteryLow` AS `radiatorBatteryLow`,`DBDeviceTable`.`radiatorBatteryChargeLevel` AS `radiatorBatteryChargeLevel`,`DBDeviceTable`.`radiatorWindowOpenActive` AS `radiatorWindowOpenActive`,`DBDeviceTable`.`radiatorWindowOpenActiveEndTime` AS `radiatorWindowOpenActiveEndTime`,`DBDeviceTable`.`radiatorBoostActive` AS `radiatorBoostActive`,`DBDeviceTable`.`radiatorBoostActiveEndTime` AS `radiatorBoostActiveEndTime`,`DBDeviceTable`.`radiatorHolidayActive` AS `radiatorHolidayActive`,`DBDeviceTable`.`radiatorSummerActive` AS `radiatorSummerActive`,`DBDeviceTable`.`radiatorLock` AS `radiatorLock`,`DBDeviceTable`.`radiatorDeviceLock` AS `radiatorDeviceLock`,`DBDeviceTable`.`radiatorNextChange` AS `radiatorNextChange`,`DBDeviceTable`.`radiatorNextChangeTemperature` AS `radiatorNextChangeTemperature`,`DBDeviceTable`.`radiatorErrorCode` AS `radiatorErrorCode`,_junction.`groupId` FROM `GroupSubDeviceCrossRef` AS _junction INNER JOIN `DBDeviceTable` ON (_junction.`subDeviceId` = `DBDeviceTable`.`id`) WHERE _junction.`groupId` IN (");
      int _inputSize = groupMap.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // One placeholder per key, bound from 1 upward in key order. For example, keys 4 and 9 give
      // IN (?,?) with 4 at position 1 and 9 at position 2.
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for(int i = 0; i < groupMap.size(); i++) {
         long _item = groupMap.keyAt(i);
         _statement.bindLong(_argIndex, _item);
         _argIndex++;
      }

      Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
      try {
         // First pass: gather the distinct preset ids (column 5, skipping NULL) and room ids
         // (column 2) of the sub-devices. LongSparseArray.put on an existing key just overwrites
         // it, so ten sub-devices in one room cost a single room key.
         LongSparseArray _mapPresetMap = new LongSparseArray();
         LongSparseArray _mapRoomMap = new LongSparseArray();
         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(5)) {
               long _tmpKey = _cursor.getLong(5);
               _mapPresetMap.put(_tmpKey, null);
            }
            // roomId is read without a NULL check, unlike presetId, so every sub-device row adds a
            // room key.
            long _tmpKey_1 = _cursor.getLong(2);
            _mapRoomMap.put(_tmpKey_1, null);
         }
         // Rewinds to before the first row so the second loop sees every row again. Without the
         // rewind, the second while loop would exit at once and every list would stay empty.
         _cursor.moveToPosition(-1);
         // Both loaders replace the null placeholders with loaded objects before any bundle is
         // built, because the second pass looks them up by key.
         this.loadPresets(_mapPresetMap);
         this.loadRooms(_mapRoomMap);
         while (_cursor.moveToNext()) {
            boolean _tmpIsFavorite;
            boolean _tmpIsNew;
            long _tmpRoomId;
            String _tmpProductName;
            String _tmpIcon;
            int _tmpSortIndex;
            Long _tmpPresetId;
            String _tmpFavoriteAppearanceId;
            int _tmpId;
            String _tmpIdentifier;
            // Column 60 is the junction groupId. A sub-device under two groups comes back as two
            // rows and is added to both lists as separate DbDeviceBundle objects. A row whose
            // groupId has no list in the map is skipped.
            ArrayList tmpGroup = (ArrayList)groupMap.get(_cursor.getLong(60));
            if (tmpGroup != null) {
               // Columns 0 to 6 are the seven fields that the insert and update adapters do not
               // write. They are read here so that sub-devices carry the same user-set values as
               // top-level devices.
               int _tmpFavorite = _cursor.getInt(0);
               _tmpIsFavorite = _tmpFavorite != 0;
               int _tmpNew = _cursor.getInt(1);
               _tmpIsNew = _tmpNew != 0;
               _tmpRoomId = _cursor.getLong(2);
               if (_cursor.isNull(3)) {
                  _tmpIcon = null;
               } else {
                  _tmpIcon = _cursor.getString(3);
               }
               // sortIndex is read as a primitive int with no null path, just as in the top-level
               // readers.
               _tmpSortIndex = _cursor.getInt(4);
               if (_cursor.isNull(5)) {
                  _tmpPresetId = null;
               } else {
                  _tmpPresetId = Long.valueOf(_cursor.getLong(5));
               }
               if (_cursor.isNull(6)) {
                  _tmpFavoriteAppearanceId = null;
               } else {
                  _tmpFavoriteAppearanceId = _cursor.getString(6);
               }
               // The sub-device's own id comes from column 7, while its group comes from column
               // 60. The two must not be confused when adding fields, because both are read as
               // numbers.
               _tmpId = _cursor.getInt(7);
               if (_cursor.isNull(8)) {
                  _tmpIdentifier = null;
               } else {
                  _tmpIdentifier = _cursor.getString(8);
               }
               // The primitive isGroup flag is read with != 0, so any stored non-zero value counts
               // as a group.
               int _tmpGroupFlag = _cursor.getInt(9);
               boolean _tmpIsGroup = _tmpGroupFlag != 0;
               String _tmpFunctionBitmask;
               if (_cursor.isNull(10)) {
                  _tmpFunctionBitmask = null;
               } else {
                  _tmpFunctionBitmask = _cursor.getString(10);
               }
               String _tmpFirmwareVersion;
               if (_cursor.isNull(11)) {
                  _tmpFirmwareVersion = null;
               } else {
                  _tmpFirmwareVersion = _cursor.getString(11);
               }

               String _tmpManufacturer;
               if (_cursor.isNull(12)) {
                  _tmpManufacturer = null;
               } else {
                  _tmpManufacturer = _cursor.getString(12);
               }
               if (_cursor.isNull(13)) {
                  _tmpProductName = null;
               } else {
                  _tmpProductName = _cursor.getString(13);
               }
               // A three-state Boolean read. NULL in column 14 gives null, 0 gives false, and any
               // other integer gives true; for example, a stored 2 reads as true.
               Integer _tmp;
               if (_cursor.isNull(14)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getInt(14);
               }
               Boolean _tmpPresent;
               if (_tmp == null) {
                  _tmpPresent = null;
               } else {
                  _tmpPresent = _tmp != 0;
               }
               Integer _tmp_1;
               if (_cursor.isNull(15)) {
                  _tmp_1 = null;
               } else {
                  _tmp_1 = _cursor.getInt(15);
               }
               Boolean _tmpBusy;
               if (_tmp_1 == null) {
                  _tmpBusy = null;
               } else {
                  _tmpBusy = _tmp_1 != 0;
               }
               String _tmpName;
               if (_cursor.isNull(16)) {
                  _tmpName = null;
               } else {
                  _tmpName = _cursor.getString(16);
               }
               Integer _tmp_2;
               if (_cursor.isNull(17)) {
                  _tmp_2 = null;
               } else {
                  _tmp_2 = _cursor.getInt(17);
               }
               Boolean _tmpBatteryLow;
               if (_tmp_2 == null) {
                  _tmpBatteryLow = null;
               } else {
                  _tmpBatteryLow = _tmp_2 != 0;
               }
               Integer _tmpBatteryChargeLevel;
               if (_cursor.isNull(18)) {
                  _tmpBatteryChargeLevel = null;
               } else {
                  _tmpBatteryChargeLevel = _cursor.getInt(18);
               }
               Integer _tmp_3;
               if (_cursor.isNull(19)) {
                  _tmp_3 = null;
               } else {
                  _tmp_3 = _cursor.getInt(19);
               }
               Boolean _tmpSwitchState;
               if (_tmp_3 == null) {
                  _tmpSwitchState = null;
               } else {
                  _tmpSwitchState = _tmp_3 != 0;
               }
               String _tmpSwitchMode;
               if (_cursor.isNull(20)) {
                  _tmpSwitchMode = null;
               } else {
                  _tmpSwitchMode = _cursor.getString(20);
               }
               Integer _tmp_4;
               if (_cursor.isNull(21)) {
                  _tmp_4 = null;
               } else {
                  _tmp_4 = _cursor.getInt(21);
               }
               Boolean _tmpSwitchLock;
               if (_tmp_4 == null) {
                  _tmpSwitchLock = null;
               } else {
                  _tmpSwitchLock = _tmp_4 != 0;
               }
               Integer _tmp_5;
               if (_cursor.isNull(22)) {
                  _tmp_5 = null;
               } else {
                  _tmp_5 = _cursor.getInt(22);
               }
               Boolean _tmpSwitchDeviceLock;
               if (_tmp_5 == null) {
                  _tmpSwitchDeviceLock = null;
               } else {
                  _tmpSwitchDeviceLock = _tmp_5 != 0;
               }
               Integer _tmpPower;
               if (_cursor.isNull(23)) {
                  _tmpPower = null;
               } else {
                  _tmpPower = _cursor.getInt(23);
               }
               Integer _tmpEnergy;
               if (_cursor.isNull(24)) {
                  _tmpEnergy = null;
               } else {
                  _tmpEnergy = _cursor.getInt(24);
               }
               Integer _tmpVoltage;
               if (_cursor.isNull(25)) {
                  _tmpVoltage = null;
               } else {
                  _tmpVoltage = _cursor.getInt(25);
               }
               Integer _tmpTemperatureCelsius;
               if (_cursor.isNull(26)) {
                  _tmpTemperatureCelsius = null;
               } else {
                  _tmpTemperatureCelsius = _cursor.getInt(26);
               }
               Integer _tmpTemperatureOffset;
               if (_cursor.isNull(27)) {
                  _tmpTemperatureOffset = null;
               } else {
                  _tmpTemperatureOffset = _cursor.getInt(27);
               }
               Integer _tmpAlertState;
               if (_cursor.isNull(28)) {
                  _tmpAlertState = null;
               } else {
                  _tmpAlertState = _cursor.getInt(28);
               }
               Long _tmpAlertLastChangeTimestamp;
               if (_cursor.isNull(29)) {
                  _tmpAlertLastChangeTimestamp = null;
               } else {
                  _tmpAlertLastChangeTimestamp = _cursor.getLong(29);
               }
               String _tmpButtons;
               if (_cursor.isNull(30)) {
                  _tmpButtons = null;
               } else {
                  _tmpButtons = _cursor.getString(30);
               }
               // The raw buttons text, possibly null, goes straight to the converter, and the list
               // it returns is what the entity holds.
               List _tmpButtonList = this.converter.deserialize(_tmpButtons);
               Integer _tmpHumidity;
               if (_cursor.isNull(31)) {
                  _tmpHumidity = null;
               } else {
                  _tmpHumidity = _cursor.getInt(31);
               }
               Integer _tmpEtsiDeviceId;
               if (_cursor.isNull(32)) {
                  _tmpEtsiDeviceId = null;
               } else {
                  _tmpEtsiDeviceId = _cursor.getInt(32);
               }
               Integer _tmpEtsiUnitType;
               if (_cursor.isNull(33)) {
                  _tmpEtsiUnitType = null;
               } else {
                  _tmpEtsiUnitType = _cursor.getInt(33);
               }
               String _tmpEtsiInterfaces;
               if (_cursor.isNull(34)) {
                  _tmpEtsiInterfaces = null;
               } else {
                  _tmpEtsiInterfaces = _cursor.getString(34);
               }
               Integer _tmp_6;
               if (_cursor.isNull(35)) {
                  _tmp_6 = null;
               } else {
                  _tmp_6 = _cursor.getInt(35);
               }
               Boolean _tmpSimpleOnOffState;
               if (_tmp_6 == null) {
                  _tmpSimpleOnOffState = null;
               } else {
                  _tmpSimpleOnOffState = _tmp_6 != 0;
               }
               Integer _tmpDimLevel;
               if (_cursor.isNull(36)) {
                  _tmpDimLevel = null;
               } else {
                  _tmpDimLevel = _cursor.getInt(36);
               }
               Integer _tmpDimLevelPercentage;
               if (_cursor.isNull(37)) {
                  _tmpDimLevelPercentage = null;
               } else {
                  _tmpDimLevelPercentage = _cursor.getInt(37);
               }
               String _tmpColorMode;
               if (_cursor.isNull(38)) {
                  _tmpColorMode = null;
               } else {
                  _tmpColorMode = _cursor.getString(38);
               }
               Integer _tmpColorHue;
               if (_cursor.isNull(39)) {
                  _tmpColorHue = null;
               } else {
                  _tmpColorHue = _cursor.getInt(39);
               }
               Integer _tmpColorSaturation;
               if (_cursor.isNull(40)) {
                  _tmpColorSaturation = null;
               } else {
                  _tmpColorSaturation = _cursor.getInt(40);
               }
               Integer _tmpColorTemperature;
               if (_cursor.isNull(41)) {
                  _tmpColorTemperature = null;
               } else {
                  _tmpColorTemperature = _cursor.getInt(41);
               }
               Integer _tmp_7;
               if (_cursor.isNull(42)) {
                  _tmp_7 = null;
               } else {
                  _tmp_7 = _cursor.getInt(42);
               }
               Boolean _tmpIsColorMapped;
               if (_tmp_7 == null) {
                  _tmpIsColorMapped = null;
               } else {
                  _tmpIsColorMapped = _tmp_7 != 0;
               }
               Integer _tmpRadiatorTemperatureActual;
               if (_cursor.isNull(43)) {
                  _tmpRadiatorTemperatureActual = null;
               } else {
                  _tmpRadiatorTemperatureActual = _cursor.getInt(43);
               }
               Integer _tmpRadiatorTemperatureSet;
               if (_cursor.isNull(44)) {
                  _tmpRadiatorTemperatureSet = null;
               } else {
                  _tmpRadiatorTemperatureSet = _cursor.getInt(44);
               }
               Integer _tmpRadiatorTemperatureComfort;
               if (_cursor.isNull(45)) {
                  _tmpRadiatorTemperatureComfort = null;
               } else {
                  _tmpRadiatorTemperatureComfort = _cursor.getInt(45);
               }
               Integer _tmpRadiatorTemperatureSetback;
               if (_cursor.isNull(46)) {
                  _tmpRadiatorTemperatureSetback = null;
               } else {
                  _tmpRadiatorTemperatureSetback = _cursor.getInt(46);
               }
               Integer _tmp_8;
               if (_cursor.isNull(47)) {
                  _tmp_8 = null;
               } else {
                  _tmp_8 = _cursor.getInt(47);
               }
               Boolean _tmpRadiatorBatteryLow;
               if (_tmp_8 == null) {
                  _tmpRadiatorBatteryLow = null;
               } else {
                  _tmpRadiatorBatteryLow = _tmp_8 != 0;
               }
               Integer _tmpRadiatorBatteryChargeLevel;
               if (_cursor.isNull(48)) {
                  _tmpRadiatorBatteryChargeLevel = null;
               } else {
                  _tmpRadiatorBatteryChargeLevel = _cursor.getInt(48);
               }
               Integer _tmp_9;
               if (_cursor.isNull(49)) {
                  _tmp_9 = null;
               } else {
                  _tmp_9 = _cursor.getInt(49);
               }
               Boolean _tmpRadiatorWindowOpenActive;
               if (_tmp_9 == null) {
                  _tmpRadiatorWindowOpenActive = null;
               } else {
                  _tmpRadiatorWindowOpenActive = _tmp_9 != 0;
               }
               Long _tmpRadiatorWindowOpenActiveEndTime;
               if (_cursor.isNull(50)) {
                  _tmpRadiatorWindowOpenActiveEndTime = null;
               } else {
                  _tmpRadiatorWindowOpenActiveEndTime = _cursor.getLong(50);
               }
               Integer _tmp_10;
               if (_cursor.isNull(51)) {
                  _tmp_10 = null;
               } else {
                  _tmp_10 = _cursor.getInt(51);
               }
               Boolean _tmpRadiatorBoostActive;
               if (_tmp_10 == null) {
                  _tmpRadiatorBoostActive = null;
               } else {
                  _tmpRadiatorBoostActive = _tmp_10 != 0;
               }
               Long _tmpRadiatorBoostActiveEndTime;
               if (_cursor.isNull(52)) {
                  _tmpRadiatorBoostActiveEndTime = null;
               } else {
                  _tmpRadiatorBoostActiveEndTime = _cursor.getLong(52);
               }
               Integer _tmp_11;
               if (_cursor.isNull(53)) {
                  _tmp_11 = null;
               } else {
                  _tmp_11 = _cursor.getInt(53);
               }
               Boolean _tmpRadiatorHolidayActive;
               if (_tmp_11 == null) {
                  _tmpRadiatorHolidayActive = null;
               } else {
                  _tmpRadiatorHolidayActive = _tmp_11 != 0;
               }
               Integer _tmp_12;
               if (_cursor.isNull(54)) {
                  _tmp_12 = null;
               } else {
                  _tmp_12 = _cursor.getInt(54);
               }
               Boolean _tmpRadiatorSummerActive;
               if (_tmp_12 == null) {
                  _tmpRadiatorSummerActive = null;
               } else {
                  _tmpRadiatorSummerActive = _tmp_12 != 0;
               }
               Integer _tmp_13;
               if (_cursor.isNull(55)) {
                  _tmp_13 = null;
               } else {
                  _tmp_13 = _cursor.getInt(55);
               }
               Boolean _tmpRadiatorLock;
               if (_tmp_13 == null) {
                  _tmpRadiatorLock = null;
               } else {
                  _tmpRadiatorLock = _tmp_13 != 0;
               }
               Integer _tmp_14;
               if (_cursor.isNull(56)) {
                  _tmp_14 = null;
               } else {
                  _tmp_14 = _cursor.getInt(56);
               }
               Boolean _tmpRadiatorDeviceLock;
               if (_tmp_14 == null) {
                  _tmpRadiatorDeviceLock = null;
               } else {
                  _tmpRadiatorDeviceLock = _tmp_14 != 0;
               }
               Long _tmpRadiatorNextChange;
               if (_cursor.isNull(57)) {
                  _tmpRadiatorNextChange = null;
               } else {
                  _tmpRadiatorNextChange = _cursor.getLong(57);
               }
               Integer _tmpRadiatorNextChangeTemperature;
               if (_cursor.isNull(58)) {
                  _tmpRadiatorNextChangeTemperature = null;
               } else {
                  _tmpRadiatorNextChangeTemperature = _cursor.getInt(58);
               }
               Integer _tmpRadiatorErrorCode;
               if (_cursor.isNull(59)) {
                  _tmpRadiatorErrorCode = null;
               } else {
                  _tmpRadiatorErrorCode = _cursor.getInt(59);
               }
               // The 60 arguments have to follow the order of DBDeviceEntity's constructor.
               // Several neighbours share a type, such as the run of Integers power, energy and
               // voltage, so a swap would still compile and quietly mislabel values.
               DBDeviceEntity _tmpEntity = new DBDeviceEntity(_tmpIsFavorite, _tmpIsNew, _tmpRoomId, _tmpIcon, _tmpSortIndex, _tmpPresetId, _tmpFavoriteAppearanceId, _tmpId, _tmpIdentifier, _tmpIsGroup, _tmpFunctionBitmask, _tmpFirmwareVersion, _tmpManufacturer, _tmpProductName, _tmpPresent, _tmpBusy, _tmpName, _tmpBatteryLow, _tmpBatteryChargeLevel, _tmpSwitchState, _tmpSwitchMode, _tmpSwitchLock, _tmpSwitchDeviceLock, _tmpPower, _tmpEnergy, _tmpVoltage, _tmpTemperatureCelsius, _tmpTemperatureOffset, _tmpAlertState, _tmpAlertLastChangeTimestamp, _tmpButtonList, _tmpHumidity, _tmpEtsiDeviceId, _tmpEtsiUnitType, _tmpEtsiInterfaces, _tmpSimpleOnOffState, _tmpDimLevel, _tmpDimLevelPercentage, _tmpColorMode, _tmpColorHue, _tmpColorSaturation, _tmpColorTemperature, _tmpIsColorMapped, _tmpRadiatorTemperatureActual, _tmpRadiatorTemperatureSet, _tmpRadiatorTemperatureComfort, _tmpRadiatorTemperatureSetback, _tmpRadiatorBatteryLow, _tmpRadiatorBatteryChargeLevel, _tmpRadiatorWindowOpenActive, _tmpRadiatorWindowOpenActiveEndTime, _tmpRadiatorBoostActive, _tmpRadiatorBoostActiveEndTime, _tmpRadiatorHolidayActive, _tmpRadiatorSummerActive, _tmpRadiatorLock, _tmpRadiatorDeviceLock, _tmpRadiatorNextChange, _tmpRadiatorNextChangeTemperature, _tmpRadiatorErrorCode);
               DBPreset _tmpPreset;
               // The preset is looked up only when presetId is set. A preset id with no DBPreset
               // row yields null from the map, so the bundle then has a null preset even though
               // presetId is non-null.
               if (!_cursor.isNull(5)) {
                  _tmpPreset = (DBPreset)_mapPresetMap.get(_cursor.getLong(5));
               } else {
                  _tmpPreset = null;
               }
               // Rooms are looked up by the same key used in the first pass. Sub-devices in the
               // same room share one DBRoomBase instance taken from the map.
               DBRoomBase _tmpRoom = (DBRoomBase)_mapRoomMap.get(_cursor.getLong(2));
               // Appends in cursor order to a list the caller created, so the caller sees the
               // additions without a return value.
               tmpGroup.add(new DbDeviceBundle(_tmpEntity, _tmpPreset, _tmpRoom));
            }
         }
      } finally {
         // The cursor is closed in every case, but the query acquired above is not released in
         // this method.
         _cursor.close();
      }
   }

   /**
    * Replaces the null value under each requested preset id in presetMap with a DBPreset built
    * from its row. Keys with no row keep their null, which the readers then pass on as no preset.
    */
   private void loadPresets(LongSparseArray presetMap) {
      if (presetMap.isEmpty()) {
         return;
      }
      // Larger key sets are loaded in chunks of 999 bind arguments
      if (presetMap.size() > 999) {
         LongSparseArray tmpPresetMap = new LongSparseArray(999);
         int count = 0;
         int index = 0;
         while (index < presetMap.size()) {
            // The chunk values start as null placeholders, so, unlike the sub-device lists, the
            // loaded presets exist only in the chunk map until putAll copies them back. For
            // example, 1200 keys run as 999 and then 201, each followed by a putAll.
            tmpPresetMap.put(presetMap.keyAt(index), null);
            count++;
            if (count == 999) {
               this.loadPresets(tmpPresetMap);
               // putAll overwrites the caller's placeholders key by key. Keys that the chunk query
               // did not find stay null in both maps.
               presetMap.putAll(tmpPresetMap);
               tmpPresetMap = new LongSparseArray(999);
               count = 0;
            }
            index++;
         }
         if (count > 0) {
            this.loadPresets(tmpPresetMap);
            presetMap.putAll(tmpPresetMap);
         }
         return;
      }
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Ten columns, read by position below: 0 id, 1 title, 2 iconName, 3 to 8 lamp settings, 9
      // temperature.
      _stringBuilder.append("SELECT `id`,`title`,`iconName`,`hue`,`saturation`,`value`,`colorTemperature`,`level`,`isColorMapped`,`temperature` FROM `DBPreset` WHERE `id` IN (");
      int _inputSize = presetMap.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for(int i = 0; i < presetMap.size(); i++) {
         long _item = presetMap.keyAt(i);
         _statement.bindLong(_argIndex, _item);
         _argIndex++;
      }

      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // If the cursor has no id column, the method returns early and every key keeps null. The
         // finally block still closes the cursor.
         int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
         if (_cursorIndexOfId == -1) {
            return;
         }
         while (_cursor.moveToNext()) {
            DBLampPreset _tmpLampPreset;
            DBRadiatorPreset _tmpRadiatorPreset;
            if (!_cursor.isNull(_cursorIndexOfId)) {
               long _tmpKey = _cursor.getLong(_cursorIndexOfId);
               // A row's id is written back only when the caller asked for it, so the map never
               // grows beyond the requested keys.
               if (presetMap.containsKey(_tmpKey)) {
                  long _tmpId = _cursor.getLong(0);
                  String _tmpTitle;
                  if (_cursor.isNull(1)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(1);
                  }
                  String _tmpIconName;
                  if (_cursor.isNull(2)) {
                     _tmpIconName = null;
                  } else {
                     _tmpIconName = _cursor.getString(2);
                  }
                  // A lamp preset is built when any of columns 3 to 8 is non-NULL, and left null
                  // otherwise. For example, a row with only temperature set gives a null lamp
                  // preset and a non-null radiator preset, while a row with only hue set builds a
                  // lamp preset whose other Integers are null.
                  if (!_cursor.isNull(3) || !_cursor.isNull(4) || !_cursor.isNull(5) || !_cursor.isNull(6) || !_cursor.isNull(7) || !_cursor.isNull(8)) {
                     Integer _tmpHue;
                     if (_cursor.isNull(3)) {
                        _tmpHue = null;
                     } else {
                        _tmpHue = _cursor.getInt(3);
                     }
                     Integer _tmpSaturation;
                     if (_cursor.isNull(4)) {
                        _tmpSaturation = null;
                     } else {
                        _tmpSaturation = _cursor.getInt(4);
                     }
                     Integer _tmpValue;
                     if (_cursor.isNull(5)) {
                        _tmpValue = null;
                     } else {
                        _tmpValue = _cursor.getInt(5);
                     }
                     Integer _tmpColorTemperature;
                     if (_cursor.isNull(6)) {
                        _tmpColorTemperature = null;
                     } else {
                        _tmpColorTemperature = _cursor.getInt(6);
                     }
                     // level is a float and isColorMapped a primitive boolean built with != 0.
                     // Unlike the Integer columns above, neither has a null path.
                     float _tmpLevel = _cursor.getFloat(7);
                     int _tmp;
                     _tmp = _cursor.getInt(8);
                     boolean _tmpIsColorMapped = _tmp != 0;
                     _tmpLampPreset = new DBLampPreset(_tmpHue, _tmpSaturation, _tmpValue, _tmpColorTemperature, _tmpLevel, _tmpIsColorMapped);
                  } else {
                     _tmpLampPreset = null;
                  }
                  // The radiator part depends only on column 9. A preset can have both parts, one
                  // of them or neither, and DBPreset receives each part as possibly null.
                  if (!_cursor.isNull(9)) {
                     double _tmpTemperature = _cursor.getDouble(9);
                     _tmpRadiatorPreset = new DBRadiatorPreset(_tmpTemperature);
                  } else {
                     _tmpRadiatorPreset = null;
                  }
                  DBPreset _item_1 = new DBPreset(_tmpId, _tmpTitle, _tmpIconName, _tmpLampPreset, _tmpRadiatorPreset);
                  // Replaces the placeholder under the requested key, so the caller's later get
                  // returns this object.
                  presetMap.put(_tmpKey, _item_1);
               }
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Same contract as loadPresets, for DBRoomBase. The null placeholder under each requested room
    * id is replaced by the room built from its row, and ids with no row stay null.
    */
   private void loadRooms(LongSparseArray roomMap) {
      if (roomMap.isEmpty()) {
         return;
      }
      // Larger key sets are loaded in chunks of 999 bind arguments
      if (roomMap.size() > 999) {
         // Chunks of at most 999 keys, each merged back with putAll. For example, 1000 room ids
         // give one query of 999 and one of 1.
         LongSparseArray tmpRoomMap = new LongSparseArray(999);
         int count = 0;
         int index = 0;
         while (index < roomMap.size()) {
            tmpRoomMap.put(roomMap.keyAt(index), null);
            count++;
            if (count == 999) {
               this.loadRooms(tmpRoomMap);
               roomMap.putAll(tmpRoomMap);
               tmpRoomMap = new LongSparseArray(999);
               count = 0;
            }
            index++;
         }
         if (count > 0) {
            this.loadRooms(tmpRoomMap);
            roomMap.putAll(tmpRoomMap);
         }
         return;
      }
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Eleven columns, read below by position in the same order.
      _stringBuilder.append("SELECT `id`,`name`,`globalSortIndex`,`floorSortIndex`,`floorId`,`defaultPicture`,`deletable`,`pictureLocation`,`presentationTypeIndex`,`icon`,`defaultKey` FROM `DBRoomBase` WHERE `id` IN (");
      int _inputSize = roomMap.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for(int i = 0; i < roomMap.size(); i++) {
         long _item = roomMap.keyAt(i);
         _statement.bindLong(_argIndex, _item);
         _argIndex++;
      }

      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
         // Without an id column nothing can be matched, so every placeholder stays null and the
         // finally block closes the cursor.
         if (_cursorIndexOfId == -1) {
            return;
         }
         while (_cursor.moveToNext()) {
            // Unlike loadPresets, the id here is read with no isNull check before the map lookup.
            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (roomMap.containsKey(_tmpKey)) {
               long _tmpId = _cursor.getLong(0);
               String _tmpName;
               if (_cursor.isNull(1)) {
                  _tmpName = null;
               } else {
                  _tmpName = _cursor.getString(1);
               }
               // The two sort indexes, floorId and presentationTypeIndex are primitives with no
               // null path. deletable is built from its integer with != 0, so 0 means false and
               // any other value means true.
               int _tmpGlobalSortIndex = _cursor.getInt(2);
               int _tmpFloorSortIndex = _cursor.getInt(3);
               long _tmpFloorId = _cursor.getLong(4);
               String _tmpDefaultPicture;
               if (_cursor.isNull(5)) {
                  _tmpDefaultPicture = null;
               } else {
                  _tmpDefaultPicture = _cursor.getString(5);
               }
               int _tmp;
               _tmp = _cursor.getInt(6);
               boolean _tmpDeletable = _tmp != 0;
               String _tmpPictureLocation;
               if (_cursor.isNull(7)) {
                  _tmpPictureLocation = null;
               } else {
                  _tmpPictureLocation = _cursor.getString(7);
               }
               int _tmpPresentationTypeIndex = _cursor.getInt(8);
               String _tmpIcon;
               if (_cursor.isNull(9)) {
                  _tmpIcon = null;
               } else {
                  _tmpIcon = _cursor.getString(9);
               }
               String _tmpDefaultKey;
               if (_cursor.isNull(10)) {
                  _tmpDefaultKey = null;
               } else {
                  _tmpDefaultKey = _cursor.getString(10);
               }

               DBRoomBase _item_1 = new DBRoomBase(_tmpId, _tmpName, _tmpGlobalSortIndex, _tmpFloorSortIndex, _tmpFloorId, _tmpDefaultPicture, _tmpDeletable, _tmpPictureLocation, _tmpPresentationTypeIndex, _tmpIcon, _tmpDefaultKey);
               // Replaces the placeholder, so every device in this room ends up holding this one
               // instance.
               roomMap.put(_tmpKey, _item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Returns a Flowable that runs the callable below for each subscription and again whenever Room
    * reports a change to any of the four listed tables. DBPreset, DBRoomBase and
    * GroupSubDeviceCrossRef are listed because each emitted device embeds rows from them; leaving
    * one out would mean edits there no longer produce a new list.
    */
   @Override
   public Flowable observeDevices() {
      // The query is built once and reused by every run of the callable. For that reason it is not
      // released after each run, only in finalize below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DBDeviceTable", 0);
      return RxRoom.createFlowable(this.database, true, new String[]{"DBPreset","DBRoomBase","GroupSubDeviceCrossRef","DBDeviceTable"}, new Callable() {
         @Override
         public List call() {
            // beginTransaction() is paired with endTransaction() in the outer finally. setTransactionSuccessful() is reached only after the whole
            // list has been built, so a throw while reading skips setTransactionSuccessful() but still reaches endTransaction().
            DeviceDaoImpl.this.database.beginTransaction();
            try {
               Cursor _cursor = DBUtil.query(database, _statement, true, null);
               try {
                  // Indexes are looked up by name and throw if a column is missing, so SELECT *
                  // works whatever order the table stores its columns in. loadGroupSubDevices, by
                  // contrast, reads fixed positions.
                  int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                  int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                  int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
                  int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                  int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
                  int _cursorIndexOfPresetId = CursorUtil.getColumnIndexOrThrow(_cursor, "presetId");
                  int _cursorIndexOfFavoriteAppearanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAppearanceId");
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                  int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
                  int _cursorIndexOfFunctionBitmask = CursorUtil.getColumnIndexOrThrow(_cursor, "functionBitmask");
                  int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
                  int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
                  int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
                  int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
                  int _cursorIndexOfBusy = CursorUtil.getColumnIndexOrThrow(_cursor, "busy");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
                  int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryChargeLevel");
                  int _cursorIndexOfSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "switchState");
                  int _cursorIndexOfSwitchMode = CursorUtil.getColumnIndexOrThrow(_cursor, "switchMode");
                  int _cursorIndexOfSwitchLock = CursorUtil.getColumnIndexOrThrow(_cursor, "switchLock");
                  int _cursorIndexOfSwitchDeviceLock = CursorUtil.getColumnIndexOrThrow(_cursor, "switchDeviceLock");
                  int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
                  int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
                  int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
                  int _cursorIndexOfTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureCelsius");
                  int _cursorIndexOfTemperatureOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureOffset");
                  int _cursorIndexOfAlertState = CursorUtil.getColumnIndexOrThrow(_cursor, "alertState");
                  int _cursorIndexOfAlertLastChangeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alertLastChangeTimestamp");
                  int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
                  int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
                  int _cursorIndexOfEtsiDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiDeviceId");
                  int _cursorIndexOfEtsiUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiUnitType");
                  int _cursorIndexOfEtsiInterfaces = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiInterfaces");
                  int _cursorIndexOfSimpleOnOffState = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleOnOffState");
                  int _cursorIndexOfDimLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dimLevel");
                  int _cursorIndexOfDimLevelPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "dimLevelPercentage");
                  int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorMode");
                  int _cursorIndexOfColorHue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHue");
                  int _cursorIndexOfColorSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "colorSaturation");
                  int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTemperature");
                  int _cursorIndexOfIsColorMapped = CursorUtil.getColumnIndexOrThrow(_cursor, "isColorMapped");
                  int _cursorIndexOfRadiatorTemperatureActual = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureActual");
                  int _cursorIndexOfRadiatorTemperatureSet = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureSet");
                  int _cursorIndexOfRadiatorTemperatureComfort = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureComfort");
                  int _cursorIndexOfRadiatorTemperatureSetback = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureSetback");
                  int _cursorIndexOfRadiatorBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBatteryLow");
                  int _cursorIndexOfRadiatorBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBatteryChargeLevel");
                  int _cursorIndexOfRadiatorWindowOpenActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorWindowOpenActive");
                  int _cursorIndexOfRadiatorWindowOpenActiveEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorWindowOpenActiveEndTime");
                  int _cursorIndexOfRadiatorBoostActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBoostActive");
                  int _cursorIndexOfRadiatorBoostActiveEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBoostActiveEndTime");
                  int _cursorIndexOfRadiatorHolidayActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorHolidayActive");
                  int _cursorIndexOfRadiatorSummerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorSummerActive");
                  int _cursorIndexOfRadiatorLock = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorLock");
                  int _cursorIndexOfRadiatorDeviceLock = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorDeviceLock");
                  int _cursorIndexOfRadiatorNextChange = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorNextChange");
                  int _cursorIndexOfRadiatorNextChangeTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorNextChangeTemperature");
                  int _cursorIndexOfRadiatorErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorErrorCode");
                  // Three key maps for the first pass: device id to sub-device list, preset ids,
                  // and _collectionIcon, which is keyed by roomId values.
                  LongSparseArray _collectionGroupSubDevices = new LongSparseArray();
                  LongSparseArray _collectionPresetId = new LongSparseArray();
                  LongSparseArray _collectionIcon = new LongSparseArray();
                  while (_cursor.moveToNext()) {
                     long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                     // Every top-level row gets a list, whether or not it is a group, so every
                     // device id goes into the junction query. A device with no junction rows
                     // keeps an empty list, and a repeated id shares the one list.
                     if (_collectionGroupSubDevices.get(_tmpKey) == null) {
                        _collectionGroupSubDevices.put(_tmpKey, new ArrayList());
                     }
                     // NULL preset ids are skipped, so devices without a preset add no key and
                     // cost no lookup.
                     if (!_cursor.isNull(_cursorIndexOfPresetId)) {
                        long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
                        _collectionPresetId.put(_tmpKey_1, null);
                     }
                     long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
                     _collectionIcon.put(_tmpKey_2, null);
                  }
                  // Rewinds so the building loop starts at the first row again.
                  _cursor.moveToPosition(-1);
                  // Sub-devices are loaded first, with their own preset and room queries; the next
                  // two calls load presets and rooms only for the top-level rows. For example,
                  // devices 1 (room 3, preset 7) and 2 (room 3, preset NULL) give the maps {1,2},
                  // {7} and {3}, so one IN query runs per loader and both bundles share one
                  // DBRoomBase.
                  loadGroupSubDevices(_collectionGroupSubDevices);
                  loadPresets(_collectionPresetId);
                  loadRooms(_collectionIcon);
                  // Sized to the row count, since each row adds exactly one element.
                  final List<DeviceWithSubDevices> _result = new ArrayList<DeviceWithSubDevices>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                     final DeviceWithSubDevices _item;
                     final boolean _tmpIsFavorite;
                     final int _tmp;
                     _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                     _tmpIsFavorite = _tmp != 0;
                     final boolean _tmpIsNew;
                     final int _tmp_1;
                     _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
                     _tmpIsNew = _tmp_1 != 0;
                     final long _tmpRoomId;
                     _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
                     final String _tmpIcon;
                     if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmpIcon = null;
                     } else {
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                     }
                     final int _tmpSortIndex;
                     _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                     final Long _tmpPresetId;
                     if (_cursor.isNull(_cursorIndexOfPresetId)) {
                        _tmpPresetId = null;
                     } else {
                        _tmpPresetId = _cursor.getLong(_cursorIndexOfPresetId);
                     }
                     final String _tmpFavoriteAppearanceId;
                     if (_cursor.isNull(_cursorIndexOfFavoriteAppearanceId)) {
                        _tmpFavoriteAppearanceId = null;
                     } else {
                        _tmpFavoriteAppearanceId = _cursor.getString(_cursorIndexOfFavoriteAppearanceId);
                     }
                     final int _tmpId;
                     _tmpId = _cursor.getInt(_cursorIndexOfId);
                     final String _tmpIdentifier;
                     if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                        _tmpIdentifier = null;
                     } else {
                        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                     }
                     final boolean _tmpIsGroup;
                     final int _tmp_2;
                     _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                     _tmpIsGroup = _tmp_2 != 0;
                     final String _tmpFunctionBitmask;
                     if (_cursor.isNull(_cursorIndexOfFunctionBitmask)) {
                        _tmpFunctionBitmask = null;
                     } else {
                        _tmpFunctionBitmask = _cursor.getString(_cursorIndexOfFunctionBitmask);
                     }
                     final String _tmpFirmwareVersion;
                     if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                        _tmpFirmwareVersion = null;
                     } else {
                        _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                     }
                     final String _tmpManufacturer;
                     if (_cursor.isNull(_cursorIndexOfManufacturer)) {
                        _tmpManufacturer = null;
                     } else {
                        _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
                     }
                     final String _tmpProductName;
                     if (_cursor.isNull(_cursorIndexOfProductName)) {
                        _tmpProductName = null;
                     } else {
                        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                     }
                     final Boolean _tmpPresent;
                     final Integer _tmp_3;
                     if (_cursor.isNull(_cursorIndexOfPresent)) {
                        _tmp_3 = null;
                     } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPresent);
                     }
                     if (_tmp_3 == null) {
                        _tmpPresent = null;
                     } else {
                        _tmpPresent = _tmp_3 != 0;
                     }
                     final Boolean _tmpBusy;
                     final Integer _tmp_4;
                     if (_cursor.isNull(_cursorIndexOfBusy)) {
                        _tmp_4 = null;
                     } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfBusy);
                     }
                     if (_tmp_4 == null) {
                        _tmpBusy = null;
                     } else {
                        _tmpBusy = _tmp_4 != 0;
                     }
                     final String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }
                     final Boolean _tmpBatteryLow;
                     final Integer _tmp_5;
                     if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
                        _tmp_5 = null;
                     } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfBatteryLow);
                     }
                     if (_tmp_5 == null) {
                        _tmpBatteryLow = null;
                     } else {
                        _tmpBatteryLow = _tmp_5 != 0;
                     }
                     final Integer _tmpBatteryChargeLevel;
                     if (_cursor.isNull(_cursorIndexOfBatteryChargeLevel)) {
                        _tmpBatteryChargeLevel = null;
                     } else {
                        _tmpBatteryChargeLevel = _cursor.getInt(_cursorIndexOfBatteryChargeLevel);
                     }
                     final Boolean _tmpSwitchState;
                     final Integer _tmp_6;
                     if (_cursor.isNull(_cursorIndexOfSwitchState)) {
                        _tmp_6 = null;
                     } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfSwitchState);
                     }
                     if (_tmp_6 == null) {
                        _tmpSwitchState = null;
                     } else {
                        _tmpSwitchState = _tmp_6 != 0;
                     }
                     final String _tmpSwitchMode;
                     if (_cursor.isNull(_cursorIndexOfSwitchMode)) {
                        _tmpSwitchMode = null;
                     } else {
                        _tmpSwitchMode = _cursor.getString(_cursorIndexOfSwitchMode);
                     }
                     final Boolean _tmpSwitchLock;
                     final Integer _tmp_7;
                     if (_cursor.isNull(_cursorIndexOfSwitchLock)) {
                        _tmp_7 = null;
                     } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfSwitchLock);
                     }
                     if (_tmp_7 == null) {
                        _tmpSwitchLock = null;
                     } else {
                        _tmpSwitchLock = _tmp_7 != 0;
                     }
                     final Boolean _tmpSwitchDeviceLock;
                     final Integer _tmp_8;
                     if (_cursor.isNull(_cursorIndexOfSwitchDeviceLock)) {
                        _tmp_8 = null;
                     } else {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfSwitchDeviceLock);
                     }
                     if (_tmp_8 == null) {
                        _tmpSwitchDeviceLock = null;
                     } else {
                        _tmpSwitchDeviceLock = _tmp_8 != 0;
                     }
                     final Integer _tmpPower;
                     if (_cursor.isNull(_cursorIndexOfPower)) {
                        _tmpPower = null;
                     } else {
                        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
                     }
                     final Integer _tmpEnergy;
                     if (_cursor.isNull(_cursorIndexOfEnergy)) {
                        _tmpEnergy = null;
                     } else {
                        _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
                     }
                     final Integer _tmpVoltage;
                     if (_cursor.isNull(_cursorIndexOfVoltage)) {
                        _tmpVoltage = null;
                     } else {
                        _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
                     }
                     final Integer _tmpTemperatureCelsius;
                     if (_cursor.isNull(_cursorIndexOfTemperatureCelsius)) {
                        _tmpTemperatureCelsius = null;
                     } else {
                        _tmpTemperatureCelsius = _cursor.getInt(_cursorIndexOfTemperatureCelsius);
                     }
                     final Integer _tmpTemperatureOffset;
                     if (_cursor.isNull(_cursorIndexOfTemperatureOffset)) {
                        _tmpTemperatureOffset = null;
                     } else {
                        _tmpTemperatureOffset = _cursor.getInt(_cursorIndexOfTemperatureOffset);
                     }
                     final Integer _tmpAlertState;
                     if (_cursor.isNull(_cursorIndexOfAlertState)) {
                        _tmpAlertState = null;
                     } else {
                        _tmpAlertState = _cursor.getInt(_cursorIndexOfAlertState);
                     }
                     final Long _tmpAlertLastChangeTimestamp;
                     if (_cursor.isNull(_cursorIndexOfAlertLastChangeTimestamp)) {
                        _tmpAlertLastChangeTimestamp = null;
                     } else {
                        _tmpAlertLastChangeTimestamp = _cursor.getLong(_cursorIndexOfAlertLastChangeTimestamp);
                     }
                     final String _tmpButtons;
                     if (_cursor.isNull(_cursorIndexOfButtons)) {
                        _tmpButtons = null;
                     } else {
                        _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
                     }
                     // The same converter as in the loader, so top-level devices and sub-devices
                     // decode buttons identically.
                     final List _tmpButtonList = converter.deserialize(_tmpButtons);
                     final Integer _tmpHumidity;
                     if (_cursor.isNull(_cursorIndexOfHumidity)) {
                        _tmpHumidity = null;
                     } else {
                        _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
                     }
                     final Integer _tmpEtsiDeviceId;
                     if (_cursor.isNull(_cursorIndexOfEtsiDeviceId)) {
                        _tmpEtsiDeviceId = null;
                     } else {
                        _tmpEtsiDeviceId = _cursor.getInt(_cursorIndexOfEtsiDeviceId);
                     }
                     final Integer _tmpEtsiUnitType;
                     if (_cursor.isNull(_cursorIndexOfEtsiUnitType)) {
                        _tmpEtsiUnitType = null;
                     } else {
                        _tmpEtsiUnitType = _cursor.getInt(_cursorIndexOfEtsiUnitType);
                     }
                     final String _tmpEtsiInterfaces;
                     if (_cursor.isNull(_cursorIndexOfEtsiInterfaces)) {
                        _tmpEtsiInterfaces = null;
                     } else {
                        _tmpEtsiInterfaces = _cursor.getString(_cursorIndexOfEtsiInterfaces);
                     }
                     final Boolean _tmpSimpleOnOffState;
                     final Integer _tmp_9;
                     if (_cursor.isNull(_cursorIndexOfSimpleOnOffState)) {
                        _tmp_9 = null;
                     } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSimpleOnOffState);
                     }
                     if (_tmp_9 == null) {
                        _tmpSimpleOnOffState = null;
                     } else {
                        _tmpSimpleOnOffState = _tmp_9 != 0;
                     }
                     final Integer _tmpDimLevel;
                     if (_cursor.isNull(_cursorIndexOfDimLevel)) {
                        _tmpDimLevel = null;
                     } else {
                        _tmpDimLevel = _cursor.getInt(_cursorIndexOfDimLevel);
                     }
                     final Integer _tmpDimLevelPercentage;
                     if (_cursor.isNull(_cursorIndexOfDimLevelPercentage)) {
                        _tmpDimLevelPercentage = null;
                     } else {
                        _tmpDimLevelPercentage = _cursor.getInt(_cursorIndexOfDimLevelPercentage);
                     }
                     final String _tmpColorMode;
                     if (_cursor.isNull(_cursorIndexOfColorMode)) {
                        _tmpColorMode = null;
                     } else {
                        _tmpColorMode = _cursor.getString(_cursorIndexOfColorMode);
                     }
                     final Integer _tmpColorHue;
                     if (_cursor.isNull(_cursorIndexOfColorHue)) {
                        _tmpColorHue = null;
                     } else {
                        _tmpColorHue = _cursor.getInt(_cursorIndexOfColorHue);
                     }
                     final Integer _tmpColorSaturation;
                     if (_cursor.isNull(_cursorIndexOfColorSaturation)) {
                        _tmpColorSaturation = null;
                     } else {
                        _tmpColorSaturation = _cursor.getInt(_cursorIndexOfColorSaturation);
                     }
                     final Integer _tmpColorTemperature;
                     if (_cursor.isNull(_cursorIndexOfColorTemperature)) {
                        _tmpColorTemperature = null;
                     } else {
                        _tmpColorTemperature = _cursor.getInt(_cursorIndexOfColorTemperature);
                     }
                     final Boolean _tmpIsColorMapped;
                     final Integer _tmp_10;
                     if (_cursor.isNull(_cursorIndexOfIsColorMapped)) {
                        _tmp_10 = null;
                     } else {
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsColorMapped);
                     }
                     if (_tmp_10 == null) {
                        _tmpIsColorMapped = null;
                     } else {
                        _tmpIsColorMapped = _tmp_10 != 0;
                     }
                     final Integer _tmpRadiatorTemperatureActual;
                     if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureActual)) {
                        _tmpRadiatorTemperatureActual = null;
                     } else {
                        _tmpRadiatorTemperatureActual = _cursor.getInt(_cursorIndexOfRadiatorTemperatureActual);
                     }
                     final Integer _tmpRadiatorTemperatureSet;
                     if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureSet)) {
                        _tmpRadiatorTemperatureSet = null;
                     } else {
                        _tmpRadiatorTemperatureSet = _cursor.getInt(_cursorIndexOfRadiatorTemperatureSet);
                     }
                     final Integer _tmpRadiatorTemperatureComfort;
                     if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureComfort)) {
                        _tmpRadiatorTemperatureComfort = null;
                     } else {
                        _tmpRadiatorTemperatureComfort = _cursor.getInt(_cursorIndexOfRadiatorTemperatureComfort);
                     }
                     final Integer _tmpRadiatorTemperatureSetback;
                     if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureSetback)) {
                        _tmpRadiatorTemperatureSetback = null;
                     } else {
                        _tmpRadiatorTemperatureSetback = _cursor.getInt(_cursorIndexOfRadiatorTemperatureSetback);
                     }
                     final Boolean _tmpRadiatorBatteryLow;
                     final Integer _tmp_11;
                     if (_cursor.isNull(_cursorIndexOfRadiatorBatteryLow)) {
                        _tmp_11 = null;
                     } else {
                        _tmp_11 = _cursor.getInt(_cursorIndexOfRadiatorBatteryLow);
                     }
                     if (_tmp_11 == null) {
                        _tmpRadiatorBatteryLow = null;
                     } else {
                        _tmpRadiatorBatteryLow = _tmp_11 != 0;
                     }
                     final Integer _tmpRadiatorBatteryChargeLevel;
                     if (_cursor.isNull(_cursorIndexOfRadiatorBatteryChargeLevel)) {
                        _tmpRadiatorBatteryChargeLevel = null;
                     } else {
                        _tmpRadiatorBatteryChargeLevel = _cursor.getInt(_cursorIndexOfRadiatorBatteryChargeLevel);
                     }
                     final Boolean _tmpRadiatorWindowOpenActive;
                     final Integer _tmp_12;
                     if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActive)) {
                        _tmp_12 = null;
                     } else {
                        _tmp_12 = _cursor.getInt(_cursorIndexOfRadiatorWindowOpenActive);
                     }
                     if (_tmp_12 == null) {
                        _tmpRadiatorWindowOpenActive = null;
                     } else {
                        _tmpRadiatorWindowOpenActive = _tmp_12 != 0;
                     }
                     final Long _tmpRadiatorWindowOpenActiveEndTime;
                     if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActiveEndTime)) {
                        _tmpRadiatorWindowOpenActiveEndTime = null;
                     } else {
                        _tmpRadiatorWindowOpenActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorWindowOpenActiveEndTime);
                     }
                     final Boolean _tmpRadiatorBoostActive;
                     final Integer _tmp_13;
                     if (_cursor.isNull(_cursorIndexOfRadiatorBoostActive)) {
                        _tmp_13 = null;
                     } else {
                        _tmp_13 = _cursor.getInt(_cursorIndexOfRadiatorBoostActive);
                     }
                     if (_tmp_13 == null) {
                        _tmpRadiatorBoostActive = null;
                     } else {
                        _tmpRadiatorBoostActive = _tmp_13 != 0;
                     }
                     final Long _tmpRadiatorBoostActiveEndTime;
                     if (_cursor.isNull(_cursorIndexOfRadiatorBoostActiveEndTime)) {
                        _tmpRadiatorBoostActiveEndTime = null;
                     } else {
                        _tmpRadiatorBoostActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorBoostActiveEndTime);
                     }
                     final Boolean _tmpRadiatorHolidayActive;
                     final Integer _tmp_14;
                     if (_cursor.isNull(_cursorIndexOfRadiatorHolidayActive)) {
                        _tmp_14 = null;
                     } else {
                        _tmp_14 = _cursor.getInt(_cursorIndexOfRadiatorHolidayActive);
                     }
                     if (_tmp_14 == null) {
                        _tmpRadiatorHolidayActive = null;
                     } else {
                        _tmpRadiatorHolidayActive = _tmp_14 != 0;
                     }
                     final Boolean _tmpRadiatorSummerActive;
                     final Integer _tmp_15;
                     if (_cursor.isNull(_cursorIndexOfRadiatorSummerActive)) {
                        _tmp_15 = null;
                     } else {
                        _tmp_15 = _cursor.getInt(_cursorIndexOfRadiatorSummerActive);
                     }
                     if (_tmp_15 == null) {
                        _tmpRadiatorSummerActive = null;
                     } else {
                        _tmpRadiatorSummerActive = _tmp_15 != 0;
                     }
                     final Boolean _tmpRadiatorLock;
                     final Integer _tmp_16;
                     if (_cursor.isNull(_cursorIndexOfRadiatorLock)) {
                        _tmp_16 = null;
                     } else {
                        _tmp_16 = _cursor.getInt(_cursorIndexOfRadiatorLock);
                     }
                     if (_tmp_16 == null) {
                        _tmpRadiatorLock = null;
                     } else {
                        _tmpRadiatorLock = _tmp_16 != 0;
                     }
                     final Boolean _tmpRadiatorDeviceLock;
                     final Integer _tmp_17;
                     if (_cursor.isNull(_cursorIndexOfRadiatorDeviceLock)) {
                        _tmp_17 = null;
                     } else {
                        _tmp_17 = _cursor.getInt(_cursorIndexOfRadiatorDeviceLock);
                     }
                     if (_tmp_17 == null) {
                        _tmpRadiatorDeviceLock = null;
                     } else {
                        _tmpRadiatorDeviceLock = _tmp_17 != 0;
                     }
                     final Long _tmpRadiatorNextChange;
                     if (_cursor.isNull(_cursorIndexOfRadiatorNextChange)) {
                        _tmpRadiatorNextChange = null;
                     } else {
                        _tmpRadiatorNextChange = _cursor.getLong(_cursorIndexOfRadiatorNextChange);
                     }
                     final Integer _tmpRadiatorNextChangeTemperature;
                     if (_cursor.isNull(_cursorIndexOfRadiatorNextChangeTemperature)) {
                        _tmpRadiatorNextChangeTemperature = null;
                     } else {
                        _tmpRadiatorNextChangeTemperature = _cursor.getInt(_cursorIndexOfRadiatorNextChangeTemperature);
                     }
                     final Integer _tmpRadiatorErrorCode;
                     if (_cursor.isNull(_cursorIndexOfRadiatorErrorCode)) {
                        _tmpRadiatorErrorCode = null;
                     } else {
                        _tmpRadiatorErrorCode = _cursor.getInt(_cursorIndexOfRadiatorErrorCode);
                     }
                     // The constructor argument order matches the one in loadGroupSubDevices. Any
                     // new column has to be added in both places and in the other two readers.
                     final DBDeviceEntity _tmpEntity = new DBDeviceEntity(_tmpIsFavorite, _tmpIsNew, _tmpRoomId, _tmpIcon, _tmpSortIndex, _tmpPresetId, _tmpFavoriteAppearanceId, _tmpId, _tmpIdentifier, _tmpIsGroup, _tmpFunctionBitmask, _tmpFirmwareVersion, _tmpManufacturer, _tmpProductName, _tmpPresent, _tmpBusy, _tmpName, _tmpBatteryLow, _tmpBatteryChargeLevel, _tmpSwitchState, _tmpSwitchMode, _tmpSwitchLock, _tmpSwitchDeviceLock, _tmpPower, _tmpEnergy, _tmpVoltage, _tmpTemperatureCelsius, _tmpTemperatureOffset, _tmpAlertState, _tmpAlertLastChangeTimestamp, _tmpButtonList, _tmpHumidity, _tmpEtsiDeviceId, _tmpEtsiUnitType, _tmpEtsiInterfaces, _tmpSimpleOnOffState, _tmpDimLevel, _tmpDimLevelPercentage, _tmpColorMode, _tmpColorHue, _tmpColorSaturation, _tmpColorTemperature, _tmpIsColorMapped, _tmpRadiatorTemperatureActual, _tmpRadiatorTemperatureSet, _tmpRadiatorTemperatureComfort, _tmpRadiatorTemperatureSetback, _tmpRadiatorBatteryLow, _tmpRadiatorBatteryChargeLevel, _tmpRadiatorWindowOpenActive, _tmpRadiatorWindowOpenActiveEndTime, _tmpRadiatorBoostActive, _tmpRadiatorBoostActiveEndTime, _tmpRadiatorHolidayActive, _tmpRadiatorSummerActive, _tmpRadiatorLock, _tmpRadiatorDeviceLock, _tmpRadiatorNextChange, _tmpRadiatorNextChangeTemperature, _tmpRadiatorErrorCode);
                     final DBPreset _tmpPreset;
                     if (!_cursor.isNull(_cursorIndexOfPresetId)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
                        // The preset comes from the filled map. A presetId with no DBPreset row
                        // gives null here.
                        _tmpPreset = (DBPreset)_collectionPresetId.get(_tmpKey_1);
                     } else {
                        _tmpPreset = null;
                     }
                     final DBRoomBase _tmpRoom;
                     final long _tmpKey_2;
                     _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
                     _tmpRoom = (DBRoomBase)_collectionIcon.get(_tmpKey_2);
                     final DbDeviceBundle _tmpBundle = new DbDeviceBundle(_tmpEntity, _tmpPreset, _tmpRoom);
                     // A list is always found here, because the first pass created one for each
                     // id. The fallback to a new empty list only guards the null case, so
                     // sub-devices is never null in the result.
                     ArrayList _tmpGroupCollection = (ArrayList)_collectionGroupSubDevices.get(_cursor.getLong(_cursorIndexOfId));
                     if (_tmpGroupCollection == null) {
                        _tmpGroupCollection = new ArrayList();
                     }
                     // Each element pairs the device's bundle with the list that
                     // loadGroupSubDevices filled.
                     _item = new DeviceWithSubDevices(_tmpBundle, _tmpGroupCollection);
                     _result.add(_item);
                  }
                  database.setTransactionSuccessful();
                  return _result;
               } finally {
                  _cursor.close();
               }
            } finally {
               database.endTransaction();
            }
         }

         // The query is released only when the garbage collector finalizes this callable, not when
         // a subscriber cancels. Its lifetime follows the Flowable's callable.
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public void deleteAll() {
      // acquire() is paired with release() in the finally block, so release() runs even when executeUpdateDelete() throws. The
      // single-column updates below follow the same pattern.
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
      database.beginTransaction();
      try {
         // The count of deleted rows is discarded. On an empty table nothing is deleted and the
         // transaction still commits.
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         deleteAllStatement.release(_stmt);
      }
   }

   /**
    * Returns the device whose identifier matches, with its preset, room and sub-devices, or null
    * when none matches. A null identifier binds NULL, and identifier = NULL is never true, so such
    * a call always returns null.
    */
   @Override
   public DeviceWithSubDevices findDevice(String identifier) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DBDeviceTable WHERE identifier = ?", 1);
      {
          if (identifier == null) {
          _statement.bindNull(1);
         } else {
          _statement.bindString(1, identifier);
         }
      }
      this.database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
         final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
         final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
         final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
         final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
         final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
         final int _cursorIndexOfPresetId = CursorUtil.getColumnIndexOrThrow(_cursor, "presetId");
         final int _cursorIndexOfFavoriteAppearanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAppearanceId");
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
         final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
         final int _cursorIndexOfFunctionBitmask = CursorUtil.getColumnIndexOrThrow(_cursor, "functionBitmask");
         final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
         final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
         final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
         final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
         final int _cursorIndexOfBusy = CursorUtil.getColumnIndexOrThrow(_cursor, "busy");
         final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
         final int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryChargeLevel");
         final int _cursorIndexOfSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "switchState");
         final int _cursorIndexOfSwitchMode = CursorUtil.getColumnIndexOrThrow(_cursor, "switchMode");
         final int _cursorIndexOfSwitchLock = CursorUtil.getColumnIndexOrThrow(_cursor, "switchLock");
         final int _cursorIndexOfSwitchDeviceLock = CursorUtil.getColumnIndexOrThrow(_cursor, "switchDeviceLock");
         final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
         final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
         final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
         final int _cursorIndexOfTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureCelsius");
         final int _cursorIndexOfTemperatureOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureOffset");
         final int _cursorIndexOfAlertState = CursorUtil.getColumnIndexOrThrow(_cursor, "alertState");
         final int _cursorIndexOfAlertLastChangeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alertLastChangeTimestamp");
         final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
         final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
         final int _cursorIndexOfEtsiDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiDeviceId");
         final int _cursorIndexOfEtsiUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiUnitType");
         final int _cursorIndexOfEtsiInterfaces = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiInterfaces");
         final int _cursorIndexOfSimpleOnOffState = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleOnOffState");
         final int _cursorIndexOfDimLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dimLevel");
         final int _cursorIndexOfDimLevelPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "dimLevelPercentage");
         final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorMode");
         final int _cursorIndexOfColorHue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHue");
         final int _cursorIndexOfColorSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "colorSaturation");
         final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTemperature");
         final int _cursorIndexOfIsColorMapped = CursorUtil.getColumnIndexOrThrow(_cursor, "isColorMapped");
         final int _cursorIndexOfRadiatorTemperatureActual = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureActual");
         final int _cursorIndexOfRadiatorTemperatureSet = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureSet");
         final int _cursorIndexOfRadiatorTemperatureComfort = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureComfort");
         final int _cursorIndexOfRadiatorTemperatureSetback = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureSetback");
         final int _cursorIndexOfRadiatorBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBatteryLow");
         final int _cursorIndexOfRadiatorBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBatteryChargeLevel");
         final int _cursorIndexOfRadiatorWindowOpenActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorWindowOpenActive");
         final int _cursorIndexOfRadiatorWindowOpenActiveEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorWindowOpenActiveEndTime");
         final int _cursorIndexOfRadiatorBoostActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBoostActive");
         final int _cursorIndexOfRadiatorBoostActiveEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBoostActiveEndTime");
         final int _cursorIndexOfRadiatorHolidayActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorHolidayActive");
         final int _cursorIndexOfRadiatorSummerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorSummerActive");
         final int _cursorIndexOfRadiatorLock = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorLock");
         final int _cursorIndexOfRadiatorDeviceLock = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorDeviceLock");
         final int _cursorIndexOfRadiatorNextChange = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorNextChange");
         final int _cursorIndexOfRadiatorNextChangeTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorNextChangeTemperature");
         final int _cursorIndexOfRadiatorErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorErrorCode");
         final LongSparseArray _collectionGroupSubDevices = new LongSparseArray();
         final LongSparseArray _collectionPresetId = new LongSparseArray();
         final LongSparseArray _collectionIcon = new LongSparseArray();
         // The first pass walks every matching row, not just the first. If several rows share the
         // identifier, their sub-devices, presets and rooms are all loaded, although only the
         // first row is returned.
         while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionGroupSubDevices.get(_tmpKey) == null) {
               _collectionGroupSubDevices.put(_tmpKey, new ArrayList());
            }
            if (!_cursor.isNull(_cursorIndexOfPresetId)) {
               final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
               _collectionPresetId.put(_tmpKey_1, null);
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
            _collectionIcon.put(_tmpKey_2, null);
         }
         _cursor.moveToPosition(-1);
         loadGroupSubDevices(_collectionGroupSubDevices);
         loadPresets(_collectionPresetId);
         loadRooms(_collectionIcon);
         final DeviceWithSubDevices _result;
         // Only the first row becomes the result, and an empty cursor goes straight to null.
         if(_cursor.moveToFirst()) {
            final DeviceWithSubDevices _item;
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_1 != 0;
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
               _tmpIcon = null;
            } else {
               _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpSortIndex;
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final Long _tmpPresetId;
            if (_cursor.isNull(_cursorIndexOfPresetId)) {
               _tmpPresetId = null;
            } else {
               _tmpPresetId = _cursor.getLong(_cursorIndexOfPresetId);
            }
            final String _tmpFavoriteAppearanceId;
            if (_cursor.isNull(_cursorIndexOfFavoriteAppearanceId)) {
               _tmpFavoriteAppearanceId = null;
            } else {
               _tmpFavoriteAppearanceId = _cursor.getString(_cursorIndexOfFavoriteAppearanceId);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
               _tmpIdentifier = null;
            } else {
               _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpFunctionBitmask;
            if (_cursor.isNull(_cursorIndexOfFunctionBitmask)) {
               _tmpFunctionBitmask = null;
            } else {
               _tmpFunctionBitmask = _cursor.getString(_cursorIndexOfFunctionBitmask);
            }
            final String _tmpFirmwareVersion;
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
               _tmpFirmwareVersion = null;
            } else {
               _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
               _tmpManufacturer = null;
            } else {
               _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
               _tmpProductName = null;
            } else {
               _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            final Boolean _tmpPresent;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPresent)) {
               _tmp_3 = null;
            } else {
               _tmp_3 = _cursor.getInt(_cursorIndexOfPresent);
            }
            if (_tmp_3 == null) {
               _tmpPresent = null;
            } else {
               _tmpPresent = _tmp_3 != 0;
            }
            final Boolean _tmpBusy;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBusy)) {
               _tmp_4 = null;
            } else {
               _tmp_4 = _cursor.getInt(_cursorIndexOfBusy);
            }
            if (_tmp_4 == null) {
               _tmpBusy = null;
            } else {
               _tmpBusy = _tmp_4 != 0;
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpBatteryLow;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
               _tmp_5 = null;
            } else {
               _tmp_5 = _cursor.getInt(_cursorIndexOfBatteryLow);
            }
            if (_tmp_5 == null) {
               _tmpBatteryLow = null;
            } else {
               _tmpBatteryLow = _tmp_5 != 0;
            }
            final Integer _tmpBatteryChargeLevel;
            if (_cursor.isNull(_cursorIndexOfBatteryChargeLevel)) {
               _tmpBatteryChargeLevel = null;
            } else {
               _tmpBatteryChargeLevel = _cursor.getInt(_cursorIndexOfBatteryChargeLevel);
            }
            final Boolean _tmpSwitchState;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSwitchState)) {
               _tmp_6 = null;
            } else {
               _tmp_6 = _cursor.getInt(_cursorIndexOfSwitchState);
            }
            if (_tmp_6 == null) {
               _tmpSwitchState = null;
            } else {
               _tmpSwitchState = _tmp_6 != 0;
            }
            final String _tmpSwitchMode;
            if (_cursor.isNull(_cursorIndexOfSwitchMode)) {
               _tmpSwitchMode = null;
            } else {
               _tmpSwitchMode = _cursor.getString(_cursorIndexOfSwitchMode);
            }
            final Boolean _tmpSwitchLock;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSwitchLock)) {
               _tmp_7 = null;
            } else {
               _tmp_7 = _cursor.getInt(_cursorIndexOfSwitchLock);
            }
            if (_tmp_7 == null) {
               _tmpSwitchLock = null;
            } else {
               _tmpSwitchLock = _tmp_7 != 0;
            }
            final Boolean _tmpSwitchDeviceLock;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSwitchDeviceLock)) {
               _tmp_8 = null;
            } else {
               _tmp_8 = _cursor.getInt(_cursorIndexOfSwitchDeviceLock);
            }
            if (_tmp_8 == null) {
               _tmpSwitchDeviceLock = null;
            } else {
               _tmpSwitchDeviceLock = _tmp_8 != 0;
            }
            final Integer _tmpPower;
            if (_cursor.isNull(_cursorIndexOfPower)) {
               _tmpPower = null;
            } else {
               _tmpPower = _cursor.getInt(_cursorIndexOfPower);
            }
            final Integer _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
               _tmpEnergy = null;
            } else {
               _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            }
            final Integer _tmpVoltage;
            if (_cursor.isNull(_cursorIndexOfVoltage)) {
               _tmpVoltage = null;
            } else {
               _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
            }
            final Integer _tmpTemperatureCelsius;
            if (_cursor.isNull(_cursorIndexOfTemperatureCelsius)) {
               _tmpTemperatureCelsius = null;
            } else {
               _tmpTemperatureCelsius = _cursor.getInt(_cursorIndexOfTemperatureCelsius);
            }
            final Integer _tmpTemperatureOffset;
            if (_cursor.isNull(_cursorIndexOfTemperatureOffset)) {
               _tmpTemperatureOffset = null;
            } else {
               _tmpTemperatureOffset = _cursor.getInt(_cursorIndexOfTemperatureOffset);
            }
            final Integer _tmpAlertState;
            if (_cursor.isNull(_cursorIndexOfAlertState)) {
               _tmpAlertState = null;
            } else {
               _tmpAlertState = _cursor.getInt(_cursorIndexOfAlertState);
            }
            final Long _tmpAlertLastChangeTimestamp;
            if (_cursor.isNull(_cursorIndexOfAlertLastChangeTimestamp)) {
               _tmpAlertLastChangeTimestamp = null;
            } else {
               _tmpAlertLastChangeTimestamp = _cursor.getLong(_cursorIndexOfAlertLastChangeTimestamp);
            }
            final String _tmpButtons;
            if (_cursor.isNull(_cursorIndexOfButtons)) {
               _tmpButtons = null;
            } else {
               _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
            }
            final List _tmpButtonList = converter.deserialize(_tmpButtons);
            final Integer _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
               _tmpHumidity = null;
            } else {
               _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
            }
            final Integer _tmpEtsiDeviceId;
            if (_cursor.isNull(_cursorIndexOfEtsiDeviceId)) {
               _tmpEtsiDeviceId = null;
            } else {
               _tmpEtsiDeviceId = _cursor.getInt(_cursorIndexOfEtsiDeviceId);
            }
            final Integer _tmpEtsiUnitType;
            if (_cursor.isNull(_cursorIndexOfEtsiUnitType)) {
               _tmpEtsiUnitType = null;
            } else {
               _tmpEtsiUnitType = _cursor.getInt(_cursorIndexOfEtsiUnitType);
            }
            final String _tmpEtsiInterfaces;
            if (_cursor.isNull(_cursorIndexOfEtsiInterfaces)) {
               _tmpEtsiInterfaces = null;
            } else {
               _tmpEtsiInterfaces = _cursor.getString(_cursorIndexOfEtsiInterfaces);
            }
            final Boolean _tmpSimpleOnOffState;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSimpleOnOffState)) {
               _tmp_9 = null;
            } else {
               _tmp_9 = _cursor.getInt(_cursorIndexOfSimpleOnOffState);
            }
            if (_tmp_9 == null) {
               _tmpSimpleOnOffState = null;
            } else {
               _tmpSimpleOnOffState = _tmp_9 != 0;
            }
            final Integer _tmpDimLevel;
            if (_cursor.isNull(_cursorIndexOfDimLevel)) {
               _tmpDimLevel = null;
            } else {
               _tmpDimLevel = _cursor.getInt(_cursorIndexOfDimLevel);
            }
            final Integer _tmpDimLevelPercentage;
            if (_cursor.isNull(_cursorIndexOfDimLevelPercentage)) {
               _tmpDimLevelPercentage = null;
            } else {
               _tmpDimLevelPercentage = _cursor.getInt(_cursorIndexOfDimLevelPercentage);
            }
            final String _tmpColorMode;
            if (_cursor.isNull(_cursorIndexOfColorMode)) {
               _tmpColorMode = null;
            } else {
               _tmpColorMode = _cursor.getString(_cursorIndexOfColorMode);
            }
            final Integer _tmpColorHue;
            if (_cursor.isNull(_cursorIndexOfColorHue)) {
               _tmpColorHue = null;
            } else {
               _tmpColorHue = _cursor.getInt(_cursorIndexOfColorHue);
            }
            final Integer _tmpColorSaturation;
            if (_cursor.isNull(_cursorIndexOfColorSaturation)) {
               _tmpColorSaturation = null;
            } else {
               _tmpColorSaturation = _cursor.getInt(_cursorIndexOfColorSaturation);
            }
            final Integer _tmpColorTemperature;
            if (_cursor.isNull(_cursorIndexOfColorTemperature)) {
               _tmpColorTemperature = null;
            } else {
               _tmpColorTemperature = _cursor.getInt(_cursorIndexOfColorTemperature);
            }
            final Boolean _tmpIsColorMapped;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsColorMapped)) {
               _tmp_10 = null;
            } else {
               _tmp_10 = _cursor.getInt(_cursorIndexOfIsColorMapped);
            }
            if (_tmp_10 == null) {
               _tmpIsColorMapped = null;
            } else {
               _tmpIsColorMapped = _tmp_10 != 0;
            }
            final Integer _tmpRadiatorTemperatureActual;
            if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureActual)) {
               _tmpRadiatorTemperatureActual = null;
            } else {
               _tmpRadiatorTemperatureActual = _cursor.getInt(_cursorIndexOfRadiatorTemperatureActual);
            }
            final Integer _tmpRadiatorTemperatureSet;
            if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureSet)) {
               _tmpRadiatorTemperatureSet = null;
            } else {
               _tmpRadiatorTemperatureSet = _cursor.getInt(_cursorIndexOfRadiatorTemperatureSet);
            }
            final Integer _tmpRadiatorTemperatureComfort;
            if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureComfort)) {
               _tmpRadiatorTemperatureComfort = null;
            } else {
               _tmpRadiatorTemperatureComfort = _cursor.getInt(_cursorIndexOfRadiatorTemperatureComfort);
            }
            final Integer _tmpRadiatorTemperatureSetback;
            if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureSetback)) {
               _tmpRadiatorTemperatureSetback = null;
            } else {
               _tmpRadiatorTemperatureSetback = _cursor.getInt(_cursorIndexOfRadiatorTemperatureSetback);
            }
            final Boolean _tmpRadiatorBatteryLow;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfRadiatorBatteryLow)) {
               _tmp_11 = null;
            } else {
               _tmp_11 = _cursor.getInt(_cursorIndexOfRadiatorBatteryLow);
            }
            if (_tmp_11 == null) {
               _tmpRadiatorBatteryLow = null;
            } else {
               _tmpRadiatorBatteryLow = _tmp_11 != 0;
            }
            final Integer _tmpRadiatorBatteryChargeLevel;
            if (_cursor.isNull(_cursorIndexOfRadiatorBatteryChargeLevel)) {
               _tmpRadiatorBatteryChargeLevel = null;
            } else {
               _tmpRadiatorBatteryChargeLevel = _cursor.getInt(_cursorIndexOfRadiatorBatteryChargeLevel);
            }
            final Boolean _tmpRadiatorWindowOpenActive;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActive)) {
               _tmp_12 = null;
            } else {
               _tmp_12 = _cursor.getInt(_cursorIndexOfRadiatorWindowOpenActive);
            }
            if (_tmp_12 == null) {
               _tmpRadiatorWindowOpenActive = null;
            } else {
               _tmpRadiatorWindowOpenActive = _tmp_12 != 0;
            }
            final Long _tmpRadiatorWindowOpenActiveEndTime;
            if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActiveEndTime)) {
               _tmpRadiatorWindowOpenActiveEndTime = null;
            } else {
               _tmpRadiatorWindowOpenActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorWindowOpenActiveEndTime);
            }
            final Boolean _tmpRadiatorBoostActive;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRadiatorBoostActive)) {
               _tmp_13 = null;
            } else {
               _tmp_13 = _cursor.getInt(_cursorIndexOfRadiatorBoostActive);
            }
            if (_tmp_13 == null) {
               _tmpRadiatorBoostActive = null;
            } else {
               _tmpRadiatorBoostActive = _tmp_13 != 0;
            }
            final Long _tmpRadiatorBoostActiveEndTime;
            if (_cursor.isNull(_cursorIndexOfRadiatorBoostActiveEndTime)) {
               _tmpRadiatorBoostActiveEndTime = null;
            } else {
               _tmpRadiatorBoostActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorBoostActiveEndTime);
            }
            final Boolean _tmpRadiatorHolidayActive;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfRadiatorHolidayActive)) {
               _tmp_14 = null;
            } else {
               _tmp_14 = _cursor.getInt(_cursorIndexOfRadiatorHolidayActive);
            }
            if (_tmp_14 == null) {
               _tmpRadiatorHolidayActive = null;
            } else {
               _tmpRadiatorHolidayActive = _tmp_14 != 0;
            }
            final Boolean _tmpRadiatorSummerActive;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfRadiatorSummerActive)) {
               _tmp_15 = null;
            } else {
               _tmp_15 = _cursor.getInt(_cursorIndexOfRadiatorSummerActive);
            }
            if (_tmp_15 == null) {
               _tmpRadiatorSummerActive = null;
            } else {
               _tmpRadiatorSummerActive = _tmp_15 != 0;
            }
            final Boolean _tmpRadiatorLock;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfRadiatorLock)) {
               _tmp_16 = null;
            } else {
               _tmp_16 = _cursor.getInt(_cursorIndexOfRadiatorLock);
            }
            if (_tmp_16 == null) {
               _tmpRadiatorLock = null;
            } else {
               _tmpRadiatorLock = _tmp_16 != 0;
            }
            final Boolean _tmpRadiatorDeviceLock;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfRadiatorDeviceLock)) {
               _tmp_17 = null;
            } else {
               _tmp_17 = _cursor.getInt(_cursorIndexOfRadiatorDeviceLock);
            }
            if (_tmp_17 == null) {
               _tmpRadiatorDeviceLock = null;
            } else {
               _tmpRadiatorDeviceLock = _tmp_17 != 0;
            }
            final Long _tmpRadiatorNextChange;
            if (_cursor.isNull(_cursorIndexOfRadiatorNextChange)) {
               _tmpRadiatorNextChange = null;
            } else {
               _tmpRadiatorNextChange = _cursor.getLong(_cursorIndexOfRadiatorNextChange);
            }
            final Integer _tmpRadiatorNextChangeTemperature;
            if (_cursor.isNull(_cursorIndexOfRadiatorNextChangeTemperature)) {
               _tmpRadiatorNextChangeTemperature = null;
            } else {
               _tmpRadiatorNextChangeTemperature = _cursor.getInt(_cursorIndexOfRadiatorNextChangeTemperature);
            }
            final Integer _tmpRadiatorErrorCode;
            if (_cursor.isNull(_cursorIndexOfRadiatorErrorCode)) {
               _tmpRadiatorErrorCode = null;
            } else {
               _tmpRadiatorErrorCode = _cursor.getInt(_cursorIndexOfRadiatorErrorCode);
            }
            final DBDeviceEntity _tmpEntity = new DBDeviceEntity(_tmpIsFavorite, _tmpIsNew, _tmpRoomId, _tmpIcon, _tmpSortIndex, _tmpPresetId, _tmpFavoriteAppearanceId, _tmpId, _tmpIdentifier, _tmpIsGroup, _tmpFunctionBitmask, _tmpFirmwareVersion, _tmpManufacturer, _tmpProductName, _tmpPresent, _tmpBusy, _tmpName, _tmpBatteryLow, _tmpBatteryChargeLevel, _tmpSwitchState, _tmpSwitchMode, _tmpSwitchLock, _tmpSwitchDeviceLock, _tmpPower, _tmpEnergy, _tmpVoltage, _tmpTemperatureCelsius, _tmpTemperatureOffset, _tmpAlertState, _tmpAlertLastChangeTimestamp, _tmpButtonList, _tmpHumidity, _tmpEtsiDeviceId, _tmpEtsiUnitType, _tmpEtsiInterfaces, _tmpSimpleOnOffState, _tmpDimLevel, _tmpDimLevelPercentage, _tmpColorMode, _tmpColorHue, _tmpColorSaturation, _tmpColorTemperature, _tmpIsColorMapped, _tmpRadiatorTemperatureActual, _tmpRadiatorTemperatureSet, _tmpRadiatorTemperatureComfort, _tmpRadiatorTemperatureSetback, _tmpRadiatorBatteryLow, _tmpRadiatorBatteryChargeLevel, _tmpRadiatorWindowOpenActive, _tmpRadiatorWindowOpenActiveEndTime, _tmpRadiatorBoostActive, _tmpRadiatorBoostActiveEndTime, _tmpRadiatorHolidayActive, _tmpRadiatorSummerActive, _tmpRadiatorLock, _tmpRadiatorDeviceLock, _tmpRadiatorNextChange, _tmpRadiatorNextChangeTemperature, _tmpRadiatorErrorCode);
            final DBPreset _tmpPreset;
            if (!_cursor.isNull(_cursorIndexOfPresetId)) {
               final long _tmpKey_1;
               _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
               _tmpPreset = (DBPreset)_collectionPresetId.get(_tmpKey_1);
            } else {
               _tmpPreset = null;
            }
            final DBRoomBase _tmpRoom;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
            _tmpRoom = (DBRoomBase)_collectionIcon.get(_tmpKey_2);
            final DbDeviceBundle _tmpBundle = new DbDeviceBundle(_tmpEntity, _tmpPreset, _tmpRoom);
            // The list was created in the first pass, so a found device has a non-null list even
            // when it has no sub-devices.
            ArrayList _tmpGroupCollection = (ArrayList)_collectionGroupSubDevices.get(_cursor.getLong(_cursorIndexOfId));
            if (_tmpGroupCollection == null) {
               _tmpGroupCollection = new ArrayList();
            }
            _item = new DeviceWithSubDevices(_tmpBundle, _tmpGroupCollection);
            _result = _item;
         } else {
            _result = null;
         }
         // Commits in both outcomes, found or not, since reaching this line means nothing failed.
         database.setTransactionSuccessful();
         return _result;
      } finally {
         // Both the close and the release run before the outer finally calls endTransaction, so
         // the query is back in Room's pool before the transaction ends.
         _cursor.close();
         _statement.release();
      }
      } finally {
      database.endTransaction();
      }
   }

   @Override
   public int getMaxSortIndex() {
      // MAX over an empty table still returns one row, holding NULL. moveToFirst succeeds in that
      // case, so the 0 in the else branch does not cover an empty table; that row is read with
      // getInt. This read also runs without the beginTransaction()/endTransaction() pair the other reads use.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(sortIndex) FROM DBDeviceTable", 0);
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         final int _result;
         if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
         } else {
            _result = 0;
         }
         return _result;
      } finally {
         _cursor.close();
         // Released in finally together with the cursor close, so an exception from getInt still
         // returns the query.
         _statement.release();
      }
   }

   /**
    * Passes this DAO, the list and the Application to DeviceDao.DeviceSync.sync and commits
    * whatever sync does as one unit. If sync throws, setTransactionSuccessful is skipped and
    * endTransaction rolls back the changes made on this database since beginTransaction, including
    * any made through this DAO's own methods, whose nested transactions join this one.
    */
   @Override
   public void refreshDevices(final List devices, final Application context) {
      database.beginTransaction();
      try {
         DeviceDao.DeviceSync.sync(this, devices, context);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * The one-shot form of observeDevices: the same two-pass read, returning one
    * DeviceWithSubDevices per row. The SQL has no ORDER BY, so sortIndex does not affect the
    * order. On an empty table the three maps stay empty, every loader returns at its isEmpty
    * check, and the result is an empty list.
    */
   @Override
   public List getAll() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DBDeviceTable", 0);
      this.database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         final Cursor _cursor = DBUtil.query(database, _statement, true, null);
         try {
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
            final int _cursorIndexOfPresetId = CursorUtil.getColumnIndexOrThrow(_cursor, "presetId");
            final int _cursorIndexOfFavoriteAppearanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteAppearanceId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
            final int _cursorIndexOfFunctionBitmask = CursorUtil.getColumnIndexOrThrow(_cursor, "functionBitmask");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
            final int _cursorIndexOfBusy = CursorUtil.getColumnIndexOrThrow(_cursor, "busy");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLow");
            final int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryChargeLevel");
            final int _cursorIndexOfSwitchState = CursorUtil.getColumnIndexOrThrow(_cursor, "switchState");
            final int _cursorIndexOfSwitchMode = CursorUtil.getColumnIndexOrThrow(_cursor, "switchMode");
            final int _cursorIndexOfSwitchLock = CursorUtil.getColumnIndexOrThrow(_cursor, "switchLock");
            final int _cursorIndexOfSwitchDeviceLock = CursorUtil.getColumnIndexOrThrow(_cursor, "switchDeviceLock");
            final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
            final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
            final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
            final int _cursorIndexOfTemperatureCelsius = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureCelsius");
            final int _cursorIndexOfTemperatureOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureOffset");
            final int _cursorIndexOfAlertState = CursorUtil.getColumnIndexOrThrow(_cursor, "alertState");
            final int _cursorIndexOfAlertLastChangeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "alertLastChangeTimestamp");
            final int _cursorIndexOfButtons = CursorUtil.getColumnIndexOrThrow(_cursor, "buttons");
            final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
            final int _cursorIndexOfEtsiDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiDeviceId");
            final int _cursorIndexOfEtsiUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiUnitType");
            final int _cursorIndexOfEtsiInterfaces = CursorUtil.getColumnIndexOrThrow(_cursor, "etsiInterfaces");
            final int _cursorIndexOfSimpleOnOffState = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleOnOffState");
            final int _cursorIndexOfDimLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dimLevel");
            final int _cursorIndexOfDimLevelPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "dimLevelPercentage");
            final int _cursorIndexOfColorMode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorMode");
            final int _cursorIndexOfColorHue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHue");
            final int _cursorIndexOfColorSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "colorSaturation");
            final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTemperature");
            final int _cursorIndexOfIsColorMapped = CursorUtil.getColumnIndexOrThrow(_cursor, "isColorMapped");
            final int _cursorIndexOfRadiatorTemperatureActual = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureActual");
            final int _cursorIndexOfRadiatorTemperatureSet = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureSet");
            final int _cursorIndexOfRadiatorTemperatureComfort = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureComfort");
            final int _cursorIndexOfRadiatorTemperatureSetback = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorTemperatureSetback");
            final int _cursorIndexOfRadiatorBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBatteryLow");
            final int _cursorIndexOfRadiatorBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBatteryChargeLevel");
            final int _cursorIndexOfRadiatorWindowOpenActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorWindowOpenActive");
            final int _cursorIndexOfRadiatorWindowOpenActiveEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorWindowOpenActiveEndTime");
            final int _cursorIndexOfRadiatorBoostActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBoostActive");
            final int _cursorIndexOfRadiatorBoostActiveEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorBoostActiveEndTime");
            final int _cursorIndexOfRadiatorHolidayActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorHolidayActive");
            final int _cursorIndexOfRadiatorSummerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorSummerActive");
            final int _cursorIndexOfRadiatorLock = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorLock");
            final int _cursorIndexOfRadiatorDeviceLock = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorDeviceLock");
            final int _cursorIndexOfRadiatorNextChange = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorNextChange");
            final int _cursorIndexOfRadiatorNextChangeTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorNextChangeTemperature");
            final int _cursorIndexOfRadiatorErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "radiatorErrorCode");
            final LongSparseArray _collectionGroupSubDevices = new LongSparseArray();
            final LongSparseArray _collectionPresetId = new LongSparseArray();
            final LongSparseArray _collectionIcon = new LongSparseArray();
            while (_cursor.moveToNext()) {
               final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
               if (_collectionGroupSubDevices.get(_tmpKey) == null) {
                  _collectionGroupSubDevices.put(_tmpKey, new ArrayList());
               }
               if (!_cursor.isNull(_cursorIndexOfPresetId)) {
                  final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
                  _collectionPresetId.put(_tmpKey_1, null);
               }
               final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
               _collectionIcon.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            // The same loader order as in observeDevices. Sub-device bundles are complete before
            // any top-level bundle is built.
            this.loadGroupSubDevices(_collectionGroupSubDevices);
            this.loadPresets(_collectionPresetId);
            this.loadRooms(_collectionIcon);
            final List<DeviceWithSubDevices> _result = new ArrayList<DeviceWithSubDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
               final DeviceWithSubDevices _item;
               final boolean _tmpIsFavorite;
               final int _tmp;
               _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
               _tmpIsFavorite = _tmp != 0;
               final boolean _tmpIsNew;
               final int _tmp_1;
               _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
               _tmpIsNew = _tmp_1 != 0;
               final long _tmpRoomId;
               _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
               final String _tmpIcon;
               if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpIcon = null;
               } else {
                  _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
               }
               final int _tmpSortIndex;
               _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
               final Long _tmpPresetId;
               if (_cursor.isNull(_cursorIndexOfPresetId)) {
                  _tmpPresetId = null;
               } else {
                  _tmpPresetId = _cursor.getLong(_cursorIndexOfPresetId);
               }
               final String _tmpFavoriteAppearanceId;
               if (_cursor.isNull(_cursorIndexOfFavoriteAppearanceId)) {
                  _tmpFavoriteAppearanceId = null;
               } else {
                  _tmpFavoriteAppearanceId = _cursor.getString(_cursorIndexOfFavoriteAppearanceId);
               }
               final int _tmpId;
               _tmpId = _cursor.getInt(_cursorIndexOfId);
               final String _tmpIdentifier;
               if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
               } else {
                  _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
               }
               final boolean _tmpIsGroup;
               final int _tmp_2;
               _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
               _tmpIsGroup = _tmp_2 != 0;
               final String _tmpFunctionBitmask;
               if (_cursor.isNull(_cursorIndexOfFunctionBitmask)) {
                  _tmpFunctionBitmask = null;
               } else {
                  _tmpFunctionBitmask = _cursor.getString(_cursorIndexOfFunctionBitmask);
               }
               final String _tmpFirmwareVersion;
               if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                  _tmpFirmwareVersion = null;
               } else {
                  _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
               }
               final String _tmpManufacturer;
               if (_cursor.isNull(_cursorIndexOfManufacturer)) {
                  _tmpManufacturer = null;
               } else {
                  _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
               }
               final String _tmpProductName;
               if (_cursor.isNull(_cursorIndexOfProductName)) {
                  _tmpProductName = null;
               } else {
                  _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
               }
               final Boolean _tmpPresent;
               final Integer _tmp_3;
               if (_cursor.isNull(_cursorIndexOfPresent)) {
                  _tmp_3 = null;
               } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfPresent);
               }
               if (_tmp_3 == null) {
                  _tmpPresent = null;
               } else {
                  _tmpPresent = _tmp_3 != 0;
               }
               final Boolean _tmpBusy;
               final Integer _tmp_4;
               if (_cursor.isNull(_cursorIndexOfBusy)) {
                  _tmp_4 = null;
               } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfBusy);
               }
               if (_tmp_4 == null) {
                  _tmpBusy = null;
               } else {
                  _tmpBusy = _tmp_4 != 0;
               }
               final String _tmpName;
               if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
               } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
               }
               final Boolean _tmpBatteryLow;
               final Integer _tmp_5;
               if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
                  _tmp_5 = null;
               } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfBatteryLow);
               }
               if (_tmp_5 == null) {
                  _tmpBatteryLow = null;
               } else {
                  _tmpBatteryLow = _tmp_5 != 0;
               }
               final Integer _tmpBatteryChargeLevel;
               if (_cursor.isNull(_cursorIndexOfBatteryChargeLevel)) {
                  _tmpBatteryChargeLevel = null;
               } else {
                  _tmpBatteryChargeLevel = _cursor.getInt(_cursorIndexOfBatteryChargeLevel);
               }
               final Boolean _tmpSwitchState;
               final Integer _tmp_6;
               if (_cursor.isNull(_cursorIndexOfSwitchState)) {
                  _tmp_6 = null;
               } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfSwitchState);
               }
               if (_tmp_6 == null) {
                  _tmpSwitchState = null;
               } else {
                  _tmpSwitchState = _tmp_6 != 0;
               }
               final String _tmpSwitchMode;
               if (_cursor.isNull(_cursorIndexOfSwitchMode)) {
                  _tmpSwitchMode = null;
               } else {
                  _tmpSwitchMode = _cursor.getString(_cursorIndexOfSwitchMode);
               }
               final Boolean _tmpSwitchLock;
               final Integer _tmp_7;
               if (_cursor.isNull(_cursorIndexOfSwitchLock)) {
                  _tmp_7 = null;
               } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfSwitchLock);
               }
               if (_tmp_7 == null) {
                  _tmpSwitchLock = null;
               } else {
                  _tmpSwitchLock = _tmp_7 != 0;
               }
               final Boolean _tmpSwitchDeviceLock;
               final Integer _tmp_8;
               if (_cursor.isNull(_cursorIndexOfSwitchDeviceLock)) {
                  _tmp_8 = null;
               } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfSwitchDeviceLock);
               }
               if (_tmp_8 == null) {
                  _tmpSwitchDeviceLock = null;
               } else {
                  _tmpSwitchDeviceLock = _tmp_8 != 0;
               }
               final Integer _tmpPower;
               if (_cursor.isNull(_cursorIndexOfPower)) {
                  _tmpPower = null;
               } else {
                  _tmpPower = _cursor.getInt(_cursorIndexOfPower);
               }
               final Integer _tmpEnergy;
               if (_cursor.isNull(_cursorIndexOfEnergy)) {
                  _tmpEnergy = null;
               } else {
                  _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
               }
               final Integer _tmpVoltage;
               if (_cursor.isNull(_cursorIndexOfVoltage)) {
                  _tmpVoltage = null;
               } else {
                  _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
               }
               final Integer _tmpTemperatureCelsius;
               if (_cursor.isNull(_cursorIndexOfTemperatureCelsius)) {
                  _tmpTemperatureCelsius = null;
               } else {
                  _tmpTemperatureCelsius = _cursor.getInt(_cursorIndexOfTemperatureCelsius);
               }
               final Integer _tmpTemperatureOffset;
               if (_cursor.isNull(_cursorIndexOfTemperatureOffset)) {
                  _tmpTemperatureOffset = null;
               } else {
                  _tmpTemperatureOffset = _cursor.getInt(_cursorIndexOfTemperatureOffset);
               }
               final Integer _tmpAlertState;
               if (_cursor.isNull(_cursorIndexOfAlertState)) {
                  _tmpAlertState = null;
               } else {
                  _tmpAlertState = _cursor.getInt(_cursorIndexOfAlertState);
               }
               final Long _tmpAlertLastChangeTimestamp;
               if (_cursor.isNull(_cursorIndexOfAlertLastChangeTimestamp)) {
                  _tmpAlertLastChangeTimestamp = null;
               } else {
                  _tmpAlertLastChangeTimestamp = _cursor.getLong(_cursorIndexOfAlertLastChangeTimestamp);
               }
               final String _tmpButtons;
               if (_cursor.isNull(_cursorIndexOfButtons)) {
                  _tmpButtons = null;
               } else {
                  _tmpButtons = _cursor.getString(_cursorIndexOfButtons);
               }
               final List _tmpButtonList = this.converter.deserialize(_tmpButtons);
               final Integer _tmpHumidity;
               if (_cursor.isNull(_cursorIndexOfHumidity)) {
                  _tmpHumidity = null;
               } else {
                  _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
               }
               final Integer _tmpEtsiDeviceId;
               if (_cursor.isNull(_cursorIndexOfEtsiDeviceId)) {
                  _tmpEtsiDeviceId = null;
               } else {
                  _tmpEtsiDeviceId = _cursor.getInt(_cursorIndexOfEtsiDeviceId);
               }
               final Integer _tmpEtsiUnitType;
               if (_cursor.isNull(_cursorIndexOfEtsiUnitType)) {
                  _tmpEtsiUnitType = null;
               } else {
                  _tmpEtsiUnitType = _cursor.getInt(_cursorIndexOfEtsiUnitType);
               }
               final String _tmpEtsiInterfaces;
               if (_cursor.isNull(_cursorIndexOfEtsiInterfaces)) {
                  _tmpEtsiInterfaces = null;
               } else {
                  _tmpEtsiInterfaces = _cursor.getString(_cursorIndexOfEtsiInterfaces);
               }
               final Boolean _tmpSimpleOnOffState;
               final Integer _tmp_9;
               if (_cursor.isNull(_cursorIndexOfSimpleOnOffState)) {
                  _tmp_9 = null;
               } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfSimpleOnOffState);
               }
               if (_tmp_9 == null) {
                  _tmpSimpleOnOffState = null;
               } else {
                  _tmpSimpleOnOffState = _tmp_9 != 0;
               }
               final Integer _tmpDimLevel;
               if (_cursor.isNull(_cursorIndexOfDimLevel)) {
                  _tmpDimLevel = null;
               } else {
                  _tmpDimLevel = _cursor.getInt(_cursorIndexOfDimLevel);
               }
               final Integer _tmpDimLevelPercentage;
               if (_cursor.isNull(_cursorIndexOfDimLevelPercentage)) {
                  _tmpDimLevelPercentage = null;
               } else {
                  _tmpDimLevelPercentage = _cursor.getInt(_cursorIndexOfDimLevelPercentage);
               }
               final String _tmpColorMode;
               if (_cursor.isNull(_cursorIndexOfColorMode)) {
                  _tmpColorMode = null;
               } else {
                  _tmpColorMode = _cursor.getString(_cursorIndexOfColorMode);
               }
               final Integer _tmpColorHue;
               if (_cursor.isNull(_cursorIndexOfColorHue)) {
                  _tmpColorHue = null;
               } else {
                  _tmpColorHue = _cursor.getInt(_cursorIndexOfColorHue);
               }
               final Integer _tmpColorSaturation;
               if (_cursor.isNull(_cursorIndexOfColorSaturation)) {
                  _tmpColorSaturation = null;
               } else {
                  _tmpColorSaturation = _cursor.getInt(_cursorIndexOfColorSaturation);
               }
               final Integer _tmpColorTemperature;
               if (_cursor.isNull(_cursorIndexOfColorTemperature)) {
                  _tmpColorTemperature = null;
               } else {
                  _tmpColorTemperature = _cursor.getInt(_cursorIndexOfColorTemperature);
               }
               final Boolean _tmpIsColorMapped;
               final Integer _tmp_10;
               if (_cursor.isNull(_cursorIndexOfIsColorMapped)) {
                  _tmp_10 = null;
               } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfIsColorMapped);
               }
               if (_tmp_10 == null) {
                  _tmpIsColorMapped = null;
               } else {
                  _tmpIsColorMapped = _tmp_10 != 0;
               }
               final Integer _tmpRadiatorTemperatureActual;
               if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureActual)) {
                  _tmpRadiatorTemperatureActual = null;
               } else {
                  _tmpRadiatorTemperatureActual = _cursor.getInt(_cursorIndexOfRadiatorTemperatureActual);
               }
               final Integer _tmpRadiatorTemperatureSet;
               if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureSet)) {
                  _tmpRadiatorTemperatureSet = null;
               } else {
                  _tmpRadiatorTemperatureSet = _cursor.getInt(_cursorIndexOfRadiatorTemperatureSet);
               }
               final Integer _tmpRadiatorTemperatureComfort;
               if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureComfort)) {
                  _tmpRadiatorTemperatureComfort = null;
               } else {
                  _tmpRadiatorTemperatureComfort = _cursor.getInt(_cursorIndexOfRadiatorTemperatureComfort);
               }
               final Integer _tmpRadiatorTemperatureSetback;
               if (_cursor.isNull(_cursorIndexOfRadiatorTemperatureSetback)) {
                  _tmpRadiatorTemperatureSetback = null;
               } else {
                  _tmpRadiatorTemperatureSetback = _cursor.getInt(_cursorIndexOfRadiatorTemperatureSetback);
               }
               final Boolean _tmpRadiatorBatteryLow;
               final Integer _tmp_11;
               if (_cursor.isNull(_cursorIndexOfRadiatorBatteryLow)) {
                  _tmp_11 = null;
               } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfRadiatorBatteryLow);
               }
               if (_tmp_11 == null) {
                  _tmpRadiatorBatteryLow = null;
               } else {
                  _tmpRadiatorBatteryLow = _tmp_11 != 0;
               }
               final Integer _tmpRadiatorBatteryChargeLevel;
               if (_cursor.isNull(_cursorIndexOfRadiatorBatteryChargeLevel)) {
                  _tmpRadiatorBatteryChargeLevel = null;
               } else {
                  _tmpRadiatorBatteryChargeLevel = _cursor.getInt(_cursorIndexOfRadiatorBatteryChargeLevel);
               }
               final Boolean _tmpRadiatorWindowOpenActive;
               final Integer _tmp_12;
               if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActive)) {
                  _tmp_12 = null;
               } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfRadiatorWindowOpenActive);
               }
               if (_tmp_12 == null) {
                  _tmpRadiatorWindowOpenActive = null;
               } else {
                  _tmpRadiatorWindowOpenActive = _tmp_12 != 0;
               }
               final Long _tmpRadiatorWindowOpenActiveEndTime;
               if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActiveEndTime)) {
                  _tmpRadiatorWindowOpenActiveEndTime = null;
               } else {
                  _tmpRadiatorWindowOpenActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorWindowOpenActiveEndTime);
               }
               final Boolean _tmpRadiatorBoostActive;
               final Integer _tmp_13;
               if (_cursor.isNull(_cursorIndexOfRadiatorBoostActive)) {
                  _tmp_13 = null;
               } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfRadiatorBoostActive);
               }
               if (_tmp_13 == null) {
                  _tmpRadiatorBoostActive = null;
               } else {
                  _tmpRadiatorBoostActive = _tmp_13 != 0;
               }
               final Long _tmpRadiatorBoostActiveEndTime;
               if (_cursor.isNull(_cursorIndexOfRadiatorBoostActiveEndTime)) {
                  _tmpRadiatorBoostActiveEndTime = null;
               } else {
                  _tmpRadiatorBoostActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorBoostActiveEndTime);
               }
               final Boolean _tmpRadiatorHolidayActive;
               final Integer _tmp_14;
               if (_cursor.isNull(_cursorIndexOfRadiatorHolidayActive)) {
                  _tmp_14 = null;
               } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfRadiatorHolidayActive);
               }
               if (_tmp_14 == null) {
                  _tmpRadiatorHolidayActive = null;
               } else {
                  _tmpRadiatorHolidayActive = _tmp_14 != 0;
               }
               final Boolean _tmpRadiatorSummerActive;
               final Integer _tmp_15;
               if (_cursor.isNull(_cursorIndexOfRadiatorSummerActive)) {
                  _tmp_15 = null;
               } else {
                  _tmp_15 = _cursor.getInt(_cursorIndexOfRadiatorSummerActive);
               }
               if (_tmp_15 == null) {
                  _tmpRadiatorSummerActive = null;
               } else {
                  _tmpRadiatorSummerActive = _tmp_15 != 0;
               }
               final Boolean _tmpRadiatorLock;
               final Integer _tmp_16;
               if (_cursor.isNull(_cursorIndexOfRadiatorLock)) {
                  _tmp_16 = null;
               } else {
                  _tmp_16 = _cursor.getInt(_cursorIndexOfRadiatorLock);
               }
               if (_tmp_16 == null) {
                  _tmpRadiatorLock = null;
               } else {
                  _tmpRadiatorLock = _tmp_16 != 0;
               }
               final Boolean _tmpRadiatorDeviceLock;
               final Integer _tmp_17;
               if (_cursor.isNull(_cursorIndexOfRadiatorDeviceLock)) {
                  _tmp_17 = null;
               } else {
                  _tmp_17 = _cursor.getInt(_cursorIndexOfRadiatorDeviceLock);
               }
               if (_tmp_17 == null) {
                  _tmpRadiatorDeviceLock = null;
               } else {
                  _tmpRadiatorDeviceLock = _tmp_17 != 0;
               }
               final Long _tmpRadiatorNextChange;
               if (_cursor.isNull(_cursorIndexOfRadiatorNextChange)) {
                  _tmpRadiatorNextChange = null;
               } else {
                  _tmpRadiatorNextChange = _cursor.getLong(_cursorIndexOfRadiatorNextChange);
               }
               final Integer _tmpRadiatorNextChangeTemperature;
               if (_cursor.isNull(_cursorIndexOfRadiatorNextChangeTemperature)) {
                  _tmpRadiatorNextChangeTemperature = null;
               } else {
                  _tmpRadiatorNextChangeTemperature = _cursor.getInt(_cursorIndexOfRadiatorNextChangeTemperature);
               }
               final Integer _tmpRadiatorErrorCode;
               if (_cursor.isNull(_cursorIndexOfRadiatorErrorCode)) {
                  _tmpRadiatorErrorCode = null;
               } else {
                  _tmpRadiatorErrorCode = _cursor.getInt(_cursorIndexOfRadiatorErrorCode);
               }
               final DBDeviceEntity _tmpEntity = new DBDeviceEntity(_tmpIsFavorite, _tmpIsNew, _tmpRoomId, _tmpIcon, _tmpSortIndex, _tmpPresetId, _tmpFavoriteAppearanceId, _tmpId, _tmpIdentifier, _tmpIsGroup, _tmpFunctionBitmask, _tmpFirmwareVersion, _tmpManufacturer, _tmpProductName, _tmpPresent, _tmpBusy, _tmpName, _tmpBatteryLow, _tmpBatteryChargeLevel, _tmpSwitchState, _tmpSwitchMode, _tmpSwitchLock, _tmpSwitchDeviceLock, _tmpPower, _tmpEnergy, _tmpVoltage, _tmpTemperatureCelsius, _tmpTemperatureOffset, _tmpAlertState, _tmpAlertLastChangeTimestamp, _tmpButtonList, _tmpHumidity, _tmpEtsiDeviceId, _tmpEtsiUnitType, _tmpEtsiInterfaces, _tmpSimpleOnOffState, _tmpDimLevel, _tmpDimLevelPercentage, _tmpColorMode, _tmpColorHue, _tmpColorSaturation, _tmpColorTemperature, _tmpIsColorMapped, _tmpRadiatorTemperatureActual, _tmpRadiatorTemperatureSet, _tmpRadiatorTemperatureComfort, _tmpRadiatorTemperatureSetback, _tmpRadiatorBatteryLow, _tmpRadiatorBatteryChargeLevel, _tmpRadiatorWindowOpenActive, _tmpRadiatorWindowOpenActiveEndTime, _tmpRadiatorBoostActive, _tmpRadiatorBoostActiveEndTime, _tmpRadiatorHolidayActive, _tmpRadiatorSummerActive, _tmpRadiatorLock, _tmpRadiatorDeviceLock, _tmpRadiatorNextChange, _tmpRadiatorNextChangeTemperature, _tmpRadiatorErrorCode);
               final DBPreset _tmpPreset;
               if (!_cursor.isNull(_cursorIndexOfPresetId)) {
                  final long _tmpKey_1;
                  _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
                  _tmpPreset = (DBPreset)_collectionPresetId.get(_tmpKey_1);
               } else {
                  _tmpPreset = null;
               }
               final DBRoomBase _tmpRoom;
               final long _tmpKey_2;
               _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
               _tmpRoom = (DBRoomBase)_collectionIcon.get(_tmpKey_2);
               final DbDeviceBundle _tmpBundle = new DbDeviceBundle(_tmpEntity, _tmpPreset, _tmpRoom);
               // The fallback only guards the null case; the first pass gave every id a list.
               ArrayList _tmpGroupCollection = (ArrayList)_collectionGroupSubDevices.get(_cursor.getLong(_cursorIndexOfId));
               if (_tmpGroupCollection == null) {
                  _tmpGroupCollection = new ArrayList();
               }
               _item = new DeviceWithSubDevices(_tmpBundle, _tmpGroupCollection);
               _result.add(_item);
            }
            // Committed only after every row has been converted. An exception from deserialize or
            // a constructor skips this line and the finally blocks still run.
            database.setTransactionSuccessful();
            return _result;
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Inserts every device in one transaction, so the list is written all or nothing. An empty list
    * runs no INSERT and commits an empty transaction.
    */
   @Override
   public void insertDevices(final List devices) {
      this.database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // All items go through the insert adapter between beginTransaction() and endTransaction(). With OR ABORT, an item
         // whose id already exists raises a constraint error, setTransactionSuccessful() is skipped, and the error leaves
         // this method.
         this.insertAdapter.insert(devices);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Updates each device's row by id in one transaction. A device whose id has no row is passed
    * over without an error while the rest still apply, and a thrown error rolls back all of them.
    */
   @Override
   public void updateDevices(final List devices) {
      this.database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // handleMultiple binds and runs the update once per element, and its returned row count
         // is discarded.
         this.updateAdapter.handleMultiple(devices);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * The single-object form of updateDevices. It cannot create a row: for a device not yet stored
    * nothing is written, so a new device has to go through insertDevices first.
    */
   @Override
   public void saveDevice(final AhaDBDevice device) {
      this.database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         this.updateAdapter.handle(device);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Writes favoriteAppearanceId for the rows whose identifier equals deviceId. The statement is
    * acquired and bound before beginTransaction but executed inside the transaction, and it is
    * released in finally after endTransaction.
    */
   @Override
   public void setFavoriteAppearance(final String deviceId, final String favoriteAppearanceId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = setFavoriteAppearanceStatement.acquire();
      {
         // A null id writes NULL into favoriteAppearanceId; it does not leave the stored value
         // alone. The readers then return a null favoriteAppearanceId for that row.
         if (favoriteAppearanceId == null) {
            _stmt.bindNull(1);
          } else {
              _stmt.bindString(1, favoriteAppearanceId);
          }
      }
      {
          if (deviceId == null) {
           _stmt.bindNull(2);
          } else {
              _stmt.bindString(2, deviceId);
          }
      }
      database.beginTransaction();
      try {
         // Matches by identifier, so zero, one or several rows can change. The count is discarded
         // either way.
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         setFavoriteAppearanceStatement.release(_stmt);
      }
   }

   /**
    * Stores index in sortIndex for the rows matching deviceId. The int is widened to long, so any
    * int, negatives included, is stored as is. For example, after this call with 10 on a table
    * whose largest value was 7, getMaxSortIndex returns 10.
    */
   @Override
   public void setSortIndex(final String deviceId, final int index) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = setSortIndexStatement.acquire();
      {
         _stmt.bindLong(1, (long)index);
      }
      {
          if (deviceId == null) {
              _stmt.bindNull(2);
          } else {
              _stmt.bindString(2, deviceId);
          }
      }
      database.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         setSortIndexStatement.release(_stmt);
      }
   }

   /**
    * Writes its icon argument into the icon column of the rows whose identifier equals deviceId,
    * and changes no other column. A null icon stores NULL, which the readers return as a null
    * icon.
    */
   @Override
   public void setDeviceLabel(final String deviceId, final String icon) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = setIconStatement.acquire();
      {
         if (icon == null) {
          _stmt.bindNull(1);
         } else {
            _stmt.bindString(1, icon);
         }
      }
      {
       if (deviceId == null) {
           _stmt.bindNull(2);
       } else {
         _stmt.bindString(2, deviceId);
       }
      }
      database.beginTransaction();
      try {
       _stmt.executeUpdateDelete();
       database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
        setIconStatement.release(_stmt);
      }
   }

   /**
    * Sets isNew for the rows whose identifier equals deviceId and commits in its own transaction.
    * A null deviceId matches no row, so the call then changes nothing.
    */
   @Override
   public void setDeviceNew(final String deviceId, final boolean isNew) {
      this.database.assertNotSuspendingTransaction();
      // isNew is stored as 1 or 0. The readers turn any non-zero isNew back into true.
      SupportSQLiteStatement _stmt = setNewStatement.acquire();
      {
       _stmt.bindLong(1, (long)(isNew ? 1 : 0));
      }
      {
       if (deviceId == null) {
            _stmt.bindNull(2);
       } else {
           _stmt.bindString(2, deviceId);
       }
      }
      database.beginTransaction();
      try {
           _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
        setNewStatement.release(_stmt);
      }
   }

   /**
    * Deletes each element's row by id inside one transaction. An id with no row deletes nothing
    * and the rest are still removed. Rows of GroupSubDeviceCrossRef that refer to the id are not
    * touched by this statement.
    */
   @Override
   public void deleteDevices(final List devices) {
      this.database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         this.deleteAdapter.handleMultiple(devices);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Flips isFavorite in one statement without reading it first, so two calls in a row restore the
    * original value rather than both setting the same one.
    */
   @Override
   public void toggleFavorite(final String deviceId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = toggleFavoriteStatement.acquire();
      {
       if (deviceId == null) {
           _stmt.bindNull(1);
       } else {
           _stmt.bindString(1, deviceId);
       }
      }
      database.beginTransaction();
      try {
           _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
        toggleFavoriteStatement.release(_stmt);
      }
   }

   /**
    * Writes roomId for the rows matching deviceId, and the readers resolve it through loadRooms. A
    * null roomId stores NULL, and those readers read roomId with getLong and no isNull check.
    */
   @Override
   public void setGroupId(final String deviceId, final Long roomId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = setRoomIdStatement.acquire();
      {
       if (roomId == null) {
           _stmt.bindNull(1);
       } else {
           _stmt.bindLong(1, roomId.longValue());
       }
      }
      {
          if (deviceId == null) {
                _stmt.bindNull(2);
          } else {
            _stmt.bindString(2, deviceId);
          }
      }
      database.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
        setRoomIdStatement.release(_stmt);
      }
   }

   /**
    * Writes presetId for the rows matching deviceId. A null presetId stores NULL, which every
    * reader treats as no preset: the id is skipped in the first pass and the bundle's preset is
    * null.
    */
   @Override
   public void setFloorId(final String deviceId, final Long presetId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = setPresetIdStatement.acquire();
      {
       if (presetId == null) {
           _stmt.bindNull(1);
       } else {
           _stmt.bindLong(1, presetId.longValue());
       }
      }
      {
          if (deviceId == null) {
              _stmt.bindNull(2);
          } else {
            _stmt.bindString(2, deviceId);
          }
      }
      database.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
        setPresetIdStatement.release(_stmt);
      }
   }

   /**
    * Returns the shared empty list from Collections. Calling add on it throws
    * UnsupportedOperationException, so a caller that needs to fill a list must copy it first.
    */
   public static List emptyDeviceList() {
      return Collections.emptyList();
   }
}
