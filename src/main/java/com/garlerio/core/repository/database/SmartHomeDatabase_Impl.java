/*
 * Defines the schema of a Room-backed database holding five tables (DBRoomBase, DBDeviceTable,
 * DBPreset, DBFloor, GroupSubDeviceCrossRef) and wires it into the Room runtime. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops and validates those tables and writes the
 * schema identity hash into room_master_table. onOpen then stores the open database in mDatabase
 * and starts the invalidation tracker, whose table list comes from createInvalidationTracker.
 * clearAllTables empties every table in one transaction. Each DAO getter lazily builds one DAO
 * bound to this database and caches it in a volatile field.
 */
package com.garlerio.core.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.DeviceDao;
import app.db.dao.DeviceDaoImpl;
import app.db.dao.FloorDao;
import app.db.dao.FloorDaoImpl;
import app.db.dao.GroupSubDeviceDao;
import app.db.dao.GroupSubDeviceDaoImpl;
import app.db.dao.PresetDao;
import app.db.dao.PresetDaoImpl;
import app.db.dao.RoomDao;
import app.db.dao.RoomDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every DAO getter and clearAllTables work through the helper returned by createOpenHelper. That
 * is why adding a table means changing createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables together.
 */
public final class SmartHomeDatabase_Impl extends SmartHomeDatabase {
  /**
   * Each of the five DAO fields stays null until its getter first runs. They are volatile so the
   * unsynchronized null check in a getter sees an instance fully built by another thread inside
   * the synchronized block.
   */
  private volatile DeviceDao _deviceDao;

  private volatile FloorDao _floorDao;

  private volatile GroupSubDeviceDao _groupSubDeviceDao;

  private volatile PresetDao _presetDao;

