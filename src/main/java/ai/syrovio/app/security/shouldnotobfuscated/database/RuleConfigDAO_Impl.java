/*
 * Stores, updates, deletes and reads RuleConfigEntity rows in the Room database through the
 * RuleConfigDAO interface. The constructor builds three insert adapters that share one column list
 * and one binding order and differ only in how SQLite handles a conflicting row (abort, ignore or
 * replace), plus one reusable DELETE statement. Each write method runs its statement inside its
 * own transaction on the shared RoomDatabase. The read methods acquire a pooled RoomSQLiteQuery,
 * walk a Cursor and map each row back to plain values or entities, always closing the cursor and
 * releasing the query in finally blocks. Nullable Boolean fields are stored as INTEGER 1, 0 or
 * NULL and decoded back the same way.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method goes through the single RoomDatabase passed to the constructor, so all of them
 * share its connection, its transaction state and its statement pools.
 */
public final class RuleConfigDAO_Impl implements RuleConfigDAO {
  /**
   * Database handle that owns the connection and the transactions that every read and write here
   * uses.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter that uses INSERT OR ABORT. A row that breaks a table constraint makes the
   * insert throw, and the surrounding transaction is rolled back.
   */
  private final EntityInsertionAdapter<RuleConfigEntity> __insertionAdapterOfRuleConfigEntity;

  /**
   * Insert adapter that uses INSERT OR IGNORE. A conflicting row is skipped without an error, and
   * the existing row stays unchanged.
   */
  private final EntityInsertionAdapter<RuleConfigEntity> __insertionAdapterOfRuleConfigEntity_1;

  /**
   * Insert adapter that uses INSERT OR REPLACE. SQLite deletes any row that conflicts with the new
   * one and then inserts the new row, so an existing row is overwritten as a whole.
   */
  private final EntityInsertionAdapter<RuleConfigEntity> __insertionAdapterOfRuleConfigEntity_2;

