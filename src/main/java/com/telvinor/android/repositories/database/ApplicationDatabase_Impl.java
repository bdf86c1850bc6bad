/*
 * Room database with five tables: it creates, drops, validates and empties FastlyRequestCache,
 * dine_in_order_data, delivery_address, delivery_note and current_orders, and hands out one lazily
 * built DAO for each. createOpenHelper wires a RoomOpenHelper delegate whose callbacks Room runs
 * when the file is created, opened or migrated. The hash passed to that helper must equal the one
 * createAllTables writes into room_master_table. createInvalidationTracker lists the same five
 * table names so observers hear of writes. The DAO getters all lock on the database object itself.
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
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao_Impl;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao_Impl;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao_Impl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao_Impl;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.order.dao.OrderDataDao_Impl;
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
 * Room implementation of ApplicationDatabase (application-database.db, version 2): cached web service
 * answers, dine-in orders, delivery addresses and notes, current orders.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Each DAO field is volatile, so a thread that reads it as non-null outside the lock also sees
  // the fully built object. All five start null, and their getters set each one once.
  private volatile RequestCacheDao _requestCacheDao;

  private volatile DineInOrderDao _dineInOrderDao;

  private volatile DeliveryNoteDao _deliveryNoteDao;

  private volatile DeliveryAddressDao _deliveryAddressDao;

  private volatile OrderDataDao _orderDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 2. RoomOpenHelper compares it with the version stored in the file to decide
    // whether migrations or a rebuild run before the database is handed out.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Cached answers keyed by url. A plain insert of a url that is already stored fails on the
        // primary key, so one entry exists per url.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FastlyRequestCache` (`url` TEXT NOT NULL, `lastModifiedDate` TEXT NOT NULL, `requestResult` TEXT NOT NULL, `lastAccessTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // The order number is the only column and also the key, so each dine-in order is stored at
        // most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dine_in_order_data` (`orderNumber` TEXT NOT NULL, PRIMARY KEY(`orderNumber`))");
        // The key is the pair (countryIso, deliveryAreaId). DeliveryAddressDao's update matches
        // rows on this pair, and its ABORT insert fails when the pair already exists, so
        // upsertDeliveryAddressData tries the update first. For example, saving a second address
        // for the same country and area rewrites the fields of the existing row instead of adding
        // a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_address` (`countryIso` TEXT NOT NULL, `deliveryAreaId` TEXT NOT NULL, `userAddressId` TEXT, `streetAndHouseNumber` TEXT NOT NULL, `postcode` TEXT, `city` TEXT NOT NULL, `accessCode` TEXT, `apartmentName` TEXT, `door` TEXT, `entrance` TEXT, `flatNumber` TEXT, `floor` TEXT, `intercom` TEXT, `stock` TEXT, `companyName` TEXT, `taxId` TEXT, PRIMARY KEY(`countryIso`, `deliveryAreaId`))");
        // Same composite key as delivery_address, so DeliveryNoteDao's REPLACE insert keeps one
        // note per country and area, and its delete by both values removes at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_note` (`countryIso` TEXT NOT NULL, `deliveryAreaId` TEXT NOT NULL, `deliveryNote` TEXT NOT NULL, PRIMARY KEY(`countryIso`, `deliveryAreaId`))");
        // Keyed by orderNumber alone. restaurantId, paymentMethodId, isSavedPayment and timestamp
        // are NOT NULL, so a row without them is rejected, while the address and tracking columns
        // may be null. isSavedPayment is stored as an INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `current_orders` (`orderId` TEXT, `orderIdentifier` TEXT, `orderNumber` TEXT NOT NULL, `orderInformation` TEXT, `foodTrackerUrl` TEXT, `foodTrackerShareUrl` TEXT, `clientId` TEXT, `adjustClientId` TEXT, `restaurantId` TEXT NOT NULL, `paymentMethodId` TEXT NOT NULL, `isSavedPayment` INTEGER NOT NULL, `userAddressId` TEXT, `streetAndHouseNumber` TEXT, `postcode` TEXT, `city` TEXT, `accessCode` TEXT, `apartmentName` TEXT, `door` TEXT, `entrance` TEXT, `flatNumber` TEXT, `floor` TEXT, `intercom` TEXT, `stock` TEXT, `companyName` TEXT, `date` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`orderNumber`))");
        // Creates the table Room uses to record the schema identity, then stores this schema's
        // hash in it. On later opens Room compares that stored value with the hash handed to
        // RoomOpenHelper, so the two strings must stay identical.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '237cae571eb73246d8a165aa271b0c41')");
      }

      // Room calls this when it rebuilds the schema without a migration path. It removes every
      // table, so cached answers, orders, addresses and notes are all lost, and then each
      // registered callback is told.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FastlyRequestCache`");
        db.execSQL("DROP TABLE IF EXISTS `dine_in_order_data`");
        db.execSQL("DROP TABLE IF EXISTS `delivery_address`");
        db.execSQL("DROP TABLE IF EXISTS `delivery_note`");
        db.execSQL("DROP TABLE IF EXISTS `current_orders`");
        // mCallbacks is read once into a local variable; it is null when no callbacks were added,
        // and then the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and passes the event to each registered
      // callback in list order.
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
        // Stores the open connection for the class to use, then sets up change tracking on it,
        // then notifies callbacks, so callbacks run only after tracking is in place.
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
        // Drops any FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing extra runs after migrations.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the five tables in a fixed order against the expected layout and returns at the
      // first mismatch, with a message naming the table, its entity class and both layouts. Each
      // TableInfo.Column gives the name, SQL type, NOT NULL flag, position in the primary key (0
      // when outside it) and default value.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Initial map sizes equal the column counts: 4 here, then 1, 16, 3 and 26 for the other
        // tables.
        final HashMap<String, TableInfo.Column> _columnsFastlyRequestCache = new HashMap<String, TableInfo.Column>(4);
        _columnsFastlyRequestCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyRequestCache.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyRequestCache.put("requestResult", new TableInfo.Column("requestResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyRequestCache.put("lastAccessTime", new TableInfo.Column("lastAccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastlyRequestCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastlyRequestCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastlyRequestCache = new TableInfo("FastlyRequestCache", _columnsFastlyRequestCache, _foreignKeysFastlyRequestCache, _indicesFastlyRequestCache);
        // TableInfo.read describes the table as it actually exists in the file. A missing table,
        // or a column that differs from the expected one, makes equals false and validation fail.
        final TableInfo _existingFastlyRequestCache = TableInfo.read(db, "FastlyRequestCache");
        if (!_infoFastlyRequestCache.equals(_existingFastlyRequestCache)) {
          return new RoomOpenHelper.ValidationResult(false, "FastlyRequestCache(com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache).\n"
              + " Expected:\n" + _infoFastlyRequestCache + "\n"
              + " Found:\n" + _existingFastlyRequestCache);
        }
        final HashMap<String, TableInfo.Column> _columnsDineinorderdata = new HashMap<String, TableInfo.Column>(1);
        // Key position 1 marks orderNumber as the only key column, matching PRIMARY
        // KEY(orderNumber) in createAllTables.
        _columnsDineinorderdata.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDineinorderdata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDineinorderdata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDineinorderdata = new TableInfo("dine_in_order_data", _columnsDineinorderdata, _foreignKeysDineinorderdata, _indicesDineinorderdata);
        final TableInfo _existingDineinorderdata = TableInfo.read(db, "dine_in_order_data");
        if (!_infoDineinorderdata.equals(_existingDineinorderdata)) {
          return new RoomOpenHelper.ValidationResult(false, "dine_in_order_data(com.telvinor.android.repositories.dinein.model.DineInOrderData).\n"
              + " Expected:\n" + _infoDineinorderdata + "\n"
              + " Found:\n" + _existingDineinorderdata);
        }
        final HashMap<String, TableInfo.Column> _columnsDeliveryaddress = new HashMap<String, TableInfo.Column>(16);
        // countryIso has key position 1 and deliveryAreaId position 2, the order used in PRIMARY
        // KEY(countryIso, deliveryAreaId).
        _columnsDeliveryaddress.put("countryIso", new TableInfo.Column("countryIso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("deliveryAreaId", new TableInfo.Column("deliveryAreaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("userAddressId", new TableInfo.Column("userAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // streetAndHouseNumber and city are the only non-key columns required here; every other
        // address detail may be null.
        _columnsDeliveryaddress.put("streetAndHouseNumber", new TableInfo.Column("streetAndHouseNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("accessCode", new TableInfo.Column("accessCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("apartmentName", new TableInfo.Column("apartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("door", new TableInfo.Column("door", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("intercom", new TableInfo.Column("intercom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryaddress.put("taxId", new TableInfo.Column("taxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryaddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryaddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryaddress = new TableInfo("delivery_address", _columnsDeliveryaddress, _foreignKeysDeliveryaddress, _indicesDeliveryaddress);
        final TableInfo _existingDeliveryaddress = TableInfo.read(db, "delivery_address");
        if (!_infoDeliveryaddress.equals(_existingDeliveryaddress)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_address(com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData).\n"
              + " Expected:\n" + _infoDeliveryaddress + "\n"
              + " Found:\n" + _existingDeliveryaddress);
        }
        final HashMap<String, TableInfo.Column> _columnsDeliverynote = new HashMap<String, TableInfo.Column>(3);
        _columnsDeliverynote.put("countryIso", new TableInfo.Column("countryIso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverynote.put("deliveryAreaId", new TableInfo.Column("deliveryAreaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // The note text itself is required, matching the NOT NULL column in createAllTables.
        _columnsDeliverynote.put("deliveryNote", new TableInfo.Column("deliveryNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliverynote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliverynote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliverynote = new TableInfo("delivery_note", _columnsDeliverynote, _foreignKeysDeliverynote, _indicesDeliverynote);
        final TableInfo _existingDeliverynote = TableInfo.read(db, "delivery_note");
        if (!_infoDeliverynote.equals(_existingDeliverynote)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_note(com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity).\n"
              + " Expected:\n" + _infoDeliverynote + "\n"
              + " Found:\n" + _existingDeliverynote);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentorders = new HashMap<String, TableInfo.Column>(26);
        _columnsCurrentorders.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("orderIdentifier", new TableInfo.Column("orderIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orderNumber is the key and must be set. orderId and orderIdentifier are separate
        // nullable columns with no index, so two rows can share those values.
        _columnsCurrentorders.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("orderInformation", new TableInfo.Column("orderInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("foodTrackerUrl", new TableInfo.Column("foodTrackerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("foodTrackerShareUrl", new TableInfo.Column("foodTrackerShareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("adjustClientId", new TableInfo.Column("adjustClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("restaurantId", new TableInfo.Column("restaurantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("paymentMethodId", new TableInfo.Column("paymentMethodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("isSavedPayment", new TableInfo.Column("isSavedPayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("userAddressId", new TableInfo.Column("userAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("streetAndHouseNumber", new TableInfo.Column("streetAndHouseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("accessCode", new TableInfo.Column("accessCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("apartmentName", new TableInfo.Column("apartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("door", new TableInfo.Column("door", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("intercom", new TableInfo.Column("intercom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentorders.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is a required INTEGER, while date is a nullable INTEGER.
        _columnsCurrentorders.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentorders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentorders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentorders = new TableInfo("current_orders", _columnsCurrentorders, _foreignKeysCurrentorders, _indicesCurrentorders);
        final TableInfo _existingCurrentorders = TableInfo.read(db, "current_orders");
        if (!_infoCurrentorders.equals(_existingCurrentorders)) {
          return new RoomOpenHelper.ValidationResult(false, "current_orders(com.telvinor.android.repositories.order.model.OrderData).\n"
              + " Expected:\n" + _infoCurrentorders + "\n"
              + " Found:\n" + _existingCurrentorders);
        }
        // Reached only when all five tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "237cae571eb73246d8a165aa271b0c41", "19fbc28af4fb189aacda044bcc18da43");
    // The context and file name come from the configuration Room was built with. The configured
    // SQLite helper factory then creates the helper, which runs the callback above when the
    // database is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the five named
    // tables are watched. A table added to the schema but left out of this list would not notify
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FastlyRequestCache","dine_in_order_data","delivery_address","delivery_note","current_orders");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the deletes already made.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FastlyRequestCache`");
      _db.execSQL("DELETE FROM `dine_in_order_data`");
      _db.execSQL("DELETE FROM `delivery_address`");
      _db.execSQL("DELETE FROM `delivery_note`");
      _db.execSQL("DELETE FROM `current_orders`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure, because it sits in finally. The full WAL checkpoint and the
      // VACUUM shrink the file. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RequestCacheDao.class, RequestCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DineInOrderDao.class, DineInOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryNoteDao.class, DeliveryNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryAddressDao.class, DeliveryAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDataDao.class, OrderDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the migration list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: once the DAO is built, the volatile read returns it without
  // locking. Otherwise the database's own lock ensures only one RequestCacheDao_Impl is made, even
  // when threads race.
  @Override
  public RequestCacheDao requestCacheDao() {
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

  @Override
  public DineInOrderDao dineInOrderDao() {
    // Same lazy pattern for the dine-in order DAO, which shares the database lock with the other
    // getters.
    if (_dineInOrderDao != null) {
      return _dineInOrderDao;
    } else {
      synchronized(this) {
        if(_dineInOrderDao == null) {
          _dineInOrderDao = new DineInOrderDao_Impl(this);
        }
        return _dineInOrderDao;
      }
    }
  }

  @Override
  public DeliveryNoteDao deliveryNoteDao() {
    // Same lazy pattern. The note DAO built here is the one whose REPLACE insert depends on the
    // composite key of delivery_note.
    if (_deliveryNoteDao != null) {
      return _deliveryNoteDao;
    } else {
      synchronized(this) {
        if(_deliveryNoteDao == null) {
          _deliveryNoteDao = new DeliveryNoteDao_Impl(this);
        }
        return _deliveryNoteDao;
      }
    }
  }

  @Override
  public DeliveryAddressDao deliveryAddressDao() {
    // Same lazy pattern. The address DAO built here carries the default upsertDeliveryAddressData,
    // which runs its update and insert through this one instance.
    if (_deliveryAddressDao != null) {
      return _deliveryAddressDao;
    } else {
      synchronized(this) {
        if(_deliveryAddressDao == null) {
          _deliveryAddressDao = new DeliveryAddressDao_Impl(this);
        }
        return _deliveryAddressDao;
      }
    }
  }

  @Override
  public OrderDataDao orderDataDao() {
    // Same lazy pattern for the current orders DAO. After the first call, every caller receives
    // the same instance.
    if (_orderDataDao != null) {
      return _orderDataDao;
    } else {
      synchronized(this) {
        if(_orderDataDao == null) {
          _orderDataDao = new OrderDataDao_Impl(this);
        }
        return _orderDataDao;
      }
    }
  }
}
