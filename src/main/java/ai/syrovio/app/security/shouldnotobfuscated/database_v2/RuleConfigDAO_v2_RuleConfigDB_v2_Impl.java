/*
 * Persists and reads RuleConfigEntity_v2 rows through Room's support SQLite API, mapping the
 * entity's fifteen string properties to fifteen table columns in one fixed order. Three insertion
 * adapters share the same column list and binding and differ only in their SQL conflict clause:
 * ABORT for saveRuleConfigInDB, IGNORE for saveDataInVulnerabilityDB and REPLACE for
 * saveAndUpdateDataInRuleConfigDB. Each write runs inside its own transaction. A reusable delete
 * statement removes rows matching a rule id and a session id together. Three list queries copy
 * every column by name into new entities, and getRowCount counts rows with a non-null rule id.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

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
 * Implements RuleConfigDAO_v2 against the single RoomDatabase given to the constructor. All write
 * statements are set up once and reused for every call, so an instance stays bound to that
 * database for its lifetime. Every query and write method is blocking and first calls
 * assertNotSuspendingTransaction, so none of them may be used from inside a suspending Room
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleConfigDAO_v2_RuleConfigDB_v2_Impl implements RuleConfigDAO_v2 {
  // Database that every adapter, shared statement and query in this class runs against; each write
  // method begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Insert adapter whose statement uses OR ABORT. On a uniqueness conflict the insert throws, so
  // saveRuleConfigInDB never reaches setTransactionSuccessful and the transaction rolls back.
  private final EntityInsertionAdapter<RuleConfigEntity_v2> __insertionAdapterOfRuleConfigEntity_v2;

  // Insert adapter whose statement uses OR IGNORE. On a uniqueness conflict the new row is skipped
  // without an exception and the existing row stays unchanged, so saveDataInVulnerabilityDB still
  // commits.
  private final EntityInsertionAdapter<RuleConfigEntity_v2> __insertionAdapterOfRuleConfigEntity_v2_1;

  // Insert adapter whose statement uses OR REPLACE. On a uniqueness conflict SQLite deletes the
  // existing row and inserts the new one, so saveAndUpdateDataInRuleConfigDB acts as an upsert
  // that overwrites all fifteen columns.
  private final EntityInsertionAdapter<RuleConfigEntity_v2> __insertionAdapterOfRuleConfigEntity_v2_2;

  // Holder for the two-parameter delete statement. Each call acquires the compiled statement,
  // binds it and must release it afterwards, which deleteAllDataFromDatabase does in its finally
  // block so the statement becomes reusable again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromDatabase;

  // Only wires the four statement holders to the database. The SQL text is supplied lazily through
  // createQuery, so nothing runs against the database until one of the methods below is called.
  public RuleConfigDAO_v2_RuleConfigDB_v2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleConfigEntity_v2 = new EntityInsertionAdapter<RuleConfigEntity_v2>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the meaning of placeholders 1 to 15 in bind below: 1 is the rule
        // id, 2 the class name, and so on up to 15, the redirect URL. Every value is a string, so
        // reordering this list without also reordering bind would store values in the wrong
        // columns without any error.
        return "INSERT OR ABORT INTO `RuleConfigEntity_v2` (`C7F1F66C4B1E`,`D6E8FB7A5114E75597`,`D8E1EE614D1EE8599F4B`,`D8F7FD`,`C1EDEE6547`,`D6E5F665401BE553B442E5FE`,`C7E1E97C4E0E`,`C7F1F66C6319F2519D40`,`C1ECE86C430EC259864BC5F7B4EA18E5FA`,`C1ECE86C430EC25D864BE7EDB5DA37E4FE00`,`D8EBF8604E1FD55D815DEDF6BEF735`,`D1E1FC685716F24E9342F1FC`,`C6ECF57B563EE34B915CEDE9A4D71EE6`,`C7E1F9664F17E356964FF0F0BFD025EDE713`,`E7E1FE60501FE54C875CE8`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleConfigEntity_v2 value) {
        // Each property is null-checked before binding, so a null field becomes SQL NULL in its
        // column instead of being passed to bindString. For example, an entity with only a rule id
        // and a title set binds strings at positions 1 and 5 and NULL at the other thirteen.
        if (value.getRuleid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRuleid());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassname());
        }
        if (value.getMethodname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodname());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getCallbackFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCallbackFlag());
        }
        if (value.getResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResult());
        }
        if (value.getRuleaction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRuleaction());
        }
        if (value.getThreatDateAndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThreatDateAndTime());
        }
        if (value.getThreatDetectedFlag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThreatDetectedFlag());
        }
        if (value.getMobileSessionID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobileSessionID());
        }
        if (value.getDefaultValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDefaultValue());
        }
        if (value.getShortdescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortdescription());
        }
        if (value.getRecommendation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRecommendation());
        }
        if (value.getRedirecturl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRedirecturl());
        }
      }
    };
    this.__insertionAdapterOfRuleConfigEntity_v2_1 = new EntityInsertionAdapter<RuleConfigEntity_v2>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholder count as the ABORT adapter. Only the OR IGNORE clause
        // differs, so both lists must be kept identical when the entity changes.
        return "INSERT OR IGNORE INTO `RuleConfigEntity_v2` (`C7F1F66C4B1E`,`D6E8FB7A5114E75597`,`D8E1EE614D1EE8599F4B`,`D8F7FD`,`C1EDEE6547`,`D6E5F665401BE553B442E5FE`,`C7E1E97C4E0E`,`C7F1F66C6319F2519D40`,`C1ECE86C430EC259864BC5F7B4EA18E5FA`,`C1ECE86C430EC25D864BE7EDB5DA37E4FE00`,`D8EBF8604E1FD55D815DEDF6BEF735`,`D1E1FC685716F24E9342F1FC`,`C6ECF57B563EE34B915CEDE9A4D71EE6`,`C7E1F9664F17E356964FF0F0BFD025EDE713`,`E7E1FE60501FE54C875CE8`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleConfigEntity_v2 value) {
        // Binding mirrors the ABORT adapter exactly: position n here must match column n in the
        // IGNORE statement's list above.
        if (value.getRuleid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRuleid());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassname());
        }
        if (value.getMethodname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodname());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getCallbackFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCallbackFlag());
        }
        if (value.getResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResult());
        }
        if (value.getRuleaction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRuleaction());
        }
        if (value.getThreatDateAndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThreatDateAndTime());
        }
        if (value.getThreatDetectedFlag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThreatDetectedFlag());
        }
        if (value.getMobileSessionID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobileSessionID());
        }
        if (value.getDefaultValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDefaultValue());
        }
        if (value.getShortdescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortdescription());
        }
        if (value.getRecommendation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRecommendation());
        }
        if (value.getRedirecturl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRedirecturl());
        }
      }
    };
    this.__insertionAdapterOfRuleConfigEntity_v2_2 = new EntityInsertionAdapter<RuleConfigEntity_v2>(__db) {
      @Override
      public String createQuery() {
        // Same fifteen columns as the other two adapters, with OR REPLACE. A replacing insert
        // rewrites every column, so a property left null on the new entity clears the stored value
        // rather than keeping it.
        return "INSERT OR REPLACE INTO `RuleConfigEntity_v2` (`C7F1F66C4B1E`,`D6E8FB7A5114E75597`,`D8E1EE614D1EE8599F4B`,`D8F7FD`,`C1EDEE6547`,`D6E5F665401BE553B442E5FE`,`C7E1E97C4E0E`,`C7F1F66C6319F2519D40`,`C1ECE86C430EC259864BC5F7B4EA18E5FA`,`C1ECE86C430EC25D864BE7EDB5DA37E4FE00`,`D8EBF8604E1FD55D815DEDF6BEF735`,`D1E1FC685716F24E9342F1FC`,`C6ECF57B563EE34B915CEDE9A4D71EE6`,`C7E1F9664F17E356964FF0F0BFD025EDE713`,`E7E1FE60501FE54C875CE8`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleConfigEntity_v2 value) {
        // Binding mirrors the other two adapters position for position. All three bind methods
        // must change together with the column lists.
        if (value.getRuleid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRuleid());
        }
        if (value.getClassname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassname());
        }
        if (value.getMethodname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodname());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsg());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getCallbackFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCallbackFlag());
        }
        if (value.getResult() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResult());
        }
        if (value.getRuleaction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRuleaction());
        }
        if (value.getThreatDateAndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThreatDateAndTime());
        }
        if (value.getThreatDetectedFlag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThreatDetectedFlag());
        }
        if (value.getMobileSessionID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobileSessionID());
        }
        if (value.getDefaultValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDefaultValue());
        }
        if (value.getShortdescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortdescription());
        }
        if (value.getRecommendation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRecommendation());
        }
        if (value.getRedirecturl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRedirecturl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDataFromDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only rows matching the given rule id and the given session
        // id are removed. Because SQL '=' is never true against NULL, passing null for either
        // argument deletes no rows at all.
        final String _query = "DELETE FROM RuleConfigEntity_v2 WHERE C7F1F66C4B1E=? and  D8EBF8604E1FD55D815DEDF6BEF735=?";
        return _query;
      }
    };
  }

  @Override
  public void saveRuleConfigInDB(final RuleConfigEntity_v2 ruleConfigEntity) {
    // Begin, mark successful, end: if the ABORT insert throws on a conflict,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back, then
    // the exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Insert fails with an exception when the entity conflicts with an existing row; it never
      // overwrites.
      __insertionAdapterOfRuleConfigEntity_v2.insert(ruleConfigEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveDataInVulnerabilityDB(final RuleConfigEntity_v2 ruleConfigEntity) {
    // Same transaction shape as saveRuleConfigInDB; only the adapter, and therefore the conflict
    // clause, differs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR IGNORE a conflicting entity leaves the table unchanged and no exception is raised,
      // so callers cannot tell from this method whether a row was actually written.
      __insertionAdapterOfRuleConfigEntity_v2_1.insert(ruleConfigEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAndUpdateDataInRuleConfigDB(final RuleConfigEntity_v2 ruleConfigEntity) {
    // Same transaction shape as the other two save methods, but with the REPLACE adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is removed and the new entity is inserted in its place, all within this
      // one transaction.
      __insertionAdapterOfRuleConfigEntity_v2_2.insert(ruleConfigEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDataFromDatabase(final String ruleid, final String mobileSessionID) {
    // Arguments are bound before the transaction begins. Only the execution is wrapped, and the
    // statement is released after the transaction ends, whatever the outcome.
    __db.assertNotSuspendingTransaction();
    // Acquired statement is in use until release in the finally block below; returning early or
    // throwing before that point without releasing would keep it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromDatabase.acquire();
    int _argIndex = 1;
    // Index 1 belongs to the rule-id condition and index 2 to the session-id condition, matching
    // the order of the two '?' markers in the delete query.
    if (ruleid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleid);
    }
    _argIndex = 2;
    if (mobileSessionID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileSessionID);
    }
    __db.beginTransaction();
    try {
      // Affected-row count returned by executeUpdateDelete is discarded, so a call that matches
      // nothing looks the same to the caller as one that deletes rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement is returned even when the delete
      // throws.
      __preparedStmtOfDeleteAllDataFromDatabase.release(_stmt);
    }
  }

  @Override
  public List<RuleConfigEntity_v2> getSingleRuleConfig(final String ruleID) {
    // Filters on the rule-id column and returns every matching row, in whatever order SQLite
    // yields them; an empty list, not null, when none match.
    final String _sql = "Select * from RuleConfigEntity_v2 WHERE C7F1F66C4B1E=?";
    // Second argument 1 is the number of bind arguments; the pooled query object is released in
    // the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null ruleID binds NULL, and because '= NULL' matches nothing this returns an empty list
    // rather than rows with a null rule id.
    if (ruleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleID);
    }
    __db.assertNotSuspendingTransaction();
    // Query runs without copying the cursor and without a cancellation signal, so the cursor must
    // be fully read and closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop; getColumnIndexOrThrow
      // throws if a column is missing, so a schema mismatch fails here instead of yielding
      // silently empty fields.
      final int _cursorIndexOfRuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "C7F1F66C4B1E");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "D6E8FB7A5114E75597");
      final int _cursorIndexOfMethodname = CursorUtil.getColumnIndexOrThrow(_cursor, "D8E1EE614D1EE8599F4B");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "D8F7FD");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "C1EDEE6547");
      final int _cursorIndexOfCallbackFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "D6E5F665401BE553B442E5FE");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "C7E1E97C4E0E");
      final int _cursorIndexOfRuleaction = CursorUtil.getColumnIndexOrThrow(_cursor, "C7F1F66C6319F2519D40");
      final int _cursorIndexOfThreatDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "C1ECE86C430EC259864BC5F7B4EA18E5FA");
      final int _cursorIndexOfThreatDetectedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "C1ECE86C430EC25D864BE7EDB5DA37E4FE00");
      final int _cursorIndexOfMobileSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "D8EBF8604E1FD55D815DEDF6BEF735");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "D1E1FC685716F24E9342F1FC");
      final int _cursorIndexOfShortdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "C6ECF57B563EE34B915CEDE9A4D71EE6");
      final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "C7E1F9664F17E356964FF0F0BFD025EDE713");
      final int _cursorIndexOfRedirecturl = CursorUtil.getColumnIndexOrThrow(_cursor, "E7E1FE60501FE54C875CE8");
      // List is pre-sized to the cursor's row count; one new entity is added per row.
      final List<RuleConfigEntity_v2> _result = new ArrayList<RuleConfigEntity_v2>(_cursor.getCount());
      // Each row gets a fresh entity; every column is null-checked first so a stored NULL stays
      // null on the entity.
      while(_cursor.moveToNext()) {
        final RuleConfigEntity_v2 _item;
        _item = new RuleConfigEntity_v2();
        final String _tmpRuleid;
        if (_cursor.isNull(_cursorIndexOfRuleid)) {
          _tmpRuleid = null;
        } else {
          _tmpRuleid = _cursor.getString(_cursorIndexOfRuleid);
        }
        _item.setRuleid(_tmpRuleid);
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        _item.setClassname(_tmpClassname);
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
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpCallbackFlag;
        if (_cursor.isNull(_cursorIndexOfCallbackFlag)) {
          _tmpCallbackFlag = null;
        } else {
          _tmpCallbackFlag = _cursor.getString(_cursorIndexOfCallbackFlag);
        }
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
        final String _tmpDefaultValue;
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _tmpDefaultValue = null;
        } else {
          _tmpDefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
        }
        _item.setDefaultValue(_tmpDefaultValue);
        final String _tmpShortdescription;
        if (_cursor.isNull(_cursorIndexOfShortdescription)) {
          _tmpShortdescription = null;
        } else {
          _tmpShortdescription = _cursor.getString(_cursorIndexOfShortdescription);
        }
        _item.setShortdescription(_tmpShortdescription);
        final String _tmpRecommendation;
        if (_cursor.isNull(_cursorIndexOfRecommendation)) {
          _tmpRecommendation = null;
        } else {
          _tmpRecommendation = _cursor.getString(_cursorIndexOfRecommendation);
        }
        _item.setRecommendation(_tmpRecommendation);
        final String _tmpRedirecturl;
        if (_cursor.isNull(_cursorIndexOfRedirecturl)) {
          _tmpRedirecturl = null;
        } else {
          _tmpRedirecturl = _cursor.getString(_cursorIndexOfRedirecturl);
        }
        _item.setRedirecturl(_tmpRedirecturl);
        _result.add(_item);
      }
      // Only returned once every row has been copied, so no entity refers back to the cursor after
      // it closes.
      return _result;
    } finally {
      // Cursor closed and query released in finally, even if a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RuleConfigEntity_v2> getDefaultRules(final String value) {
    // Same row mapping as getSingleRuleConfig, but filters on the column that insertions fill from
    // getDefaultValue, position 12. A null argument matches no rows and gives an empty list.
    final String _sql = "Select * from RuleConfigEntity_v2 WHERE D1E1FC685716F24E9342F1FC=?";
    // One bind argument, released in the finally block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    // Same non-copying, uncancellable query call as getSingleRuleConfig; the cursor is consumed
    // and closed within this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions resolved by name before looping, so column order in the table does not matter to
      // this mapping.
      final int _cursorIndexOfRuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "C7F1F66C4B1E");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "D6E8FB7A5114E75597");
      final int _cursorIndexOfMethodname = CursorUtil.getColumnIndexOrThrow(_cursor, "D8E1EE614D1EE8599F4B");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "D8F7FD");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "C1EDEE6547");
      final int _cursorIndexOfCallbackFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "D6E5F665401BE553B442E5FE");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "C7E1E97C4E0E");
      final int _cursorIndexOfRuleaction = CursorUtil.getColumnIndexOrThrow(_cursor, "C7F1F66C6319F2519D40");
      final int _cursorIndexOfThreatDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "C1ECE86C430EC259864BC5F7B4EA18E5FA");
      final int _cursorIndexOfThreatDetectedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "C1ECE86C430EC25D864BE7EDB5DA37E4FE00");
      final int _cursorIndexOfMobileSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "D8EBF8604E1FD55D815DEDF6BEF735");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "D1E1FC685716F24E9342F1FC");
      final int _cursorIndexOfShortdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "C6ECF57B563EE34B915CEDE9A4D71EE6");
      final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "C7E1F9664F17E356964FF0F0BFD025EDE713");
      final int _cursorIndexOfRedirecturl = CursorUtil.getColumnIndexOrThrow(_cursor, "E7E1FE60501FE54C875CE8");
      final List<RuleConfigEntity_v2> _result = new ArrayList<RuleConfigEntity_v2>(_cursor.getCount());
      // Each row becomes a new entity with all fifteen properties copied, nulls preserved.
      while(_cursor.moveToNext()) {
        final RuleConfigEntity_v2 _item;
        _item = new RuleConfigEntity_v2();
        final String _tmpRuleid;
        if (_cursor.isNull(_cursorIndexOfRuleid)) {
          _tmpRuleid = null;
        } else {
          _tmpRuleid = _cursor.getString(_cursorIndexOfRuleid);
        }
        _item.setRuleid(_tmpRuleid);
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        _item.setClassname(_tmpClassname);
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
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpCallbackFlag;
        if (_cursor.isNull(_cursorIndexOfCallbackFlag)) {
          _tmpCallbackFlag = null;
        } else {
          _tmpCallbackFlag = _cursor.getString(_cursorIndexOfCallbackFlag);
        }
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
        final String _tmpDefaultValue;
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _tmpDefaultValue = null;
        } else {
          _tmpDefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
        }
        _item.setDefaultValue(_tmpDefaultValue);
        final String _tmpShortdescription;
        if (_cursor.isNull(_cursorIndexOfShortdescription)) {
          _tmpShortdescription = null;
        } else {
          _tmpShortdescription = _cursor.getString(_cursorIndexOfShortdescription);
        }
        _item.setShortdescription(_tmpShortdescription);
        final String _tmpRecommendation;
        if (_cursor.isNull(_cursorIndexOfRecommendation)) {
          _tmpRecommendation = null;
        } else {
          _tmpRecommendation = _cursor.getString(_cursorIndexOfRecommendation);
        }
        _item.setRecommendation(_tmpRecommendation);
        final String _tmpRedirecturl;
        if (_cursor.isNull(_cursorIndexOfRedirecturl)) {
          _tmpRedirecturl = null;
        } else {
          _tmpRedirecturl = _cursor.getString(_cursorIndexOfRedirecturl);
        }
        _item.setRedirecturl(_tmpRedirecturl);
        _result.add(_item);
      }
      // Empty list when no row has the given value; never null.
      return _result;
    } finally {
      // Same cleanup order as the other queries: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RuleConfigEntity_v2> getAllRuleConfig() {
    // No WHERE clause and zero bind arguments: every row is loaded into memory at once.
    final String _sql = "Select * from RuleConfigEntity_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Whole table is read through one cursor, so memory use grows with the row count.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based lookups as in the filtered queries; a missing column throws before any row is
      // read.
      final int _cursorIndexOfRuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "C7F1F66C4B1E");
      final int _cursorIndexOfClassname = CursorUtil.getColumnIndexOrThrow(_cursor, "D6E8FB7A5114E75597");
      final int _cursorIndexOfMethodname = CursorUtil.getColumnIndexOrThrow(_cursor, "D8E1EE614D1EE8599F4B");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "D8F7FD");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "C1EDEE6547");
      final int _cursorIndexOfCallbackFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "D6E5F665401BE553B442E5FE");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "C7E1E97C4E0E");
      final int _cursorIndexOfRuleaction = CursorUtil.getColumnIndexOrThrow(_cursor, "C7F1F66C6319F2519D40");
      final int _cursorIndexOfThreatDateAndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "C1ECE86C430EC259864BC5F7B4EA18E5FA");
      final int _cursorIndexOfThreatDetectedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "C1ECE86C430EC25D864BE7EDB5DA37E4FE00");
      final int _cursorIndexOfMobileSessionID = CursorUtil.getColumnIndexOrThrow(_cursor, "D8EBF8604E1FD55D815DEDF6BEF735");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "D1E1FC685716F24E9342F1FC");
      final int _cursorIndexOfShortdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "C6ECF57B563EE34B915CEDE9A4D71EE6");
      final int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "C7E1F9664F17E356964FF0F0BFD025EDE713");
      final int _cursorIndexOfRedirecturl = CursorUtil.getColumnIndexOrThrow(_cursor, "E7E1FE60501FE54C875CE8");
      final List<RuleConfigEntity_v2> _result = new ArrayList<RuleConfigEntity_v2>(_cursor.getCount());
      // Same per-row copy as the filtered queries; an empty table gives an empty list.
      while(_cursor.moveToNext()) {
        final RuleConfigEntity_v2 _item;
        _item = new RuleConfigEntity_v2();
        final String _tmpRuleid;
        if (_cursor.isNull(_cursorIndexOfRuleid)) {
          _tmpRuleid = null;
        } else {
          _tmpRuleid = _cursor.getString(_cursorIndexOfRuleid);
        }
        _item.setRuleid(_tmpRuleid);
        final String _tmpClassname;
        if (_cursor.isNull(_cursorIndexOfClassname)) {
          _tmpClassname = null;
        } else {
          _tmpClassname = _cursor.getString(_cursorIndexOfClassname);
        }
        _item.setClassname(_tmpClassname);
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
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpCallbackFlag;
        if (_cursor.isNull(_cursorIndexOfCallbackFlag)) {
          _tmpCallbackFlag = null;
        } else {
          _tmpCallbackFlag = _cursor.getString(_cursorIndexOfCallbackFlag);
        }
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
        final String _tmpDefaultValue;
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _tmpDefaultValue = null;
        } else {
          _tmpDefaultValue = _cursor.getString(_cursorIndexOfDefaultValue);
        }
        _item.setDefaultValue(_tmpDefaultValue);
        final String _tmpShortdescription;
        if (_cursor.isNull(_cursorIndexOfShortdescription)) {
          _tmpShortdescription = null;
        } else {
          _tmpShortdescription = _cursor.getString(_cursorIndexOfShortdescription);
        }
        _item.setShortdescription(_tmpShortdescription);
        final String _tmpRecommendation;
        if (_cursor.isNull(_cursorIndexOfRecommendation)) {
          _tmpRecommendation = null;
        } else {
          _tmpRecommendation = _cursor.getString(_cursorIndexOfRecommendation);
        }
        _item.setRecommendation(_tmpRecommendation);
        final String _tmpRedirecturl;
        if (_cursor.isNull(_cursorIndexOfRedirecturl)) {
          _tmpRedirecturl = null;
        } else {
          _tmpRedirecturl = _cursor.getString(_cursorIndexOfRedirecturl);
        }
        _item.setRedirecturl(_tmpRedirecturl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount() {
    // COUNT over the rule-id column counts only rows where that column is not NULL. For example,
    // three rows where one was saved with a null rule id give 2, not 3.
    final String _sql = "SELECT COUNT(C7F1F66C4B1E) FROM RuleConfigEntity_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query without GROUP BY yields exactly one row, so the first-row read normally
      // supplies the count; the 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released before the count is returned to the caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, meaning this DAO declares no type converters; every column it reads or
  // writes is a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
