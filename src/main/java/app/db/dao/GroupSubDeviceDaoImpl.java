package app.db.dao;

import android.database.Cursor;

import relations.IntPair;

import d3.a0_2;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupSubDeviceDaoImpl implements GroupSubDeviceDao {
  private final u_2 db;

  private final i_2<IntPair> __insertionAdapterOfIntPair;

  private final h_2<IntPair> __deletionAdapterOfIntPair;

  private final a0_2 __preparedStmtOfDeleteAll;

  public GroupSubDeviceDaoImpl(final u_2 __db) {
    this.db = __db;
    this.__insertionAdapterOfIntPair = new i_2<IntPair>(__db) {
      @Override
      public String e() {
        // OR ABORT: a constraint conflict aborts the statement instead of replacing the row,
        // unlike the floor insert.
        return "INSERT OR ABORT INTO `GroupSubDeviceCrossRef` (`groupId`,`subDeviceId`) VALUES (?,?)";
      }

      @Override
      public void i(final m_2 statement, final IntPair entity) {
        statement.f0(1, entity.getFirst());
        statement.f0(2, entity.getSecond());
      }
    };
    this.__deletionAdapterOfIntPair = new h_2<IntPair>(__db) {
      @Override
      public String e() {
        // Removes a pair only when both group and sub device match.
        return "DELETE FROM `GroupSubDeviceCrossRef` WHERE `groupId` = ? AND `subDeviceId` = ?";
      }

      @Override
      public void i(final m_2 statement, final IntPair entity) {
        statement.f0(1, entity.getFirst());
        statement.f0(2, entity.getSecond());
      }
    };
    this.__preparedStmtOfDeleteAll = new a0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM GroupSubDeviceCrossRef";
        return _query;
      }
    };
  }

  @Override
  public void replaceSubDevices(final int groupId, final List<Integer> subDeviceIdentifiers) {
    db.e();
    try {
      GroupSubDeviceDao.GroupSubDeviceSync.replaceSubDevices(GroupSubDeviceDaoImpl.this, groupId, subDeviceIdentifiers);
      app.common.B();
    } finally {
      db.j();
    }
  }

  // Pairs come back as (groupId, subDeviceId); an empty list means the group has no sub devices.
  @Override
  public List<IntPair> getSubDevices(final int groupId) {
    final String _sql = "SELECT * FROM GroupSubDeviceCrossRef WHERE groupId = ?";
    final x_2 _statement = x_2.e(_sql, 1);
    int _argIndex = 1;
    _statement.f0(_argIndex, groupId);
    db.d();
    final Cursor _cursor = b_2.b(db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = a_2.e(_cursor, "groupId");
      final int _cursorIndexOfSubDeviceId = a_2.e(_cursor, "subDeviceId");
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
      _statement.o();
    }
  }

  @Override
  public void deleteAll() {
    db.d();
    final m_2 _stmt = __preparedStmtOfDeleteAll.b();
    db.e();
    try {
      _stmt.A();
      app.common.B();
    } finally {
      db.j();
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }

  @Override
  public void insertCrossRefs(final List<IntPair> subDeviceIds) {
    db.d();
    db.e();
    try {
      __insertionAdapterOfIntPair.j(subDeviceIds);
      app.common.B();
    } finally {
      db.j();
    }
  }

  @Override
  public void deleteCrossRefs(final List<IntPair> subDeviceIds) {
    db.d();
    db.e();
    try {
      __deletionAdapterOfIntPair.k(subDeviceIds);
      app.common.B();
    } finally {
      db.j();
    }
  }

  @Override
  public void replaceAll(final List<fe.m_2> groupsWithSubDevices) {
    db.e();
    try {
      GroupSubDeviceDao.GroupSubDeviceSync.replaceAll(GroupSubDeviceDaoImpl.this, groupsWithSubDevices);
      app.common.B();
    } finally {
      db.j();
    }
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
