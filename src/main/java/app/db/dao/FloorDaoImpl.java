/*
 * Implements FloorDao on a Room database against the DBFloor table, with columns id, name,
 * sortIndex and deletable. Three statement adapters built in the constructor bind a DBFloor's
 * fields to insert, delete and update SQL. Every write runs inside its own database transaction.
 * observeFloors returns a Flowable that re-reads the whole table whenever Room reports a change to
 * DBFloor. getMaxSortIndex gives callers a starting point for assigning new sort positions.
 */
package app.db.dao;

import android.database.Cursor;

import com.garlerio.core.repository.database.entities.DBFloor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FloorDaoImpl implements FloorDao {
  private final RoomDatabase db;

  // Inserts with INSERT OR REPLACE, so a floor whose id already exists overwrites that row instead
  // of failing.
  private final EntityInsertionAdapter<DBFloor> __insertionAdapterOfDBFloor;

  private final EntityDeletionOrUpdateAdapter<DBFloor> __deletionAdapterOfDBFloor;

  private final EntityDeletionOrUpdateAdapter<DBFloor> __updateAdapterOfDBFloor;

  public FloorDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDBFloor = new EntityInsertionAdapter<DBFloor>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh rowid. A floor with id 0
        // becomes a new row, while one with id 3 replaces row 3.
        return "INSERT OR REPLACE INTO `DBFloor` (`id`,`name`,`sortIndex`,`deletable`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBFloor entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSortIndex());
        // deletable is stored as an integer, 1 for true and 0 for false, and read back as nonzero
        // means true.
        statement.bindLong(4, entity.getDeletable() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfDBFloor = new EntityDeletionOrUpdateAdapter<DBFloor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBFloor` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBFloor entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDBFloor = new EntityDeletionOrUpdateAdapter<DBFloor>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: position 1 sets the new value and position 5 selects the row. The
        // entity's own id is used for both, so the key never changes.
        return "UPDATE OR ABORT `DBFloor` SET `id` = ?,`name` = ?,`sortIndex` = ?,`deletable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBFloor entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getSortIndex());
        statement.bindLong(4, entity.getDeletable() ? 1L : 0L);
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  public Flowable observeFloors() {
    final String _sql = "SELECT * FROM DBFloor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument asks Room to run each query in a transaction. The table array lists the
    // tables whose invalidation triggers a re-query and a new emission.
    return RxRoom.createFlowable(db, true, new String[] {"DBFloor"}, new Callable<List<DBFloor>>() {
      @Override
      public List<DBFloor> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
            final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
            // The list is presized to the cursor's row count so it does not grow while rows are
            // added.
            final List<DBFloor> _result = new ArrayList<DBFloor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final DBFloor _item;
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
              _tmpDeletable = _tmp != 0;
              _item = new DBFloor(_tmpId,_tmpName,_tmpSortIndex,_tmpDeletable);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused by every re-run of this callable and is released only when
        // the callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteFloors(final List<Long> floorIds) {
    db.assertNotSuspendingTransaction();
    // Builds one placeholder per id. For example, three ids give "DELETE FROM DBFloor WHERE id in
    // (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM DBFloor WHERE id in (");
    StringUtil.appendPlaceholders(_stringBuilder, floorIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : floorIds) {
      // A null id binds NULL, which an IN test never matches, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertFloors(final List<DBFloor> floors) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each floor goes through the REPLACE insert, so existing ids are overwritten within one
      // transaction.
      __insertionAdapterOfDBFloor.insert(floors);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insertFloor(final DBFloor floor) {
    long _result;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the rowid of the written row, which for an input id of 0 is the id SQLite just
      // assigned.
      _result = __insertionAdapterOfDBFloor.insertAndReturnId(floor);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int getMaxSortIndex() {
    // An aggregate without GROUP BY always yields one row, and on an empty table that row holds
    // NULL. Android's Cursor.getInt returns 0 for NULL, so an empty table gives 0.
    final String _sql = "SELECT MAX(sortIndex) FROM DBFloor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public DBFloor getFloor(final Long floorId) {
    final String _sql = "SELECT * FROM DBFloor WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null floorId binds NULL, and "id = NULL" matches no row, so the method then returns null.
    if (floorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, floorId);
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
        final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
        final DBFloor _result;
        // Only the first row is read; a missing id yields null rather than an exception.
        if (_cursor.moveToFirst()) {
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
          _tmpDeletable = _tmp != 0;
          _result = new DBFloor(_tmpId,_tmpName,_tmpSortIndex,_tmpDeletable);
        } else {
          _result = null;
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  // Reports that this DAO needs no Room type converters.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
