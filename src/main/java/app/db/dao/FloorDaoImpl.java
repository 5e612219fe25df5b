package app.db.dao;

import android.database.Cursor;

import com.garlerio.core.repository.database.entities.DBFloor;

import d3.h_2;
import d3.i_2;
import d3.u_2;
import d3.x_2;

import g3.a_2;
import g3.b_2;

import j3.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FloorDaoImpl implements FloorDao {
  private final u_2 db;

  private final i_2<DBFloor> __insertionAdapterOfDBFloor;

  private final h_2<DBFloor> __deletionAdapterOfDBFloor;

  private final h_2<DBFloor> __updateAdapterOfDBFloor;

  public FloorDaoImpl(final u_2 __db) {
    this.db = __db;
    this.__insertionAdapterOfDBFloor = new i_2<DBFloor>(__db) {
      @Override
      public String e() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new rowid. A nonzero id that
        // already exists replaces that whole row.
        return "INSERT OR REPLACE INTO `DBFloor` (`id`,`name`,`sortIndex`,`deletable`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void i(final m_2 statement, final DBFloor entity) {
        statement.f0(1, entity.getId());
        if (entity.getName() == null) {
          statement.F(2);
        } else {
          statement.v(2, entity.getName());
        }
        statement.f0(3, entity.getSortIndex());
        // Stored as 1 or 0; reads treat any nonzero value as true.
        statement.f0(4, entity.getDeletable() ? 1L : 0L);
      }
    };
    this.__deletionAdapterOfDBFloor = new h_2<DBFloor>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `DBFloor` WHERE `id` = ?";
      }

      @Override
      public void i(final m_2 statement, final DBFloor entity) {
        statement.f0(1, entity.getId());
      }
    };
    this.__updateAdapterOfDBFloor = new h_2<DBFloor>(__db) {
      @Override
      public String e() {
        // The id is matched by the entity's own id, which is bound twice, at positions 1 and 5.
        return "UPDATE OR ABORT `DBFloor` SET `id` = ?,`name` = ?,`sortIndex` = ?,`deletable` = ? WHERE `id` = ?";
      }

      @Override
      public void i(final m_2 statement, final DBFloor entity) {
        statement.f0(1, entity.getId());
        if (entity.getName() == null) {
          statement.F(2);
        } else {
          statement.v(2, entity.getName());
        }
        statement.f0(3, entity.getSortIndex());
        statement.f0(4, entity.getDeletable() ? 1L : 0L);
        statement.f0(5, entity.getId());
      }
    };
  }

  @Override
  public cd.h_2 observeFloors() {
    // No ORDER BY, so rows are not sorted by sortIndex here.
    final String _sql = "SELECT * FROM DBFloor";
    final x_2 _statement = x_2.e(_sql, 0);
    return f3.d_2.d(db, true, new String[] {"DBFloor"}, new Callable<List<DBFloor>>() {
      @Override
      public List<DBFloor> call() throws Exception {
        db.e();
        try {
          final Cursor _cursor = b_2.b(db, _statement, false, null);
          try {
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            final int _cursorIndexOfName = a_2.e(_cursor, "name");
            final int _cursorIndexOfSortIndex = a_2.e(_cursor, "sortIndex");
            final int _cursorIndexOfDeletable = a_2.e(_cursor, "deletable");
            // Sized from the row count so the list does not grow while filling.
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
            app.common.B();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.j();
        }
      }

      // _statement is shared by every run of call, so call's finally blocks leave it alone.
      @Override
      protected void finalize() {
        _statement.o();
      }
    });
  }

  @Override
  public void deleteFloors(final List<Long> floorIds) {
    // One placeholder per id. An empty list builds IN (), which SQLite accepts and which matches
    // nothing.
    db.d();
    final StringBuilder _stringBuilder = g3.d_2.b();
    _stringBuilder.append("DELETE FROM DBFloor WHERE id in (");
    g3.d_2.a(_stringBuilder, floorIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final m_2 _stmt = db.g(_sql);
    int _argIndex = 1;
    for (Long _item : floorIds) {
      // A null id becomes id IN (NULL), which never matches a row.
      if (_item == null) {
        _stmt.F(_argIndex);
      } else {
        _stmt.f0(_argIndex, _item);
      }
      _argIndex++;
    }
    db.e();
    try {
      _stmt.A();
      app.common.B();
    } finally {
      db.j();
    }
  }

  @Override
  public void insertFloors(final List<DBFloor> floors) {
    db.d();
    db.e();
    try {
      __insertionAdapterOfDBFloor.j(floors);
      app.common.B();
    } finally {
      db.j();
    }
  }

  @Override
  public long insertFloor(final DBFloor floor) {
    long _result;
    db.d();
    db.e();
    try {
      _result = __insertionAdapterOfDBFloor.l(floor);
      app.common.B();
      return _result;
    } finally {
      db.j();
    }
  }

  @Override
  public int getMaxSortIndex() {
    // An aggregate without GROUP BY yields one row even on an empty table. Its NULL is read as 0,
    // so an empty table looks like one whose maximum is 0.
    final String _sql = "SELECT MAX(sortIndex) FROM DBFloor";
    final x_2 _statement = x_2.e(_sql, 0);
    db.d();
    final Cursor _cursor = b_2.b(db, _statement, false, null);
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
  public DBFloor getFloor(final Long floorId) {
    // Only the first matching row is read; with no match the result is null.
    final String _sql = "SELECT * FROM DBFloor WHERE id = ?";
    final x_2 _statement = x_2.e(_sql, 1);
    int _argIndex = 1;
    // A null floorId gives id = NULL, which is never true, so null is returned.
    if (floorId == null) {
      _statement.F(_argIndex);
    } else {
      _statement.f0(_argIndex, floorId);
    }
    db.d();
    db.e();
    try {
      final Cursor _cursor = b_2.b(db, _statement, false, null);
      try {
        final int _cursorIndexOfId = a_2.e(_cursor, "id");
        final int _cursorIndexOfName = a_2.e(_cursor, "name");
        final int _cursorIndexOfSortIndex = a_2.e(_cursor, "sortIndex");
        final int _cursorIndexOfDeletable = a_2.e(_cursor, "deletable");
        final DBFloor _result;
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
        app.common.B();
        return _result;
      } finally {
        _cursor.close();
        _statement.o();
      }
    } finally {
      db.j();
    }
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