  private volatile RoomDao _roomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 20. The two strings after it are the identity hash and
    // the legacy hash, which RoomOpenHelper compares with the hash stored in room_master_table
    // when the file opens. On an upgrade it runs migrations or, if the configuration allows, falls
    // back to dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already holds a table without failing. Each
        // DEFAULT here must match the default string given to onValidateSchema, or the table fails
        // validation. For example, floorId DEFAULT 1 matches the "1" passed for floorId, so a room
        // inserted without a floor gets floorId 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DBRoomBase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `globalSortIndex` INTEGER NOT NULL DEFAULT 0, `floorSortIndex` INTEGER NOT NULL DEFAULT 0, `floorId` INTEGER NOT NULL DEFAULT 1, `defaultPicture` TEXT NOT NULL DEFAULT '', `deletable` INTEGER NOT NULL DEFAULT 1, `pictureLocation` TEXT NOT NULL DEFAULT '', `presentationTypeIndex` INTEGER NOT NULL DEFAULT 1, `icon` TEXT NOT NULL DEFAULT '', `defaultKey` TEXT NOT NULL DEFAULT '')");
        // id has no AUTOINCREMENT and is declared only through PRIMARY KEY(id), so callers supply
        // it and a second row with the same id conflicts. Only the first five columns have
        // defaults. Apart from id, identifier and isGroup, every column after favoriteAppearanceId
        // accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DBDeviceTable` (`isFavorite` INTEGER NOT NULL DEFAULT 1, `isNew` INTEGER NOT NULL DEFAULT 1, `roomId` INTEGER NOT NULL DEFAULT 1, `icon` TEXT NOT NULL DEFAULT '', `sortIndex` INTEGER NOT NULL DEFAULT 0, `presetId` INTEGER, `favoriteAppearanceId` TEXT, `id` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `isGroup` INTEGER NOT NULL, `functionBitmask` TEXT, `firmwareVersion` TEXT, `manufacturer` TEXT, `productName` TEXT, `present` INTEGER, `busy` INTEGER, `name` TEXT, `batteryLow` INTEGER, `batteryChargeLevel` INTEGER, `switchState` INTEGER, `switchMode` TEXT, `switchLock` INTEGER, `switchDeviceLock` INTEGER, `power` INTEGER, `energy` INTEGER, `voltage` INTEGER, `temperatureCelsius` INTEGER, `temperatureOffset` INTEGER, `alertState` INTEGER, `alertLastChangeTimestamp` INTEGER, `buttons` TEXT, `humidity` INTEGER, `etsiDeviceId` INTEGER, `etsiUnitType` INTEGER, `etsiInterfaces` TEXT, `simpleOnOffState` INTEGER, `dimLevel` INTEGER, `dimLevelPercentage` INTEGER, `colorMode` TEXT, `colorHue` INTEGER, `colorSaturation` INTEGER, `colorTemperature` INTEGER, `isColorMapped` INTEGER, `radiatorTemperatureActual` INTEGER, `radiatorTemperatureSet` INTEGER, `radiatorTemperatureComfort` INTEGER, `radiatorTemperatureSetback` INTEGER, `radiatorBatteryLow` INTEGER, `radiatorBatteryChargeLevel` INTEGER, `radiatorWindowOpenActive` INTEGER, `radiatorWindowOpenActiveEndTime` INTEGER, `radiatorBoostActive` INTEGER, `radiatorBoostActiveEndTime` INTEGER, `radiatorHolidayActive` INTEGER, `radiatorSummerActive` INTEGER, `radiatorLock` INTEGER, `radiatorDeviceLock` INTEGER, `radiatorNextChange` INTEGER, `radiatorNextChangeTemperature` INTEGER, `radiatorErrorCode` INTEGER, PRIMARY KEY(`id`))");
        // Only id, title and iconName are NOT NULL. Both level and temperature are REAL, while the
        // other colour fields are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DBPreset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `iconName` TEXT NOT NULL, `hue` INTEGER, `saturation` INTEGER, `value` INTEGER, `colorTemperature` INTEGER, `level` REAL, `isColorMapped` INTEGER, `temperature` REAL)");
        // No column has a default, so every insert must give name, sortIndex and deletable
        // explicitly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DBFloor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `deletable` INTEGER NOT NULL)");
        // The two-column key allows each (groupId, subDeviceId) pair at most once. There are no
        // foreign keys, so the ids are not checked against DBDeviceTable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupSubDeviceCrossRef` (`groupId` INTEGER NOT NULL, `subDeviceId` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `subDeviceId`))");
        // room_master_table is not one of the five entity tables, so dropAllTables and
        // clearAllTables leave it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row however often this runs. The stored
        // hash must equal the identity hash passed to RoomOpenHelper, or the next open fails its
        // identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2d8f32c2c5c9c4a0816af22c97059ca')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the five entity tables are dropped; room_master_table survives. Callbacks hear
        // about the destructive migration only after all drops have run.
        db.execSQL("DROP TABLE IF EXISTS `DBRoomBase`");
        db.execSQL("DROP TABLE IF EXISTS `DBDeviceTable`");
        db.execSQL("DROP TABLE IF EXISTS `DBPreset`");
        db.execSQL("DROP TABLE IF EXISTS `DBFloor`");
        db.execSQL("DROP TABLE IF EXISTS `GroupSubDeviceCrossRef`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped. The loop
        // indexes by position and calls the callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // RoomOpenHelper runs this after createAllTables, so registered callbacks see the complete
        // schema in a brand-new file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before internalInitInvalidationTracker and before the onOpen callbacks, so that code
        // already sees the open database.
        mDatabase = db;
        // Sets up change tracking for the tables listed in createInvalidationTracker. Observers
        // are only told about writes to those tables.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes any triggers whose names mark them as FTS content-sync triggers left behind by
        // migrations. None of the five tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The Column arguments are, in order: name, SQL type, not-null flag, position in the
        // primary key (0 means not part of the key), default as SQL text, and where the column
        // came from. For example, id has position 1 and no default.
        final HashMap<String, TableInfo.Column> _columnsDBRoomBase = new HashMap<String, TableInfo.Column>(11);
        _columnsDBRoomBase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as SQL text. "0" matches DEFAULT 0 in createAllTables, and text
        // defaults are written as "''" to match DEFAULT ''.
        _columnsDBRoomBase.put("globalSortIndex", new TableInfo.Column("globalSortIndex", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("floorSortIndex", new TableInfo.Column("floorSortIndex", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("floorId", new TableInfo.Column("floorId", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("defaultPicture", new TableInfo.Column("defaultPicture", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("pictureLocation", new TableInfo.Column("pictureLocation", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("presentationTypeIndex", new TableInfo.Column("presentationTypeIndex", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBRoomBase.put("defaultKey", new TableInfo.Column("defaultKey", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, which declares that this table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBRoomBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBRoomBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBRoomBase = new TableInfo("DBRoomBase", _columnsDBRoomBase, _foreignKeysDBRoomBase, _indicesDBRoomBase);
        final TableInfo _existingDBRoomBase = TableInfo.read(db, "DBRoomBase");
        // When the on-disk table differs in any column, key position, nullability or default,
        // validation stops here before the later tables are checked.
        if (!_infoDBRoomBase.equals(_existingDBRoomBase)) {
          return new RoomOpenHelper.ValidationResult(false, "DBRoomBase(com.garlerio.core.repository.database.entities.DBRoomBase).\n"
                  + " Expected:\n" + _infoDBRoomBase + "\n"
                  + " Found:\n" + _existingDBRoomBase);
        }
        // The capacity of 60 matches the 60 columns put below. id is key position 1 with no
        // default, matching the caller-supplied key in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDBDeviceTable = new HashMap<String, TableInfo.Column>(60);
        _columnsDBDeviceTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // From presetId on, most columns pass false for not-null, which mirrors the nullable
        // columns in the CREATE statement. id, identifier and isGroup are the exceptions.
        _columnsDBDeviceTable.put("presetId", new TableInfo.Column("presetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("favoriteAppearanceId", new TableInfo.Column("favoriteAppearanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // identifier and isGroup are NOT NULL without a default, so every insert must provide
        // them.
        _columnsDBDeviceTable.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("functionBitmask", new TableInfo.Column("functionBitmask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("present", new TableInfo.Column("present", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("busy", new TableInfo.Column("busy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("batteryLow", new TableInfo.Column("batteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("batteryChargeLevel", new TableInfo.Column("batteryChargeLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("switchState", new TableInfo.Column("switchState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("switchMode", new TableInfo.Column("switchMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("switchLock", new TableInfo.Column("switchLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("switchDeviceLock", new TableInfo.Column("switchDeviceLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("power", new TableInfo.Column("power", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("energy", new TableInfo.Column("energy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("voltage", new TableInfo.Column("voltage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("temperatureCelsius", new TableInfo.Column("temperatureCelsius", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("temperatureOffset", new TableInfo.Column("temperatureOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("alertState", new TableInfo.Column("alertState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("alertLastChangeTimestamp", new TableInfo.Column("alertLastChangeTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("humidity", new TableInfo.Column("humidity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("etsiDeviceId", new TableInfo.Column("etsiDeviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("etsiUnitType", new TableInfo.Column("etsiUnitType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("etsiInterfaces", new TableInfo.Column("etsiInterfaces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("simpleOnOffState", new TableInfo.Column("simpleOnOffState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("dimLevel", new TableInfo.Column("dimLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("dimLevelPercentage", new TableInfo.Column("dimLevelPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("colorMode", new TableInfo.Column("colorMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("colorHue", new TableInfo.Column("colorHue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("colorSaturation", new TableInfo.Column("colorSaturation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("colorTemperature", new TableInfo.Column("colorTemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("isColorMapped", new TableInfo.Column("isColorMapped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorTemperatureActual", new TableInfo.Column("radiatorTemperatureActual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorTemperatureSet", new TableInfo.Column("radiatorTemperatureSet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorTemperatureComfort", new TableInfo.Column("radiatorTemperatureComfort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorTemperatureSetback", new TableInfo.Column("radiatorTemperatureSetback", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorBatteryLow", new TableInfo.Column("radiatorBatteryLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorBatteryChargeLevel", new TableInfo.Column("radiatorBatteryChargeLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorWindowOpenActive", new TableInfo.Column("radiatorWindowOpenActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorWindowOpenActiveEndTime", new TableInfo.Column("radiatorWindowOpenActiveEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorBoostActive", new TableInfo.Column("radiatorBoostActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorBoostActiveEndTime", new TableInfo.Column("radiatorBoostActiveEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorHolidayActive", new TableInfo.Column("radiatorHolidayActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorSummerActive", new TableInfo.Column("radiatorSummerActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorLock", new TableInfo.Column("radiatorLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorDeviceLock", new TableInfo.Column("radiatorDeviceLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorNextChange", new TableInfo.Column("radiatorNextChange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorNextChangeTemperature", new TableInfo.Column("radiatorNextChangeTemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBDeviceTable.put("radiatorErrorCode", new TableInfo.Column("radiatorErrorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for DBDeviceTable either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBDeviceTable = new TableInfo("DBDeviceTable", _columnsDBDeviceTable, _foreignKeysDBDeviceTable, _indicesDBDeviceTable);
        final TableInfo _existingDBDeviceTable = TableInfo.read(db, "DBDeviceTable");
        if (!_infoDBDeviceTable.equals(_existingDBDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DBDeviceTable(com.garlerio.core.repository.database.entities.DBDeviceEntity).\n"
                  + " Expected:\n" + _infoDBDeviceTable + "\n"
                  + " Found:\n" + _existingDBDeviceTable);
        }
        // Ten columns, of which only id, title and iconName are not-null.
        final HashMap<String, TableInfo.Column> _columnsDBPreset = new HashMap<String, TableInfo.Column>(10);
        _columnsDBPreset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPreset.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPreset.put("iconName", new TableInfo.Column("iconName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPreset.put("hue", new TableInfo.Column("hue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPreset.put("saturation", new TableInfo.Column("saturation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPreset.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPreset.put("colorTemperature", new TableInfo.Column("colorTemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here must match the REAL type of level and temperature in createAllTables; INTEGER
        // would fail the comparison.
        _columnsDBPreset.put("level", new TableInfo.Column("level", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPreset.put("isColorMapped", new TableInfo.Column("isColorMapped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPreset.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBPreset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBPreset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBPreset = new TableInfo("DBPreset", _columnsDBPreset, _foreignKeysDBPreset, _indicesDBPreset);
        final TableInfo _existingDBPreset = TableInfo.read(db, "DBPreset");
        if (!_infoDBPreset.equals(_existingDBPreset)) {
          return new RoomOpenHelper.ValidationResult(false, "DBPreset(com.garlerio.core.repository.database.entities.DBPreset).\n"
                  + " Expected:\n" + _infoDBPreset + "\n"
                  + " Found:\n" + _existingDBPreset);
        }
        // All four columns are not-null and none has a default, mirroring DBFloor's CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsDBFloor = new HashMap<String, TableInfo.Column>(4);
        _columnsDBFloor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBFloor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBFloor.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBFloor.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBFloor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBFloor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBFloor = new TableInfo("DBFloor", _columnsDBFloor, _foreignKeysDBFloor, _indicesDBFloor);
        final TableInfo _existingDBFloor = TableInfo.read(db, "DBFloor");
        if (!_infoDBFloor.equals(_existingDBFloor)) {
          return new RoomOpenHelper.ValidationResult(false, "DBFloor(com.garlerio.core.repository.database.entities.DBFloor).\n"
                  + " Expected:\n" + _infoDBFloor + "\n"
                  + " Found:\n" + _existingDBFloor);
        }
        // Key positions 1 and 2 follow the column order in PRIMARY KEY(groupId, subDeviceId).
        // Swapping them in either place makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsGroupSubDeviceCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsGroupSubDeviceCrossRef.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupSubDeviceCrossRef.put("subDeviceId", new TableInfo.Column("subDeviceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupSubDeviceCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupSubDeviceCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupSubDeviceCrossRef = new TableInfo("GroupSubDeviceCrossRef", _columnsGroupSubDeviceCrossRef, _foreignKeysGroupSubDeviceCrossRef, _indicesGroupSubDeviceCrossRef);
        final TableInfo _existingGroupSubDeviceCrossRef = TableInfo.read(db, "GroupSubDeviceCrossRef");
        if (!_infoGroupSubDeviceCrossRef.equals(_existingGroupSubDeviceCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupSubDeviceCrossRef(com.garlerio.core.repository.database.entities.GroupSubDeviceCrossRef).\n"
                  + " Expected:\n" + _infoGroupSubDeviceCrossRef + "\n"
                  + " Found:\n" + _existingGroupSubDeviceCrossRef);
        }
        // This point is reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b2d8f32c2c5c9c4a0816af22c97059ca", "074e046bedcc8f1a9e4e5101d14ef62e");
    // The SQLite configuration takes the context and database name from the Room configuration and
    // attaches the callback built above. The callback drives creation, upgrade and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the concrete helper type is decided by
    // whoever built that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only the five named
    // tables are observed. A table missing from this list never notifies observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBRoomBase","DBDeviceTable","DBPreset","DBFloor","GroupSubDeviceCrossRef");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so a failure in any of them leaves every table
      // unchanged. With no foreign keys, their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DBRoomBase`");
      _db.execSQL("DELETE FROM `DBDeviceTable`");
      _db.execSQL("DELETE FROM `DBPreset`");
      _db.execSQL("DELETE FROM `DBFloor`");
      _db.execSQL("DELETE FROM `GroupSubDeviceCrossRef`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally. If a DELETE throws, setTransactionSuccessful is never
      // reached and the transaction rolls back.
      super.endTransaction();
      // A FULL checkpoint writes the WAL contents back into the main file before VACUUM rebuilds
      // it. The query's cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this call was nested in an outer transaction,
      // endTransaction only closed the inner level, so the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set is empty.
    return new HashSet();
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations exist, so migrations between versions rely only on what the configuration
    // supplies.
    return Arrays.asList();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each of the five DAO interfaces to the value returned by a static method on its
    // matching implementation class.
    final HashMap _childrenDaoMap = new HashMap();
    _childrenDaoMap.put(DeviceDao.class, DeviceDaoImpl.emptyDeviceList());
    _childrenDaoMap.put(PresetDao.class, PresetDaoImpl.getRequiredConverters());
    _childrenDaoMap.put(RoomDao.class, RoomDaoImpl.getRequiredConverters());
    _childrenDaoMap.put(FloorDao.class, FloorDaoImpl.getRequiredConverters());
    _childrenDaoMap.put(GroupSubDeviceDao.class, GroupSubDeviceDaoImpl.getRequiredConverters());
    return _childrenDaoMap;
  }

  @Override
  public DeviceDao getDeviceDao() {
    // Lazy double-checked initialization: the fast path returns the cached DAO without locking.
    // The null check is repeated under the lock, so two threads racing here still create only one
    // DeviceDaoImpl.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDaoImpl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public FloorDao getFloorDao() {
    // Same lazy pattern as getDeviceDao. The FloorDaoImpl receives this database, so it uses the
    // same open helper and invalidation tracker as the other DAOs.
    if (_floorDao != null) {
      return _floorDao;
    } else {
      synchronized(this) {
        if(_floorDao == null) {
          _floorDao = new FloorDaoImpl(this);
        }
        return _floorDao;
      }
    }
  }

  @Override
  public GroupSubDeviceDao getGroupSubDeviceDao() {
    // Built once under the database's monitor. Later calls return the cached instance from the
    // volatile field without locking.
    if (_groupSubDeviceDao != null) {
      return _groupSubDeviceDao;
    } else {
      synchronized(this) {
        if(_groupSubDeviceDao == null) {
          _groupSubDeviceDao = new GroupSubDeviceDaoImpl(this);
        }
        return _groupSubDeviceDao;
      }
    }
  }

  @Override
  public PresetDao getPresetDao() {
    // Same double-checked pattern; synchronized(this) shares one lock with the other getters, so
    // building one DAO briefly blocks the first-time creation of the others.
    if (_presetDao != null) {
      return _presetDao;
    } else {
      synchronized(this) {
        if(_presetDao == null) {
          _presetDao = new PresetDaoImpl(this);
        }
        return _presetDao;
      }
    }
  }

  @Override
  public RoomDao getRoomDao() {
    // Same lazy, cached construction as the other getters. Callers always get the same RoomDaoImpl
    // instance for the lifetime of this database object.
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDaoImpl(this);
        }
        return _roomDao;
      }
    }
  }
}
