/*
 * Supplies the Room plumbing for AppListDB_v2. createOpenHelper builds the SQLite helper, whose
 * delegate creates the table and master row on first open, records the database on each open and
 * forwards events to any registered callbacks. createInvalidationTracker watches the single table,
 * clearAllTables empties it, and AppListDAO_v2() hands out one lazily built DAO to all callers.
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
 * Room.databaseBuilder(..., AppListDB_v2.class, ...) finds it. Schema version 1, one table AppListEntity_v2.
 */
public final class AppListDB_v2_Impl extends AppListDB_v2 {
  /**
   * Volatile so that the unlocked first check in AppListDAO_v2() sees a DAO fully built by another
   * thread.
   */
  private volatile AppListDAO_v2 _dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version that RoomOpenHelper compares with the stored one to choose
    // between create and migrate. The two equal hash arguments must match the value written into
    // room_master_table below, or reopening an existing file fails Room's identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One column is the primary key and the only NOT NULL column, so a row with null there is
        // rejected; every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppListEntity_v2` (`D4F4EA474317E3` TEXT, `C5E5F962431DE3769343E1` TEXT NOT NULL, `C3E1E87A4B15E87B9D4AE1` TEXT, `D8C0AF` TEXT, `C6CCDB38` TEXT, `C6CCDB3B174C` TEXT, PRIMARY KEY(`C5E5F962431DE3769343E1`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 holding the identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65fed72664af6baedc1d299d99f74d70')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AppListEntity_v2`");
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
        // The database is stored before the tracker and callbacks run, so they can already use it.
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
        // Always reports a valid schema, so the columns of an existing file are never checked
        // against the table above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "65fed72664af6baedc1d299d99f74d70", "65fed72664af6baedc1d299d99f74d70");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty, so only AppListEntity_v2 is tracked and observers
    // learn of writes to that table alone.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "AppListEntity_v2");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppListEntity_v2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file before VACUUM. SQLite refuses VACUUM
      // inside a transaction, hence the check.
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
  public AppListDAO_v2 AppListDAO_v2() {
    // Double-checked lazy creation keeps one DAO per database instance.
    if (_dao != null) {
      return _dao;
    }
    synchronized (this) {
      if (_dao == null) {
        _dao = new AppListDAO_v2_Impl(this);
      }
      return _dao;
    }
  }
}
