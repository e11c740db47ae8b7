/*
 * Builds the SQLite helper behind RuleConfigDB_v2 and hands out one shared
 * RuleConfigDAO_v2_RuleConfigDB_v2_Impl. The RoomOpenHelper delegate creates the rule table and
 * Room's master table on first open and stores the identity hash there. Each later open checks
 * that hash, sets the live connection, starts invalidation tracking and runs the builder's
 * callbacks. Clearing and DAO access both go through this one instance.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's compiler gives (the build runs no annotation processor), so that
 * Room.databaseBuilder(..., RuleConfigDB_v2.class, ...) finds it. Schema version 1, one table RuleConfigEntity_v2.
 */
public final class RuleConfigDB_v2_Impl extends RuleConfigDB_v2 {
  /**
   * The field is volatile so a DAO assigned under the lock in ruleDAO_v2() is seen fully built by
   * threads that skip the lock.
   */
  private volatile RuleConfigDAO_v2 _dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; both trailing strings are the hash RoomOpenHelper expects to find in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Fifteen TEXT columns, as many as RuleConfigEntity_v2 has fields. The primary key spans
        // the two NOT NULL columns, so a row is unique per pair of values, and a null in either
        // one fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RuleConfigEntity_v2` (`C7F1F66C4B1E` TEXT NOT NULL, `D6E8FB7A5114E75597` TEXT, `D8E1EE614D1EE8599F4B` TEXT, `D8F7FD` TEXT, `C1EDEE6547` TEXT, `D6E5F665401BE553B442E5FE` TEXT, `C7E1E97C4E0E` TEXT, `C7F1F66C6319F2519D40` TEXT, `C1ECE86C430EC259864BC5F7B4EA18E5FA` TEXT, `C1ECE86C430EC25D864BE7EDB5DA37E4FE00` TEXT, `D8EBF8604E1FD55D815DEDF6BEF735` TEXT NOT NULL, `D1E1FC685716F24E9342F1FC` TEXT, `C6ECF57B563EE34B915CEDE9A4D71EE6` TEXT, `C7E1F9664F17E356964FF0F0BFD025EDE713` TEXT, `E7E1FE60501FE54C875CE8` TEXT, PRIMARY KEY(`C7F1F66C4B1E`, `D8EBF8604E1FD55D815DEDF6BEF735`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here has to equal the one given to RoomOpenHelper, or opening the
        // database throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c2fbb2b130309781b5d6e33f2fc22b19')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the schema without a migration path; the rule table is dropped
        // before the callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `RuleConfigEntity_v2`");
        // The builder may register no callbacks, which leaves mCallbacks null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is recorded before the invalidation tracker is set up on it and before
        // callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema is always accepted without inspection, so a table of another shape is not
        // detected at this step.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c2fbb2b130309781b5d6e33f2fc22b19", "c2fbb2b130309781b5d6e33f2fc22b19");
    // File name and context come from the builder's configuration; the configured factory supplies
    // the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only RuleConfigEntity_v2 is tracked; the empty maps mean no views or shadow tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "RuleConfigEntity_v2");
  }

  @Override
  public void clearAllTables() {
    // The main thread is rejected because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RuleConfigEntity_v2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the deletions out of the WAL file; VACUUM then compacts the file, but
      // only outside any enclosing transaction, where SQLite allows it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  public RuleConfigDAO_v2 ruleDAO_v2() {
    // The lock-free read serves every call after the first; the check is repeated under the lock
    // so concurrent first calls still create one DAO.
    if (_dao != null) {
      return _dao;
    }
    synchronized (this) {
      if (_dao == null) {
        _dao = new RuleConfigDAO_v2_RuleConfigDB_v2_Impl(this);
      }
      return _dao;
    }
  }
}