  /**
   * Reusable DELETE statement. It is acquired and released for each call, so all calls share one
   * compiled statement instead of building the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromDatabase;

  /**
   * The adapters and the shared statement are created here once, so their SQL and binding logic
   * are fixed for the life of this DAO. They only hold the database reference and compile their
   * statements on first use.
   */
  public RuleConfigDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleConfigEntity = new EntityInsertionAdapter<RuleConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder indexes used in bind. Position 1 is
        // ruleid and position 20 is MobileSessionID. Adding or reordering a column means changing
        // this string and every bind index in all three adapters.
        return "INSERT OR ABORT INTO `RuleConfigEntity` (`ruleid`,`ChannelId`,`Classname`,`ClientId`,`Command`,`CustId`,`Methodname`,`Msg`,`ParentFlag`,`Response`,`RuleRequestId`,`RulesResult`,`Title`,`CallbackFlag`,`Result`,`RuleAction`,`MapperId`,`ThreatDateAndTime`,`ThreatDetectedFlag`,`MobileSessionID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleConfigEntity value) {
        // Primitive int fields such as ruleid, ChannelId, ClientId, CustId, RuleRequestId,
        // CallbackFlag and MapperId are bound directly with bindLong, so they can never be stored
        // as NULL.
        stmt.bindLong(1, value.getRuleid());
        stmt.bindLong(2, value.getChannelId());
        // Each String field is checked first, and a null value is bound as SQL NULL rather than
        // passed to bindString.
        if (value.getClassname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassname());
        }
        stmt.bindLong(4, value.getClientId());
        if (value.getCommand() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommand());
        }
        stmt.bindLong(6, value.getCustId());
        if (value.getMethodname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMethodname());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsg());
        }
        if (value.getParentflag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentflag());
        }
        // The nullable Boolean Response is mapped to 1 for true and 0 for false, or kept as null.
        // It is then bound as an INTEGER or as NULL. For example, Boolean.TRUE is stored as 1, and
        // a missing value becomes NULL.
        final Integer _tmp;
        if (value.getResponse() == null) {
          _tmp = null;
        } else {
          _tmp = value.getResponse() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        stmt.bindLong(11, value.getRuleRequestId());
        // RulesResult gets the same three-way mapping as Response: true becomes 1, false becomes 0
        // and null becomes NULL, bound at index 12.
        final Integer _tmp_1;
        if (value.getRulesResult() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRulesResult() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        // CallbackFlag is a primitive int, so index 14 always gets a number, with no null branch.
        stmt.bindLong(14, value.getCallbackFlag());
        if (value.getResult() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResult());
        }
        if (value.getRuleaction() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRuleaction());
        }
        stmt.bindLong(17, value.getMapperId());
        if (value.getThreatDateAndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThreatDateAndTime());
        }
        if (value.getThreatDetectedFlag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThreatDetectedFlag());
        }
        // MobileSessionID is bound last at index 20. The DELETE statement and stored rows later
        // match on this value.
        if (value.getMobileSessionID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileSessionID());
        }
      }
    };
    this.__insertionAdapterOfRuleConfigEntity_1 = new EntityInsertionAdapter<RuleConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // This has the same column list as the ABORT adapter, but with OR IGNORE. A row that would
        // break a constraint is silently dropped instead of raising an error.
        return "INSERT OR IGNORE INTO `RuleConfigEntity` (`ruleid`,`ChannelId`,`Classname`,`ClientId`,`Command`,`CustId`,`Methodname`,`Msg`,`ParentFlag`,`Response`,`RuleRequestId`,`RulesResult`,`Title`,`CallbackFlag`,`Result`,`RuleAction`,`MapperId`,`ThreatDateAndTime`,`ThreatDetectedFlag`,`MobileSessionID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleConfigEntity value) {
        // The binding here matches the ABORT adapter index for index. The three bind methods must
        // stay identical, or one save path would store fields in the wrong columns.
        stmt.bindLong(1, value.getRuleid());
        stmt.bindLong(2, value.getChannelId());
        if (value.getClassname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassname());
        }
        stmt.bindLong(4, value.getClientId());
        if (value.getCommand() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommand());
        }
        stmt.bindLong(6, value.getCustId());
        if (value.getMethodname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMethodname());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsg());
        }
        if (value.getParentflag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentflag());
        }
        // Response again becomes 1, 0 or NULL at index 10, so rows written by any of the three
        // adapters decode the same way on read.
        final Integer _tmp;
        if (value.getResponse() == null) {
          _tmp = null;
        } else {
          _tmp = value.getResponse() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        stmt.bindLong(11, value.getRuleRequestId());
        final Integer _tmp_1;
        if (value.getRulesResult() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRulesResult() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        stmt.bindLong(14, value.getCallbackFlag());
        if (value.getResult() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResult());
        }
        if (value.getRuleaction() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRuleaction());
        }
        stmt.bindLong(17, value.getMapperId());
        if (value.getThreatDateAndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThreatDateAndTime());
        }
        if (value.getThreatDetectedFlag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThreatDetectedFlag());
        }
        if (value.getMobileSessionID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileSessionID());
        }
      }
    };
    this.__insertionAdapterOfRuleConfigEntity_2 = new EntityInsertionAdapter<RuleConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // This has the same column list with OR REPLACE. On a key or unique conflict, the old row
        // is removed and this row is written in full, so a null field here replaces any earlier
        // value with NULL.
        return "INSERT OR REPLACE INTO `RuleConfigEntity` (`ruleid`,`ChannelId`,`Classname`,`ClientId`,`Command`,`CustId`,`Methodname`,`Msg`,`ParentFlag`,`Response`,`RuleRequestId`,`RulesResult`,`Title`,`CallbackFlag`,`Result`,`RuleAction`,`MapperId`,`ThreatDateAndTime`,`ThreatDetectedFlag`,`MobileSessionID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleConfigEntity value) {
        // The binding matches the other two adapters, so all fields are written in the same
        // positions whichever conflict mode is used.
        stmt.bindLong(1, value.getRuleid());
        stmt.bindLong(2, value.getChannelId());
        if (value.getClassname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassname());
        }
        stmt.bindLong(4, value.getClientId());
        if (value.getCommand() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommand());
        }
        stmt.bindLong(6, value.getCustId());
        if (value.getMethodname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMethodname());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsg());
        }
        if (value.getParentflag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentflag());
        }
        final Integer _tmp;
        if (value.getResponse() == null) {
          _tmp = null;
        } else {
          _tmp = value.getResponse() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        stmt.bindLong(11, value.getRuleRequestId());
        // RulesResult is encoded the same way here as in the other adapters: 1 for true, 0 for
        // false, NULL for null.
        final Integer _tmp_1;
        if (value.getRulesResult() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRulesResult() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        stmt.bindLong(14, value.getCallbackFlag());
        if (value.getResult() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResult());
        }
        if (value.getRuleaction() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRuleaction());
        }
        stmt.bindLong(17, value.getMapperId());
        if (value.getThreatDateAndTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThreatDateAndTime());
        }
        if (value.getThreatDetectedFlag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getThreatDetectedFlag());
        }
        if (value.getMobileSessionID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileSessionID());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDataFromDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both ruleid and MobileSessionID equal the bound values. In
        // SQL, comparing with a bound NULL is never true, so a null session ID deletes nothing.
        final String _query = "DELETE FROM RuleConfigEntity WHERE ruleid=? and  MobileSessionID=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this DAO needs no type converters. Booleans are converted inline
   * to and from integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveRuleConfigInDB(final RuleConfigEntity password) {
    // This is Room's guard against running blocking DAO code inside a coroutine-based transaction.
    // It throws before any work starts, so nothing is left half-written.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction. If it throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter. A constraint conflict throws out of this method rather than being
      // skipped or overwritten.
      __insertionAdapterOfRuleConfigEntity.insert(password);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveDataInVulnerabilityDB(final RuleConfigEntity password) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter. A row that conflicts leaves the stored row untouched, and the
      // call still returns normally and commits.
      __insertionAdapterOfRuleConfigEntity_1.insert(password);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAndUpdateDataInRuleConfigDB(final RuleConfigEntity vulnerabilityEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter. This is the only save method that overwrites an existing
      // conflicting row.
      __insertionAdapterOfRuleConfigEntity_2.insert(vulnerabilityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromDatabase(final int ruleId, final String mobileSessionID) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE statement. It must be handed back with release in the
    // finally block, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromDatabase.acquire();
    int _argIndex = 1;
    // Parameters are bound before the transaction opens: index 1 is ruleId and index 2 is the
    // session ID, or NULL when it is null.
    _stmt.bindLong(_argIndex, ruleId);
    _argIndex = 2;
    if (mobileSessionID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileSessionID);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded, so callers cannot tell whether any
      // row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended. It is returned even when
      // the delete throws.
      __preparedStmtOfDeleteAllDataFromDatabase.release(_stmt);
    }
  }

  @Override
  public List<Integer> getColseActionRuleId(final String ruleAction) {
    // SQLite matches column names without regard to case, so ruleaction here refers to the
    // RuleAction column. A null ruleAction is bound as NULL, matches no row and yields an empty
    // list.
    final String _sql = "SELECT ruleid FROM RuleConfigEntity WHERE ruleaction = ?";
    // Takes a pooled query object sized for one argument. It is returned to the pool by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleAction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleAction);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database, without a cancellation signal and without copying
    // the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count, so the loop below adds to it without
      // resizing.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // ruleid is read as a nullable Integer: a NULL cell gives a null entry in the list instead
        // of a number.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    // COUNT(ruleid) counts rows whose ruleid is not NULL. An empty table gives a single row with
    // 0.
    final String _sql = "SELECT COUNT(ruleid) FROM RuleConfigEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row. The else branch only guards against an empty
      // cursor and also yields 0.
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
  public List<RuleConfigEntity> getAllRuleConfig() {
    // Selects every column of every row. The entity is filled by column name, not position, so the
    // table's column order does not matter here.
    final String _sql = "Select * from RuleConfigEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, before the loop. If the table lacks any listed
      // column, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfRuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleid");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ChannelId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "Classname");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "Command");
      final int _cursorIndexOfCustId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustId");
      final int _cursorIndexOfMethodname = CursorUtil.getColumnIndexOrThrow(_cursor, "Methodname");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "Msg");
      final int _cursorIndexOfParentflag = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentFlag");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "Response");
      final int _cursorIndexOfRuleRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RuleRequestId");
      final int _cursorIndexOfRulesResult = CursorUtil.getColumnIndexOrThrow(_cursor, "RulesResult");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfCallbackFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "CallbackFlag");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfRuleaction = CursorUtil.getColumnIndexOrThrow(_cursor, "RuleAction");
      final int _cursorIndexOfMapperId = CursorUtil.getColumnIndexOrThrow(_cursor, "MapperId");
      final int _cursorIndexOfThreatDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreatDateAndTime");
      final int _cursorIndexOfThreatDetectedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreatDetectedFlag");
      final int _cursorIndexOfMobileSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileSessionID");
      final List<RuleConfigEntity> _result = new ArrayList<RuleConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RuleConfigEntity _item;
        // Each row becomes a new entity built with the no-argument constructor and then filled
        // field by field through setters.
        _item = new RuleConfigEntity();
        final int _tmpRuleid;
        // Primitive int columns are read with getInt without a NULL check, to match the int
        // setters they feed.
        _tmpRuleid = _cursor.getInt(_cursorIndexOfRuleid);
        _item.setRuleid(_tmpRuleid);
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        _item.setChannelId(_tmpChannelId);
        final String _tmpClassname;
        // String columns are checked with isNull first, so a NULL cell sets the field to null
        // rather than being read as text.
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        _item.setClassname(_tmpClassname);
        final int _tmpClientId;
        _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final String _tmpCommand;
        if (_cursor.isNull(_cursorIndexOfCommand)) {
          _tmpCommand = null;
        } else {
          _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
        }
        _item.setCommand(_tmpCommand);
        final int _tmpCustId;
        _tmpCustId = _cursor.getInt(_cursorIndexOfCustId);
        _item.setCustId(_tmpCustId);
        final String _tmpMethodname;
        if (_cursor.isNull(_cursorIndexOfMethodname)) {
          _tmpMethodname = null;
        } else {
          _tmpMethodname = _cursor.getString(_cursorIndexOfMethodname);
        }
        _item.setMethodname(_tmpMethodname);
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _item.setMsg(_tmpMsg);
        final String _tmpParentflag;
        if (_cursor.isNull(_cursorIndexOfParentflag)) {
          _tmpParentflag = null;
        } else {
          _tmpParentflag = _cursor.getString(_cursorIndexOfParentflag);
        }
        _item.setParentflag(_tmpParentflag);
        // Response is decoded in two steps: first a nullable Integer, then a Boolean. Any nonzero
        // value becomes true, so 1 or 2 give true, 0 gives false, and NULL stays null.
        final Boolean _tmpResponse;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfResponse);
        }
        if (_tmp == null) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _tmp != 0;
        }
        _item.setResponse(_tmpResponse);
        final int _tmpRuleRequestId;
        _tmpRuleRequestId = _cursor.getInt(_cursorIndexOfRuleRequestId);
        _item.setRuleRequestId(_tmpRuleRequestId);
        final Boolean _tmpRulesResult;
        final Integer _tmp_1;
        // RulesResult is decoded the same way: NULL becomes null, 0 becomes false and any other
        // integer becomes true.
        if (_cursor.isNull(_cursorIndexOfRulesResult)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRulesResult);
        }
        if (_tmp_1 == null) {
          _tmpRulesResult = null;
        } else {
          _tmpRulesResult = _tmp_1 != 0;
        }
        _item.setRulesResult(_tmpRulesResult);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final int _tmpCallbackFlag;
        _tmpCallbackFlag = _cursor.getInt(_cursorIndexOfCallbackFlag);
        _item.setCallbackFlag(_tmpCallbackFlag);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpRuleaction;
        if (_cursor.isNull(_cursorIndexOfRuleaction)) {
          _tmpRuleaction = null;
        } else {
          _tmpRuleaction = _cursor.getString(_cursorIndexOfRuleaction);
        }
        _item.setRuleaction(_tmpRuleaction);
        final int _tmpMapperId;
        _tmpMapperId = _cursor.getInt(_cursorIndexOfMapperId);
        _item.setMapperId(_tmpMapperId);
        final String _tmpThreatDateAndTime;
        if (_cursor.isNull(_cursorIndexOfThreatDateAndTime)) {
          _tmpThreatDateAndTime = null;
        } else {
          _tmpThreatDateAndTime = _cursor.getString(_cursorIndexOfThreatDateAndTime);
        }
        _item.setThreatDateAndTime(_tmpThreatDateAndTime);
        final String _tmpThreatDetectedFlag;
        if (_cursor.isNull(_cursorIndexOfThreatDetectedFlag)) {
          _tmpThreatDetectedFlag = null;
        } else {
          _tmpThreatDetectedFlag = _cursor.getString(_cursorIndexOfThreatDetectedFlag);
        }
        _item.setThreatDetectedFlag(_tmpThreatDetectedFlag);
        final String _tmpMobileSessionID;
        if (_cursor.isNull(_cursorIndexOfMobileSessionID)) {
          _tmpMobileSessionID = null;
        } else {
          _tmpMobileSessionID = _cursor.getString(_cursorIndexOfMobileSessionID);
        }
        _item.setMobileSessionID(_tmpMobileSessionID);
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so
        // callers should not rely on a particular order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RuleConfigEntity> getSingleRuleConfig(final int ruleId) {
    // Returns every row whose ruleid equals the argument. The result is a list: it is empty when
    // nothing matches and holds several entities if more than one row has that ruleid.
    final String _sql = "Select * from RuleConfigEntity WHERE ruleid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ruleId is bound as a long at the single placeholder before the query runs.
    _statement.bindLong(_argIndex, ruleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, as in getAllRuleConfig. Both methods read the same
      // twenty columns and must be changed together.
      final int _cursorIndexOfRuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleid");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ChannelId");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "Classname");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientId");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "Command");
      final int _cursorIndexOfCustId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustId");
      final int _cursorIndexOfMethodname = CursorUtil.getColumnIndexOrThrow(_cursor, "Methodname");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "Msg");
      final int _cursorIndexOfParentflag = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentFlag");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "Response");
      final int _cursorIndexOfRuleRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "RuleRequestId");
      final int _cursorIndexOfRulesResult = CursorUtil.getColumnIndexOrThrow(_cursor, "RulesResult");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfCallbackFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "CallbackFlag");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "Result");
      final int _cursorIndexOfRuleaction = CursorUtil.getColumnIndexOrThrow(_cursor, "RuleAction");
      final int _cursorIndexOfMapperId = CursorUtil.getColumnIndexOrThrow(_cursor, "MapperId");
      final int _cursorIndexOfThreatDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreatDateAndTime");
      final int _cursorIndexOfThreatDetectedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreatDetectedFlag");
      final int _cursorIndexOfMobileSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileSessionID");
      final List<RuleConfigEntity> _result = new ArrayList<RuleConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RuleConfigEntity _item;
        _item = new RuleConfigEntity();
        final int _tmpRuleid;
        _tmpRuleid = _cursor.getInt(_cursorIndexOfRuleid);
        _item.setRuleid(_tmpRuleid);
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        _item.setChannelId(_tmpChannelId);
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        _item.setClassname(_tmpClassname);
        final int _tmpClientId;
        _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final String _tmpCommand;
        if (_cursor.isNull(_cursorIndexOfCommand)) {
          _tmpCommand = null;
        } else {
          _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
        }
        _item.setCommand(_tmpCommand);
        final int _tmpCustId;
        _tmpCustId = _cursor.getInt(_cursorIndexOfCustId);
        _item.setCustId(_tmpCustId);
        final String _tmpMethodname;
        if (_cursor.isNull(_cursorIndexOfMethodname)) {
          _tmpMethodname = null;
        } else {
          _tmpMethodname = _cursor.getString(_cursorIndexOfMethodname);
        }
        _item.setMethodname(_tmpMethodname);
        final String _tmpMsg;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _tmpMsg = null;
        } else {
          _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        }
        _item.setMsg(_tmpMsg);
        final String _tmpParentflag;
        if (_cursor.isNull(_cursorIndexOfParentflag)) {
          _tmpParentflag = null;
        } else {
          _tmpParentflag = _cursor.getString(_cursorIndexOfParentflag);
        }
        _item.setParentflag(_tmpParentflag);
        final Boolean _tmpResponse;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfResponse);
        }
        // This ternary gives the same result as the if/else in getAllRuleConfig: a NULL cell gives
        // null, 0 gives false and any nonzero value gives true.
        _tmpResponse = _tmp == null ? null : _tmp != 0;
        _item.setResponse(_tmpResponse);
        final int _tmpRuleRequestId;
        _tmpRuleRequestId = _cursor.getInt(_cursorIndexOfRuleRequestId);
        _item.setRuleRequestId(_tmpRuleRequestId);
        final Boolean _tmpRulesResult;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRulesResult)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfRulesResult);
        }
        // RulesResult uses the same compact decoding: null stays null, otherwise the value is true
        // exactly when the stored integer is not 0.
        _tmpRulesResult = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setRulesResult(_tmpRulesResult);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final int _tmpCallbackFlag;
        _tmpCallbackFlag = _cursor.getInt(_cursorIndexOfCallbackFlag);
        _item.setCallbackFlag(_tmpCallbackFlag);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        _item.setResult(_tmpResult);
        final String _tmpRuleaction;
        if (_cursor.isNull(_cursorIndexOfRuleaction)) {
          _tmpRuleaction = null;
        } else {
          _tmpRuleaction = _cursor.getString(_cursorIndexOfRuleaction);
        }
        _item.setRuleaction(_tmpRuleaction);
        final int _tmpMapperId;
        _tmpMapperId = _cursor.getInt(_cursorIndexOfMapperId);
        _item.setMapperId(_tmpMapperId);
        final String _tmpThreatDateAndTime;
        if (_cursor.isNull(_cursorIndexOfThreatDateAndTime)) {
          _tmpThreatDateAndTime = null;
        } else {
          _tmpThreatDateAndTime = _cursor.getString(_cursorIndexOfThreatDateAndTime);
        }
        _item.setThreatDateAndTime(_tmpThreatDateAndTime);
        final String _tmpThreatDetectedFlag;
        if (_cursor.isNull(_cursorIndexOfThreatDetectedFlag)) {
          _tmpThreatDetectedFlag = null;
        } else {
          _tmpThreatDetectedFlag = _cursor.getString(_cursorIndexOfThreatDetectedFlag);
        }
        _item.setThreatDetectedFlag(_tmpThreatDetectedFlag);
        final String _tmpMobileSessionID;
        if (_cursor.isNull(_cursorIndexOfMobileSessionID)) {
          _tmpMobileSessionID = null;
        } else {
          _tmpMobileSessionID = _cursor.getString(_cursorIndexOfMobileSessionID);
        }
        // MobileSessionID is set last, which completes the entity before it is added to the
        // result.
        _item.setMobileSessionID(_tmpMobileSessionID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup happens in finally, so the cursor and the pooled query are given back on every
      // path, including an empty result or an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
