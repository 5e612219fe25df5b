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

import d3.a0_2;
import d3.h_2;
import d3.i_2;
import d3.u_2;
import d3.x_2;

import j3.m_2;

import relations.DbDeviceBundle;
import relations.DeviceWithSubDevices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeviceDaoImpl implements DeviceDao {
   /**
    * One instance serves the serialize calls in both adapters and the deserialize calls in every
    * reader. A change to its format changes what all stored buttons columns decode to.
    */
   private final ButtonSerializer converter = new ButtonSerializer();
   private final u_2 database;
   private final i_2 insertAdapter;
   private final h_2 deleteAdapter;
   private final h_2 updateAdapter;
   private final a0_2 deleteAllStatement;
   private final a0_2 toggleFavoriteStatement;
   private final a0_2 setNewStatement;
   private final a0_2 setIconStatement;
   private final a0_2 setPresetIdStatement;
   private final a0_2 setRoomIdStatement;
   private final a0_2 setSortIndexStatement;
   private final a0_2 setFavoriteAppearanceStatement;

   /**
    * Builds every statement holder once per DAO instance, all on the same database. Each anonymous
    * class supplies its SQL through e().
    */
   public DeviceDaoImpl(u_2 database) {
      this.database = database;
      // Used only by insertDevices. bind() fills positions 1 to 53 in the column order of the
      // INSERT below.
      this.insertAdapter = new i_2(database) {
         public void bind(m_2 statement, AhaDBDevice value) {
            // Each index in this method must match the column at the same place in e(). Moving a
            // column in the SQL without moving its bind shifts every value after it into the wrong
            // column without any error. Position 1 is the id, widened from int to long for
            // binding.
            statement.f0(1, (long)value.getId());
            if (value.getIdentifier() == null) {
               statement.F(2);
            } else {
               statement.v(2, value.getIdentifier());
            }

            // isGroup is a primitive, so it is always bound as 1 or 0 and never as NULL, unlike
            // the Boolean fields below.
            statement.f0(3, (long)(value.isGroup() ? 1 : 0));
            if (value.getFunctionBitmask() == null) {
               statement.F(4);
            } else {
               statement.v(4, value.getFunctionBitmask());
            }

            if (value.getFirmwareVersion() == null) {
               statement.F(5);
            } else {
               statement.v(5, value.getFirmwareVersion());
            }

            if (value.getManufacturer() == null) {
               statement.F(6);
            } else {
               statement.v(6, value.getManufacturer());
            }

            if (value.getProductName() == null) {
               statement.F(7);
            } else {
               statement.v(7, value.getProductName());
            }

            // Nullable Booleans are stored in three ways: null becomes SQL NULL, true becomes 1
            // and false becomes 0. The readers turn NULL back into null and any non-zero value
            // into true, so a stored 2 would read as true.
            Integer _tmp;
            Boolean present = value.getPresent();
            if (present == null) {
               _tmp = null;
            } else {
               _tmp = value.getPresent() ? 1 : 0;
            }

            if (_tmp == null) {
               statement.F(8);
            } else {
               statement.f0(8, (long)_tmp);
            }

            Integer _tmp_1;
            Boolean busy = value.getBusy();
            if (busy == null) {
               _tmp_1 = null;
            } else {
               _tmp_1 = value.getBusy() ? 1 : 0;
            }

            if (_tmp_1 == null) {
               statement.F(9);
            } else {
               statement.f0(9, (long)_tmp_1);
            }

            if (value.getName() == null) {
               statement.F(10);
            } else {
               statement.v(10, value.getName());
            }

            Integer _tmp_2;
            Boolean batteryLow = value.getBatteryLow();
            if (batteryLow == null) {
               _tmp_2 = null;
            } else {
               _tmp_2 = value.getBatteryLow() ? 1 : 0;
            }

            if (_tmp_2 == null) {
               statement.F(11);
            } else {
               statement.f0(11, (long)_tmp_2);
            }

            // Nullable Integers are widened to long for binding. A null is stored as NULL, not as
            // 0, so the readers can tell a missing charge level from a zero one. The same rule
            // holds for every Integer field below.
            if (value.getBatteryChargeLevel() == null) {
               statement.F(12);
            } else {
               statement.f0(12, (long)value.getBatteryChargeLevel());
            }

            Integer _tmp_3;
            Boolean switchState = value.getSwitchState();
            if (switchState == null) {
               _tmp_3 = null;
            } else {
               _tmp_3 = value.getSwitchState() ? 1 : 0;
            }

            if (_tmp_3 == null) {
               statement.F(13);
            } else {
               statement.f0(13, (long)_tmp_3);
            }

            if (value.getSwitchMode() == null) {
               statement.F(14);
            } else {
               statement.v(14, value.getSwitchMode());
            }

            Integer _tmp_4;
            Boolean switchLock = value.getSwitchLock();
            if (switchLock == null) {
               _tmp_4 = null;
            } else {
               _tmp_4 = value.getSwitchLock() ? 1 : 0;
            }

            if (_tmp_4 == null) {
               statement.F(15);
            } else {
               statement.f0(15, (long)_tmp_4);
            }

            Integer _tmp_5;
            Boolean switchDeviceLock = value.getSwitchDeviceLock();
            if (switchDeviceLock == null) {
               _tmp_5 = null;
            } else {
               _tmp_5 = value.getSwitchDeviceLock() ? 1 : 0;
            }

            if (_tmp_5 == null) {
               statement.F(16);
            } else {
               statement.f0(16, (long)_tmp_5);
            }

            if (value.getPower() == null) {
               statement.F(17);
            } else {
               statement.f0(17, (long)value.getPower());
            }

            if (value.getEnergy() == null) {
               statement.F(18);
            } else {
               statement.f0(18, (long)value.getEnergy());
            }

            if (value.getVoltage() == null) {
               statement.F(19);
            } else {
               statement.f0(19, (long)value.getVoltage());
            }

            if (value.getTemperatureCelsius() == null) {
               statement.F(20);
            } else {
               statement.f0(20, (long)value.getTemperatureCelsius());
            }

            if (value.getTemperatureOffset() == null) {
               statement.F(21);
            } else {
               statement.f0(21, (long)value.getTemperatureOffset());
            }

            if (value.getAlertState() == null) {
               statement.F(22);
            } else {
               statement.f0(22, (long)value.getAlertState());
            }

            if (value.getAlertLastChangeTimestamp() == null) {
               statement.F(23);
            } else {
               // This timestamp is already a Long, so it is bound without a cast, and the readers
               // fetch it with getLong. radiatorWindowOpenActiveEndTime,
               // radiatorBoostActiveEndTime and radiatorNextChange follow the same rule. The other
               // numbers are Integers that are read back with getInt.
               statement.f0(23, value.getAlertLastChangeTimestamp());
            }

            // The button list goes through the same converter instance that the readers use for
            // deserialize, so the two must keep one format. A null result from serialize is stored
            // as NULL.
            String _tmp_6 = DeviceDaoImpl.this.converter.serialize(value.getButtons());
            if (_tmp_6 == null) {
               statement.F(24);
            } else {
               statement.v(24, _tmp_6);
            }

            if (value.getHumidity() == null) {
               statement.F(25);
            } else {
               statement.f0(25, (long)value.getHumidity());
            }

            if (value.getEtsiDeviceId() == null) {
               statement.F(26);
            } else {
               statement.f0(26, (long)value.getEtsiDeviceId());
            }

            if (value.getEtsiUnitType() == null) {
               statement.F(27);
            } else {
               statement.f0(27, (long)value.getEtsiUnitType());
            }

            if (value.getEtsiInterfaces() == null) {
               statement.F(28);
            } else {
               statement.v(28, value.getEtsiInterfaces());
            }

            Integer _tmp_7;
            Boolean simpleOnOffState = value.getSimpleOnOffState();
            if (simpleOnOffState == null) {
               _tmp_7 = null;
            } else {
               _tmp_7 = value.getSimpleOnOffState() ? 1 : 0;
            }

            if (_tmp_7 == null) {
               statement.F(29);
            } else {
               statement.f0(29, (long)_tmp_7);
            }

            if (value.getDimLevel() == null) {
               statement.F(30);
            } else {
               statement.f0(30, (long)value.getDimLevel());
            }

            if (value.getDimLevelPercentage() == null) {
               statement.F(31);
            } else {
               statement.f0(31, (long)value.getDimLevelPercentage());
            }

            if (value.getColorMode() == null) {
               statement.F(32);
            } else {
               statement.v(32, value.getColorMode());
            }

            if (value.getColorHue() == null) {
               statement.F(33);
            } else {
               statement.f0(33, (long)value.getColorHue());
            }

            if (value.getColorSaturation() == null) {
               statement.F(34);
            } else {
               statement.f0(34, (long)value.getColorSaturation());
            }

            if (value.getColorTemperature() == null) {
               statement.F(35);
            } else {
               statement.f0(35, (long)value.getColorTemperature());
            }

            Integer _tmp_8;
            Boolean colorMapped = value.isColorMapped();
            if (colorMapped == null) {
               _tmp_8 = null;
            } else {
               _tmp_8 = value.isColorMapped() ? 1 : 0;
            }

            if (_tmp_8 == null) {
               statement.F(36);
            } else {
               statement.f0(36, (long)_tmp_8);
            }

            if (value.getRadiatorTemperatureActual() == null) {
               statement.F(37);
            } else {
               statement.f0(37, (long)value.getRadiatorTemperatureActual());
            }

            if (value.getRadiatorTemperatureSet() == null) {
               statement.F(38);
            } else {
               statement.f0(38, (long)value.getRadiatorTemperatureSet());
            }

            if (value.getRadiatorTemperatureComfort() == null) {
               statement.F(39);
            } else {
               statement.f0(39, (long)value.getRadiatorTemperatureComfort());
            }

            if (value.getRadiatorTemperatureSetback() == null) {
               statement.F(40);
            } else {
               statement.f0(40, (long)value.getRadiatorTemperatureSetback());
            }

            Integer _tmp_9;
            Boolean radiatorBatteryLow = value.getRadiatorBatteryLow();
            if (radiatorBatteryLow == null) {
               _tmp_9 = null;
            } else {
               _tmp_9 = value.getRadiatorBatteryLow() ? 1 : 0;
            }

            if (_tmp_9 == null) {
               statement.F(41);
            } else {
               statement.f0(41, (long)_tmp_9);
            }

            if (value.getRadiatorBatteryChargeLevel() == null) {
               statement.F(42);
            } else {
               statement.f0(42, (long)value.getRadiatorBatteryChargeLevel());
            }

            Integer _tmp_10;
            Boolean windowOpenActive = value.getRadiatorWindowOpenActive();
            if (windowOpenActive == null) {
               _tmp_10 = null;
            } else {
               _tmp_10 = value.getRadiatorWindowOpenActive() ? 1 : 0;
            }

            if (_tmp_10 == null) {
               statement.F(43);
            } else {
               statement.f0(43, (long)_tmp_10);
            }

            if (value.getRadiatorWindowOpenActiveEndTime() == null) {
               statement.F(44);
            } else {
               statement.f0(44, value.getRadiatorWindowOpenActiveEndTime());
            }

            Integer _tmp_11;
            Boolean boostActive = value.getRadiatorBoostActive();
            if (boostActive == null) {
               _tmp_11 = null;
            } else {
               _tmp_11 = value.getRadiatorBoostActive() ? 1 : 0;
            }

            if (_tmp_11 == null) {
               statement.F(45);
            } else {
               statement.f0(45, (long)_tmp_11);
            }

            if (value.getRadiatorBoostActiveEndTime() == null) {
               statement.F(46);
            } else {
               statement.f0(46, value.getRadiatorBoostActiveEndTime());
            }

            Integer _tmp_12;
            Boolean holidayActive = value.getRadiatorHolidayActive();
            if (holidayActive == null) {
               _tmp_12 = null;
            } else {
               _tmp_12 = value.getRadiatorHolidayActive() ? 1 : 0;
            }

            if (_tmp_12 == null) {
               statement.F(47);
            } else {
               statement.f0(47, (long)_tmp_12);
            }

            Integer _tmp_13;
            Boolean summerActive = value.getRadiatorSummerActive();
            if (summerActive == null) {
               _tmp_13 = null;
            } else {
               _tmp_13 = value.getRadiatorSummerActive() ? 1 : 0;
            }

            if (_tmp_13 == null) {
               statement.F(48);
            } else {
               statement.f0(48, (long)_tmp_13);
            }

            Integer _tmp_14;
            Boolean radiatorLock = value.getRadiatorLock();
            if (radiatorLock == null) {
               _tmp_14 = null;
            } else {
               _tmp_14 = value.getRadiatorLock() ? 1 : 0;
            }

            if (_tmp_14 == null) {
               statement.F(49);
            } else {
               statement.f0(49, (long)_tmp_14);
            }

            Integer _tmp_15;
            Boolean radiatorDeviceLock = value.getRadiatorDeviceLock();
            if (radiatorDeviceLock == null) {
               _tmp_15 = null;
            } else {
               _tmp_15 = value.getRadiatorDeviceLock() ? 1 : 0;
            }

            if (_tmp_15 == null) {
               statement.F(50);
            } else {
               statement.f0(50, (long)_tmp_15);
            }

            if (value.getRadiatorNextChange() == null) {
               statement.F(51);
            } else {
               statement.f0(51, value.getRadiatorNextChange());
            }

            if (value.getRadiatorNextChangeTemperature() == null) {
               statement.F(52);
            } else {
               statement.f0(52, (long)value.getRadiatorNextChangeTemperature());
            }

            if (value.getRadiatorErrorCode() == null) {
               statement.F(53);
            } else {
               statement.f0(53, (long)value.getRadiatorErrorCode());
            }

         }

         @Override
         public String e() {
            // The column list names the 53 fields of the device object in the order bind() fills
            // them; placeholder n takes column n. The seven columns not named here (isFavorite,
            // isNew, roomId, icon, sortIndex, presetId, favoriteAppearanceId) get the table's
            // value for a missing column. Because of OR ABORT, inserting an id that already exists
            // fails with a constraint error and does not replace the row.
            return "INSERT OR ABORT INTO `DBDeviceTable` (`id`,`identifier`,`isGroup`,`functionBitmask`,`firmwareVersion`,`manufacturer`,`productName`,`present`,`busy`,`name`,`batteryLow`,`batteryChargeLevel`,`switchState`,`switchMode`,`switchLock`,`switchDeviceLock`,`power`,`energy`,`voltage`,`temperatureCelsius`,`temperatureOffset`,`alertState`,`alertLastChangeTimestamp`,`buttons`,`humidity`,`etsiDeviceId`,`etsiUnitType`,`etsiInterfaces`,`simpleOnOffState`,`dimLevel`,`dimLevelPercentage`,`colorMode`,`colorHue`,`colorSaturation`,`colorTemperature`,`isColorMapped`,`radiatorTemperatureActual`,`radiatorTemperatureSet`,`radiatorTemperatureComfort`,`radiatorTemperatureSetback`,`radiatorBatteryLow`,`radiatorBatteryChargeLevel`,`radiatorWindowOpenActive`,`radiatorWindowOpenActiveEndTime`,`radiatorBoostActive`,`radiatorBoostActiveEndTime`,`radiatorHolidayActive`,`radiatorSummerActive`,`radiatorLock`,`radiatorDeviceLock`,`radiatorNextChange`,`radiatorNextChangeTemperature`,`radiatorErrorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void i(m_2 statement, Object item) {
            bind(statement, (AhaDBDevice)item);
         }
      };
      this.deleteAdapter = new h_2(database) {
         @Override
         public String e() {
            // Rows are matched only by id.
            return "DELETE FROM `DBDeviceTable` WHERE `id` = ?";
         }

         @Override
         public void i(m_2 statement, Object item) {
            bind(statement, (DBDeviceEntity)item);
         }

         public void bind(m_2 statement, DBDeviceEntity entity) {
            // Only the id is taken from the entity and every other field is ignored, so an entity
            // with outdated fields still removes the row with its id.
            statement.f0(1, (long)entity.getId());
         }
      };
      // Used by updateDevices and saveDevice. Positions 1 to 53 are bound exactly as in the insert
      // adapter; position 54 is the extra WHERE argument at the end.
      this.updateAdapter = new h_2(database) {
         public void bind(m_2 statement, AhaDBDevice value) {
            statement.f0(1, (long)value.getId());
            if (value.getIdentifier() == null) {
               statement.F(2);
            } else {
               statement.v(2, value.getIdentifier());
            }

            statement.f0(3, (long)(value.isGroup() ? 1 : 0));
            if (value.getFunctionBitmask() == null) {
               statement.F(4);
            } else {
               statement.v(4, value.getFunctionBitmask());
            }

            if (value.getFirmwareVersion() == null) {
               statement.F(5);
            } else {
               statement.v(5, value.getFirmwareVersion());
            }

            if (value.getManufacturer() == null) {
               statement.F(6);
            } else {
               statement.v(6, value.getManufacturer());
            }

            if (value.getProductName() == null) {
               statement.F(7);
            } else {
               statement.v(7, value.getProductName());
            }

            Integer _tmp;
            Boolean present = value.getPresent();
            if (present == null) {
               _tmp = null;
            } else {
               _tmp = value.getPresent() ? 1 : 0;
            }

            if (_tmp == null) {
               statement.F(8);
            } else {
               statement.f0(8, (long)_tmp);
            }

            Integer _tmp_1;
            Boolean busy = value.getBusy();
            if (busy == null) {
               _tmp_1 = null;
            } else {
               _tmp_1 = value.getBusy() ? 1 : 0;
            }

            if (_tmp_1 == null) {
               statement.F(9);
            } else {
               statement.f0(9, (long)_tmp_1);
            }

            if (value.getName() == null) {
               statement.F(10);
            } else {
               statement.v(10, value.getName());
            }

            Integer _tmp_2;
            Boolean batteryLow = value.getBatteryLow();
            if (batteryLow == null) {
               _tmp_2 = null;
            } else {
               _tmp_2 = value.getBatteryLow() ? 1 : 0;
            }

            if (_tmp_2 == null) {
               statement.F(11);
            } else {
               statement.f0(11, (long)_tmp_2);
            }

            if (value.getBatteryChargeLevel() == null) {
               statement.F(12);
            } else {
               statement.f0(12, (long)value.getBatteryChargeLevel());
            }

            Integer _tmp_3;
            Boolean switchState = value.getSwitchState();
            if (switchState == null) {
               _tmp_3 = null;
            } else {
               _tmp_3 = value.getSwitchState() ? 1 : 0;
            }

            if (_tmp_3 == null) {
               statement.F(13);
            } else {
               statement.f0(13, (long)_tmp_3);
            }

            if (value.getSwitchMode() == null) {
               statement.F(14);
            } else {
               statement.v(14, value.getSwitchMode());
            }

            Integer _tmp_4;
            Boolean switchLock = value.getSwitchLock();
            if (switchLock == null) {
               _tmp_4 = null;
            } else {
               _tmp_4 = value.getSwitchLock() ? 1 : 0;
            }

            if (_tmp_4 == null) {
               statement.F(15);
            } else {
               statement.f0(15, (long)_tmp_4);
            }

            Integer _tmp_5;
            Boolean switchDeviceLock = value.getSwitchDeviceLock();
            if (switchDeviceLock == null) {
               _tmp_5 = null;
            } else {
               _tmp_5 = value.getSwitchDeviceLock() ? 1 : 0;
            }

            if (_tmp_5 == null) {
               statement.F(16);
            } else {
               statement.f0(16, (long)_tmp_5);
            }

            if (value.getPower() == null) {
               statement.F(17);
            } else {
               statement.f0(17, (long)value.getPower());
            }

            if (value.getEnergy() == null) {
               statement.F(18);
            } else {
               statement.f0(18, (long)value.getEnergy());
            }

            if (value.getVoltage() == null) {
               statement.F(19);
            } else {
               statement.f0(19, (long)value.getVoltage());
            }

            if (value.getTemperatureCelsius() == null) {
               statement.F(20);
            } else {
               statement.f0(20, (long)value.getTemperatureCelsius());
            }

            if (value.getTemperatureOffset() == null) {
               statement.F(21);
            } else {
               statement.f0(21, (long)value.getTemperatureOffset());
            }

            if (value.getAlertState() == null) {
               statement.F(22);
            } else {
               statement.f0(22, (long)value.getAlertState());
            }

            if (value.getAlertLastChangeTimestamp() == null) {
               statement.F(23);
            } else {
               statement.f0(23, value.getAlertLastChangeTimestamp());
            }

            String _tmp_6 = DeviceDaoImpl.this.converter.serialize(value.getButtons());
            if (_tmp_6 == null) {
               statement.F(24);
            } else {
               statement.v(24, _tmp_6);
            }

            if (value.getHumidity() == null) {
               statement.F(25);
            } else {
               statement.f0(25, (long)value.getHumidity());
            }

            if (value.getEtsiDeviceId() == null) {
               statement.F(26);
            } else {
               statement.f0(26, (long)value.getEtsiDeviceId());
            }

            if (value.getEtsiUnitType() == null) {
               statement.F(27);
            } else {
               statement.f0(27, (long)value.getEtsiUnitType());
            }

            if (value.getEtsiInterfaces() == null) {
               statement.F(28);
            } else {
               statement.v(28, value.getEtsiInterfaces());
            }

            Integer _tmp_7;
            Boolean simpleOnOffState = value.getSimpleOnOffState();
            if (simpleOnOffState == null) {
               _tmp_7 = null;
            } else {
               _tmp_7 = value.getSimpleOnOffState() ? 1 : 0;
            }

            if (_tmp_7 == null) {
               statement.F(29);
            } else {
               statement.f0(29, (long)_tmp_7);
            }

            if (value.getDimLevel() == null) {
               statement.F(30);
            } else {
               statement.f0(30, (long)value.getDimLevel());
            }

            if (value.getDimLevelPercentage() == null) {
               statement.F(31);
            } else {
               statement.f0(31, (long)value.getDimLevelPercentage());
            }

            if (value.getColorMode() == null) {
               statement.F(32);
            } else {
               statement.v(32, value.getColorMode());
            }

            if (value.getColorHue() == null) {
               statement.F(33);
            } else {
               statement.f0(33, (long)value.getColorHue());
            }

            if (value.getColorSaturation() == null) {
               statement.F(34);
            } else {
               statement.f0(34, (long)value.getColorSaturation());
            }

            if (value.getColorTemperature() == null) {
               statement.F(35);
            } else {
               statement.f0(35, (long)value.getColorTemperature());
            }

            Integer _tmp_8;
            Boolean colorMapped = value.isColorMapped();
            if (colorMapped == null) {
               _tmp_8 = null;
            } else {
               _tmp_8 = value.isColorMapped() ? 1 : 0;
            }

            if (_tmp_8 == null) {
               statement.F(36);
            } else {
               statement.f0(36, (long)_tmp_8);
            }

            if (value.getRadiatorTemperatureActual() == null) {
               statement.F(37);
            } else {
               statement.f0(37, (long)value.getRadiatorTemperatureActual());
            }

            if (value.getRadiatorTemperatureSet() == null) {
               statement.F(38);
            } else {
               statement.f0(38, (long)value.getRadiatorTemperatureSet());
            }

            if (value.getRadiatorTemperatureComfort() == null) {
               statement.F(39);
            } else {
               statement.f0(39, (long)value.getRadiatorTemperatureComfort());
            }

            if (value.getRadiatorTemperatureSetback() == null) {
               statement.F(40);
            } else {
               statement.f0(40, (long)value.getRadiatorTemperatureSetback());
            }

            Integer _tmp_9;
            Boolean radiatorBatteryLow = value.getRadiatorBatteryLow();
            if (radiatorBatteryLow == null) {
               _tmp_9 = null;
            } else {
               _tmp_9 = value.getRadiatorBatteryLow() ? 1 : 0;
            }

            if (_tmp_9 == null) {
               statement.F(41);
            } else {
               statement.f0(41, (long)_tmp_9);
            }

            if (value.getRadiatorBatteryChargeLevel() == null) {
               statement.F(42);
            } else {
               statement.f0(42, (long)value.getRadiatorBatteryChargeLevel());
            }

            Integer _tmp_10;
            Boolean windowOpenActive = value.getRadiatorWindowOpenActive();
            if (windowOpenActive == null) {
               _tmp_10 = null;
            } else {
               _tmp_10 = value.getRadiatorWindowOpenActive() ? 1 : 0;
            }

            if (_tmp_10 == null) {
               statement.F(43);
            } else {
               statement.f0(43, (long)_tmp_10);
            }

            if (value.getRadiatorWindowOpenActiveEndTime() == null) {
               statement.F(44);
            } else {
               statement.f0(44, value.getRadiatorWindowOpenActiveEndTime());
            }

            Integer _tmp_11;
            Boolean boostActive = value.getRadiatorBoostActive();
            if (boostActive == null) {
               _tmp_11 = null;
            } else {
               _tmp_11 = value.getRadiatorBoostActive() ? 1 : 0;
            }

            if (_tmp_11 == null) {
               statement.F(45);
            } else {
               statement.f0(45, (long)_tmp_11);
            }

            if (value.getRadiatorBoostActiveEndTime() == null) {
               statement.F(46);
            } else {
               statement.f0(46, value.getRadiatorBoostActiveEndTime());
            }

            Integer _tmp_12;
            Boolean holidayActive = value.getRadiatorHolidayActive();
            if (holidayActive == null) {
               _tmp_12 = null;
            } else {
               _tmp_12 = value.getRadiatorHolidayActive() ? 1 : 0;
            }

            if (_tmp_12 == null) {
               statement.F(47);
            } else {
               statement.f0(47, (long)_tmp_12);
            }

            Integer _tmp_13;
            Boolean summerActive = value.getRadiatorSummerActive();
            if (summerActive == null) {
               _tmp_13 = null;
            } else {
               _tmp_13 = value.getRadiatorSummerActive() ? 1 : 0;
            }

            if (_tmp_13 == null) {
               statement.F(48);
            } else {
               statement.f0(48, (long)_tmp_13);
            }

            Integer _tmp_14;
            Boolean radiatorLock = value.getRadiatorLock();
            if (radiatorLock == null) {
               _tmp_14 = null;
            } else {
               _tmp_14 = value.getRadiatorLock() ? 1 : 0;
            }

            if (_tmp_14 == null) {
               statement.F(49);
            } else {
               statement.f0(49, (long)_tmp_14);
            }

            Integer _tmp_15;
            Boolean radiatorDeviceLock = value.getRadiatorDeviceLock();
            if (radiatorDeviceLock == null) {
               _tmp_15 = null;
            } else {
               _tmp_15 = value.getRadiatorDeviceLock() ? 1 : 0;
            }

            if (_tmp_15 == null) {
               statement.F(50);
            } else {
               statement.f0(50, (long)_tmp_15);
            }

            if (value.getRadiatorNextChange() == null) {
               statement.F(51);
            } else {
               statement.f0(51, value.getRadiatorNextChange());
            }

            if (value.getRadiatorNextChangeTemperature() == null) {
               statement.F(52);
            } else {
               statement.f0(52, (long)value.getRadiatorNextChangeTemperature());
            }

            if (value.getRadiatorErrorCode() == null) {
               statement.F(53);
            } else {
               statement.f0(53, (long)value.getRadiatorErrorCode());
            }

            // Position 54 feeds WHERE id = ?. It takes the same value as position 1, so SET id = ?
            // writes back the id the row already has. This adapter can therefore never move a row
            // to a new id, and a device whose id is not in the table matches no row.
            statement.f0(54, (long)value.getId());
         }

         @Override
         public String e() {
            // Only the 53 columns fed by the device object are set. isFavorite, isNew, roomId,
            // icon, sortIndex, presetId and favoriteAppearanceId keep their stored values, so
            // refreshing device data through this adapter leaves the values written by the
            // single-column statements intact. Placeholders 1 to 53 follow the same column order
            // as the insert.
            return "UPDATE OR ABORT `DBDeviceTable` SET `id` = ?,`identifier` = ?,`isGroup` = ?,`functionBitmask` = ?,`firmwareVersion` = ?,`manufacturer` = ?,`productName` = ?,`present` = ?,`busy` = ?,`name` = ?,`batteryLow` = ?,`batteryChargeLevel` = ?,`switchState` = ?,`switchMode` = ?,`switchLock` = ?,`switchDeviceLock` = ?,`power` = ?,`energy` = ?,`voltage` = ?,`temperatureCelsius` = ?,`temperatureOffset` = ?,`alertState` = ?,`alertLastChangeTimestamp` = ?,`buttons` = ?,`humidity` = ?,`etsiDeviceId` = ?,`etsiUnitType` = ?,`etsiInterfaces` = ?,`simpleOnOffState` = ?,`dimLevel` = ?,`dimLevelPercentage` = ?,`colorMode` = ?,`colorHue` = ?,`colorSaturation` = ?,`colorTemperature` = ?,`isColorMapped` = ?,`radiatorTemperatureActual` = ?,`radiatorTemperatureSet` = ?,`radiatorTemperatureComfort` = ?,`radiatorTemperatureSetback` = ?,`radiatorBatteryLow` = ?,`radiatorBatteryChargeLevel` = ?,`radiatorWindowOpenActive` = ?,`radiatorWindowOpenActiveEndTime` = ?,`radiatorBoostActive` = ?,`radiatorBoostActiveEndTime` = ?,`radiatorHolidayActive` = ?,`radiatorSummerActive` = ?,`radiatorLock` = ?,`radiatorDeviceLock` = ?,`radiatorNextChange` = ?,`radiatorNextChangeTemperature` = ?,`radiatorErrorCode` = ? WHERE `id` = ?";
         }

         @Override
         public void i(m_2 statement, Object item) {
            bind(statement, (AhaDBDevice)item);
         }
      };
      this.deleteAllStatement = new a0_2(database) {
         @Override
         public String e() {
            // With no WHERE clause, this removes every row of DBDeviceTable.
            // GroupSubDeviceCrossRef, DBPreset and DBRoomBase are not touched by this statement.
            return "DELETE FROM DBDeviceTable";
         }
      };
      // This statement and the five after it match on identifier, not on id. Every row sharing the
      // identifier is changed, and a NULL identifier argument matches no row.
      this.toggleFavoriteStatement = new a0_2(database) {
         @Override
         public String e() {
            // NOT on a 0/1 column flips it: 1 becomes 0 and 0 becomes 1.
            return "UPDATE DBDeviceTable SET isFavorite = NOT isFavorite WHERE identifier = ?";
         }
      };
      this.setNewStatement = new a0_2(database) {
         @Override
         public String e() {
            return "UPDATE DBDeviceTable SET isNew = ? WHERE identifier = ?";
         }
      };
      this.setIconStatement = new a0_2(database) {
         @Override
         public String e() {
            return "UPDATE DBDeviceTable SET icon = ? WHERE identifier = ?";
         }
      };
      this.setPresetIdStatement = new a0_2(database) {
         @Override
         public String e() {
            return "UPDATE DBDeviceTable SET presetId = ? WHERE identifier = ?";
         }
      };
      this.setRoomIdStatement = new a0_2(database) {
         @Override
         public String e() {
            return "UPDATE DBDeviceTable SET roomId = ? WHERE identifier = ?";
         }
      };
      this.setSortIndexStatement = new a0_2(database) {
         @Override
         public String e() {
            return "UPDATE DBDeviceTable SET sortIndex = ? WHERE identifier = ?";
         }
      };
      this.setFavoriteAppearanceStatement = new a0_2(database) {
         @Override
         public String e() {
            return "UPDATE DBDeviceTable SET favoriteAppearanceId = ? WHERE identifier = ?";
         }
      };
   }

   /**
    * Fills the list held under each group id in groupMap with one bundle for each sub-device
    * linked to that group through GroupSubDeviceCrossRef. A group with no links keeps the list it
    * came with. The caller's lists are filled in place, and nothing is returned.
    */
   private void loadGroupSubDevices(k.d_2 groupMap) {
      // This early return comes before any SQL is built or any cursor is opened, so nothing needs
      // closing on this path.
      if (groupMap.j()) {
         return;
      }
      // Larger key sets are loaded in chunks of 999 bind arguments
      if (groupMap.r() > 999) {
         // Worked example: 2,500 keys become chunks of 999, 999 and 502, with one query per chunk.
         // Each recursive call gets at most 999 keys and so takes the single-query path below.
         // Exactly 999 keys skip chunking, because the test is strictly greater than. 999 is the
         // default cap on host parameters per statement in many SQLite builds.
         k.d_2 tmpGroupMap = new k.d_2(999);
         int count = 0;
         int index = 0;
         while (index < groupMap.r()) {
            // Each key goes into the chunk together with the ArrayList it carries in groupMap, so
            // the recursive call adds sub-devices to the lists the caller holds. Unlike
            // loadPresets and loadRooms, this branch has no step after each chunk to bring results
            // back.
            tmpGroupMap.m(groupMap.l(index), (ArrayList)groupMap.s(index));
            count++;
            if (count == 999) {
               this.loadGroupSubDevices(tmpGroupMap);
               // A fresh map after each full chunk keeps keys that have already been queried out
               // of the next query.
               tmpGroupMap = new k.d_2(999);
               count = 0;
            }
            index++;
         }
         // Handles the last, partial chunk. With 2,500 keys this is the 502 left after two full
         // chunks. When the key count is an exact multiple of 999, count is 0 here and no extra
         // query runs.
         if (count > 0) {
            this.loadGroupSubDevices(tmpGroupMap);
         }
         return;
      }
      StringBuilder _stringBuilder = g3.d_2.b();
      // Result positions are fixed by this list. Positions 0 to 6 are isFavorite, isNew, roomId,
      // icon, sortIndex, presetId and favoriteAppearanceId; 7 to 59 are the 53 adapter columns in
      // insert order; 60 is the junction's groupId. The reads below use these numbers and not
      // names, so adding or moving a column here means renumbering every read. A sub-device linked
      // to several groups comes back once per group.
      _stringBuilder.append("SELECT `DBDeviceTable`.`isFavorite` AS `isFavorite`,`DBDeviceTable`.`isNew` AS `isNew`,`DBDeviceTable`.`roomId` AS `roomId`,`DBDeviceTable`.`icon` AS `icon`,`DBDeviceTable`.`sortIndex` AS `sortIndex`,`DBDeviceTable`.`presetId` AS `presetId`,`DBDeviceTable`.`favoriteAppearanceId` AS `favoriteAppearanceId`,`DBDeviceTable`.`id` AS `id`,`DBDeviceTable`.`identifier` AS `identifier`,`DBDeviceTable`.`isGroup` AS `isGroup`,`DBDeviceTable`.`functionBitmask` AS `functionBitmask`,`DBDeviceTable`.`firmwareVersion` AS `firmwareVersion`,`DBDeviceTable`.`manufacturer` AS `manufacturer`,`DBDeviceTable`.`productName` AS `productName`,`DBDeviceTable`.`present` AS `present`,`DBDeviceTable`.`busy` AS `busy`,`DBDeviceTable`.`name` AS `name`,`DBDeviceTable`.`batteryLow` AS `batteryLow`,`DBDeviceTable`.`batteryChargeLevel` AS `batteryChargeLevel`,`DBDeviceTable`.`switchState` AS `switchState`,`DBDeviceTable`.`switchMode` AS `switchMode`,`DBDeviceTable`.`switchLock` AS `switchLock`,`DBDeviceTable`.`switchDeviceLock` AS `switchDeviceLock`,`DBDeviceTable`.`power` AS `power`,`DBDeviceTable`.`energy` AS `energy`,`DBDeviceTable`.`voltage` AS `voltage`,`DBDeviceTable`.`temperatureCelsius` AS `temperatureCelsius`,`DBDeviceTable`.`temperatureOffset` AS `temperatureOffset`,`DBDeviceTable`.`alertState` AS `alertState`,`DBDeviceTable`.`alertLastChangeTimestamp` AS `alertLastChangeTimestamp`,`DBDeviceTable`.`buttons` AS `buttons`,`DBDeviceTable`.`humidity` AS `humidity`,`DBDeviceTable`.`etsiDeviceId` AS `etsiDeviceId`,`DBDeviceTable`.`etsiUnitType` AS `etsiUnitType`,`DBDeviceTable`.`etsiInterfaces` AS `etsiInterfaces`,`DBDeviceTable`.`simpleOnOffState` AS `simpleOnOffState`,`DBDeviceTable`.`dimLevel` AS `dimLevel`,`DBDeviceTable`.`dimLevelPercentage` AS `dimLevelPercentage`,`DBDeviceTable`.`colorMode` AS `colorMode`,`DBDeviceTable`.`colorHue` AS `colorHue`,`DBDeviceTable`.`colorSaturation` AS `colorSaturation`,`DBDeviceTable`.`colorTemperature` AS `colorTemperature`,`DBDeviceTable`.`isColorMapped` AS `isColorMapped`,`DBDeviceTable`.`radiatorTemperatureActual` AS `radiatorTemperatureActual`,`DBDeviceTable`.`radiatorTemperatureSet` AS `radiatorTemperatureSet`,`DBDeviceTable`.`radiatorTemperatureComfort` AS `radiatorTemperatureComfort`,`DBDeviceTable`.`radiatorTemperatureSetback` AS `radiatorTemperatureSetback`,`DBDeviceTable`.`radiatorBatteryLow` AS `radiatorBatteryLow`,`DBDeviceTable`.`radiatorBatteryChargeLevel` AS `radiatorBatteryChargeLevel`,`DBDeviceTable`.`radiatorWindowOpenActive` AS `radiatorWindowOpenActive`,`DBDeviceTable`.`radiatorWindowOpenActiveEndTime` AS `radiatorWindowOpenActiveEndTime`,`DBDeviceTable`.`radiatorBoostActive` AS `radiatorBoostActive`,`DBDeviceTable`.`radiatorBoostActiveEndTime` AS `radiatorBoostActiveEndTime`,`DBDeviceTable`.`radiatorHolidayActive` AS `radiatorHolidayActive`,`DBDeviceTable`.`radiatorSummerActive` AS `radiatorSummerActive`,`DBDeviceTable`.`radiatorLock` AS `radiatorLock`,`DBDeviceTable`.`radiatorDeviceLock` AS `radiatorDeviceLock`,`DBDeviceTable`.`radiatorNextChange` AS `radiatorNextChange`,`DBDeviceTable`.`radiatorNextChangeTemperature` AS `radiatorNextChangeTemperature`,`DBDeviceTable`.`radiatorErrorCode` AS `radiatorErrorCode`,_junction.`groupId` FROM `GroupSubDeviceCrossRef` AS _junction INNER JOIN `DBDeviceTable` ON (_junction.`subDeviceId` = `DBDeviceTable`.`id`) WHERE _junction.`groupId` IN (");
      int _inputSize = groupMap.r();
      g3.d_2.a(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // There is one placeholder per key, so the argument count equals the key count. With 3 keys
      // the IN list holds three placeholders, bound at indexes 1, 2 and 3.
      int _argCount = 0 + _inputSize;
      x_2 _statement = x_2.e(_sql, _argCount);
      // SQLite bind indexes start at 1, so the first key goes to index 1, not 0.
      int _argIndex = 1;
      for(int i = 0; i < groupMap.r(); i++) {
         long _item = groupMap.l(i);
         _statement.f0(_argIndex, _item);
         _argIndex++;
      }

      // The cursor is closed in the finally block even when loadPresets, loadRooms or an entity
      // constructor throws.
      Cursor _cursor = g3.b_2.b(this.database, _statement, true, null);
      try {
         k.d_2 _mapPresetMap = new k.d_2();
         k.d_2 _mapRoomMap = new k.d_2();
         // The first pass only gathers preset ids and room ids. Each kind can then be loaded with
         // one IN query per chunk, not one query per row.
         while (_cursor.moveToNext()) {
            // A row with a NULL presetId adds no key and later gets a null preset.
            if (!_cursor.isNull(5)) {
               long _tmpKey = _cursor.getLong(5);
               _mapPresetMap.m(_tmpKey, null);
            }
            // roomId is read with no isNull check, so every row adds a room key.
            long _tmpKey_1 = _cursor.getLong(2);
            _mapRoomMap.m(_tmpKey_1, null);
         }
         // Rewinds to before the first row. Without it, the second loop would start past the last
         // row and add nothing to any group.
         _cursor.moveToPosition(-1);
         // Presets and rooms must be loaded before the second pass, because that pass only looks
         // up what these two calls have stored.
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
            // Column 60 is the junction's groupId. A row whose group id has no list in groupMap is
            // skipped, and none of its columns are read.
            ArrayList tmpGroup = (ArrayList)groupMap.g(_cursor.getLong(60));
            if (tmpGroup != null) {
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
               _tmpId = _cursor.getInt(7);
               if (_cursor.isNull(8)) {
                  _tmpIdentifier = null;
               } else {
                  _tmpIdentifier = _cursor.getString(8);
               }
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
               Integer _tmp;
               if (_cursor.isNull(14)) {
                  _tmp = null;
               } else {
                  // Stored booleans come back in three ways: NULL stays null, 0 is false and any
                  // other value is true.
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
               // deserialize is called for every row, including rows whose buttons column is NULL,
               // and then it receives null.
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
               // A sub-device that belongs to two groups arrives in two rows and is built twice.
               // Each group list gets its own entity object.
               DBDeviceEntity _tmpEntity = new DBDeviceEntity(_tmpIsFavorite, _tmpIsNew, _tmpRoomId, _tmpIcon, _tmpSortIndex, _tmpPresetId, _tmpFavoriteAppearanceId, _tmpId, _tmpIdentifier, _tmpIsGroup, _tmpFunctionBitmask, _tmpFirmwareVersion, _tmpManufacturer, _tmpProductName, _tmpPresent, _tmpBusy, _tmpName, _tmpBatteryLow, _tmpBatteryChargeLevel, _tmpSwitchState, _tmpSwitchMode, _tmpSwitchLock, _tmpSwitchDeviceLock, _tmpPower, _tmpEnergy, _tmpVoltage, _tmpTemperatureCelsius, _tmpTemperatureOffset, _tmpAlertState, _tmpAlertLastChangeTimestamp, _tmpButtonList, _tmpHumidity, _tmpEtsiDeviceId, _tmpEtsiUnitType, _tmpEtsiInterfaces, _tmpSimpleOnOffState, _tmpDimLevel, _tmpDimLevelPercentage, _tmpColorMode, _tmpColorHue, _tmpColorSaturation, _tmpColorTemperature, _tmpIsColorMapped, _tmpRadiatorTemperatureActual, _tmpRadiatorTemperatureSet, _tmpRadiatorTemperatureComfort, _tmpRadiatorTemperatureSetback, _tmpRadiatorBatteryLow, _tmpRadiatorBatteryChargeLevel, _tmpRadiatorWindowOpenActive, _tmpRadiatorWindowOpenActiveEndTime, _tmpRadiatorBoostActive, _tmpRadiatorBoostActiveEndTime, _tmpRadiatorHolidayActive, _tmpRadiatorSummerActive, _tmpRadiatorLock, _tmpRadiatorDeviceLock, _tmpRadiatorNextChange, _tmpRadiatorNextChangeTemperature, _tmpRadiatorErrorCode);
               DBPreset _tmpPreset;
               if (!_cursor.isNull(5)) {
                  // The preset is null when presetId is NULL, or when loadPresets found no
                  // DBPreset row with that id.
                  _tmpPreset = (DBPreset)_mapPresetMap.g(_cursor.getLong(5));
               } else {
                  _tmpPreset = null;
               }
               // The room is null when loadRooms found no DBRoomBase row with that roomId.
               DBRoomBase _tmpRoom = (DBRoomBase)_mapRoomMap.g(_cursor.getLong(2));
               // The bundle carries the entity, preset and room only. Sub-devices of a sub-device
               // are not loaded, so nesting stops at one level.
               tmpGroup.add(new DbDeviceBundle(_tmpEntity, _tmpPreset, _tmpRoom));
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Replaces the placeholder under each preset id in presetMap with a DBPreset built from the
    * matching DBPreset row. An id with no row keeps its null placeholder, and callers then get a
    * null preset. Callers never add NULL preset ids, because they skip rows with a NULL presetId.
    */
   private void loadPresets(k.d_2 presetMap) {
      if (presetMap.j()) {
         return;
      }
      // Larger key sets are loaded in chunks of 999 bind arguments
      if (presetMap.r() > 999) {
         // Uses the same chunking as loadGroupSubDevices. For example, 1,500 preset ids become
         // chunks of 999 and 501, queried one after another.
         k.d_2 tmpPresetMap = new k.d_2(999);
         int count = 0;
         int index = 0;
         while (index < presetMap.r()) {
            // Keys go into the chunk with null values. The recursive call stores its presets in
            // the chunk map it receives, not in presetMap.
            tmpPresetMap.m(presetMap.l(index), null);
            count++;
            if (count == 999) {
               this.loadPresets(tmpPresetMap);
               // Runs before tmpPresetMap is replaced, while that map still holds the presets
               // loaded for this chunk. Without this step those results are lost, and presetMap
               // keeps nulls for the chunk's keys.
               presetMap.n(tmpPresetMap);
               tmpPresetMap = new k.d_2(999);
               count = 0;
            }
            index++;
         }
         if (count > 0) {
            this.loadPresets(tmpPresetMap);
            // The last partial chunk is handled the same way: 501 keys in the 1,500 example.
            presetMap.n(tmpPresetMap);
         }
         return;
      }
      StringBuilder _stringBuilder = g3.d_2.b();
      // Result positions used below: 0 id, 1 title, 2 iconName, 3 hue, 4 saturation, 5 value, 6
      // colorTemperature, 7 level, 8 isColorMapped, 9 temperature. Reordering this list means
      // renumbering those reads.
      _stringBuilder.append("SELECT `id`,`title`,`iconName`,`hue`,`saturation`,`value`,`colorTemperature`,`level`,`isColorMapped`,`temperature` FROM `DBPreset` WHERE `id` IN (");
      int _inputSize = presetMap.r();
      g3.d_2.a(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      x_2 _statement = x_2.e(_sql, _argCount);
      int _argIndex = 1;
      for(int i = 0; i < presetMap.r(); i++) {
         long _item = presetMap.l(i);
         _statement.f0(_argIndex, _item);
         _argIndex++;
      }

      Cursor _cursor = g3.b_2.b(this.database, _statement, false, null);
      try {
         // The id column is found by name. If it is absent, the method returns with nothing
         // stored, and the finally block still closes the cursor.
         int _cursorIndexOfId = g3.a_2.d(_cursor, "id");
         if (_cursorIndexOfId == -1) {
            return;
         }
         while (_cursor.moveToNext()) {
            DBLampPreset _tmpLampPreset;
            DBRadiatorPreset _tmpRadiatorPreset;
            // A row with a NULL id is skipped, because it cannot be matched to any key.
            if (!_cursor.isNull(_cursorIndexOfId)) {
               long _tmpKey = _cursor.getLong(_cursorIndexOfId);
               if (presetMap.d(_tmpKey)) {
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
                  // The lamp part exists only if at least one of columns 3 to 8 is non-null. When
                  // all six are NULL, the preset gets a null lamp part. The radiator part below
                  // depends on column 9 alone, so a preset can have both parts, one of them, or
                  // neither.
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
                     // level and isColorMapped are read with no isNull check, because DBLampPreset
                     // takes them as a float and a boolean primitive. isColorMapped is true for
                     // any non-zero value.
                     float _tmpLevel = _cursor.getFloat(7);
                     int _tmp;
                     _tmp = _cursor.getInt(8);
                     boolean _tmpIsColorMapped = _tmp != 0;
                     _tmpLampPreset = new DBLampPreset(_tmpHue, _tmpSaturation, _tmpValue, _tmpColorTemperature, _tmpLevel, _tmpIsColorMapped);
                  } else {
                     _tmpLampPreset = null;
                  }
                  if (!_cursor.isNull(9)) {
                     // The preset temperature is read as a double, while the device temperature
                     // columns are read with getInt.
                     double _tmpTemperature = _cursor.getDouble(9);
                     _tmpRadiatorPreset = new DBRadiatorPreset(_tmpTemperature);
                  } else {
                     _tmpRadiatorPreset = null;
                  }
                  DBPreset _item_1 = new DBPreset(_tmpId, _tmpTitle, _tmpIconName, _tmpLampPreset, _tmpRadiatorPreset);
                  // The preset is stored under the key read from the id column, in the place of
                  // the null placeholder the caller put there.
                  presetMap.m(_tmpKey, _item_1);
               }
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Replaces the placeholder under each room id in roomMap with a DBRoomBase built from the
    * matching row. A room id with no row keeps its null placeholder, so the bundle built from it
    * gets a null room.
    */
   private void loadRooms(k.d_2 roomMap) {
      if (roomMap.j()) {
         return;
      }
      // Larger key sets are loaded in chunks of 999 bind arguments
      if (roomMap.r() > 999) {
         // Uses the same chunking as the other loaders. For example, 1,200 room ids become chunks
         // of 999 and 201.
         k.d_2 tmpRoomMap = new k.d_2(999);
         int count = 0;
         int index = 0;
         while (index < roomMap.r()) {
            tmpRoomMap.m(roomMap.l(index), null);
            count++;
            if (count == 999) {
               this.loadRooms(tmpRoomMap);
               // Runs before tmpRoomMap is replaced, while it still holds the rooms loaded for
               // this chunk.
               roomMap.n(tmpRoomMap);
               tmpRoomMap = new k.d_2(999);
               count = 0;
            }
            index++;
         }
         if (count > 0) {
            this.loadRooms(tmpRoomMap);
            roomMap.n(tmpRoomMap);
         }
         return;
      }
      StringBuilder _stringBuilder = g3.d_2.b();
      // Result positions used below: 0 id, 1 name, 2 globalSortIndex, 3 floorSortIndex, 4 floorId,
      // 5 defaultPicture, 6 deletable, 7 pictureLocation, 8 presentationTypeIndex, 9 icon, 10
      // defaultKey.
      _stringBuilder.append("SELECT `id`,`name`,`globalSortIndex`,`floorSortIndex`,`floorId`,`defaultPicture`,`deletable`,`pictureLocation`,`presentationTypeIndex`,`icon`,`defaultKey` FROM `DBRoomBase` WHERE `id` IN (");
      int _inputSize = roomMap.r();
      g3.d_2.a(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      x_2 _statement = x_2.e(_sql, _argCount);
      int _argIndex = 1;
      for(int i = 0; i < roomMap.r(); i++) {
         long _item = roomMap.l(i);
         _statement.f0(_argIndex, _item);
         _argIndex++;
      }

      Cursor _cursor = g3.b_2.b(this.database, _statement, false, null);
      try {
         int _cursorIndexOfId = g3.a_2.d(_cursor, "id");
         if (_cursorIndexOfId == -1) {
            return;
         }
         while (_cursor.moveToNext()) {
            // Unlike loadPresets, this reads the id with no isNull check before matching it.
            long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (roomMap.d(_tmpKey)) {
               long _tmpId = _cursor.getLong(0);
               String _tmpName;
               if (_cursor.isNull(1)) {
                  _tmpName = null;
               } else {
                  _tmpName = _cursor.getString(1);
               }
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
               // deletable is stored as an integer and is true for any non-zero value.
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
               roomMap.m(_tmpKey, _item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   @Override
   public cd.h_2 observeDevices() {
      // Created once per observeDevices call and reused by every run of the callable. It is
      // released only in finalize below, not at the end of each run.
      final x_2 _statement = x_2.e("SELECT * FROM DBDeviceTable", 0);
      // These are the four tables the callable reads, either directly or through
      // loadGroupSubDevices, loadPresets and loadRooms. Keep this list in step with the tables
      // those queries touch.
      return f3.d_2.d(this.database, true, new String[]{"DBPreset","DBRoomBase","GroupSubDeviceCrossRef","DBDeviceTable"}, new Callable() {
         @Override
         public List call() {
            // e() is paired with j() in the outer finally. B() is reached only after the whole
            // list has been built, so a throw while reading skips B() but still reaches j().
            DeviceDaoImpl.this.database.e();
            try {
               Cursor _cursor = g3.b_2.b(database, _statement, true, null);
               try {
                  // Indexes are looked up by name because SELECT * leaves column order to the
                  // table layout.
                  int _cursorIndexOfIsFavorite = g3.a_2.e(_cursor, "isFavorite");
                  int _cursorIndexOfIsNew = g3.a_2.e(_cursor, "isNew");
                  int _cursorIndexOfRoomId = g3.a_2.e(_cursor, "roomId");
                  int _cursorIndexOfIcon = g3.a_2.e(_cursor, "icon");
                  int _cursorIndexOfSortIndex = g3.a_2.e(_cursor, "sortIndex");
                  int _cursorIndexOfPresetId = g3.a_2.e(_cursor, "presetId");
                  int _cursorIndexOfFavoriteAppearanceId = g3.a_2.e(_cursor, "favoriteAppearanceId");
                  int _cursorIndexOfId = g3.a_2.e(_cursor, "id");
                  int _cursorIndexOfIdentifier = g3.a_2.e(_cursor, "identifier");
                  int _cursorIndexOfIsGroup = g3.a_2.e(_cursor, "isGroup");
                  int _cursorIndexOfFunctionBitmask = g3.a_2.e(_cursor, "functionBitmask");
                  int _cursorIndexOfFirmwareVersion = g3.a_2.e(_cursor, "firmwareVersion");
                  int _cursorIndexOfManufacturer = g3.a_2.e(_cursor, "manufacturer");
                  int _cursorIndexOfProductName = g3.a_2.e(_cursor, "productName");
                  int _cursorIndexOfPresent = g3.a_2.e(_cursor, "present");
                  int _cursorIndexOfBusy = g3.a_2.e(_cursor, "busy");
                  int _cursorIndexOfName = g3.a_2.e(_cursor, "name");
                  int _cursorIndexOfBatteryLow = g3.a_2.e(_cursor, "batteryLow");
                  int _cursorIndexOfBatteryChargeLevel = g3.a_2.e(_cursor, "batteryChargeLevel");
                  int _cursorIndexOfSwitchState = g3.a_2.e(_cursor, "switchState");
                  int _cursorIndexOfSwitchMode = g3.a_2.e(_cursor, "switchMode");
                  int _cursorIndexOfSwitchLock = g3.a_2.e(_cursor, "switchLock");
                  int _cursorIndexOfSwitchDeviceLock = g3.a_2.e(_cursor, "switchDeviceLock");
                  int _cursorIndexOfPower = g3.a_2.e(_cursor, "power");
                  int _cursorIndexOfEnergy = g3.a_2.e(_cursor, "energy");
                  int _cursorIndexOfVoltage = g3.a_2.e(_cursor, "voltage");
                  int _cursorIndexOfTemperatureCelsius = g3.a_2.e(_cursor, "temperatureCelsius");
                  int _cursorIndexOfTemperatureOffset = g3.a_2.e(_cursor, "temperatureOffset");
                  int _cursorIndexOfAlertState = g3.a_2.e(_cursor, "alertState");
                  int _cursorIndexOfAlertLastChangeTimestamp = g3.a_2.e(_cursor, "alertLastChangeTimestamp");
                  int _cursorIndexOfButtons = g3.a_2.e(_cursor, "buttons");
                  int _cursorIndexOfHumidity = g3.a_2.e(_cursor, "humidity");
                  int _cursorIndexOfEtsiDeviceId = g3.a_2.e(_cursor, "etsiDeviceId");
                  int _cursorIndexOfEtsiUnitType = g3.a_2.e(_cursor, "etsiUnitType");
                  int _cursorIndexOfEtsiInterfaces = g3.a_2.e(_cursor, "etsiInterfaces");
                  int _cursorIndexOfSimpleOnOffState = g3.a_2.e(_cursor, "simpleOnOffState");
                  int _cursorIndexOfDimLevel = g3.a_2.e(_cursor, "dimLevel");
                  int _cursorIndexOfDimLevelPercentage = g3.a_2.e(_cursor, "dimLevelPercentage");
                  int _cursorIndexOfColorMode = g3.a_2.e(_cursor, "colorMode");
                  int _cursorIndexOfColorHue = g3.a_2.e(_cursor, "colorHue");
                  int _cursorIndexOfColorSaturation = g3.a_2.e(_cursor, "colorSaturation");
                  int _cursorIndexOfColorTemperature = g3.a_2.e(_cursor, "colorTemperature");
                  int _cursorIndexOfIsColorMapped = g3.a_2.e(_cursor, "isColorMapped");
                  int _cursorIndexOfRadiatorTemperatureActual = g3.a_2.e(_cursor, "radiatorTemperatureActual");
                  int _cursorIndexOfRadiatorTemperatureSet = g3.a_2.e(_cursor, "radiatorTemperatureSet");
                  int _cursorIndexOfRadiatorTemperatureComfort = g3.a_2.e(_cursor, "radiatorTemperatureComfort");
                  int _cursorIndexOfRadiatorTemperatureSetback = g3.a_2.e(_cursor, "radiatorTemperatureSetback");
                  int _cursorIndexOfRadiatorBatteryLow = g3.a_2.e(_cursor, "radiatorBatteryLow");
                  int _cursorIndexOfRadiatorBatteryChargeLevel = g3.a_2.e(_cursor, "radiatorBatteryChargeLevel");
                  int _cursorIndexOfRadiatorWindowOpenActive = g3.a_2.e(_cursor, "radiatorWindowOpenActive");
                  int _cursorIndexOfRadiatorWindowOpenActiveEndTime = g3.a_2.e(_cursor, "radiatorWindowOpenActiveEndTime");
                  int _cursorIndexOfRadiatorBoostActive = g3.a_2.e(_cursor, "radiatorBoostActive");
                  int _cursorIndexOfRadiatorBoostActiveEndTime = g3.a_2.e(_cursor, "radiatorBoostActiveEndTime");
                  int _cursorIndexOfRadiatorHolidayActive = g3.a_2.e(_cursor, "radiatorHolidayActive");
                  int _cursorIndexOfRadiatorSummerActive = g3.a_2.e(_cursor, "radiatorSummerActive");
                  int _cursorIndexOfRadiatorLock = g3.a_2.e(_cursor, "radiatorLock");
                  int _cursorIndexOfRadiatorDeviceLock = g3.a_2.e(_cursor, "radiatorDeviceLock");
                  int _cursorIndexOfRadiatorNextChange = g3.a_2.e(_cursor, "radiatorNextChange");
                  int _cursorIndexOfRadiatorNextChangeTemperature = g3.a_2.e(_cursor, "radiatorNextChangeTemperature");
                  int _cursorIndexOfRadiatorErrorCode = g3.a_2.e(_cursor, "radiatorErrorCode");
                  // There are three key maps: sub-device lists keyed by device id, preset ids, and
                  // room ids. _collectionIcon is keyed by roomId.
                  k.d_2 _collectionGroupSubDevices = new k.d_2();
                  k.d_2 _collectionPresetId = new k.d_2();
                  k.d_2 _collectionIcon = new k.d_2();
                  while (_cursor.moveToNext()) {
                     long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                     // Every device gets an empty list before loading, so a device with no
                     // junction rows ends up with an empty list, not none. The check keeps the
                     // list already there if the same id turns up again.
                     if (_collectionGroupSubDevices.g(_tmpKey) == null) {
                        _collectionGroupSubDevices.m(_tmpKey, new ArrayList());
                     }
                     if (!_cursor.isNull(_cursorIndexOfPresetId)) {
                        long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
                        _collectionPresetId.m(_tmpKey_1, null);
                     }
                     long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
                     _collectionIcon.m(_tmpKey_2, null);
                  }
                  // Rewinds so that the building loop below starts again at the first row.
                  _cursor.moveToPosition(-1);
                  // Each loader runs its own IN queries. loadGroupSubDevices also loads presets
                  // and rooms for the sub-devices, separately from the two calls that follow.
                  loadGroupSubDevices(_collectionGroupSubDevices);
                  loadPresets(_collectionPresetId);
                  loadRooms(_collectionIcon);
                  // Sized from the row count, since one DeviceWithSubDevices is produced per row.
                  final List<DeviceWithSubDevices> _result = new ArrayList<DeviceWithSubDevices>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                     final DeviceWithSubDevices _item;
                     final boolean _tmpIsFavorite;
                     final int _tmp;
                     // isFavorite, isNew, roomId, sortIndex, id and isGroup are read as primitives
                     // with no isNull check, unlike the nullable device fields that follow.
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
                        _tmpPreset = (DBPreset)_collectionPresetId.g(_tmpKey_1);
                     } else {
                        _tmpPreset = null;
                     }
                     final DBRoomBase _tmpRoom;
                     final long _tmpKey_2;
                     _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
                     _tmpRoom = (DBRoomBase)_collectionIcon.g(_tmpKey_2);
                     final DbDeviceBundle _tmpBundle = new DbDeviceBundle(_tmpEntity, _tmpPreset, _tmpRoom);
                     // The list is fetched again by this row's id. The empty fallback means a
                     // device always gets a list, even if its key is missing from the map.
                     ArrayList _tmpGroupCollection = (ArrayList)_collectionGroupSubDevices.g(_cursor.getLong(_cursorIndexOfId));
                     if (_tmpGroupCollection == null) {
                        _tmpGroupCollection = new ArrayList();
                     }
                     _item = new DeviceWithSubDevices(_tmpBundle, _tmpGroupCollection);
                     _result.add(_item);
                  }
                  // Reached only after every row has been built into the result.
                  database.B();
                  return _result;
               } finally {
                  _cursor.close();
               }
            } finally {
               database.j();
            }
         }

         @Override
         protected void finalize() {
            // Releases the shared statement when the callable object is finalized; until then
            // every run reuses the same statement.
            _statement.o();
         }
      });
   }

   @Override
   public void deleteAll() {
      // b() is paired with h() in the finally block, so h() runs even when A() throws. The
      // single-column updates below follow the same pattern.
      this.database.d();
      m_2 _stmt = deleteAllStatement.b();
      database.e();
      try {
         _stmt.A();
         database.B();
      } finally {
         database.j();
         deleteAllStatement.h(_stmt);
      }
   }

   @Override
   public DeviceWithSubDevices findDevice(String identifier) {
      final x_2 _statement = x_2.e("SELECT * FROM DBDeviceTable WHERE identifier = ?", 1);
      {
          // A null identifier is bound as NULL, and since identifier = NULL is never true, the
          // query returns no rows and the method returns null.
          if (identifier == null) {
          _statement.F(1);
         } else {
          _statement.v(1, identifier);
         }
      }
      this.database.d();
      database.e();
      try {
      final Cursor _cursor = g3.b_2.b(database, _statement, true, null);
      try {
         final int _cursorIndexOfIsFavorite = g3.a_2.e(_cursor, "isFavorite");
         final int _cursorIndexOfIsNew = g3.a_2.e(_cursor, "isNew");
         final int _cursorIndexOfRoomId = g3.a_2.e(_cursor, "roomId");
         final int _cursorIndexOfIcon = g3.a_2.e(_cursor, "icon");
         final int _cursorIndexOfSortIndex = g3.a_2.e(_cursor, "sortIndex");
         final int _cursorIndexOfPresetId = g3.a_2.e(_cursor, "presetId");
         final int _cursorIndexOfFavoriteAppearanceId = g3.a_2.e(_cursor, "favoriteAppearanceId");
         final int _cursorIndexOfId = g3.a_2.e(_cursor, "id");
         final int _cursorIndexOfIdentifier = g3.a_2.e(_cursor, "identifier");
         final int _cursorIndexOfIsGroup = g3.a_2.e(_cursor, "isGroup");
         final int _cursorIndexOfFunctionBitmask = g3.a_2.e(_cursor, "functionBitmask");
         final int _cursorIndexOfFirmwareVersion = g3.a_2.e(_cursor, "firmwareVersion");
         final int _cursorIndexOfManufacturer = g3.a_2.e(_cursor, "manufacturer");
         final int _cursorIndexOfProductName = g3.a_2.e(_cursor, "productName");
         final int _cursorIndexOfPresent = g3.a_2.e(_cursor, "present");
         final int _cursorIndexOfBusy = g3.a_2.e(_cursor, "busy");
         final int _cursorIndexOfName = g3.a_2.e(_cursor, "name");
         final int _cursorIndexOfBatteryLow = g3.a_2.e(_cursor, "batteryLow");
         final int _cursorIndexOfBatteryChargeLevel = g3.a_2.e(_cursor, "batteryChargeLevel");
         final int _cursorIndexOfSwitchState = g3.a_2.e(_cursor, "switchState");
         final int _cursorIndexOfSwitchMode = g3.a_2.e(_cursor, "switchMode");
         final int _cursorIndexOfSwitchLock = g3.a_2.e(_cursor, "switchLock");
         final int _cursorIndexOfSwitchDeviceLock = g3.a_2.e(_cursor, "switchDeviceLock");
         final int _cursorIndexOfPower = g3.a_2.e(_cursor, "power");
         final int _cursorIndexOfEnergy = g3.a_2.e(_cursor, "energy");
         final int _cursorIndexOfVoltage = g3.a_2.e(_cursor, "voltage");
         final int _cursorIndexOfTemperatureCelsius = g3.a_2.e(_cursor, "temperatureCelsius");
         final int _cursorIndexOfTemperatureOffset = g3.a_2.e(_cursor, "temperatureOffset");
         final int _cursorIndexOfAlertState = g3.a_2.e(_cursor, "alertState");
         final int _cursorIndexOfAlertLastChangeTimestamp = g3.a_2.e(_cursor, "alertLastChangeTimestamp");
         final int _cursorIndexOfButtons = g3.a_2.e(_cursor, "buttons");
         final int _cursorIndexOfHumidity = g3.a_2.e(_cursor, "humidity");
         final int _cursorIndexOfEtsiDeviceId = g3.a_2.e(_cursor, "etsiDeviceId");
         final int _cursorIndexOfEtsiUnitType = g3.a_2.e(_cursor, "etsiUnitType");
         final int _cursorIndexOfEtsiInterfaces = g3.a_2.e(_cursor, "etsiInterfaces");
         final int _cursorIndexOfSimpleOnOffState = g3.a_2.e(_cursor, "simpleOnOffState");
         final int _cursorIndexOfDimLevel = g3.a_2.e(_cursor, "dimLevel");
         final int _cursorIndexOfDimLevelPercentage = g3.a_2.e(_cursor, "dimLevelPercentage");
         final int _cursorIndexOfColorMode = g3.a_2.e(_cursor, "colorMode");
         final int _cursorIndexOfColorHue = g3.a_2.e(_cursor, "colorHue");
         final int _cursorIndexOfColorSaturation = g3.a_2.e(_cursor, "colorSaturation");
         final int _cursorIndexOfColorTemperature = g3.a_2.e(_cursor, "colorTemperature");
         final int _cursorIndexOfIsColorMapped = g3.a_2.e(_cursor, "isColorMapped");
         final int _cursorIndexOfRadiatorTemperatureActual = g3.a_2.e(_cursor, "radiatorTemperatureActual");
         final int _cursorIndexOfRadiatorTemperatureSet = g3.a_2.e(_cursor, "radiatorTemperatureSet");
         final int _cursorIndexOfRadiatorTemperatureComfort = g3.a_2.e(_cursor, "radiatorTemperatureComfort");
         final int _cursorIndexOfRadiatorTemperatureSetback = g3.a_2.e(_cursor, "radiatorTemperatureSetback");
         final int _cursorIndexOfRadiatorBatteryLow = g3.a_2.e(_cursor, "radiatorBatteryLow");
         final int _cursorIndexOfRadiatorBatteryChargeLevel = g3.a_2.e(_cursor, "radiatorBatteryChargeLevel");
         final int _cursorIndexOfRadiatorWindowOpenActive = g3.a_2.e(_cursor, "radiatorWindowOpenActive");
         final int _cursorIndexOfRadiatorWindowOpenActiveEndTime = g3.a_2.e(_cursor, "radiatorWindowOpenActiveEndTime");
         final int _cursorIndexOfRadiatorBoostActive = g3.a_2.e(_cursor, "radiatorBoostActive");
         final int _cursorIndexOfRadiatorBoostActiveEndTime = g3.a_2.e(_cursor, "radiatorBoostActiveEndTime");
         final int _cursorIndexOfRadiatorHolidayActive = g3.a_2.e(_cursor, "radiatorHolidayActive");
         final int _cursorIndexOfRadiatorSummerActive = g3.a_2.e(_cursor, "radiatorSummerActive");
         final int _cursorIndexOfRadiatorLock = g3.a_2.e(_cursor, "radiatorLock");
         final int _cursorIndexOfRadiatorDeviceLock = g3.a_2.e(_cursor, "radiatorDeviceLock");
         final int _cursorIndexOfRadiatorNextChange = g3.a_2.e(_cursor, "radiatorNextChange");
         final int _cursorIndexOfRadiatorNextChangeTemperature = g3.a_2.e(_cursor, "radiatorNextChangeTemperature");
         final int _cursorIndexOfRadiatorErrorCode = g3.a_2.e(_cursor, "radiatorErrorCode");
         final k.d_2 _collectionGroupSubDevices = new k.d_2();
         final k.d_2 _collectionPresetId = new k.d_2();
         final k.d_2 _collectionIcon = new k.d_2();
         // Related data is loaded for every matching row, even though only the first row becomes
         // the result. With duplicate identifiers, the extra rows' groups, presets and rooms are
         // loaded and then dropped.
         while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionGroupSubDevices.g(_tmpKey) == null) {
               _collectionGroupSubDevices.m(_tmpKey, new ArrayList());
            }
            if (!_cursor.isNull(_cursorIndexOfPresetId)) {
               final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
               _collectionPresetId.m(_tmpKey_1, null);
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
            _collectionIcon.m(_tmpKey_2, null);
         }
         _cursor.moveToPosition(-1);
         loadGroupSubDevices(_collectionGroupSubDevices);
         loadPresets(_collectionPresetId);
         loadRooms(_collectionIcon);
         final DeviceWithSubDevices _result;
         // Only the first row is used, and any further rows with the same identifier are ignored.
         // An empty cursor gives null.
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
               _tmpPreset = (DBPreset)_collectionPresetId.g(_tmpKey_1);
            } else {
               _tmpPreset = null;
            }
            final DBRoomBase _tmpRoom;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
            _tmpRoom = (DBRoomBase)_collectionIcon.g(_tmpKey_2);
            final DbDeviceBundle _tmpBundle = new DbDeviceBundle(_tmpEntity, _tmpPreset, _tmpRoom);
            ArrayList _tmpGroupCollection = (ArrayList)_collectionGroupSubDevices.g(_cursor.getLong(_cursorIndexOfId));
            if (_tmpGroupCollection == null) {
               _tmpGroupCollection = new ArrayList();
            }
            _item = new DeviceWithSubDevices(_tmpBundle, _tmpGroupCollection);
            _result = _item;
         } else {
            _result = null;
         }
         database.B();
         return _result;
      } finally {
         _cursor.close();
         // Released at the end of each call, unlike observeDevices, where the statement lives on
         // with the callable.
         _statement.o();
      }
      } finally {
      database.j();
      }
   }

   @Override
   public int getMaxSortIndex() {
      // MAX over an empty table still returns one row, holding NULL. moveToFirst succeeds in that
      // case, so the 0 in the else branch does not cover an empty table; that row is read with
      // getInt. This read also runs without the e()/j() pair the other reads use.
      final x_2 _statement = x_2.e("SELECT MAX(sortIndex) FROM DBDeviceTable", 0);
      this.database.d();
      final Cursor _cursor = g3.b_2.b(database, _statement, false, null);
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
         _statement.o();
      }
   }

   @Override
   public void refreshDevices(final List devices, final Application context) {
      database.e();
      try {
         DeviceDao.DeviceSync.refresh(this, devices, context);
         database.B();
      } finally {
         database.j();
      }
   }

   @Override
   public List getAll() {
      final x_2 _statement = x_2.e("SELECT * FROM DBDeviceTable", 0);
      this.database.d();
      database.e();
      try {
         final Cursor _cursor = g3.b_2.b(database, _statement, true, null);
         try {
            final int _cursorIndexOfIsFavorite = g3.a_2.e(_cursor, "isFavorite");
            final int _cursorIndexOfIsNew = g3.a_2.e(_cursor, "isNew");
            final int _cursorIndexOfRoomId = g3.a_2.e(_cursor, "roomId");
            final int _cursorIndexOfIcon = g3.a_2.e(_cursor, "icon");
            final int _cursorIndexOfSortIndex = g3.a_2.e(_cursor, "sortIndex");
            final int _cursorIndexOfPresetId = g3.a_2.e(_cursor, "presetId");
            final int _cursorIndexOfFavoriteAppearanceId = g3.a_2.e(_cursor, "favoriteAppearanceId");
            final int _cursorIndexOfId = g3.a_2.e(_cursor, "id");
            final int _cursorIndexOfIdentifier = g3.a_2.e(_cursor, "identifier");
            final int _cursorIndexOfIsGroup = g3.a_2.e(_cursor, "isGroup");
            final int _cursorIndexOfFunctionBitmask = g3.a_2.e(_cursor, "functionBitmask");
            final int _cursorIndexOfFirmwareVersion = g3.a_2.e(_cursor, "firmwareVersion");
            final int _cursorIndexOfManufacturer = g3.a_2.e(_cursor, "manufacturer");
            final int _cursorIndexOfProductName = g3.a_2.e(_cursor, "productName");
            final int _cursorIndexOfPresent = g3.a_2.e(_cursor, "present");
            final int _cursorIndexOfBusy = g3.a_2.e(_cursor, "busy");
            final int _cursorIndexOfName = g3.a_2.e(_cursor, "name");
            final int _cursorIndexOfBatteryLow = g3.a_2.e(_cursor, "batteryLow");
            final int _cursorIndexOfBatteryChargeLevel = g3.a_2.e(_cursor, "batteryChargeLevel");
            final int _cursorIndexOfSwitchState = g3.a_2.e(_cursor, "switchState");
            final int _cursorIndexOfSwitchMode = g3.a_2.e(_cursor, "switchMode");
            final int _cursorIndexOfSwitchLock = g3.a_2.e(_cursor, "switchLock");
            final int _cursorIndexOfSwitchDeviceLock = g3.a_2.e(_cursor, "switchDeviceLock");
            final int _cursorIndexOfPower = g3.a_2.e(_cursor, "power");
            final int _cursorIndexOfEnergy = g3.a_2.e(_cursor, "energy");
            final int _cursorIndexOfVoltage = g3.a_2.e(_cursor, "voltage");
            final int _cursorIndexOfTemperatureCelsius = g3.a_2.e(_cursor, "temperatureCelsius");
            final int _cursorIndexOfTemperatureOffset = g3.a_2.e(_cursor, "temperatureOffset");
            final int _cursorIndexOfAlertState = g3.a_2.e(_cursor, "alertState");
            final int _cursorIndexOfAlertLastChangeTimestamp = g3.a_2.e(_cursor, "alertLastChangeTimestamp");
            final int _cursorIndexOfButtons = g3.a_2.e(_cursor, "buttons");
            final int _cursorIndexOfHumidity = g3.a_2.e(_cursor, "humidity");
            final int _cursorIndexOfEtsiDeviceId = g3.a_2.e(_cursor, "etsiDeviceId");
            final int _cursorIndexOfEtsiUnitType = g3.a_2.e(_cursor, "etsiUnitType");
            final int _cursorIndexOfEtsiInterfaces = g3.a_2.e(_cursor, "etsiInterfaces");
            final int _cursorIndexOfSimpleOnOffState = g3.a_2.e(_cursor, "simpleOnOffState");
            final int _cursorIndexOfDimLevel = g3.a_2.e(_cursor, "dimLevel");
            final int _cursorIndexOfDimLevelPercentage = g3.a_2.e(_cursor, "dimLevelPercentage");
            final int _cursorIndexOfColorMode = g3.a_2.e(_cursor, "colorMode");
            final int _cursorIndexOfColorHue = g3.a_2.e(_cursor, "colorHue");
            final int _cursorIndexOfColorSaturation = g3.a_2.e(_cursor, "colorSaturation");
            final int _cursorIndexOfColorTemperature = g3.a_2.e(_cursor, "colorTemperature");
            final int _cursorIndexOfIsColorMapped = g3.a_2.e(_cursor, "isColorMapped");
            final int _cursorIndexOfRadiatorTemperatureActual = g3.a_2.e(_cursor, "radiatorTemperatureActual");
            final int _cursorIndexOfRadiatorTemperatureSet = g3.a_2.e(_cursor, "radiatorTemperatureSet");
            final int _cursorIndexOfRadiatorTemperatureComfort = g3.a_2.e(_cursor, "radiatorTemperatureComfort");
            final int _cursorIndexOfRadiatorTemperatureSetback = g3.a_2.e(_cursor, "radiatorTemperatureSetback");
            final int _cursorIndexOfRadiatorBatteryLow = g3.a_2.e(_cursor, "radiatorBatteryLow");
            final int _cursorIndexOfRadiatorBatteryChargeLevel = g3.a_2.e(_cursor, "radiatorBatteryChargeLevel");
            final int _cursorIndexOfRadiatorWindowOpenActive = g3.a_2.e(_cursor, "radiatorWindowOpenActive");
            final int _cursorIndexOfRadiatorWindowOpenActiveEndTime = g3.a_2.e(_cursor, "radiatorWindowOpenActiveEndTime");
            final int _cursorIndexOfRadiatorBoostActive = g3.a_2.e(_cursor, "radiatorBoostActive");
            final int _cursorIndexOfRadiatorBoostActiveEndTime = g3.a_2.e(_cursor, "radiatorBoostActiveEndTime");
            final int _cursorIndexOfRadiatorHolidayActive = g3.a_2.e(_cursor, "radiatorHolidayActive");
            final int _cursorIndexOfRadiatorSummerActive = g3.a_2.e(_cursor, "radiatorSummerActive");
            final int _cursorIndexOfRadiatorLock = g3.a_2.e(_cursor, "radiatorLock");
            final int _cursorIndexOfRadiatorDeviceLock = g3.a_2.e(_cursor, "radiatorDeviceLock");
            final int _cursorIndexOfRadiatorNextChange = g3.a_2.e(_cursor, "radiatorNextChange");
            final int _cursorIndexOfRadiatorNextChangeTemperature = g3.a_2.e(_cursor, "radiatorNextChangeTemperature");
            final int _cursorIndexOfRadiatorErrorCode = g3.a_2.e(_cursor, "radiatorErrorCode");
            final k.d_2 _collectionGroupSubDevices = new k.d_2();
            final k.d_2 _collectionPresetId = new k.d_2();
            final k.d_2 _collectionIcon = new k.d_2();
            while (_cursor.moveToNext()) {
               final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
               if (_collectionGroupSubDevices.g(_tmpKey) == null) {
                  _collectionGroupSubDevices.m(_tmpKey, new ArrayList());
               }
               if (!_cursor.isNull(_cursorIndexOfPresetId)) {
                  final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
                  _collectionPresetId.m(_tmpKey_1, null);
               }
               final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
               _collectionIcon.m(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            this.loadGroupSubDevices(_collectionGroupSubDevices);
            this.loadPresets(_collectionPresetId);
            this.loadRooms(_collectionIcon);
            // Sized from the row count, since one DeviceWithSubDevices is produced per row.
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
                  _tmpPreset = (DBPreset)_collectionPresetId.g(_tmpKey_1);
               } else {
                  _tmpPreset = null;
               }
               final DBRoomBase _tmpRoom;
               final long _tmpKey_2;
               _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
               _tmpRoom = (DBRoomBase)_collectionIcon.g(_tmpKey_2);
               final DbDeviceBundle _tmpBundle = new DbDeviceBundle(_tmpEntity, _tmpPreset, _tmpRoom);
               ArrayList _tmpGroupCollection = (ArrayList)_collectionGroupSubDevices.g(_cursor.getLong(_cursorIndexOfId));
               if (_tmpGroupCollection == null) {
                  _tmpGroupCollection = new ArrayList();
               }
               _item = new DeviceWithSubDevices(_tmpBundle, _tmpGroupCollection);
               _result.add(_item);
            }
            database.B();
            return _result;
         } finally {
            _cursor.close();
            _statement.o();
         }
      } finally {
         database.j();
      }
   }

   @Override
   public void insertDevices(final List devices) {
      this.database.d();
      database.e();
      try {
         // All items go through the insert adapter between e() and j(). With OR ABORT, an item
         // whose id already exists raises a constraint error, B() is skipped, and the error leaves
         // this method.
         this.insertAdapter.j(devices);
         database.B();
      } finally {
         database.j();
      }
   }

   @Override
   public void updateDevices(final List devices) {
      this.database.d();
      database.e();
      try {
         // Each item updates the row that has its id. An item with no such row changes nothing and
         // raises no error, so this method never creates rows.
         this.updateAdapter.k(devices);
         database.B();
      } finally {
         database.j();
      }
   }

   @Override
   public void saveDevice(final AhaDBDevice device) {
      this.database.d();
      database.e();
      try {
         // Single-item form of updateDevices: a device that is not yet in the table is not
         // inserted by this call.
         this.updateAdapter.j(device);
         database.B();
      } finally {
         database.j();
      }
   }

   @Override
   public void renameDevice(final String deviceId, final String name) {
      this.database.d();
      // The statement taken here sets favoriteAppearanceId, so the name argument is written into
      // that column and the name column keeps its value. The name column is written only through
      // insertDevices, updateDevices and saveDevice, which bind the device object's own name.
      m_2 _stmt = setFavoriteAppearanceStatement.b();
      {
         // A null name writes NULL into favoriteAppearanceId; it does not leave the stored value
         // alone. The readers then return a null favoriteAppearanceId for that row.
         if (name == null) {
            _stmt.F(1);
          } else {
              _stmt.v(1, name);
          }
      }
      {
          if (deviceId == null) {
           _stmt.F(2);
          } else {
              _stmt.v(2, deviceId);
          }
      }
      database.e();
      try {
         _stmt.A();
         database.B();
      } finally {
         database.j();
         setFavoriteAppearanceStatement.h(_stmt);
      }
   }

   @Override
   public void setSortIndex(final String deviceId, final int index) {
      this.database.d();
      // index is stored in every row with that identifier. getMaxSortIndex reads the largest
      // stored value back.
      m_2 _stmt = setSortIndexStatement.b();
      {
         _stmt.f0(1, (long)index);
      }
      {
          if (deviceId == null) {
              _stmt.F(2);
          } else {
              _stmt.v(2, deviceId);
          }
      }
      database.e();
      try {
         _stmt.A();
         database.B();
      } finally {
         database.j();
         setSortIndexStatement.h(_stmt);
      }
   }

   @Override
   public void setDeviceLabel(final String deviceId, final String icon) {
      this.database.d();
      // The statement taken here sets the icon column. A null icon stores NULL, and the readers
      // return that as a null icon.
      m_2 _stmt = setIconStatement.b();
      {
         if (icon == null) {
          _stmt.F(1);
         } else {
            _stmt.v(1, icon);
         }
      }
      {
       if (deviceId == null) {
           _stmt.F(2);
       } else {
         _stmt.v(2, deviceId);
       }
      }
      database.e();
      try {
       _stmt.A();
       database.B();
      } finally {
        database.j();
        setIconStatement.h(_stmt);
      }
   }

   @Override
   public void setDeviceEnabled(final String deviceId, final boolean enabled) {
      this.database.d();
      // The statement taken here sets isNew, so enabled is stored as 1 or 0 in that column. The
      // readers turn any non-zero isNew back into true.
      m_2 _stmt = setNewStatement.b();
      {
       _stmt.f0(1, (long)(enabled ? 1 : 0));
      }
      {
       if (deviceId == null) {
            _stmt.F(2);
       } else {
           _stmt.v(2, deviceId);
       }
      }
      database.e();
      try {
           _stmt.A();
         database.B();
      } finally {
        database.j();
        setNewStatement.h(_stmt);
      }
   }

   @Override
   public void deleteDevices(final List devices) {
      this.database.d();
      database.e();
      try {
         // Rows are removed by id alone. Links in GroupSubDeviceCrossRef are not touched by this
         // statement.
         this.deleteAdapter.k(devices);
         database.B();
      } finally {
         database.j();
      }
   }

   @Override
   public void deleteDevice(final String deviceId) {
      this.database.d();
      // This binds the toggle statement, so the call flips isFavorite on each row whose identifier
      // equals deviceId and removes no row. Calling it twice in a row returns the flag to where it
      // started. Rows are removed only by deleteDevices, which matches on id, and by deleteAll,
      // which removes every row.
      m_2 _stmt = toggleFavoriteStatement.b();
      {
       // A null deviceId is bound as NULL. In SQL, identifier = NULL is never true, so the toggle
       // then matches no row and nothing changes.
       if (deviceId == null) {
           _stmt.F(1);
       } else {
           _stmt.v(1, deviceId);
       }
      }
      database.e();
      try {
           _stmt.A();
         database.B();
      } finally {
        database.j();
        toggleFavoriteStatement.h(_stmt);
      }
   }

   @Override
   public void setGroupId(final String deviceId, final Long roomId) {
      this.database.d();
      // The statement taken here sets roomId; a null roomId stores NULL. The readers fetch roomId
      // with getLong and no isNull check, and they always look the room up, so such a row still
      // adds a room key to the lookup.
      m_2 _stmt = setRoomIdStatement.b();
      {
       if (roomId == null) {
           _stmt.F(1);
       } else {
           _stmt.f0(1, roomId.longValue());
       }
      }
      {
          if (deviceId == null) {
                _stmt.F(2);
          } else {
            _stmt.v(2, deviceId);
          }
      }
      database.e();
      try {
         _stmt.A();
         database.B();
      } finally {
        database.j();
        setRoomIdStatement.h(_stmt);
      }
   }

   @Override
   public void setFloorId(final String deviceId, final Long presetId) {
      this.database.d();
      // The statement taken here sets presetId. Passing null clears it. Rows with a NULL presetId
      // add no key to the preset lookup and get a null preset in their bundle.
      m_2 _stmt = setPresetIdStatement.b();
      {
       if (presetId == null) {
           _stmt.F(1);
       } else {
           _stmt.f0(1, presetId.longValue());
       }
      }
      {
          if (deviceId == null) {
              _stmt.F(2);
          } else {
            _stmt.v(2, deviceId);
          }
      }
      database.e();
      try {
         _stmt.A();
         database.B();
      } finally {
        database.j();
        setPresetIdStatement.h(_stmt);
      }
   }

   /**
    * Collections.emptyList() is immutable, so adding to the returned list throws
    * UnsupportedOperationException.
    */
   public static List emptyDeviceList() {
      return Collections.emptyList();
   }
}
