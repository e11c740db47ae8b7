/*
 * Defines the single-table database behind AddParamsDAO_v2. It creates and validates the
 * AddParamsEntity_v2 schema at version 1, tracks that table for change notifications and hands out
 * one shared DAO. When Room opens the file, the helper built in createOpenHelper runs
 * createAllTables on a fresh file, checks the stored identity hash and runs onValidateSchema.
 * onOpen then stores the connection and starts invalidation tracking before user callbacks run.
 * clearAllTables and the DAO both work through the same RoomDatabase transaction methods.
 */
package ai.syrovio.app.security.shouldnotobfuscated.database_v2;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddParamsDB_v2_Impl extends AddParamsDB_v2 {
  // volatile so that the double-checked lazy creation in AddParamsDAO_v2() publishes a fully built
  // DAO to other threads.
  private volatile AddParamsDAO_v2 _addParamsDAOV2;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version. Raising it without a migration or a destructive fallback makes Room
    // fail when it opens a file written at the older version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is the paramid column, not the first column. The first two columns are
        // NOT NULL and the last three are nullable, and onValidateSchema must mirror this exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddParamsEntity_v2` (`C7F1F66C4B1E` TEXT NOT NULL, `C5E5E8684F13E2` TEXT NOT NULL, `D4E0FE794308B7` TEXT, `D4E0FE794308B4` TEXT, `D4E0FE794308B5` TEXT, PRIMARY KEY(`C5E5E8684F13E2`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which Room compares on each open against the first hash
        // string passed to RoomOpenHelper below. Changing the table definition without updating
        // both strings leads to an identity mismatch error.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca43058cfc4f08b349653c18bd39fcf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AddParamsEntity_v2`");
        // Callbacks are registered when the database is built and may be absent, hence the null
        // check. Each callback is told the table was dropped in a destructive migration.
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
        // Stored before internalInitInvalidationTracker, which needs the open connection. User
        // onOpen callbacks run last, so they see a ready database.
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
        final HashMap<String, TableInfo.Column> _columnsAddParamsEntityV2 = new HashMap<String, TableInfo.Column>(5);
        // The arguments are the column name, type affinity, NOT NULL flag, position in the primary
        // key (1 for the key column, 0 otherwise), default value, and where the column info came
        // from.
        _columnsAddParamsEntityV2.put("C7F1F66C4B1E", new TableInfo.Column("C7F1F66C4B1E", "TEXT", true, 0, null, 1));
        _columnsAddParamsEntityV2.put("C5E5E8684F13E2", new TableInfo.Column("C5E5E8684F13E2", "TEXT", true, 1, null, 1));
        _columnsAddParamsEntityV2.put("D4E0FE794308B7", new TableInfo.Column("D4E0FE794308B7", "TEXT", false, 0, null, 1));
        _columnsAddParamsEntityV2.put("D4E0FE794308B4", new TableInfo.Column("D4E0FE794308B4", "TEXT", false, 0, null, 1));
        _columnsAddParamsEntityV2.put("D4E0FE794308B5", new TableInfo.Column("D4E0FE794308B5", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddParamsEntityV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddParamsEntityV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddParamsEntityV2 = new TableInfo("AddParamsEntity_v2", _columnsAddParamsEntityV2, _foreignKeysAddParamsEntityV2, _indicesAddParamsEntityV2);
        // Reads the real table from the opened file. equals compares columns, foreign keys and
        // indices, so any drift, such as a nullable key column, fails validation with a message
        // showing both versions.
        final TableInfo _existingAddParamsEntityV2 = TableInfo.read(_db, "AddParamsEntity_v2");
        if (!_infoAddParamsEntityV2.equals(_existingAddParamsEntityV2)) {
          return new RoomOpenHelper.ValidationResult(false, "AddParamsEntity_v2(ai.syrovio.app.security.shouldnotobfuscated.database_v2.AddParamsEntity_v2).\n"
                  + " Expected:\n" + _infoAddParamsEntityV2 + "\n"
                  + " Found:\n" + _existingAddParamsEntityV2);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ca43058cfc4f08b349653c18bd39fcf", "43d83e4d9ecc96b6ee6341217d2b32a2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration picks the concrete SQLite helper; this method only supplies
    // the file name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so only writes to AddParamsEntity_v2 notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AddParamsEntity_v2");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below all do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AddParamsEntity_v2`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the delete failed. A FULL checkpoint moves write-ahead log pages
      // into the main file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction opened
      // by the caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations exist for this single schema version.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface. The DAO's empty list means no converters must be supplied when the
    // database is built.
    _typeConvertersMap.put(AddParamsDAO_v2.class, AddParamsDAO_v2_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AddParamsDAO_v2 AddParamsDAO_v2() {
    // Once the DAO exists, this path returns it without locking. The second null check inside
    // synchronized stops two threads that both saw null from each building a DAO.
    if (_addParamsDAOV2 != null) {
      return _addParamsDAOV2;
    } else {
      synchronized(this) {
        if(_addParamsDAOV2 == null) {
          _addParamsDAOV2 = new AddParamsDAO_v2_Impl(this);
        }
        return _addParamsDAOV2;
      }
    }
  }
}
