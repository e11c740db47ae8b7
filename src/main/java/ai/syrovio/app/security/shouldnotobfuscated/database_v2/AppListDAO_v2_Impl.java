/*
 * Reads and writes rows of the AppListEntity_v2 table, where each row holds an app's name,
 * package, version and three hash strings. Two adapters share the database field: an insert that
 * skips any row breaking a constraint, and an update that rewrites every column of the row matched
 * by package. The write methods wrap their adapter call in a transaction. The three read methods
 * run a query, map the cursor, and in finally always close the cursor and release the pooled
 * statement. Together these let callers add packages without overwriting, refresh known ones, and
 * list or look them up.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class AppListDAO_v2_Impl implements AppListDAO_v2 {
  // Shared by both adapters and by every query; the adapters compile their statements against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppListEntity_v2> __insertionAdapterOfAppListEntity_v2;

  private final EntityDeletionOrUpdateAdapter<AppListEntity_v2> __updateAdapterOfAppListEntity_v2;

  public AppListDAO_v2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppListEntity_v2 = new EntityInsertionAdapter<AppListEntity_v2>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, if the row breaks a constraint, SQLite drops it without error, so
        // saveParamsInDB never overwrites an existing record. A skipped insert is not reported to
        // the caller.
        return "INSERT OR IGNORE INTO `AppListEntity_v2` (`D4F4EA474317E3`,`C5E5F962431DE3769343E1`,`C3E1E87A4B15E87B9D4AE1`,`D8C0AF`,`C6CCDB38`,`C6CCDB3B174C`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppListEntity_v2 value) {
        // Positions 1 to 6 follow the column order of the INSERT above, and a null getter binds
        // SQL NULL.
        if (value.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppName());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppPackage());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersion());
        }
        if (value.getAppHashMD5() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppHashMD5());
        }
        if (value.getAppHashSHA1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppHashSHA1());
        }
        if (value.getAppHashSHA256() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppHashSHA256());
        }
      }
    };
    this.__updateAdapterOfAppListEntity_v2 = new EntityDeletionOrUpdateAdapter<AppListEntity_v2>(__db) {
      @Override
      public String createQuery() {
        // The package column appears both in SET and in WHERE, so the row is found by its current
        // package value. OR REPLACE lets the update remove any other row it would collide with on
        // a unique constraint.
        return "UPDATE OR REPLACE `AppListEntity_v2` SET `D4F4EA474317E3` = ?,`C5E5F962431DE3769343E1` = ?,`C3E1E87A4B15E87B9D4AE1` = ?,`D8C0AF` = ?,`C6CCDB38` = ?,`C6CCDB3B174C` = ? WHERE `C5E5F962431DE3769343E1` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppListEntity_v2 value) {
        if (value.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppName());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppPackage());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersion());
        }
        if (value.getAppHashMD5() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppHashMD5());
        }
        if (value.getAppHashSHA1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppHashSHA1());
        }
        if (value.getAppHashSHA256() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppHashSHA256());
        }
        // Position 7 is the WHERE placeholder and gets the package again. If getAppPackage returns
        // null, WHERE compares with NULL and no row is updated.
        if (value.getAppPackage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppPackage());
        }
      }
    };
  }

  @Override
  public void saveParamsInDB(final AppListEntity_v2 rowData) {
    // Rejects blocking use from inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppListEntity_v2.insert(rowData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAndUpdateParamsInDB(final AppListEntity_v2 rowData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here. When no row has
      // this package, nothing is written and nothing is inserted, so a new app has to go through
      // saveParamsInDB first.
      __updateAdapterOfAppListEntity_v2.handle(rowData);
      // Reached only if handle did not throw; otherwise endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppListEntity_v2 getRowById(final String packageName) {
    // Matches on the package column. A null argument binds NULL, which equals nothing, so the
    // result is null.
    final String _sql = "SELECT * FROM AppListEntity_v2 WHERE  C5E5F962431DE3769343E1 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name before reading. A missing column throws here instead of
      // letting the code read another column.
      final int _cursorIndexOfD4F4EA474317E3 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4F4EA474317E3");
      final int _cursorIndexOfC5E5F962431DE3769343E1 = CursorUtil.getColumnIndexOrThrow(_cursor, "C5E5F962431DE3769343E1");
      final int _cursorIndexOfC3E1E87A4B15E87B9D4AE1 = CursorUtil.getColumnIndexOrThrow(_cursor, "C3E1E87A4B15E87B9D4AE1");
      final int _cursorIndexOfD8C0AF = CursorUtil.getColumnIndexOrThrow(_cursor, "D8C0AF");
      final int _cursorIndexOfC6CCDB38 = CursorUtil.getColumnIndexOrThrow(_cursor, "C6CCDB38");
      final int _cursorIndexOfC6CCDB3B174C = CursorUtil.getColumnIndexOrThrow(_cursor, "C6CCDB3B174C");
      final AppListEntity_v2 _result;
      // Only the first matching row is mapped, and any further rows with this package are ignored.
      // No match returns null rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new AppListEntity_v2();
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfD4F4EA474317E3)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfD4F4EA474317E3);
        }
        _result.setAppName(_tmpAppName);
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfC5E5F962431DE3769343E1)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfC5E5F962431DE3769343E1);
        }
        _result.setAppPackage(_tmpAppPackage);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfC3E1E87A4B15E87B9D4AE1)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfC3E1E87A4B15E87B9D4AE1);
        }
        _result.setAppVersion(_tmpAppVersion);
        final String _tmpAppHashMD5;
        if (_cursor.isNull(_cursorIndexOfD8C0AF)) {
          _tmpAppHashMD5 = null;
        } else {
          _tmpAppHashMD5 = _cursor.getString(_cursorIndexOfD8C0AF);
        }
        _result.setAppHashMD5(_tmpAppHashMD5);
        final String _tmpAppHashSHA1;
        if (_cursor.isNull(_cursorIndexOfC6CCDB38)) {
          _tmpAppHashSHA1 = null;
        } else {
          _tmpAppHashSHA1 = _cursor.getString(_cursorIndexOfC6CCDB38);
        }
        _result.setAppHashSHA1(_tmpAppHashSHA1);
        final String _tmpAppHashSHA256;
        if (_cursor.isNull(_cursorIndexOfC6CCDB3B174C)) {
          _tmpAppHashSHA256 = null;
        } else {
          _tmpAppHashSHA256 = _cursor.getString(_cursorIndexOfC6CCDB3B174C);
        }
        _result.setAppHashSHA256(_tmpAppHashSHA256);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit path, so the cursor is closed and the pooled statement is returned for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppListEntity_v2> getAllAppList() {
    // Applies the same per-row mapping as getRowById to every row. An empty table gives an empty
    // list.
    final String _sql = "Select * from AppListEntity_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfD4F4EA474317E3 = CursorUtil.getColumnIndexOrThrow(_cursor, "D4F4EA474317E3");
      final int _cursorIndexOfC5E5F962431DE3769343E1 = CursorUtil.getColumnIndexOrThrow(_cursor, "C5E5F962431DE3769343E1");
      final int _cursorIndexOfC3E1E87A4B15E87B9D4AE1 = CursorUtil.getColumnIndexOrThrow(_cursor, "C3E1E87A4B15E87B9D4AE1");
      final int _cursorIndexOfD8C0AF = CursorUtil.getColumnIndexOrThrow(_cursor, "D8C0AF");
      final int _cursorIndexOfC6CCDB38 = CursorUtil.getColumnIndexOrThrow(_cursor, "C6CCDB38");
      final int _cursorIndexOfC6CCDB3B174C = CursorUtil.getColumnIndexOrThrow(_cursor, "C6CCDB3B174C");
      // Presized from the cursor's row count so the list does not grow while filling.
      final List<AppListEntity_v2> _result = new ArrayList<AppListEntity_v2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppListEntity_v2 _item;
        _item = new AppListEntity_v2();
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfD4F4EA474317E3)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfD4F4EA474317E3);
        }
        _item.setAppName(_tmpAppName);
        final String _tmpAppPackage;
        if (_cursor.isNull(_cursorIndexOfC5E5F962431DE3769343E1)) {
          _tmpAppPackage = null;
        } else {
          _tmpAppPackage = _cursor.getString(_cursorIndexOfC5E5F962431DE3769343E1);
        }
        _item.setAppPackage(_tmpAppPackage);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfC3E1E87A4B15E87B9D4AE1)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfC3E1E87A4B15E87B9D4AE1);
        }
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpAppHashMD5;
        if (_cursor.isNull(_cursorIndexOfD8C0AF)) {
          _tmpAppHashMD5 = null;
        } else {
          _tmpAppHashMD5 = _cursor.getString(_cursorIndexOfD8C0AF);
        }
        _item.setAppHashMD5(_tmpAppHashMD5);
        final String _tmpAppHashSHA1;
        if (_cursor.isNull(_cursorIndexOfC6CCDB38)) {
          _tmpAppHashSHA1 = null;
        } else {
          _tmpAppHashSHA1 = _cursor.getString(_cursorIndexOfC6CCDB38);
        }
        _item.setAppHashSHA1(_tmpAppHashSHA1);
        final String _tmpAppHashSHA256;
        if (_cursor.isNull(_cursorIndexOfC6CCDB3B174C)) {
          _tmpAppHashSHA256 = null;
        } else {
          _tmpAppHashSHA256 = _cursor.getString(_cursorIndexOfC6CCDB3B174C);
        }
        _item.setAppHashSHA256(_tmpAppHashSHA256);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getListofAppFromDB() {
    // Selects only the package column, so the value is always at cursor index 0 and no lookup by
    // name is needed.
    final String _sql = "SELECT C5E5F962431DE3769343E1 FROM AppListEntity_v2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL package becomes a null entry. The list keeps one element per row, so it can hold
        // nulls and, since there is no DISTINCT, duplicates.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Read by the database class when it lists required type converters. The list is empty because
  // every mapped field is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
