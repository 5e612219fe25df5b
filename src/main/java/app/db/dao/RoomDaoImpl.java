/*
 * Reads and writes rows of the DBRoomBase table through the database in __db and turns query
 * results into DBRoomBase, RoomMapper and RoomWithDevicesMapper objects. Every read that attaches
 * related rows follows one path. A first pass over the cursor collects room, floor, device, preset
 * or group ids as keys of LongSparseArray maps. The private __fetchRelationship methods then fill
 * those maps with one IN query per batch of up to 999 keys, and after a rewind a second pass
 * builds each result from its row plus the filled maps. The device fetchers call the preset, room
 * and group fetchers in turn, so one read of rooms with devices runs several nested queries. The
 * fetchers open no transaction of their own and run inside the one their public caller opened.
 */
package app.db.dao;

import android.database.Cursor;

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
import relations.RoomMapper;
import relations.RoomWithDevicesMapper;
import app.smarthome.domain.ButtonSerializer;

import com.garlerio.core.repository.database.entities.DBDeviceEntity;
import com.garlerio.core.repository.database.entities.DBFloor;
import com.garlerio.core.repository.database.entities.DBLampPreset;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRadiatorPreset;
import com.garlerio.core.repository.database.entities.DBRoomBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This implements RoomDao over the DBRoomBase table. Writes go through adapters and a shared
 * statement built once in the constructor. Reads rebuild DBRoomBase rows and attach the room's
 * floor. observeRooms and getRoomWithDevices also attach the room's devices, each with its preset, room and
 * group sub-devices.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDaoImpl implements RoomDao {
  // The one database that every adapter, shared statement and query in this class runs against.
  // All begin and end transaction pairs below are on it, and the private relation fetchers query
  // it inside whatever transaction their public caller has opened.
  private final RoomDatabase __db;

  // Reused by insertRoom and insertRooms. Its bind method fills the eleven placeholders in the
  // same order as the column list of its INSERT, so a new DBRoomBase column means changing the SQL
  // and the bind indexes together.
  private final EntityInsertionAdapter<DBRoomBase> __insertionAdapterOfDBRoomBase;

  // Used only by deleteRoom. It binds nothing but the id, so every other field of the DBRoomBase
  // passed in plays no part in finding the row.
  private final EntityDeletionOrUpdateAdapter<DBRoomBase> __deletionAdapterOfDBRoomBase;

  // Used only by updateRoom. It rewrites all eleven columns of the row whose id equals the
  // object's id.
  private final EntityDeletionOrUpdateAdapter<DBRoomBase> __updateAdapterOfDBRoomBase;

  // One compiled UPDATE shared between calls to setFloorId. Each acquire must be paired with a
  // release, which setFloorId does in its finally block, so a thrown exception does not leave the
  // statement checked out.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFloor;

  // Turns the text of DBDeviceTable's buttons column into the List handed to DBDeviceEntity. Both
  // device relation fetchers use this one instance.
  private final ButtonSerializer __converter = new ButtonSerializer();

  // Only builds the three adapters and the shared statement around the given database; nothing is
  // run against the database in this constructor, and the createQuery strings are used when a
  // write method first needs them.
  public RoomDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBRoomBase = new EntityInsertionAdapter<DBRoomBase>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a DBRoomBase built with id 0 is stored as a
        // new row and, when id is the integer primary key, SQLite picks its id; any other id is
        // written as given. OR REPLACE means a row that collides on a unique or primary key is
        // deleted and replaced by this one instead of raising an error. Example, if id is the
        // table's key: inserting id 0 twice adds two rows, while inserting id 5 twice leaves one
        // row holding the second values.
        return "INSERT OR REPLACE INTO `DBRoomBase` (`id`,`name`,`globalSortIndex`,`floorSortIndex`,`floorId`,`defaultPicture`,`deletable`,`pictureLocation`,`presentationTypeIndex`,`icon`,`defaultKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list of createQuery, from 1 for id to 11 for
      // defaultKey. Nullable String fields go through an explicit null branch because bindString
      // does not take null; the numeric fields are primitives and are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, DBRoomBase value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getGlobalSortIndex());
        stmt.bindLong(4, value.getFloorSortIndex());
        stmt.bindLong(5, value.getFloorId());
        if (value.getDefaultPicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefaultPicture());
        }
        final int _tmp;
        // SQLite has no separate boolean storage, so deletable is written as 1 for true and 0 for
        // false; the readers below turn any nonzero value back into true.
        _tmp = value.getDeletable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getPictureLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureLocation());
        }
        stmt.bindLong(9, value.getPresentationTypeIndex());
        if (value.getIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIcon());
        }
        if (value.getDefaultKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultKey());
        }
      }
    };
    this.__deletionAdapterOfDBRoomBase = new EntityDeletionOrUpdateAdapter<DBRoomBase>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; deleting a room object whose id is absent from the table removes
        // nothing and raises no error.
        return "DELETE FROM `DBRoomBase` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRoomBase value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDBRoomBase = new EntityDeletionOrUpdateAdapter<DBRoomBase>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation. The exception leaves updateRoom()
        // before setTransactionSuccessful, so endTransaction rolls the change back.
        return "UPDATE OR ABORT `DBRoomBase` SET `id` = ?,`name` = ?,`globalSortIndex` = ?,`floorSortIndex` = ?,`floorId` = ?,`defaultPicture` = ?,`deletable` = ?,`pictureLocation` = ?,`presentationTypeIndex` = ?,`icon` = ?,`defaultKey` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRoomBase value) {
        // The id is bound twice: here as the new value of id and at placeholder 12 for the WHERE
        // clause, so the row is found by the object's own id and keeps that id. Example: a room
        // with id 5 runs SET id = 5, ... WHERE id = 5.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getGlobalSortIndex());
        stmt.bindLong(4, value.getFloorSortIndex());
        stmt.bindLong(5, value.getFloorId());
        if (value.getDefaultPicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefaultPicture());
        }
        final int _tmp;
        _tmp = value.getDeletable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getPictureLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureLocation());
        }
        stmt.bindLong(9, value.getPresentationTypeIndex());
        if (value.getIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIcon());
        }
        if (value.getDefaultKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultKey());
        }
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfUpdateFloor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new floor and the second the old one, the reverse of
        // setFloorId's parameter order; setFloorId binds them to match.
        final String _query = "UPDATE DBRoomBase SET floorId = ? WHERE floorId = ?";
        return _query;
      }
    };
  }

  // The helper receives this instance, so any of this class's methods it calls on it run nested
  // inside the transaction opened below rather than committing on their own.
  @Override
  public void deleteRooms(final List rooms) {
    // All writes done by the default deleteRooms run in one transaction. If any step throws,
    // endTransaction runs without success and every change is rolled back.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      RoomDao.RoomDaoHelper.deleteRooms(RoomDaoImpl.this, rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRooms(final List rooms) {
    // Runs Room's check for blocking calls made while a suspending transaction is in progress,
    // before any work starts; every DAO method here except deleteRooms and observeRooms begins
    // with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT once per element. Because all of them run in
      // this one transaction, a failure on any element skips setTransactionSuccessful and
      // endTransaction discards the rows already inserted; the new ids are not returned to the
      // caller.
      __insertionAdapterOfDBRoomBase.insert(rooms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoomsById(final List<Long> rooms) {
    __db.assertNotSuspendingTransaction();
    // Builds one DELETE with a placeholder per list element. Example: three ids give DELETE FROM
    // DBRoomBase WHERE id in (?,?,?), bound in list order starting at index 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM DBRoomBase WHERE id in (");
    final int _inputSize = rooms.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : rooms) {
      // A null element is bound as NULL, and id IN (NULL) is never true in SQL, so that element
      // deletes nothing while the other ids still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but the value is dropped here, so
      // callers cannot tell how many ids matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRoom(final DBRoomBase room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object into the UPDATE and runs it; if no row has that id, nothing
      // changes and no exception is thrown.
      __updateAdapterOfDBRoomBase.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRoom(final DBRoomBase room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches room.getId(); the rest of the object is not consulted.
      __deletionAdapterOfDBRoomBase.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertRoom(final DBRoomBase room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row. With a room whose id is 0, nullif
      // makes the id NULL and the returned value is the newly assigned id; with a nonzero id it is
      // that same id when id is the table's integer primary key.
      long _result = __insertionAdapterOfDBRoomBase.insertAndReturnId(room);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setFloorId(final long fromFloorId, final long toFloorId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another caller holds it at the
    // moment; the finally block below hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFloor.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the SET value and placeholder 2 the WHERE value, so toFloorId goes first.
    // Example: setFloorId(3, 7) runs UPDATE DBRoomBase SET floorId = 7 WHERE floorId = 3, moving
    // every room on floor 3 to floor 7 while their floorSortIndex values stay as they were.
    _stmt.bindLong(_argIndex, toFloorId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromFloorId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is returned even when
      // the update throws; releasing it before execution ends would let another caller rebind it
      // while still in use.
      __preparedStmtOfUpdateFloor.release(_stmt);
    }
  }

  @Override
  public Flowable observeRooms() {
    final String _sql = "SELECT * FROM DBRoomBase";
    // The query object is acquired once for the whole life of the Flowable and reused by every
    // rerun of call(); it is released only from finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true makes RxRoom run call() on Room's transaction executor instead of its query executor,
    // and the table array is what it watches: a change to DBPreset, DBRoomBase,
    // GroupSubDeviceCrossRef, DBDeviceTable or DBFloor triggers a new call and a new emission. The
    // array must name every table the relation fetchers read, or edits there would not refresh
    // subscribers.
    return RxRoom.createFlowable(__db, true, new String[] {"DBPreset","DBRoomBase","GroupSubDeviceCrossRef","DBDeviceTable","DBFloor"}, new Callable<List<RoomWithDevicesMapper>>() {
      @Override
      public List<RoomWithDevicesMapper> call() throws Exception {
        // The transaction keeps the room query and every nested relation query on one view of the
        // data, so a write landing between them cannot pair rooms with devices or floors from a
        // different state.
        __db.beginTransaction();
        try {
          // The cursor is opened and closed on every run, while _statement stays acquired for the
          // next emission.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Positions are looked up by name because SELECT * returns columns in table order; a
            // missing column throws rather than silently reading the wrong field, and the later
            // reads do not depend on how the table orders its columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfGlobalSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSortIndex");
            final int _cursorIndexOfFloorSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "floorSortIndex");
            final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
            final int _cursorIndexOfDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPicture");
            final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
            final int _cursorIndexOfPictureLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureLocation");
            final int _cursorIndexOfPresentationTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationTypeIndex");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfDefaultKey = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultKey");
            // Both maps are keyed by id and start with placeholder values: each room id gets an
            // empty device list that the device fetcher appends to, and each floor id gets null
            // until the floor fetcher replaces it with the loaded DBFloor.
            final LongSparseArray<ArrayList<DeviceWithSubDevices>> _collectionDevices = new LongSparseArray<ArrayList<DeviceWithSubDevices>>();
            final LongSparseArray<DBFloor> _collectionFloor = new LongSparseArray<DBFloor>();
            // The first pass only gathers keys; the result objects are built in the second pass,
            // after the related rows are loaded.
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DeviceWithSubDevices> _tmpDevicesCollection = _collectionDevices.get(_key);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<DeviceWithSubDevices>();
                _collectionDevices.put(_key, _tmpDevicesCollection);
              }
              // Rooms on the same floor share one key, so three rooms on floor 2 and one on floor
              // 4 give two floor keys, and the floor query binds two ids.
              _collectionFloor.put(_cursor.getLong(_cursorIndexOfFloorId), null);
            }
            // Rewinds to before the first row so the second loop starts again at row 0; without it
            // moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Appends each room's devices to the lists stored in _collectionDevices and, through
            // nested calls, loads each device's preset, room and group members.
            __fetchRelationshipDBDeviceTableAsappDbModelDeviceWithSubDevices(_collectionDevices);
            // Replaces the null values with DBFloor objects; a floor id that has no DBFloor row
            // stays null.
            __fetchRelationshipDBFloorAscomCoreRepositoryDatabaseEntitiesDBFloor(_collectionFloor);
            // Sized to the row count, one RoomWithDevicesMapper per room row; the SELECT has no
            // ORDER BY, so the list follows whatever order SQLite returns.
            final List<RoomWithDevicesMapper> _result = new ArrayList<RoomWithDevicesMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DBRoomBase _item_1;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpGlobalSortIndex;
              _tmpGlobalSortIndex = _cursor.getInt(_cursorIndexOfGlobalSortIndex);
              final int _tmpFloorSortIndex;
              _tmpFloorSortIndex = _cursor.getInt(_cursorIndexOfFloorSortIndex);
              final long _tmpFloorId;
              _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
              final String _tmpDefaultPicture;
              if (_cursor.isNull(_cursorIndexOfDefaultPicture)) {
                _tmpDefaultPicture = null;
              } else {
                _tmpDefaultPicture = _cursor.getString(_cursorIndexOfDefaultPicture);
              }
              final boolean _tmpDeletable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeletable);
              // Any nonzero deletable value reads as true, matching the 1 and 0 the adapters
              // write.
              _tmpDeletable = _tmp != 0;
              final String _tmpPictureLocation;
              if (_cursor.isNull(_cursorIndexOfPictureLocation)) {
                _tmpPictureLocation = null;
              } else {
                _tmpPictureLocation = _cursor.getString(_cursorIndexOfPictureLocation);
              }
              final int _tmpPresentationTypeIndex;
              _tmpPresentationTypeIndex = _cursor.getInt(_cursorIndexOfPresentationTypeIndex);
              final String _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpDefaultKey;
              if (_cursor.isNull(_cursorIndexOfDefaultKey)) {
                _tmpDefaultKey = null;
              } else {
                _tmpDefaultKey = _cursor.getString(_cursorIndexOfDefaultKey);
              }
              _item_1 = new DBRoomBase(_tmpId,_tmpName,_tmpGlobalSortIndex,_tmpFloorSortIndex,_tmpFloorId,_tmpDefaultPicture,_tmpDeletable,_tmpPictureLocation,_tmpPresentationTypeIndex,_tmpIcon,_tmpDefaultKey);
              // A room with no device rows gets an empty list here, never null.
              ArrayList<DeviceWithSubDevices> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpDevicesCollection_1 == null) {
                _tmpDevicesCollection_1 = new ArrayList<DeviceWithSubDevices>();
              }
              final DBFloor _tmpFloor;
              // null when the room's floorId has no row in DBFloor; RoomWithDevicesMapper receives
              // it as it is.
              _tmpFloor = _collectionFloor.get(_cursor.getLong(_cursorIndexOfFloorId));
              final RoomWithDevicesMapper _item = new RoomWithDevicesMapper(_item_1,_tmpDevicesCollection_1,_tmpFloor);
              _result.add(_item);
            }
            // Nothing is written in this read, so marking success only lets endTransaction close
            // it normally instead of as a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query object only when the callable is garbage-collected, since
        // call() can run many times while the Flowable is subscribed and every run reuses
        // _statement.
        _statement.release();
      }
    });
  }

  @Override
  public RoomWithDevicesMapper getRoomWithDevices(final Long roomId) {
    final String _sql = "SELECT * FROM DBRoomBase WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null roomId binds NULL; id = NULL matches no row, so the method then returns null.
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction around this read keeps the room query and the device, preset, room and floor
    // queries it triggers on one consistent state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfGlobalSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSortIndex");
        final int _cursorIndexOfFloorSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "floorSortIndex");
        final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
        final int _cursorIndexOfDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPicture");
        final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
        final int _cursorIndexOfPictureLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureLocation");
        final int _cursorIndexOfPresentationTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationTypeIndex");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfDefaultKey = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultKey");
        final LongSparseArray<ArrayList<DeviceWithSubDevices>> _collectionDevices = new LongSparseArray<ArrayList<DeviceWithSubDevices>>();
        final LongSparseArray<DBFloor> _collectionFloor = new LongSparseArray<DBFloor>();
        while (_cursor.moveToNext()) {
          final long _key = _cursor.getLong(_cursorIndexOfId);
          ArrayList<DeviceWithSubDevices> _tmpDevicesCollection = _collectionDevices.get(_key);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<DeviceWithSubDevices>();
            _collectionDevices.put(_key, _tmpDevicesCollection);
          }
          // With a single room this gathers one floor id, so the floor query binds one parameter.
          _collectionFloor.put(_cursor.getLong(_cursorIndexOfFloorId), null);
        }
        // Rewinds after the key-gathering pass so moveToFirst below reads the first row again.
        _cursor.moveToPosition(-1);
        // Fills the room's device list, including each device's preset, room and group members,
        // before the result is built.
        __fetchRelationshipDBDeviceTableAsappDbModelDeviceWithSubDevices(_collectionDevices);
        __fetchRelationshipDBFloorAscomCoreRepositoryDatabaseEntitiesDBFloor(_collectionFloor);
        final RoomWithDevicesMapper _result;
        // Only the first row is turned into a result; when the query returned none, the method
        // returns null instead of throwing.
        if(_cursor.moveToFirst()) {
          final DBRoomBase _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpGlobalSortIndex;
          _tmpGlobalSortIndex = _cursor.getInt(_cursorIndexOfGlobalSortIndex);
          final int _tmpFloorSortIndex;
          _tmpFloorSortIndex = _cursor.getInt(_cursorIndexOfFloorSortIndex);
          final long _tmpFloorId;
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
          final String _tmpDefaultPicture;
          if (_cursor.isNull(_cursorIndexOfDefaultPicture)) {
            _tmpDefaultPicture = null;
          } else {
            _tmpDefaultPicture = _cursor.getString(_cursorIndexOfDefaultPicture);
          }
          final boolean _tmpDeletable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeletable);
          _tmpDeletable = _tmp != 0;
          final String _tmpPictureLocation;
          if (_cursor.isNull(_cursorIndexOfPictureLocation)) {
            _tmpPictureLocation = null;
          } else {
            _tmpPictureLocation = _cursor.getString(_cursorIndexOfPictureLocation);
          }
          final int _tmpPresentationTypeIndex;
          _tmpPresentationTypeIndex = _cursor.getInt(_cursorIndexOfPresentationTypeIndex);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpDefaultKey;
          if (_cursor.isNull(_cursorIndexOfDefaultKey)) {
            _tmpDefaultKey = null;
          } else {
            _tmpDefaultKey = _cursor.getString(_cursorIndexOfDefaultKey);
          }
          _item_1 = new DBRoomBase(_tmpId,_tmpName,_tmpGlobalSortIndex,_tmpFloorSortIndex,_tmpFloorId,_tmpDefaultPicture,_tmpDeletable,_tmpPictureLocation,_tmpPresentationTypeIndex,_tmpIcon,_tmpDefaultKey);
          ArrayList<DeviceWithSubDevices> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpDevicesCollection_1 == null) {
            _tmpDevicesCollection_1 = new ArrayList<DeviceWithSubDevices>();
          }
          final DBFloor _tmpFloor;
          _tmpFloor = _collectionFloor.get(_cursor.getLong(_cursorIndexOfFloorId));
          _result = new RoomWithDevicesMapper(_item_1,_tmpDevicesCollection_1,_tmpFloor);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike observeRooms, the query object is released as soon as this single read ends, and
        // in finally so it is also freed when building the result throws.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Like getRoomWithDevices, but attaches only the floor, so no device, preset or cross-reference table is
  // read.
  @Override
  public RoomMapper getRoom(final Long roomId) {
    final String _sql = "SELECT * FROM DBRoomBase WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfGlobalSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSortIndex");
        final int _cursorIndexOfFloorSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "floorSortIndex");
        final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
        final int _cursorIndexOfDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPicture");
        final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
        final int _cursorIndexOfPictureLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureLocation");
        final int _cursorIndexOfPresentationTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationTypeIndex");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfDefaultKey = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultKey");
        // Only floors are gathered here; there is no device map, so the result carries no device
        // list and none of the device queries run.
        final LongSparseArray<DBFloor> _collectionFloor = new LongSparseArray<DBFloor>();
        while (_cursor.moveToNext()) {
          _collectionFloor.put(_cursor.getLong(_cursorIndexOfFloorId), null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipDBFloorAscomCoreRepositoryDatabaseEntitiesDBFloor(_collectionFloor);
        final RoomMapper _result;
        if(_cursor.moveToFirst()) {
          final DBRoomBase _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpGlobalSortIndex;
          _tmpGlobalSortIndex = _cursor.getInt(_cursorIndexOfGlobalSortIndex);
          final int _tmpFloorSortIndex;
          _tmpFloorSortIndex = _cursor.getInt(_cursorIndexOfFloorSortIndex);
          final long _tmpFloorId;
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
          final String _tmpDefaultPicture;
          if (_cursor.isNull(_cursorIndexOfDefaultPicture)) {
            _tmpDefaultPicture = null;
          } else {
            _tmpDefaultPicture = _cursor.getString(_cursorIndexOfDefaultPicture);
          }
          final boolean _tmpDeletable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeletable);
          _tmpDeletable = _tmp != 0;
          final String _tmpPictureLocation;
          if (_cursor.isNull(_cursorIndexOfPictureLocation)) {
            _tmpPictureLocation = null;
          } else {
            _tmpPictureLocation = _cursor.getString(_cursorIndexOfPictureLocation);
          }
          final int _tmpPresentationTypeIndex;
          _tmpPresentationTypeIndex = _cursor.getInt(_cursorIndexOfPresentationTypeIndex);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpDefaultKey;
          if (_cursor.isNull(_cursorIndexOfDefaultKey)) {
            _tmpDefaultKey = null;
          } else {
            _tmpDefaultKey = _cursor.getString(_cursorIndexOfDefaultKey);
          }
          _item_1 = new DBRoomBase(_tmpId,_tmpName,_tmpGlobalSortIndex,_tmpFloorSortIndex,_tmpFloorId,_tmpDefaultPicture,_tmpDeletable,_tmpPictureLocation,_tmpPresentationTypeIndex,_tmpIcon,_tmpDefaultKey);
          final DBFloor _tmpFloor;
          // null when floorId has no DBFloor row.
          _tmpFloor = _collectionFloor.get(_cursor.getLong(_cursorIndexOfFloorId));
          _result = new RoomMapper(_item_1,_tmpFloor);
        } else {
          // Returns null when no room has the given id, as getRoomWithDevices does.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoomMapper> getAll() {
    final String _sql = "SELECT * FROM DBRoomBase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfGlobalSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSortIndex");
        final int _cursorIndexOfFloorSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "floorSortIndex");
        final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
        final int _cursorIndexOfDefaultPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPicture");
        final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
        final int _cursorIndexOfPictureLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureLocation");
        final int _cursorIndexOfPresentationTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationTypeIndex");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfDefaultKey = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultKey");
        // Same two-pass build as observeRooms without the device step: every room's floor id is
        // gathered, the floors are loaded in batched queries, and each RoomMapper pairs a room
        // with its floor or null.
        final LongSparseArray<DBFloor> _collectionFloor = new LongSparseArray<DBFloor>();
        while (_cursor.moveToNext()) {
          _collectionFloor.put(_cursor.getLong(_cursorIndexOfFloorId), null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipDBFloorAscomCoreRepositoryDatabaseEntitiesDBFloor(_collectionFloor);
        // One RoomMapper per room row, in the order SQLite returns them since the SELECT has no
        // ORDER BY.
        final List<RoomMapper> _result = new ArrayList<RoomMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DBRoomBase _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpGlobalSortIndex;
          _tmpGlobalSortIndex = _cursor.getInt(_cursorIndexOfGlobalSortIndex);
          final int _tmpFloorSortIndex;
          _tmpFloorSortIndex = _cursor.getInt(_cursorIndexOfFloorSortIndex);
          final long _tmpFloorId;
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
          final String _tmpDefaultPicture;
          if (_cursor.isNull(_cursorIndexOfDefaultPicture)) {
            _tmpDefaultPicture = null;
          } else {
            _tmpDefaultPicture = _cursor.getString(_cursorIndexOfDefaultPicture);
          }
          final boolean _tmpDeletable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeletable);
          _tmpDeletable = _tmp != 0;
          final String _tmpPictureLocation;
          if (_cursor.isNull(_cursorIndexOfPictureLocation)) {
            _tmpPictureLocation = null;
          } else {
            _tmpPictureLocation = _cursor.getString(_cursorIndexOfPictureLocation);
          }
          final int _tmpPresentationTypeIndex;
          _tmpPresentationTypeIndex = _cursor.getInt(_cursorIndexOfPresentationTypeIndex);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpDefaultKey;
          if (_cursor.isNull(_cursorIndexOfDefaultKey)) {
            _tmpDefaultKey = null;
          } else {
            _tmpDefaultKey = _cursor.getString(_cursorIndexOfDefaultKey);
          }
          _item_1 = new DBRoomBase(_tmpId,_tmpName,_tmpGlobalSortIndex,_tmpFloorSortIndex,_tmpFloorId,_tmpDefaultPicture,_tmpDeletable,_tmpPictureLocation,_tmpPresentationTypeIndex,_tmpIcon,_tmpDefaultKey);
          final DBFloor _tmpFloor;
          _tmpFloor = _collectionFloor.get(_cursor.getLong(_cursorIndexOfFloorId));
          final RoomMapper _item = new RoomMapper(_item_1,_tmpFloor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getRoomCount() {
    // The value is the largest globalSortIndex, not a count of rows: rooms with indexes 0, 4 and 7
    // give 7.
    final String _sql = "SELECT MAX(globalSortIndex) FROM DBRoomBase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened for this single-statement read, unlike the reads that attach
    // related rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // MAX over an empty table still returns one row holding NULL; this method reads column 0
        // with getInt and has no isNull test, unlike getFloorId below.
        _result = _cursor.getInt(0);
      } else {
        // Taken only if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest floorSortIndex on one floor, or null when the floor has no rooms. Unlike
  // getRoomCount, this method keeps NULL apart from 0, so a caller can tell an empty
  // floor from one whose top index is 0.
  @Override
  public Integer getFloorId(final long floorId) {
    final String _sql = "SELECT MAX(floorSortIndex) FROM DBRoomBase WHERE floorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // floorId is a primitive long, so there is no null branch as in the id lookups above.
    _statement.bindLong(_argIndex, floorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // An aggregate without GROUP BY always yields one row, so the isNull branch above is what
        // handles an empty floor; this branch covers a cursor with no rows.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the ButtonSerializer used here is created directly in the __converter
  // field rather than passed in.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the member devices of groups. Keys of _collection are group device ids and values are
  // the lists to fill; each member row from GroupSubDeviceCrossRef joined to DBDeviceTable becomes
  // a DbDeviceBundle with its own preset and room and is appended to its group's list. The
  // members' own sub-devices are not loaded, so nesting stops at one level. It is called only from
  // the DeviceWithSubDevices fetcher.
  private void __fetchRelationshipDBDeviceTableAscomCoreRepositoryDatabaseEntitiesDBDeviceEntity(
      final LongSparseArray<ArrayList<DbDeviceBundle>> _collection) {
    // No keys means nothing to load; returning here also avoids building an IN list with no
    // placeholders.
    if (_collection.isEmpty()) {
      return;
    }
    // Large key sets are split because each key becomes one bound parameter, keeping every
    // statement within the 999-parameter limit that SQLite builds may impose. Example: 2100 group
    // ids run as recursive calls with 999, 999 and 102 keys; each batch holds at most 999, so the
    // recursion never splits again.
    if (_collection.size() > 999) {
      LongSparseArray<ArrayList<DbDeviceBundle>> _tmpInnerMap = new LongSparseArray<ArrayList<DbDeviceBundle>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same ArrayList objects as _collection, so members the recursive
        // call appends land directly in the caller's lists and nothing needs copying back, unlike
        // the single-value fetchers below.
        _tmpInnerMap.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDBDeviceTableAscomCoreRepositoryDatabaseEntitiesDBDeviceEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DbDeviceBundle>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial batch; with exactly 1998 keys the counter is 0 here and no extra
      // call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipDBDeviceTableAscomCoreRepositoryDatabaseEntitiesDBDeviceEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 60 DBDeviceTable columns of each member plus _junction.groupId as a 61st column,
    // joining through GroupSubDeviceCrossRef on subDeviceId. A device belonging to two requested
    // groups comes back once per group.
    _stringBuilder.append("SELECT `DBDeviceTable`.`isFavorite` AS `isFavorite`,`DBDeviceTable`.`isNew` AS `isNew`,`DBDeviceTable`.`roomId` AS `roomId`,`DBDeviceTable`.`icon` AS `icon`,`DBDeviceTable`.`sortIndex` AS `sortIndex`,`DBDeviceTable`.`presetId` AS `presetId`,`DBDeviceTable`.`favoriteAppearanceId` AS `favoriteAppearanceId`,`DBDeviceTable`.`id` AS `id`,`DBDeviceTable`.`identifier` AS `identifier`,`DBDeviceTable`.`isGroup` AS `isGroup`,`DBDeviceTable`.`functionBitmask` AS `functionBitmask`,`DBDeviceTable`.`firmwareVersion` AS `firmwareVersion`,`DBDeviceTable`.`manufacturer` AS `manufacturer`,`DBDeviceTable`.`productName` AS `productName`,`DBDeviceTable`.`present` AS `present`,`DBDeviceTable`.`busy` AS `busy`,`DBDeviceTable`.`name` AS `name`,`DBDeviceTable`.`batteryLow` AS `batteryLow`,`DBDeviceTable`.`batteryChargeLevel` AS `batteryChargeLevel`,`DBDeviceTable`.`switchState` AS `switchState`,`DBDeviceTable`.`switchMode` AS `switchMode`,`DBDeviceTable`.`switchLock` AS `switchLock`,`DBDeviceTable`.`switchDeviceLock` AS `switchDeviceLock`,`DBDeviceTable`.`power` AS `power`,`DBDeviceTable`.`energy` AS `energy`,`DBDeviceTable`.`voltage` AS `voltage`,`DBDeviceTable`.`temperatureCelsius` AS `temperatureCelsius`,`DBDeviceTable`.`temperatureOffset` AS `temperatureOffset`,`DBDeviceTable`.`alertState` AS `alertState`,`DBDeviceTable`.`alertLastChangeTimestamp` AS `alertLastChangeTimestamp`,`DBDeviceTable`.`buttons` AS `buttons`,`DBDeviceTable`.`humidity` AS `humidity`,`DBDeviceTable`.`etsiDeviceId` AS `etsiDeviceId`,`DBDeviceTable`.`etsiUnitType` AS `etsiUnitType`,`DBDeviceTable`.`etsiInterfaces` AS `etsiInterfaces`,`DBDeviceTable`.`simpleOnOffState` AS `simpleOnOffState`,`DBDeviceTable`.`dimLevel` AS `dimLevel`,`DBDeviceTable`.`dimLevelPercentage` AS `dimLevelPercentage`,`DBDeviceTable`.`colorMode` AS `colorMode`,`DBDeviceTable`.`colorHue` AS `colorHue`,`DBDeviceTable`.`colorSaturation` AS `colorSaturation`,`DBDeviceTable`.`colorTemperature` AS `colorTemperature`,`DBDeviceTable`.`isColorMapped` AS `isColorMapped`,`DBDeviceTable`.`radiatorTemperatureActual` AS `radiatorTemperatureActual`,`DBDeviceTable`.`radiatorTemperatureSet` AS `radiatorTemperatureSet`,`DBDeviceTable`.`radiatorTemperatureComfort` AS `radiatorTemperatureComfort`,`DBDeviceTable`.`radiatorTemperatureSetback` AS `radiatorTemperatureSetback`,`DBDeviceTable`.`radiatorBatteryLow` AS `radiatorBatteryLow`,`DBDeviceTable`.`radiatorBatteryChargeLevel` AS `radiatorBatteryChargeLevel`,`DBDeviceTable`.`radiatorWindowOpenActive` AS `radiatorWindowOpenActive`,`DBDeviceTable`.`radiatorWindowOpenActiveEndTime` AS `radiatorWindowOpenActiveEndTime`,`DBDeviceTable`.`radiatorBoostActive` AS `radiatorBoostActive`,`DBDeviceTable`.`radiatorBoostActiveEndTime` AS `radiatorBoostActiveEndTime`,`DBDeviceTable`.`radiatorHolidayActive` AS `radiatorHolidayActive`,`DBDeviceTable`.`radiatorSummerActive` AS `radiatorSummerActive`,`DBDeviceTable`.`radiatorLock` AS `radiatorLock`,`DBDeviceTable`.`radiatorDeviceLock` AS `radiatorDeviceLock`,`DBDeviceTable`.`radiatorNextChange` AS `radiatorNextChange`,`DBDeviceTable`.`radiatorNextChangeTemperature` AS `radiatorNextChangeTemperature`,`DBDeviceTable`.`radiatorErrorCode` AS `radiatorErrorCode`,_junction.`groupId` FROM `GroupSubDeviceCrossRef` AS _junction INNER JOIN `DBDeviceTable` ON (_junction.`subDeviceId` = `DBDeviceTable`.`id`) WHERE _junction.`groupId` IN (");
    final int _inputSize = _collection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only parameter, so the argument count equals the number of keys; acquire
    // sizes the query's binding slots to it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binds the map's keys in index order to placeholders 1 to n; LongSparseArray keeps its keys
    // sorted, so the bound ids ascend.
    int _argIndex = 1;
    for (int i = 0; i < _collection.size(); i++) {
      long _item = _collection.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read twice, rewound with moveToPosition(-1) between the passes, and closed in
    // finally even if a nested fetch throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.groupId;
      final int _itemKeyIndex = 60;
      // Column positions are fixed by the SELECT list: 0 to 59 for the device fields and 60 for
      // groupId. Reordering or adding a column in the SQL means renumbering these constants.
      final int _cursorIndexOfIsFavorite = 0;
      final int _cursorIndexOfIsNew = 1;
      final int _cursorIndexOfRoomId = 2;
      final int _cursorIndexOfIcon = 3;
      final int _cursorIndexOfSortIndex = 4;
      final int _cursorIndexOfPresetId = 5;
      final int _cursorIndexOfFavoriteAppearanceId = 6;
      final int _cursorIndexOfId = 7;
      final int _cursorIndexOfIdentifier = 8;
      final int _cursorIndexOfIsGroup = 9;
      final int _cursorIndexOfFunctionBitmask = 10;
      final int _cursorIndexOfFirmwareVersion = 11;
      final int _cursorIndexOfManufacturer = 12;
      final int _cursorIndexOfProductName = 13;
      final int _cursorIndexOfPresent = 14;
      final int _cursorIndexOfBusy = 15;
      final int _cursorIndexOfName = 16;
      final int _cursorIndexOfBatteryLow = 17;
      final int _cursorIndexOfBatteryChargeLevel = 18;
      final int _cursorIndexOfSwitchState = 19;
      final int _cursorIndexOfSwitchMode = 20;
      final int _cursorIndexOfSwitchLock = 21;
      final int _cursorIndexOfSwitchDeviceLock = 22;
      final int _cursorIndexOfPower = 23;
      final int _cursorIndexOfEnergy = 24;
      final int _cursorIndexOfVoltage = 25;
      final int _cursorIndexOfTemperatureCelsius = 26;
      final int _cursorIndexOfTemperatureOffset = 27;
      final int _cursorIndexOfAlertState = 28;
      final int _cursorIndexOfAlertLastChangeTimestamp = 29;
      final int _cursorIndexOfButtons = 30;
      final int _cursorIndexOfHumidity = 31;
      final int _cursorIndexOfEtsiDeviceId = 32;
      final int _cursorIndexOfEtsiUnitType = 33;
      final int _cursorIndexOfEtsiInterfaces = 34;
      final int _cursorIndexOfSimpleOnOffState = 35;
      final int _cursorIndexOfDimLevel = 36;
      final int _cursorIndexOfDimLevelPercentage = 37;
      final int _cursorIndexOfColorMode = 38;
      final int _cursorIndexOfColorHue = 39;
      final int _cursorIndexOfColorSaturation = 40;
      final int _cursorIndexOfColorTemperature = 41;
      final int _cursorIndexOfIsColorMapped = 42;
      final int _cursorIndexOfRadiatorTemperatureActual = 43;
      final int _cursorIndexOfRadiatorTemperatureSet = 44;
      final int _cursorIndexOfRadiatorTemperatureComfort = 45;
      final int _cursorIndexOfRadiatorTemperatureSetback = 46;
      final int _cursorIndexOfRadiatorBatteryLow = 47;
      final int _cursorIndexOfRadiatorBatteryChargeLevel = 48;
      final int _cursorIndexOfRadiatorWindowOpenActive = 49;
      final int _cursorIndexOfRadiatorWindowOpenActiveEndTime = 50;
      final int _cursorIndexOfRadiatorBoostActive = 51;
      final int _cursorIndexOfRadiatorBoostActiveEndTime = 52;
      final int _cursorIndexOfRadiatorHolidayActive = 53;
      final int _cursorIndexOfRadiatorSummerActive = 54;
      final int _cursorIndexOfRadiatorLock = 55;
      final int _cursorIndexOfRadiatorDeviceLock = 56;
      final int _cursorIndexOfRadiatorNextChange = 57;
      final int _cursorIndexOfRadiatorNextChangeTemperature = 58;
      final int _cursorIndexOfRadiatorErrorCode = 59;
      // Keys collected here drive the preset and room queries; presets are keyed by presetId and
      // rooms by the member's roomId, which need not be the group's room.
      final LongSparseArray<DBPreset> _collectionPreset = new LongSparseArray<DBPreset>();
      final LongSparseArray<DBRoomBase> _collectionRoom = new LongSparseArray<DBRoomBase>();
      while (_cursor.moveToNext()) {
        // presetId is nullable; a device without one adds no key, and its bundle gets a null
        // preset below.
        if (!_cursor.isNull(_cursorIndexOfPresetId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPresetId);
          _collectionPreset.put(_tmpKey, null);
        }
        // roomId is read without a null test, so every member row adds its room id as a key.
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRoomId);
        _collectionRoom.put(_tmpKey_1, null);
      }
      // Rewinds so the building pass starts again at the first member row.
      _cursor.moveToPosition(-1);
      // Both lookups must finish before the second pass, which reads the filled maps.
      __fetchRelationshipDBPresetAscomCoreRepositoryDatabaseEntitiesDBPreset(_collectionPreset);
      __fetchRelationshipDBRoomBaseAscomCoreRepositoryDatabaseEntitiesDBRoomBase(_collectionRoom);
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        // The group id in column 60 picks the list to append to; a row whose group is not a key of
        // this batch is skipped by the null check.
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DbDeviceBundle> _tmpRelation = _collection.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final DBDeviceEntity _tmpDevice;
          final boolean _tmpIsFavorite;
          final int _tmp;
          // isFavorite, isNew and isGroup are primitives in the entity, so they are read as plain
          // ints and any nonzero value becomes true.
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
          // Nullable flag columns are read into an Integer first so that a NULL column yields a
          // null Boolean rather than false; the same two-step pattern repeats for busy,
          // batteryLow, the switch flags, isColorMapped and the radiator flags.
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
          final List _tmpButtons;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfButtons)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfButtons);
          }
          // The converter is called even when the column is NULL and then receives null, so what
          // the List becomes for such devices is up to ButtonSerializer.
          _tmpButtons = __converter.deserialize(_tmp_9);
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
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfSimpleOnOffState)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfSimpleOnOffState);
          }
          if (_tmp_10 == null) {
            _tmpSimpleOnOffState = null;
          } else {
            _tmpSimpleOnOffState = _tmp_10 != 0;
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
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfIsColorMapped)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsColorMapped);
          }
          if (_tmp_11 == null) {
            _tmpIsColorMapped = null;
          } else {
            _tmpIsColorMapped = _tmp_11 != 0;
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
          final Integer _tmp_12;
          if (_cursor.isNull(_cursorIndexOfRadiatorBatteryLow)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getInt(_cursorIndexOfRadiatorBatteryLow);
          }
          if (_tmp_12 == null) {
            _tmpRadiatorBatteryLow = null;
          } else {
            _tmpRadiatorBatteryLow = _tmp_12 != 0;
          }
          final Integer _tmpRadiatorBatteryChargeLevel;
          if (_cursor.isNull(_cursorIndexOfRadiatorBatteryChargeLevel)) {
            _tmpRadiatorBatteryChargeLevel = null;
          } else {
            _tmpRadiatorBatteryChargeLevel = _cursor.getInt(_cursorIndexOfRadiatorBatteryChargeLevel);
          }
          final Boolean _tmpRadiatorWindowOpenActive;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActive)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfRadiatorWindowOpenActive);
          }
          if (_tmp_13 == null) {
            _tmpRadiatorWindowOpenActive = null;
          } else {
            _tmpRadiatorWindowOpenActive = _tmp_13 != 0;
          }
          final Long _tmpRadiatorWindowOpenActiveEndTime;
          if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActiveEndTime)) {
            _tmpRadiatorWindowOpenActiveEndTime = null;
          } else {
            _tmpRadiatorWindowOpenActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorWindowOpenActiveEndTime);
          }
          final Boolean _tmpRadiatorBoostActive;
          final Integer _tmp_14;
          if (_cursor.isNull(_cursorIndexOfRadiatorBoostActive)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getInt(_cursorIndexOfRadiatorBoostActive);
          }
          if (_tmp_14 == null) {
            _tmpRadiatorBoostActive = null;
          } else {
            _tmpRadiatorBoostActive = _tmp_14 != 0;
          }
          final Long _tmpRadiatorBoostActiveEndTime;
          if (_cursor.isNull(_cursorIndexOfRadiatorBoostActiveEndTime)) {
            _tmpRadiatorBoostActiveEndTime = null;
          } else {
            _tmpRadiatorBoostActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorBoostActiveEndTime);
          }
          final Boolean _tmpRadiatorHolidayActive;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfRadiatorHolidayActive)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfRadiatorHolidayActive);
          }
          if (_tmp_15 == null) {
            _tmpRadiatorHolidayActive = null;
          } else {
            _tmpRadiatorHolidayActive = _tmp_15 != 0;
          }
          final Boolean _tmpRadiatorSummerActive;
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfRadiatorSummerActive)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfRadiatorSummerActive);
          }
          if (_tmp_16 == null) {
            _tmpRadiatorSummerActive = null;
          } else {
            _tmpRadiatorSummerActive = _tmp_16 != 0;
          }
          final Boolean _tmpRadiatorLock;
          final Integer _tmp_17;
          if (_cursor.isNull(_cursorIndexOfRadiatorLock)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getInt(_cursorIndexOfRadiatorLock);
          }
          if (_tmp_17 == null) {
            _tmpRadiatorLock = null;
          } else {
            _tmpRadiatorLock = _tmp_17 != 0;
          }
          final Boolean _tmpRadiatorDeviceLock;
          final Integer _tmp_18;
          if (_cursor.isNull(_cursorIndexOfRadiatorDeviceLock)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getInt(_cursorIndexOfRadiatorDeviceLock);
          }
          if (_tmp_18 == null) {
            _tmpRadiatorDeviceLock = null;
          } else {
            _tmpRadiatorDeviceLock = _tmp_18 != 0;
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
          // The constructor takes the 60 values in the SELECT's column order; the two must be kept
          // in step when device fields change.
          _tmpDevice = new DBDeviceEntity(_tmpIsFavorite,_tmpIsNew,_tmpRoomId,_tmpIcon,_tmpSortIndex,_tmpPresetId,_tmpFavoriteAppearanceId,_tmpId,_tmpIdentifier,_tmpIsGroup,_tmpFunctionBitmask,_tmpFirmwareVersion,_tmpManufacturer,_tmpProductName,_tmpPresent,_tmpBusy,_tmpName,_tmpBatteryLow,_tmpBatteryChargeLevel,_tmpSwitchState,_tmpSwitchMode,_tmpSwitchLock,_tmpSwitchDeviceLock,_tmpPower,_tmpEnergy,_tmpVoltage,_tmpTemperatureCelsius,_tmpTemperatureOffset,_tmpAlertState,_tmpAlertLastChangeTimestamp,_tmpButtons,_tmpHumidity,_tmpEtsiDeviceId,_tmpEtsiUnitType,_tmpEtsiInterfaces,_tmpSimpleOnOffState,_tmpDimLevel,_tmpDimLevelPercentage,_tmpColorMode,_tmpColorHue,_tmpColorSaturation,_tmpColorTemperature,_tmpIsColorMapped,_tmpRadiatorTemperatureActual,_tmpRadiatorTemperatureSet,_tmpRadiatorTemperatureComfort,_tmpRadiatorTemperatureSetback,_tmpRadiatorBatteryLow,_tmpRadiatorBatteryChargeLevel,_tmpRadiatorWindowOpenActive,_tmpRadiatorWindowOpenActiveEndTime,_tmpRadiatorBoostActive,_tmpRadiatorBoostActiveEndTime,_tmpRadiatorHolidayActive,_tmpRadiatorSummerActive,_tmpRadiatorLock,_tmpRadiatorDeviceLock,_tmpRadiatorNextChange,_tmpRadiatorNextChangeTemperature,_tmpRadiatorErrorCode);
          final DBPreset _tmpPreset;
          // Repeats the isNull test so a device without a preset gets null instead of a lookup by
          // a stray key; a presetId with no DBPreset row also yields null from the map.
          if ((!_cursor.isNull(_cursorIndexOfPresetId))) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfPresetId);
            _tmpPreset = _collectionPreset.get(_tmpKey_3);
          } else {
            _tmpPreset = null;
          }
          final DBRoomBase _tmpRoom;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfRoomId);
          // The room comes from the map filled by the room fetcher; a roomId with no DBRoomBase
          // row gives null.
          _tmpRoom = _collectionRoom.get(_tmpKey_4);
          final DbDeviceBundle _item = new DbDeviceBundle(_tmpDevice,_tmpPreset,_tmpRoom);
          // Appended in cursor order, so each group's members keep the order the join returned.
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the devices of rooms. Keys of _collection are room ids and values are the per-room lists
  // to fill; each DBDeviceTable row whose roomId is a key becomes a DeviceWithSubDevices built
  // from the device bundle (device, preset, room) plus the group members loaded through the group
  // fetcher above.
  private void __fetchRelationshipDBDeviceTableAsappDbModelDeviceWithSubDevices(
      final LongSparseArray<ArrayList<DeviceWithSubDevices>> _collection) {
    if (_collection.isEmpty()) {
      return;
    }
    // Batched in slices of up to 999 keys as in the group fetcher; the slices share the caller's
    // lists, so no copy-back step follows.
    if (_collection.size() > 999) {
      LongSparseArray<ArrayList<DeviceWithSubDevices>> _tmpInnerMap = new LongSparseArray<ArrayList<DeviceWithSubDevices>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collection.keyAt(_mapIndex), _collection.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDBDeviceTableAsappDbModelDeviceWithSubDevices(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DeviceWithSubDevices>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDBDeviceTableAsappDbModelDeviceWithSubDevices(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the 60 device columns in the same order as the group fetcher's join, so the fixed
    // indexes below are the same in both methods.
    _stringBuilder.append("SELECT `isFavorite`,`isNew`,`roomId`,`icon`,`sortIndex`,`presetId`,`favoriteAppearanceId`,`id`,`identifier`,`isGroup`,`functionBitmask`,`firmwareVersion`,`manufacturer`,`productName`,`present`,`busy`,`name`,`batteryLow`,`batteryChargeLevel`,`switchState`,`switchMode`,`switchLock`,`switchDeviceLock`,`power`,`energy`,`voltage`,`temperatureCelsius`,`temperatureOffset`,`alertState`,`alertLastChangeTimestamp`,`buttons`,`humidity`,`etsiDeviceId`,`etsiUnitType`,`etsiInterfaces`,`simpleOnOffState`,`dimLevel`,`dimLevelPercentage`,`colorMode`,`colorHue`,`colorSaturation`,`colorTemperature`,`isColorMapped`,`radiatorTemperatureActual`,`radiatorTemperatureSet`,`radiatorTemperatureComfort`,`radiatorTemperatureSetback`,`radiatorBatteryLow`,`radiatorBatteryChargeLevel`,`radiatorWindowOpenActive`,`radiatorWindowOpenActiveEndTime`,`radiatorBoostActive`,`radiatorBoostActiveEndTime`,`radiatorHolidayActive`,`radiatorSummerActive`,`radiatorLock`,`radiatorDeviceLock`,`radiatorNextChange`,`radiatorNextChangeTemperature`,`radiatorErrorCode` FROM `DBDeviceTable` WHERE `roomId` IN (");
    final int _inputSize = _collection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _collection.size(); i++) {
      long _item = _collection.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Found by name though it resolves to roomId at position 2; if the column were absent, the
      // method would return with every list left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "roomId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsFavorite = 0;
      final int _cursorIndexOfIsNew = 1;
      final int _cursorIndexOfRoomId = 2;
      final int _cursorIndexOfIcon = 3;
      final int _cursorIndexOfSortIndex = 4;
      final int _cursorIndexOfPresetId = 5;
      final int _cursorIndexOfFavoriteAppearanceId = 6;
      final int _cursorIndexOfId = 7;
      final int _cursorIndexOfIdentifier = 8;
      final int _cursorIndexOfIsGroup = 9;
      final int _cursorIndexOfFunctionBitmask = 10;
      final int _cursorIndexOfFirmwareVersion = 11;
      final int _cursorIndexOfManufacturer = 12;
      final int _cursorIndexOfProductName = 13;
      final int _cursorIndexOfPresent = 14;
      final int _cursorIndexOfBusy = 15;
      final int _cursorIndexOfName = 16;
      final int _cursorIndexOfBatteryLow = 17;
      final int _cursorIndexOfBatteryChargeLevel = 18;
      final int _cursorIndexOfSwitchState = 19;
      final int _cursorIndexOfSwitchMode = 20;
      final int _cursorIndexOfSwitchLock = 21;
      final int _cursorIndexOfSwitchDeviceLock = 22;
      final int _cursorIndexOfPower = 23;
      final int _cursorIndexOfEnergy = 24;
      final int _cursorIndexOfVoltage = 25;
      final int _cursorIndexOfTemperatureCelsius = 26;
      final int _cursorIndexOfTemperatureOffset = 27;
      final int _cursorIndexOfAlertState = 28;
      final int _cursorIndexOfAlertLastChangeTimestamp = 29;
      final int _cursorIndexOfButtons = 30;
      final int _cursorIndexOfHumidity = 31;
      final int _cursorIndexOfEtsiDeviceId = 32;
      final int _cursorIndexOfEtsiUnitType = 33;
      final int _cursorIndexOfEtsiInterfaces = 34;
      final int _cursorIndexOfSimpleOnOffState = 35;
      final int _cursorIndexOfDimLevel = 36;
      final int _cursorIndexOfDimLevelPercentage = 37;
      final int _cursorIndexOfColorMode = 38;
      final int _cursorIndexOfColorHue = 39;
      final int _cursorIndexOfColorSaturation = 40;
      final int _cursorIndexOfColorTemperature = 41;
      final int _cursorIndexOfIsColorMapped = 42;
      final int _cursorIndexOfRadiatorTemperatureActual = 43;
      final int _cursorIndexOfRadiatorTemperatureSet = 44;
      final int _cursorIndexOfRadiatorTemperatureComfort = 45;
      final int _cursorIndexOfRadiatorTemperatureSetback = 46;
      final int _cursorIndexOfRadiatorBatteryLow = 47;
      final int _cursorIndexOfRadiatorBatteryChargeLevel = 48;
      final int _cursorIndexOfRadiatorWindowOpenActive = 49;
      final int _cursorIndexOfRadiatorWindowOpenActiveEndTime = 50;
      final int _cursorIndexOfRadiatorBoostActive = 51;
      final int _cursorIndexOfRadiatorBoostActiveEndTime = 52;
      final int _cursorIndexOfRadiatorHolidayActive = 53;
      final int _cursorIndexOfRadiatorSummerActive = 54;
      final int _cursorIndexOfRadiatorLock = 55;
      final int _cursorIndexOfRadiatorDeviceLock = 56;
      final int _cursorIndexOfRadiatorNextChange = 57;
      final int _cursorIndexOfRadiatorNextChangeTemperature = 58;
      final int _cursorIndexOfRadiatorErrorCode = 59;
      // Three key maps for the nested loads: every device id gets an empty member list, which
      // stays empty unless GroupSubDeviceCrossRef names that device as a groupId, plus preset ids
      // and room ids as in the group fetcher.
      final LongSparseArray<ArrayList<DbDeviceBundle>> _collectionSubDevices = new LongSparseArray<ArrayList<DbDeviceBundle>>();
      final LongSparseArray<DBPreset> _collectionPreset = new LongSparseArray<DBPreset>();
      final LongSparseArray<DBRoomBase> _collectionRoom = new LongSparseArray<DBRoomBase>();
      // The first pass registers all keys so each of the three nested loads runs once per batch
      // for the whole set of devices instead of once per device.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<DbDeviceBundle> _tmpSubDevicesCollection = _collectionSubDevices.get(_tmpKey);
        if (_tmpSubDevicesCollection == null) {
          _tmpSubDevicesCollection = new ArrayList<DbDeviceBundle>();
          _collectionSubDevices.put(_tmpKey, _tmpSubDevicesCollection);
        }
        if (!_cursor.isNull(_cursorIndexOfPresetId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPresetId);
          _collectionPreset.put(_tmpKey_1, null);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
        _collectionRoom.put(_tmpKey_2, null);
      }
      // Rewinds so the building pass starts again at the first device row.
      _cursor.moveToPosition(-1);
      // Group members are loaded first, then presets and rooms for the top-level devices; the
      // three calls fill separate maps and do not depend on each other's results, and the member
      // load runs its own preset and room queries for the members.
      __fetchRelationshipDBDeviceTableAscomCoreRepositoryDatabaseEntitiesDBDeviceEntity(_collectionSubDevices);
      __fetchRelationshipDBPresetAscomCoreRepositoryDatabaseEntitiesDBPreset(_collectionPreset);
      __fetchRelationshipDBRoomBaseAscomCoreRepositoryDatabaseEntitiesDBRoomBase(_collectionRoom);
      while (_cursor.moveToNext()) {
        final long _tmpKey_3;
        // roomId picks the room's list; rows for rooms outside this batch are skipped by the null
        // check.
        _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DeviceWithSubDevices> _tmpRelation = _collection.get(_tmpKey_3);
        if (_tmpRelation != null) {
          final DBDeviceEntity _tmpDevice;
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
          final List _tmpButtons;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfButtons)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfButtons);
          }
          // As in the group fetcher, NULL column text reaches the converter as null.
          _tmpButtons = __converter.deserialize(_tmp_9);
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
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfSimpleOnOffState)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfSimpleOnOffState);
          }
          if (_tmp_10 == null) {
            _tmpSimpleOnOffState = null;
          } else {
            _tmpSimpleOnOffState = _tmp_10 != 0;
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
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfIsColorMapped)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsColorMapped);
          }
          if (_tmp_11 == null) {
            _tmpIsColorMapped = null;
          } else {
            _tmpIsColorMapped = _tmp_11 != 0;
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
          final Integer _tmp_12;
          if (_cursor.isNull(_cursorIndexOfRadiatorBatteryLow)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getInt(_cursorIndexOfRadiatorBatteryLow);
          }
          if (_tmp_12 == null) {
            _tmpRadiatorBatteryLow = null;
          } else {
            _tmpRadiatorBatteryLow = _tmp_12 != 0;
          }
          final Integer _tmpRadiatorBatteryChargeLevel;
          if (_cursor.isNull(_cursorIndexOfRadiatorBatteryChargeLevel)) {
            _tmpRadiatorBatteryChargeLevel = null;
          } else {
            _tmpRadiatorBatteryChargeLevel = _cursor.getInt(_cursorIndexOfRadiatorBatteryChargeLevel);
          }
          final Boolean _tmpRadiatorWindowOpenActive;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActive)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfRadiatorWindowOpenActive);
          }
          if (_tmp_13 == null) {
            _tmpRadiatorWindowOpenActive = null;
          } else {
            _tmpRadiatorWindowOpenActive = _tmp_13 != 0;
          }
          final Long _tmpRadiatorWindowOpenActiveEndTime;
          if (_cursor.isNull(_cursorIndexOfRadiatorWindowOpenActiveEndTime)) {
            _tmpRadiatorWindowOpenActiveEndTime = null;
          } else {
            _tmpRadiatorWindowOpenActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorWindowOpenActiveEndTime);
          }
          final Boolean _tmpRadiatorBoostActive;
          final Integer _tmp_14;
          if (_cursor.isNull(_cursorIndexOfRadiatorBoostActive)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getInt(_cursorIndexOfRadiatorBoostActive);
          }
          if (_tmp_14 == null) {
            _tmpRadiatorBoostActive = null;
          } else {
            _tmpRadiatorBoostActive = _tmp_14 != 0;
          }
          final Long _tmpRadiatorBoostActiveEndTime;
          if (_cursor.isNull(_cursorIndexOfRadiatorBoostActiveEndTime)) {
            _tmpRadiatorBoostActiveEndTime = null;
          } else {
            _tmpRadiatorBoostActiveEndTime = _cursor.getLong(_cursorIndexOfRadiatorBoostActiveEndTime);
          }
          final Boolean _tmpRadiatorHolidayActive;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfRadiatorHolidayActive)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfRadiatorHolidayActive);
          }
          if (_tmp_15 == null) {
            _tmpRadiatorHolidayActive = null;
          } else {
            _tmpRadiatorHolidayActive = _tmp_15 != 0;
          }
          final Boolean _tmpRadiatorSummerActive;
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfRadiatorSummerActive)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfRadiatorSummerActive);
          }
          if (_tmp_16 == null) {
            _tmpRadiatorSummerActive = null;
          } else {
            _tmpRadiatorSummerActive = _tmp_16 != 0;
          }
          final Boolean _tmpRadiatorLock;
          final Integer _tmp_17;
          if (_cursor.isNull(_cursorIndexOfRadiatorLock)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getInt(_cursorIndexOfRadiatorLock);
          }
          if (_tmp_17 == null) {
            _tmpRadiatorLock = null;
          } else {
            _tmpRadiatorLock = _tmp_17 != 0;
          }
          final Boolean _tmpRadiatorDeviceLock;
          final Integer _tmp_18;
          if (_cursor.isNull(_cursorIndexOfRadiatorDeviceLock)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getInt(_cursorIndexOfRadiatorDeviceLock);
          }
          if (_tmp_18 == null) {
            _tmpRadiatorDeviceLock = null;
          } else {
            _tmpRadiatorDeviceLock = _tmp_18 != 0;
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
          // Built from the same 60 values, in the same order, as the member devices in the group
          // fetcher.
          _tmpDevice = new DBDeviceEntity(_tmpIsFavorite,_tmpIsNew,_tmpRoomId,_tmpIcon,_tmpSortIndex,_tmpPresetId,_tmpFavoriteAppearanceId,_tmpId,_tmpIdentifier,_tmpIsGroup,_tmpFunctionBitmask,_tmpFirmwareVersion,_tmpManufacturer,_tmpProductName,_tmpPresent,_tmpBusy,_tmpName,_tmpBatteryLow,_tmpBatteryChargeLevel,_tmpSwitchState,_tmpSwitchMode,_tmpSwitchLock,_tmpSwitchDeviceLock,_tmpPower,_tmpEnergy,_tmpVoltage,_tmpTemperatureCelsius,_tmpTemperatureOffset,_tmpAlertState,_tmpAlertLastChangeTimestamp,_tmpButtons,_tmpHumidity,_tmpEtsiDeviceId,_tmpEtsiUnitType,_tmpEtsiInterfaces,_tmpSimpleOnOffState,_tmpDimLevel,_tmpDimLevelPercentage,_tmpColorMode,_tmpColorHue,_tmpColorSaturation,_tmpColorTemperature,_tmpIsColorMapped,_tmpRadiatorTemperatureActual,_tmpRadiatorTemperatureSet,_tmpRadiatorTemperatureComfort,_tmpRadiatorTemperatureSetback,_tmpRadiatorBatteryLow,_tmpRadiatorBatteryChargeLevel,_tmpRadiatorWindowOpenActive,_tmpRadiatorWindowOpenActiveEndTime,_tmpRadiatorBoostActive,_tmpRadiatorBoostActiveEndTime,_tmpRadiatorHolidayActive,_tmpRadiatorSummerActive,_tmpRadiatorLock,_tmpRadiatorDeviceLock,_tmpRadiatorNextChange,_tmpRadiatorNextChangeTemperature,_tmpRadiatorErrorCode);
          final DBPreset _tmpPreset;
          if ((!_cursor.isNull(_cursorIndexOfPresetId))) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfPresetId);
            _tmpPreset = _collectionPreset.get(_tmpKey_4);
          } else {
            _tmpPreset = null;
          }
          final DBRoomBase _tmpRoom;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfRoomId);
          _tmpRoom = _collectionRoom.get(_tmpKey_5);
          // The bundle carries a DBRoomBase loaded by this fetcher's own room query, separate from
          // the room object the public caller builds from its cursor.
          final DbDeviceBundle _tmpBundle = new DbDeviceBundle(_tmpDevice,_tmpPreset,_tmpRoom);
          // A device with no cross-reference rows gets an empty member list, never null.
          ArrayList<DbDeviceBundle> _tmpSubDevicesCollection_1 = _collectionSubDevices.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpSubDevicesCollection_1 == null) {
            _tmpSubDevicesCollection_1 = new ArrayList<DbDeviceBundle>();
          }
          // Pairs the device bundle with its members and adds it to its room's list in cursor
          // order.
          final DeviceWithSubDevices _item = new DeviceWithSubDevices(_tmpBundle,_tmpSubDevicesCollection_1);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key of _collection, a room id, with the DBRoomBase read from that row; both device
  // fetchers use it to attach a room to each device bundle.
  private void __fetchRelationshipDBRoomBaseAscomCoreRepositoryDatabaseEntitiesDBRoomBase(
      final LongSparseArray<DBRoomBase> _collection) {
    if (_collection.isEmpty()) {
      return;
    }
    // Values here are set by put rather than appended to shared lists, so each batch map starts
    // with null values and its results are copied into _collection with putAll after the recursive
    // call returns. Example: 1500 room ids run as 999 and then 501, each followed by putAll.
    if (_collection.size() > 999) {
      LongSparseArray<DBRoomBase> _tmpInnerMap = new LongSparseArray<DBRoomBase>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collection.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDBRoomBaseAscomCoreRepositoryDatabaseEntitiesDBRoomBase(_tmpInnerMap);
          // Copies this batch's loaded rooms back into the caller's map; without it the caller
          // would keep only nulls, because the batch map is a separate LongSparseArray sharing no
          // objects with it.
          _collection.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DBRoomBase>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDBRoomBaseAscomCoreRepositoryDatabaseEntitiesDBRoomBase(_tmpInnerMap);
        _collection.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the eleven DBRoomBase columns in a fixed order that matches the constant indexes 0
    // to 10 below.
    _stringBuilder.append("SELECT `id`,`name`,`globalSortIndex`,`floorSortIndex`,`floorId`,`defaultPicture`,`deletable`,`pictureLocation`,`presentationTypeIndex`,`icon`,`defaultKey` FROM `DBRoomBase` WHERE `id` IN (");
    final int _inputSize = _collection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _collection.size(); i++) {
      long _item = _collection.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; it is id at position 0.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfGlobalSortIndex = 2;
      final int _cursorIndexOfFloorSortIndex = 3;
      final int _cursorIndexOfFloorId = 4;
      final int _cursorIndexOfDefaultPicture = 5;
      final int _cursorIndexOfDeletable = 6;
      final int _cursorIndexOfPictureLocation = 7;
      final int _cursorIndexOfPresentationTypeIndex = 8;
      final int _cursorIndexOfIcon = 9;
      final int _cursorIndexOfDefaultKey = 10;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids present as keys are replaced; an id with no row keeps its null value.
        if (_collection.containsKey(_tmpKey)) {
          final DBRoomBase _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpGlobalSortIndex;
          _tmpGlobalSortIndex = _cursor.getInt(_cursorIndexOfGlobalSortIndex);
          final int _tmpFloorSortIndex;
          _tmpFloorSortIndex = _cursor.getInt(_cursorIndexOfFloorSortIndex);
          final long _tmpFloorId;
          _tmpFloorId = _cursor.getLong(_cursorIndexOfFloorId);
          final String _tmpDefaultPicture;
          if (_cursor.isNull(_cursorIndexOfDefaultPicture)) {
            _tmpDefaultPicture = null;
          } else {
            _tmpDefaultPicture = _cursor.getString(_cursorIndexOfDefaultPicture);
          }
          final boolean _tmpDeletable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeletable);
          _tmpDeletable = _tmp != 0;
          final String _tmpPictureLocation;
          if (_cursor.isNull(_cursorIndexOfPictureLocation)) {
            _tmpPictureLocation = null;
          } else {
            _tmpPictureLocation = _cursor.getString(_cursorIndexOfPictureLocation);
          }
          final int _tmpPresentationTypeIndex;
          _tmpPresentationTypeIndex = _cursor.getInt(_cursorIndexOfPresentationTypeIndex);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpDefaultKey;
          if (_cursor.isNull(_cursorIndexOfDefaultKey)) {
            _tmpDefaultKey = null;
          } else {
            _tmpDefaultKey = _cursor.getString(_cursorIndexOfDefaultKey);
          }
          _item_1 = new DBRoomBase(_tmpId,_tmpName,_tmpGlobalSortIndex,_tmpFloorSortIndex,_tmpFloorId,_tmpDefaultPicture,_tmpDeletable,_tmpPictureLocation,_tmpPresentationTypeIndex,_tmpIcon,_tmpDefaultKey);
          // put replaces the null placeholder for this id with the built room.
          _collection.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each floor id key with its DBFloor; observeRooms, getRoomWithDevices, getRoom and getAll
  // use it, and it follows the same null-seeded batches and putAll copy-back as the room fetcher.
  private void __fetchRelationshipDBFloorAscomCoreRepositoryDatabaseEntitiesDBFloor(
      final LongSparseArray<DBFloor> _collection) {
    if (_collection.isEmpty()) {
      return;
    }
    if (_collection.size() > 999) {
      LongSparseArray<DBFloor> _tmpInnerMap = new LongSparseArray<DBFloor>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_collection.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDBFloorAscomCoreRepositoryDatabaseEntitiesDBFloor(_tmpInnerMap);
          // Copies the batch's floors back, as the room fetcher does with rooms.
          _collection.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DBFloor>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDBFloorAscomCoreRepositoryDatabaseEntitiesDBFloor(_tmpInnerMap);
        _collection.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns in the order id, name, sortIndex, deletable, matching indexes 0 to 3 below;
    // with floor ids 2 and 4 the finished SQL ends IN (?,?).
    _stringBuilder.append("SELECT `id`,`name`,`sortIndex`,`deletable` FROM `DBFloor` WHERE `id` IN (");
    final int _inputSize = _collection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _collection.size(); i++) {
      long _item = _collection.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSortIndex = 2;
      final int _cursorIndexOfDeletable = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Floor ids that have no DBFloor row are never matched here and stay null, which is how a
        // room's floor can reach the mappers as null.
        if (_collection.containsKey(_tmpKey)) {
          final DBFloor _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpSortIndex;
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          final boolean _tmpDeletable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDeletable);
          // deletable is stored as an integer; nonzero means true.
          _tmpDeletable = _tmp != 0;
          _item_1 = new DBFloor(_tmpId,_tmpName,_tmpSortIndex,_tmpDeletable);
          _collection.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each preset id key with a DBPreset built from the flat columns of DBPreset, splitting
  // them into an optional lamp part and an optional radiator part.
  private void __fetchRelationshipDBPresetAscomCoreRepositoryDatabaseEntitiesDBPreset(
      final LongSparseArray<DBPreset> _collection) {
    if (_collection.isEmpty()) {
      return;
    }
    if (_collection.size() > 999) {
      LongSparseArray<DBPreset> _tmpInnerMap = new LongSparseArray<DBPreset>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collection.size();
      while (_mapIndex < _limit) {
        // Same null-seeded batches and putAll copy-back as the room and floor fetchers.
        _tmpInnerMap.put(_collection.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDBPresetAscomCoreRepositoryDatabaseEntitiesDBPreset(_tmpInnerMap);
          _collection.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DBPreset>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDBPresetAscomCoreRepositoryDatabaseEntitiesDBPreset(_tmpInnerMap);
        _collection.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 3 to 8 hold the lamp settings and column 9 the radiator temperature; the code below
    // decides from their NULLs which parts of the preset exist.
    _stringBuilder.append("SELECT `id`,`title`,`iconName`,`hue`,`saturation`,`value`,`colorTemperature`,`level`,`isColorMapped`,`temperature` FROM `DBPreset` WHERE `id` IN (");
    final int _inputSize = _collection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _collection.size(); i++) {
      long _item = _collection.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfIconName = 2;
      final int _cursorIndexOfHue = 3;
      final int _cursorIndexOfSaturation = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfColorTemperature = 6;
      final int _cursorIndexOfLevel = 7;
      final int _cursorIndexOfIsColorMapped = 8;
      final int _cursorIndexOfTemperature = 9;
      while (_cursor.moveToNext()) {
        // Rows with a NULL id are skipped before the key is read.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_collection.containsKey(_tmpKey)) {
          final DBPreset _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpIconName;
          if (_cursor.isNull(_cursorIndexOfIconName)) {
            _tmpIconName = null;
          } else {
            _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
          }
          final DBLampPreset _tmpLamp;
          // The lamp part is null only when all six lamp columns are NULL. Example: a preset with
          // hue 120 and every other lamp column NULL still gets a DBLampPreset, with saturation,
          // value and colorTemperature null.
          if ((_cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(_cursorIndexOfSaturation) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfIsColorMapped))) {
            _tmpLamp = null;
          } else {
            final Integer _tmpHue;
            if (_cursor.isNull(_cursorIndexOfHue)) {
              _tmpHue = null;
            } else {
              _tmpHue = _cursor.getInt(_cursorIndexOfHue);
            }
            final Integer _tmpSaturation;
            if (_cursor.isNull(_cursorIndexOfSaturation)) {
              _tmpSaturation = null;
            } else {
              _tmpSaturation = _cursor.getInt(_cursorIndexOfSaturation);
            }
            final Integer _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            }
            final Integer _tmpColorTemperature;
            if (_cursor.isNull(_cursorIndexOfColorTemperature)) {
              _tmpColorTemperature = null;
            } else {
              _tmpColorTemperature = _cursor.getInt(_cursorIndexOfColorTemperature);
            }
            // level and isColorMapped are read as primitives with no null test, unlike the four
            // Integer fields above, so they always get a value once the lamp part exists.
            final float _tmpLevel;
            _tmpLevel = _cursor.getFloat(_cursorIndexOfLevel);
            final boolean _tmpIs_color_mapped;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsColorMapped);
            _tmpIs_color_mapped = _tmp != 0;
            _tmpLamp = new DBLampPreset(_tmpHue,_tmpSaturation,_tmpValue,_tmpColorTemperature,_tmpLevel,_tmpIs_color_mapped);
          }
          final DBRadiatorPreset _tmpRadiator;
          // The radiator part depends on the temperature column alone: present when it is not
          // NULL, otherwise null, so a preset can carry a lamp part, a radiator part, both or
          // neither.
          if (!_cursor.isNull(_cursorIndexOfTemperature)) {
            final double _tmpTemperature;
            _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            // temperature is read as a double, unlike the integer and float lamp fields.
            _tmpRadiator = new DBRadiatorPreset(_tmpTemperature);
          } else {
            _tmpRadiator = null;
          }
          // Stored under its id, replacing the null placeholder; ids with no DBPreset row keep
          // null, which the device fetchers pass on as a missing preset.
          _item_1 = new DBPreset(_tmpId,_tmpTitle,_tmpIconName,_tmpLamp,_tmpRadiator);
          _collection.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
