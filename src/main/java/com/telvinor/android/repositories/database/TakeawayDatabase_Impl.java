/*
 * Builds the Room plumbing for a single-table SQLite database at schema version 1.
 * createOpenHelper hands a RoomOpenHelper delegate to the configured SupportSQLiteOpenHelper
 * factory; that delegate creates, validates and drops the FastlyRequestCache table. The same table
 * is registered with the InvalidationTracker so observers hear about writes. clearAllTables
 * empties the table and compacts the file. requestCacheDao lazily builds one RequestCacheDao_Impl
 * that shares this database object.
 */
package com.telvinor.android.repositories.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of TakeawayDatabase (version 1): cached web service answers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TakeawayDatabase_Impl extends TakeawayDatabase {
  // Volatile so that the unsynchronized null check in requestCacheDao sees a fully built DAO
  // published by another thread.
  private volatile RequestCacheDao _requestCacheDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version; raising it without matching migrations sends
    // an existing file through Room's migration or destructive path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // url is the primary key, so each url holds at most one row and later INSERT OR REPLACE
        // calls overwrite it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FastlyRequestCache` (`url` TEXT NOT NULL, `lastModifiedDate` TEXT NOT NULL, `requestResult` TEXT NOT NULL, `lastAccessTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the schema hash beside the tables; on later opens RoomOpenHelper compares it with
        // the hash it was constructed with to decide whether the stored schema is still the
        // expected one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1b3485c255aadfafc236314009c53b2')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on Room's destructive-migration path; the loop after it lets registered
        // callbacks react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `FastlyRequestCache`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the invalidation tracker is set up, because the tracker and
        // later queries work through it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any Room full-text-search sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Describes the table as the entity expects it: four NOT NULL columns, url at primary-key
        // position 1 and the rest at 0, meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsFastlyRequestCache = new HashMap<String, TableInfo.Column>(4);
        _columnsFastlyRequestCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyRequestCache.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyRequestCache.put("requestResult", new TableInfo.Column("requestResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyRequestCache.put("lastAccessTime", new TableInfo.Column("lastAccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastlyRequestCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastlyRequestCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastlyRequestCache = new TableInfo("FastlyRequestCache", _columnsFastlyRequestCache, _foreignKeysFastlyRequestCache, _indicesFastlyRequestCache);
        // Reads the live table's columns, keys and indices; any difference, such as a missing
        // column or changed type, fails equality and returns the Expected/Found message, which
        // makes the open fail.
        final TableInfo _existingFastlyRequestCache = TableInfo.read(db, "FastlyRequestCache");
        if (!_infoFastlyRequestCache.equals(_existingFastlyRequestCache)) {
          return new RoomOpenHelper.ValidationResult(false, "FastlyRequestCache(com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache).\n"
              + " Expected:\n" + _infoFastlyRequestCache + "\n"
              + " Found:\n" + _existingFastlyRequestCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a1b3485c255aadfafc236314009c53b2", "95807232509a2fba6a8dd67f6a50c761");
    // config.name selects the database file; the helper is only created here, and the file is
    // opened when Room first asks for a readable or writable database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty and only
    // FastlyRequestCache is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FastlyRequestCache");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FastlyRequestCache`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the DELETE throws, so the transaction is never left open; without
      // setTransactionSuccessful it rolls back.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file so the following VACUUM can
      // reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RequestCacheDao_Impl builds its RequestConverter itself, so it reports an empty list and
    // Room needs no supplied converter for it.
    _typeConvertersMap.put(RequestCacheDao.class, RequestCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 declares no auto-migrations, so this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RequestCacheDao requestCacheDao() {
    // Double-checked locking: the fast path returns the cached DAO without a lock, and the
    // synchronized re-check stops two threads from each creating one.
    if (_requestCacheDao != null) {
      return _requestCacheDao;
    } else {
      synchronized(this) {
        if(_requestCacheDao == null) {
          _requestCacheDao = new RequestCacheDao_Impl(this);
        }
        return _requestCacheDao;
      }
    }
  }
}
