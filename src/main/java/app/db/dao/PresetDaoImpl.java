/*
 * Persists DBPreset objects in the DBPreset table, where the lamp and radiator parts of a preset
 * are flattened into nullable columns of the same row. The constructor builds two Room adapters
 * that are reused for every write. The INSERT OR REPLACE adapter serves insertPresets and
 * insertPreset, and the delete-by-id adapter serves deletePreset; each of these calls runs in its
 * own transaction. getAll reads every row back and rebuilds the lamp and radiator parts only when
 * their columns hold values, so a preset written with a null part also reads back with a null
 * part.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlerio.core.repository.database.entities.DBLampPreset;
import com.garlerio.core.repository.database.entities.DBPreset;
import com.garlerio.core.repository.database.entities.DBRadiatorPreset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PresetDaoImpl implements PresetDao {

    /**
     * Every query and transaction of this DAO runs against this database, and both adapters below
     * are bound to it.
     */
    private final RoomDatabase __db;

    /**
     * Binds all ten columns from a DBPreset, in the same order as the placeholders of its INSERT
     * text.
     */
    private final EntityInsertionAdapter<DBPreset> __insertionAdapterOfDBPreset;

    /**
     * Deletes by primary key, so only the id of the passed preset matters.
     */
    private final EntityDeletionOrUpdateAdapter<DBPreset> __deletionAdapterOfDBPreset;

    public PresetDaoImpl(@NonNull final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfDBPreset = new EntityInsertionAdapter<DBPreset>(database) {
            @NonNull
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL instead of an id of 0, so a preset still holding id 0
                // is not stored under key 0. With OR REPLACE, a preset whose id matches an
                // existing row replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `DBPreset` (`id`,`title`,`iconName`,`hue`,`saturation`,`value`,`colorTemperature`,`level`,`isColorMapped`,`temperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement supportSQLiteStatement,
                             final DBPreset dbPreset) {
                // The id is a primitive long and is always bound.
                supportSQLiteStatement.bindLong(1, dbPreset.getId());
                if (dbPreset.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dbPreset.getTitle());
                }
                if (dbPreset.getIconName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, dbPreset.getIconName());
                }
                // A null lamp part writes NULL into all six lamp columns, and getAll turns exactly
                // that case back into a null lamp.
                final DBLampPreset tmp = dbPreset.getLampPreset();
                if (tmp != null) {
                    if (tmp.getHue() == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindLong(4, tmp.getHue());
                    }
                    if (tmp.getSaturation() == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindLong(5, tmp.getSaturation());
                    }
                    if (tmp.getValue() == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindLong(6, tmp.getValue());
                    }
                    if (tmp.getColorTemperature() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindLong(7, tmp.getColorTemperature());
                    }
                    // level and isColorMapped are primitives, so a present lamp always writes
                    // non-null values here. Because of that, getAll rebuilds the lamp even when
                    // hue, saturation, value and colorTemperature are all null.
                    supportSQLiteStatement.bindDouble(8, tmp.getLevel());
                    // SQLite has no boolean type, so true is stored as 1 and false as 0.
                    final int _tmp = tmp.isColorMapped() ? 1 : 0;
                    supportSQLiteStatement.bindLong(9, _tmp);
                } else {
                    supportSQLiteStatement.bindNull(4);
                    supportSQLiteStatement.bindNull(5);
                    supportSQLiteStatement.bindNull(6);
                    supportSQLiteStatement.bindNull(7);
                    supportSQLiteStatement.bindNull(8);
                    supportSQLiteStatement.bindNull(9);
                }
                // temperature is the only radiator column, so a NULL there is what marks a missing
                // radiator part on read.
                final DBRadiatorPreset tmp_1 = dbPreset.getRadiatorPreset();
                if (tmp_1 != null) {
                    supportSQLiteStatement.bindDouble(10, tmp_1.getTemperature());
                } else {
                    supportSQLiteStatement.bindNull(10);
                }
            }
        };
        this.__deletionAdapterOfDBPreset = new EntityDeletionOrUpdateAdapter<DBPreset>(database) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM `DBPreset` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement supportSQLiteStatement,
                             final DBPreset dbPreset) {
                supportSQLiteStatement.bindLong(1, dbPreset.getId());
            }
        };
    }

    @Override
    public void insertPresets(@NonNull final List<DBPreset> presets) {
        // Room rejects this blocking call when it runs inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the entire batch back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDBPreset.insert(presets);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertPreset(@NonNull final DBPreset preset) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the inserted or replacing row.
            final long _result =
                    this.__insertionAdapterOfDBPreset.insertAndReturnId(preset);
            this.__db.setTransactionSuccessful();
            // A return inside try still runs the finally block, so the transaction is ended before
            // the id reaches the caller.
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @NonNull
    @Override
    public List<DBPreset> getAll() {
        final String _sql = "SELECT * FROM DBPreset";
        // Takes a pooled Room query with no bind arguments; the finally block below hands it back
        // with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter, and a
            // missing column throws instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIconName =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
            final int _cursorIndexOfHue = CursorUtil.getColumnIndexOrThrow(_cursor, "hue");
            final int _cursorIndexOfSaturation =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "saturation");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfColorTemperature =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "colorTemperature");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfIsColorMapped =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "isColorMapped");
            final int _cursorIndexOfTemperature =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            // The list is sized from the row count; an empty table yields an empty list, never
            // null.
            final List<DBPreset> _result = new ArrayList<DBPreset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DBPreset _item;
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
                // The embedded lamp preset is absent only when all of its columns are NULL.
                final DBLampPreset _tmpLampPreset;
                // Example: a row with hue, saturation, value and colorTemperature NULL, level 0.5
                // and isColorMapped 0 still builds a lamp with four null fields, level 0.5 and
                // isColorMapped false. The temperature column plays no part in this test.
                if (!(_cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(
                        _cursorIndexOfSaturation
                ) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(
                        _cursorIndexOfColorTemperature
                ) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(
                        _cursorIndexOfIsColorMapped
                ))) {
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
                    final float _tmpLevel;
                    // getFloat would give 0 for a NULL level, which can only happen here when some
                    // other lamp column is non-null.
                    _tmpLevel = _cursor.getFloat(_cursorIndexOfLevel);
                    final boolean _tmpIsColorMapped;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsColorMapped);
                    // Any non-zero value reads back as true, not just the 1 that insert writes.
                    _tmpIsColorMapped = _tmp != 0;
                    _tmpLampPreset = new DBLampPreset(_tmpHue, _tmpSaturation, _tmpValue,
                            _tmpColorTemperature, _tmpLevel, _tmpIsColorMapped
                    );
                } else {
                    _tmpLampPreset = null;
                }
                final DBRadiatorPreset _tmpRadiatorPreset;
                // A NULL temperature yields a null radiator part, and any stored value, 0
                // included, yields a radiator.
                if (!_cursor.isNull(_cursorIndexOfTemperature)) {
                    final double _tmpTemperature;
                    _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
                    _tmpRadiatorPreset = new DBRadiatorPreset(_tmpTemperature);
                } else {
                    _tmpRadiatorPreset = null;
                }
                _item = new DBPreset(_tmpId, _tmpTitle, _tmpIconName, _tmpLampPreset,
                        _tmpRadiatorPreset
                );
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deletePreset(@NonNull final DBPreset preset) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the preset's id and runs the delete; an id that matches no row deletes
            // nothing and raises no error.
            this.__deletionAdapterOfDBPreset.handle(preset);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an empty list because no type converters are needed: every column is read and
     * written as a long, double or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
