/*
 * Persists and reads rows of the AddParamsEntity_v2 table through the Room database passed in at
 * construction. Each save runs one insertion adapter inside a transaction; its bind step copies
 * the entity's five string fields into the prepared statement in column order. Each read runs a
 * query, looks up every column index by name once, then maps each cursor row into a new entity.
 * Every read closes its cursor and releases its pooled statement in a finally block, so callers
 * get a plain list and no open resources.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddParamsDAO_v2_Impl implements AddParamsDAO_v2 {
  // Supplies transactions and cursors for every method here, and is also handed to the insertion
  // adapter, which compiles its statement against it.
  private final RoomDatabase __db;

  // Built once per DAO and reused on every save, so its compiled INSERT statement is kept between
  // calls.
  private final EntityInsertionAdapter<AddParamsEntity_v2> __insertionAdapterOfAddParamsEntity_v2;

  public AddParamsDAO_v2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddParamsEntity_v2 = new EntityInsertionAdapter<AddParamsEntity_v2>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose primary key matches an existing row replaces that row. The
        // schema in AddParamsDB_v2_Impl makes the column bound from getParamid the key, so saving
        // two entities with the same paramid and different ruleid leaves only the second.
        return "INSERT OR REPLACE INTO `AddParamsEntity_v2` (`C7F1F66C4B1E`,`C5E5E8684F13E2`,`D4E0FE794308B7`,`D4E0FE794308B4`,`D4E0FE794308B5`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddParamsEntity_v2 value) {
        // Placeholders are numbered from 1 in the order of the column list above, so the getter
        // order here must match it. A null getter value binds SQL NULL; for the first two columns,
        // which are declared NOT NULL, that makes the insert throw.
        if (value.getRuleid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRuleid());
        }
        if (value.getParamid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParamid());
        }
        if (value.getAddpar1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddpar1());
        }
        if (value.getAddpar2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddpar2());
        }
        if (value.getAddpar3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddpar3());
        }
      }
    };
  }

  @Override
  public void saveParamsInDB(final AddParamsEntity_v2 rowData) {
    // Rejects calls made while a suspending transaction is open on this thread, because this
    // blocking transaction would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddParamsEntity_v2.insert(rowData);
      // Marked successful only after the insert returns. If the insert throws, endTransaction in
      // finally rolls back, so a failed save leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AddParamsEntity_v2> getParamsConfig(final String rowData) {
    // Filters on the column bound from getRuleid, which is not the primary key, so one rule can
    // yield several rows, one per paramid.
    final String _sql = "Select * from AddParamsEntity_v2 WHERE C7F1F66C4B1E=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and a comparison with NULL is never true in SQL, so
    // getParamsConfig(null) returns an empty list.
    if (rowData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rowData);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once, before the loop. A missing column throws here instead
      // of letting the loop read the wrong field.
      final int _cursorIndexOfC7F1F66C4B1E = CursorUtil.getColumnIndexOrThrow(_cursor, "C7F1F66C4B1E");
      final int _cursorIndexOfC5E5E8684F13E2 = CursorUtil.getColumnIndexOrThrow(_cursor, "C5E5E8684F13E2");
      final int _cursorIndexOfD4E0FE794308B7 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4E0FE794308B7");
      final int _cursorIndexOfD4E0FE794308B4 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4E0FE794308B4");
      final int _cursorIndexOfD4E0FE794308B5 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4E0FE794308B5");
      // Presized from the row count so the list does not grow while filling. An empty result gives
      // an empty list, never null.
      final List<AddParamsEntity_v2> _result = new ArrayList<AddParamsEntity_v2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddParamsEntity_v2 _item;
        _item = new AddParamsEntity_v2();
        final String _tmpRuleid;
        // Each column is checked with isNull first, so a NULL cell maps to a null field.
        if (_cursor.isNull(_cursorIndexOfC7F1F66C4B1E)) {
          _tmpRuleid = null;
        } else {
          _tmpRuleid = _cursor.getString(_cursorIndexOfC7F1F66C4B1E);
        }
        _item.setRuleid(_tmpRuleid);
        final String _tmpParamid;
        if (_cursor.isNull(_cursorIndexOfC5E5E8684F13E2)) {
          _tmpParamid = null;
        } else {
          _tmpParamid = _cursor.getString(_cursorIndexOfC5E5E8684F13E2);
        }
        _item.setParamid(_tmpParamid);
        final String _tmpAddpar1;
        if (_cursor.isNull(_cursorIndexOfD4E0FE794308B7)) {
          _tmpAddpar1 = null;
        } else {
          _tmpAddpar1 = _cursor.getString(_cursorIndexOfD4E0FE794308B7);
        }
        _item.setAddpar1(_tmpAddpar1);
        final String _tmpAddpar2;
        if (_cursor.isNull(_cursorIndexOfD4E0FE794308B4)) {
          _tmpAddpar2 = null;
        } else {
          _tmpAddpar2 = _cursor.getString(_cursorIndexOfD4E0FE794308B4);
        }
        _item.setAddpar2(_tmpAddpar2);
        final String _tmpAddpar3;
        if (_cursor.isNull(_cursorIndexOfD4E0FE794308B5)) {
          _tmpAddpar3 = null;
        } else {
          _tmpAddpar3 = _cursor.getString(_cursorIndexOfD4E0FE794308B5);
        }
        _item.setAddpar3(_tmpAddpar3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws. The cursor is closed first, then the statement goes back to
      // the shared pool, and it must not be used after that.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddParamsEntity_v2> getAllParams() {
    // Uses the same mapping as getParamsConfig, but with no WHERE clause and no bound arguments,
    // so every row in the table is returned.
    final String _sql = "Select * from AddParamsEntity_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfC7F1F66C4B1E = CursorUtil.getColumnIndexOrThrow(_cursor, "C7F1F66C4B1E");
      final int _cursorIndexOfC5E5E8684F13E2 = CursorUtil.getColumnIndexOrThrow(_cursor, "C5E5E8684F13E2");
      final int _cursorIndexOfD4E0FE794308B7 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4E0FE794308B7");
      final int _cursorIndexOfD4E0FE794308B4 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4E0FE794308B4");
      final int _cursorIndexOfD4E0FE794308B5 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4E0FE794308B5");
      final List<AddParamsEntity_v2> _result = new ArrayList<AddParamsEntity_v2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddParamsEntity_v2 _item;
        _item = new AddParamsEntity_v2();
        final String _tmpRuleid;
        if (_cursor.isNull(_cursorIndexOfC7F1F66C4B1E)) {
          _tmpRuleid = null;
        } else {
          _tmpRuleid = _cursor.getString(_cursorIndexOfC7F1F66C4B1E);
        }
        _item.setRuleid(_tmpRuleid);
        final String _tmpParamid;
        if (_cursor.isNull(_cursorIndexOfC5E5E8684F13E2)) {
          _tmpParamid = null;
        } else {
          _tmpParamid = _cursor.getString(_cursorIndexOfC5E5E8684F13E2);
        }
        _item.setParamid(_tmpParamid);
        final String _tmpAddpar1;
        if (_cursor.isNull(_cursorIndexOfD4E0FE794308B7)) {
          _tmpAddpar1 = null;
        } else {
          _tmpAddpar1 = _cursor.getString(_cursorIndexOfD4E0FE794308B7);
        }
        _item.setAddpar1(_tmpAddpar1);
        final String _tmpAddpar2;
        if (_cursor.isNull(_cursorIndexOfD4E0FE794308B4)) {
          _tmpAddpar2 = null;
        } else {
          _tmpAddpar2 = _cursor.getString(_cursorIndexOfD4E0FE794308B4);
        }
        _item.setAddpar2(_tmpAddpar2);
        final String _tmpAddpar3;
        if (_cursor.isNull(_cursorIndexOfD4E0FE794308B5)) {
          _tmpAddpar3 = null;
        } else {
          _tmpAddpar3 = _cursor.getString(_cursorIndexOfD4E0FE794308B5);
        }
        _item.setAddpar3(_tmpAddpar3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Read by AddParamsDB_v2_Impl.getRequiredTypeConverters. The empty list means none of the five
  // string fields needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
