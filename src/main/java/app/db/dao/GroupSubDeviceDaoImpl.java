/*
 * Implements GroupSubDeviceDao on Room against the GroupSubDeviceCrossRef table, which holds a
 * groupId and a subDeviceId per row. Single-purpose calls insert, delete, list or clear links,
 * each in its own transaction. The two replacement methods wrap the interface's static helpers in
 * one outer transaction so their deletes and inserts commit together. The helpers call back into
 * this instance, so their inner transactions nest inside the outer one.
 */
package app.db.dao;

import android.database.Cursor;

import relations.IntPair;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupSubDeviceDaoImpl implements GroupSubDeviceDao {
  private final RoomDatabase db;

  // INSERT OR ABORT makes a conflicting row fail the statement instead of being replaced.
  private final EntityInsertionAdapter<IntPair> __insertionAdapterOfIntPair;

  private final EntityDeletionOrUpdateAdapter<IntPair> __deletionAdapterOfIntPair;

  // A prepared DELETE shared across calls; each use must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupSubDeviceDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfIntPair = new EntityInsertionAdapter<IntPair>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `GroupSubDeviceCrossRef` (`groupId`,`subDeviceId`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final IntPair entity) {
        statement.bindLong(1, entity.getFirst());
        statement.bindLong(2, entity.getSecond());
      }
    };
    this.__deletionAdapterOfIntPair = new EntityDeletionOrUpdateAdapter<IntPair>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GroupSubDeviceCrossRef` WHERE `groupId` = ? AND `subDeviceId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final IntPair entity) {
        statement.bindLong(1, entity.getFirst());
        statement.bindLong(2, entity.getSecond());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroupSubDeviceCrossRef";
        return _query;
      }
    };
  }

  @Override
  public void replaceSubDevices(final int groupId, final List<Integer> subDeviceIdentifiers) {
    // The helper's inner transactions join this one, so a failure part-way rolls back both the
    // deletes and the inserts.
    db.beginTransaction();
    try {
      GroupSubDeviceDao.GroupSubDeviceSync.replaceSubDevices(GroupSubDeviceDaoImpl.this, groupId, subDeviceIdentifiers);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<IntPair> getSubDevices(final int groupId) {
    final String _sql = "SELECT * FROM GroupSubDeviceCrossRef WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int group id is bound as a long, since SQLite binds integers that way.
    _statement.bindLong(_argIndex, groupId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSubDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "subDeviceId");
      final List<IntPair> _result = new ArrayList<IntPair>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IntPair _item;
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpSubDeviceId;
        _tmpSubDeviceId = _cursor.getInt(_cursorIndexOfSubDeviceId);
        _item = new IntPair(_tmpGroupId,_tmpSubDeviceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, so it is returned even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertCrossRefs(final List<IntPair> subDeviceIds) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfIntPair.insert(subDeviceIds);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteCrossRefs(final List<IntPair> subDeviceIds) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the pair-matching DELETE once per element, removing rows whose groupId and
      // subDeviceId both match.
      __deletionAdapterOfIntPair.handleMultiple(subDeviceIds);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<Pair> groupsWithSubDevices) {
    db.beginTransaction();
    try {
      // Runs the clear-and-rewrite inside one transaction so readers never see the table emptied
      // but not yet refilled.
      GroupSubDeviceDao.GroupSubDeviceSync.replaceAll(GroupSubDeviceDaoImpl.this, groupsWithSubDevices);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
