/*
 * Maps AdaptiveEntity objects to rows of the AdaptiveEntity table and back. Saving uses one
 * insertion adapter, built in the constructor, which binds the six fields in the column order of
 * its INSERT statement inside a transaction. Reading runs a SELECT over the whole table and copies
 * each row into a new entity. Both paths work on the RoomDatabase passed in, which AdaptiveDB_Impl
 * supplies as itself.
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
import java.util.List;

/**
 * Data access for AdaptiveEntity, written by hand in the form of the other *_Impl classes (the build
 * runs no Room annotation processor).
 */
public final class AdaptiveDAO_Impl implements AdaptiveDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdaptiveEntity> __insertionAdapterOfAdaptiveEntity;

  public AdaptiveDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means saving an entity whose ruleId is already stored replaces that row
    // instead of failing on the primary key.
    this.__insertionAdapterOfAdaptiveEntity = new EntityInsertionAdapter<AdaptiveEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AdaptiveEntity` (`ruleId`,`conditionalTitle`,`conditionalMessage`,`yesMessage`,`noMessage`,`timePeriod`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdaptiveEntity value) {
        // The array order must match the column list in createQuery, because the loop binds
        // element i to placeholder i + 1; for example, timePeriod at index 5 fills the sixth
        // placeholder.
        String[] values = {value.getRuleId(), value.getConditionalTitle(), value.getConditionalMessage(),
            value.getYesMessage(), value.getNoMessage(), value.getTimePeriod()};
        for (int i = 0; i < values.length; i++) {
          // A null field is bound as SQL NULL; a null ruleId meets the NOT NULL key column, and
          // the insert fails with a constraint error.
          if (values[i] == null) {
            stmt.bindNull(i + 1);
          } else {
            stmt.bindString(i + 1, values[i]);
          }
        }
      }
    };
  }

  @Override
  public void saveAdaptiveObjInDB(final AdaptiveEntity adaptiveEntity) {
    // The insert and the commit run as one transaction; if insert throws, endTransaction rolls it
    // back and the exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdaptiveEntity.insert(adaptiveEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdaptiveEntity> getAllAdaptiveData() {
    // The pooled query takes no arguments and has no ORDER BY, so rows come back in whatever order
    // SQLite yields; an empty table gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from AdaptiveEntity", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, and a missing column throws before any row is
      // read.
      final int _ruleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _conditionalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionalTitle");
      final int _conditionalMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionalMessage");
      final int _yesMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "yesMessage");
      final int _noMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "noMessage");
      final int _timePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "timePeriod");
      final List<AdaptiveEntity> _result = new ArrayList<AdaptiveEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdaptiveEntity _item = new AdaptiveEntity();
        // SQL NULL becomes a Java null, which overrides ruleId's empty-string default.
        _item.setRuleId(_cursor.isNull(_ruleId) ? null : _cursor.getString(_ruleId));
        _item.setConditionalTitle(_cursor.isNull(_conditionalTitle) ? null : _cursor.getString(_conditionalTitle));
        _item.setConditionalMessage(_cursor.isNull(_conditionalMessage) ? null : _cursor.getString(_conditionalMessage));
        _item.setYesMessage(_cursor.isNull(_yesMessage) ? null : _cursor.getString(_yesMessage));
        _item.setNoMessage(_cursor.isNull(_noMessage) ? null : _cursor.getString(_noMessage));
        _item.setTimePeriod(_cursor.isNull(_timePeriod) ? null : _cursor.getString(_timePeriod));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is returned in every case, including when a
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
