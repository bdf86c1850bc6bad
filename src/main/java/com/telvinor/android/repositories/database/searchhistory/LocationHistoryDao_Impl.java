/*
 * Maps LocationHistoryNominatim objects to rows of location_history and back. The constructor
 * prepares four statements: insert, delete and update, each bound from the entity's getters in one
 * twelve-column order, plus a delete of the whole table. The readers rebuild entities by column
 * name from SELECT * results. The suspending writes run through CoroutinesRoom, each in its own
 * transaction. The LiveData readers are rerun by the database's InvalidationTracker whenever
 * location_history changes, so any write through add, update, updateAll, delete or drop refreshes
 * every active observer. getSuspending is the one-shot read, and drop is the one blocking write.
 */
package com.telvinor.android.repositories.database.searchhistory;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the location_history table: addresses the user chose, per country, most recent first.
 * Columns address, country and dateModified hold formattedAddress, countryIso and timestamp.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationHistoryDao_Impl implements LocationHistoryDao {
  // The owning database: every statement, transaction and invalidation notice for this DAO goes
  // through it.
  private final RoomDatabase __db;

  // Built once in the constructor. The adapter reuses its compiled statement and calls bind once
  // per entity, so bind must set every slot each time.
  private final EntityInsertionAdapter<LocationHistoryNominatim> __insertionAdapterOfLocationHistoryNominatim;

  // Used by delete. The shared adapter type with update only differs by the SQL and the bind
  // below.
  private final EntityDeletionOrUpdateAdapter<LocationHistoryNominatim> __deletionAdapterOfLocationHistoryNominatim;

  // Used by update and updateAll. Its statement needs thirteen parameters because the id appears
  // both in SET and in WHERE.
  private final EntityDeletionOrUpdateAdapter<LocationHistoryNominatim> __updateAdapterOfLocationHistoryNominatim;

  // Backs drop; kept as a shared statement so repeated drops reuse one compiled query.
  private final SharedSQLiteStatement __preparedStmtOfDrop;

  public LocationHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationHistoryNominatim = new EntityInsertionAdapter<LocationHistoryNominatim>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites a row holding the same key instead of failing. nullif turns an id
        // of 0 into NULL so the database picks the key. For example, an entity with id 0 becomes a
        // new row, while one with id 7 replaces row 7 and all its columns.
        return "INSERT OR REPLACE INTO `location_history` (`id`,`address`,`country`,`latitude`,`longitude`,`dateModified`,`postcode`,`deliveryAreaId`,`deliveryAreaName`,`street`,`city`,`houseNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LocationHistoryNominatim entity) {
        // Slots follow the column list: 1 id, 2 address, 3 country, 4–5 coordinates, 6
        // dateModified, 7–12 the address details. Each nullable field gets an explicit bindNull,
        // so the reused statement never keeps a value left by the previous entity.
        stmt.bindLong(1, entity.getId());
        if (entity.getFormattedAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFormattedAddress());
        }
        if (entity.getCountryIso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCountryIso());
        }
        if (entity.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, entity.getLongitude());
        }
        // Bound with no null branch, so every row written through this adapter carries a
        // dateModified value, which the readers' ordering depends on.
        stmt.bindLong(6, entity.getTimestamp());
        if (entity.getPostcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPostcode());
        }
        if (entity.getDeliveryAreaId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getDeliveryAreaId());
        }
        if (entity.getDeliveryAreaName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDeliveryAreaName());
        }
        if (entity.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getStreet());
        }
        if (entity.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCity());
        }
        if (entity.getHouseNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getHouseNumber());
        }
      }
    };
    this.__deletionAdapterOfLocationHistoryNominatim = new EntityDeletionOrUpdateAdapter<LocationHistoryNominatim>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by id alone; the entity's other fields are ignored, and an id with no row
        // deletes nothing and counts 0.
        return "DELETE FROM `location_history` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LocationHistoryNominatim entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocationHistoryNominatim = new EntityDeletionOrUpdateAdapter<LocationHistoryNominatim>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. SET writes every
        // column from the entity, including id itself, while WHERE finds the row by the same id.
        return "UPDATE OR ABORT `location_history` SET `id` = ?,`address` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`dateModified` = ?,`postcode` = ?,`deliveryAreaId` = ?,`deliveryAreaName` = ?,`street` = ?,`city` = ?,`houseNumber` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LocationHistoryNominatim entity) {
        // Slots 1–12 mirror the insert binding exactly, so a value is stored the same way whether
        // a row was added or updated.
        stmt.bindLong(1, entity.getId());
        if (entity.getFormattedAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getFormattedAddress());
        }
        if (entity.getCountryIso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getCountryIso());
        }
        if (entity.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, entity.getLongitude());
        }
        stmt.bindLong(6, entity.getTimestamp());
        if (entity.getPostcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPostcode());
        }
        if (entity.getDeliveryAreaId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getDeliveryAreaId());
        }
        if (entity.getDeliveryAreaName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDeliveryAreaName());
        }
        if (entity.getStreet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getStreet());
        }
        if (entity.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getCity());
        }
        if (entity.getHouseNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getHouseNumber());
        }
        // Slot 13 is the WHERE id. An entity whose id has no row updates nothing, and the adapter
        // reports 0 for it.
        stmt.bindLong(13, entity.getId());
      }
    };
    // Removes every row regardless of country; used only by drop.
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM location_history";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> getAll() {
    // Ordered alphabetically by address and not limited. SQLite sorts NULL before any text, so
    // rows with a NULL address come first.
    final String _sql = "SELECT * FROM location_history ORDER BY address ASC";
    // Acquired once and kept for the life of the LiveData, because the callable below reruns it on
    // every invalidation; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes location_history only. inTransaction is false, so each refresh reads
    // outside a transaction, and the list is recomputed whenever that table changes while
    // observers are active.
    return __db.getInvalidationTracker().createLiveData(new String[] {"location_history"}, false, new Callable<List<LocationHistoryNominatim>>() {
      @Override
      @Nullable
      public List<LocationHistoryNominatim> call() throws Exception {
        // maybeCopy is false, so the live cursor is read directly; the finally below closes it
        // even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name on each run. getColumnIndexOrThrow fails the query if
          // SELECT * no longer yields one of these twelve columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          // The row count sizes the list. An empty table gives an empty list, never null.
          final List<LocationHistoryNominatim> _result = new ArrayList<LocationHistoryNominatim>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationHistoryNominatim _item;
            final int _tmpId;
            // id is read as an int to match setId. The coordinates below stay null for a NULL
            // column instead of becoming 0.0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            // The constructor takes only address, country and the two coordinates. The other eight
            // values are applied through setters afterwards, so stored id and timestamp replace
            // whatever the constructor set.
            _item = new LocationHistoryNominatim(_tmpAddress,_tmpCountry,_tmpLatitude,_tmpLongitude);
            _item.setId(_tmpId);
            _item.setTimestamp(_tmpDateModified);
            _item.setPostcode(_tmpPostcode);
            _item.setDeliveryAreaId(_tmpDeliveryAreaId);
            _item.setDeliveryAreaName(_tmpDeliveryAreaName);
            _item.setStreet(_tmpStreet);
            _item.setCity(_tmpCity);
            _item.setHouseNumber(_tmpHouseNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release waits for garbage collection of the callable, since the LiveData may rerun the
      // query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> search(final String isoCode, final String query) {
    // AND binds tighter than OR, so this is three alternatives, each requiring country = isoCode:
    // address starts with, ends with, or contains query. The contains test alone admits any
    // address holding query; for query "Main", "12 Main St" matches. With no ORDER BY, rows come
    // in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM location_history WHERE country = ? AND address LIKE ? || '%' OR country = ? AND address LIKE '%' || ? OR country = ? AND address LIKE '%' || ? || '%' ";
    // Six placeholders, because isoCode and query are each bound three times: odd slots take
    // isoCode and even slots take query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null isoCode binds NULL, and country = NULL is never true, so the result is empty. A null
    // query likewise makes every pattern NULL and matches nothing.
    if (isoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isoCode);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      // query is bound unescaped. LIKE ignores ASCII letter case, and a % or _ in the text acts as
      // a wildcard rather than a literal character.
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (isoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isoCode);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (isoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isoCode);
    }
    _argIndex = 6;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The six bindings are fixed when search is called, so each new search text needs a new call
    // and yields a separate LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"location_history"}, false, new Callable<List<LocationHistoryNominatim>>() {
      @Override
      @Nullable
      public List<LocationHistoryNominatim> call() throws Exception {
        // Same cursor handling as getAll. The bound parameters survive between reruns because the
        // statement is not released until finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          // One entity per matching row, with every address field copied, so results can be shown
          // or written back without another lookup.
          final List<LocationHistoryNominatim> _result = new ArrayList<LocationHistoryNominatim>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationHistoryNominatim _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            // Same construction as getAll: four constructor values, then setters for the stored
            // id, timestamp and address details.
            _item = new LocationHistoryNominatim(_tmpAddress,_tmpCountry,_tmpLatitude,_tmpLongitude);
            _item.setId(_tmpId);
            _item.setTimestamp(_tmpDateModified);
            _item.setPostcode(_tmpPostcode);
            _item.setDeliveryAreaId(_tmpDeliveryAreaId);
            _item.setDeliveryAreaName(_tmpDeliveryAreaName);
            _item.setStreet(_tmpStreet);
            _item.setCity(_tmpCity);
            _item.setHouseNumber(_tmpHouseNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the six-parameter statement to the pool once this LiveData's callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final LocationHistoryNominatim[] locationHistoryNominatim, final Continuation<? super Integer> $completion) {
    // Suspends the caller while CoroutinesRoom runs the callable off the calling thread; the true
    // flag selects Room's transaction dispatcher for this write.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The explicit transaction makes deleting the whole array all-or-nothing: an exception
        // skips setTransactionSuccessful, so endTransaction rolls back deletes already done.
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the delete once per element and sums the affected rows. For
          // example, three entities of which one has no row return 2, and a duplicated entity
          // counts only once.
          _total += __deletionAdapterOfLocationHistoryNominatim.handleMultiple(locationHistoryNominatim);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final LocationHistoryNominatim locationHistoryNominatim, final Continuation<? super Integer> $completion) {
    // Single-entity update on the transaction dispatcher; observers refresh after the transaction
    // commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns 1 when the entity's id exists and 0 otherwise. A constraint failure throws and
          // leaves the row unchanged.
          _total += __updateAdapterOfLocationHistoryNominatim.handle(locationHistoryNominatim);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<LocationHistoryNominatim> locationHistoryNominatims, final Continuation<? super Integer> $completion) {
    // Updates the whole list as one unit of work.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Sums the per-entity counts, e.g. four entities with one unknown id give 3. An OR ABORT
          // failure on any element throws, and the missing setTransactionSuccessful rolls back the
          // earlier updates too.
          _total += __updateAdapterOfLocationHistoryNominatim.handleMultiple(locationHistoryNominatims);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object add(final LocationHistoryNominatim locationHistoryNominatim, final Continuation<? super Long> $completion) {
    // Suspending insert whose result is the row id of the written row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the insert, which is the key it picked when the
          // entity's id was 0; callers learn a new key only from this value.
          final Long _result = __insertionAdapterOfLocationHistoryNominatim.insertAndReturnId(locationHistoryNominatim);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction; a failed insert leaves nothing written and propagates its
          // exception to the coroutine.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> get(final String isoCode, final int max) {
    // Newest first: LIMIT 0, ? means offset 0 and count max, so max 5 gives at most the five
    // latest rows for the country. Max 0 gives none, and under SQLite's rules a negative max
    // removes the cap.
    final String _sql = "SELECT * FROM location_history WHERE country = ? ORDER BY dateModified DESC LIMIT 0, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isoCode);
    }
    _argIndex = 2;
    // max is fixed for the life of this LiveData; changing it needs a new call.
    _statement.bindLong(_argIndex, max);
    // Reruns whenever any row of location_history changes, not only rows of this country, because
    // invalidation is per table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"location_history"}, false, new Callable<List<LocationHistoryNominatim>>() {
      @Override
      @Nullable
      public List<LocationHistoryNominatim> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          // The list keeps SQL order, so index 0 is the most recently modified address for the
          // country.
          final List<LocationHistoryNominatim> _result = new ArrayList<LocationHistoryNominatim>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationHistoryNominatim _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            // Rows are rebuilt the same way as in getAll; only the filter, order and limit differ.
            _item = new LocationHistoryNominatim(_tmpAddress,_tmpCountry,_tmpLatitude,_tmpLongitude);
            _item.setId(_tmpId);
            _item.setTimestamp(_tmpDateModified);
            _item.setPostcode(_tmpPostcode);
            _item.setDeliveryAreaId(_tmpDeliveryAreaId);
            _item.setDeliveryAreaName(_tmpDeliveryAreaName);
            _item.setStreet(_tmpStreet);
            _item.setCity(_tmpCity);
            _item.setHouseNumber(_tmpHouseNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the two bindings alive until the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getSuspending(final String isoCode, final int max, final Continuation<? super List<LocationHistoryNominatim>> $completion) {
    // Same query as get(isoCode, max), but answered once as a suspending result instead of an
    // observed stream.
    final String _sql = "SELECT * FROM location_history WHERE country = ? ORDER BY dateModified DESC LIMIT 0, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isoCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, max);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects Room's query dispatcher rather than the transaction one, since this is a read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationHistoryNominatim>>() {
      @Override
      public List<LocationHistoryNominatim> call() throws Exception {
        // Read runs once per call; no invalidation tracking is involved, so later writes do not
        // update the returned list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          // Empty when the country has no history or isoCode is null; otherwise up to max entries,
          // newest first.
          final List<LocationHistoryNominatim> _result = new ArrayList<LocationHistoryNominatim>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationHistoryNominatim _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            _item = new LocationHistoryNominatim(_tmpAddress,_tmpCountry,_tmpLatitude,_tmpLongitude);
            _item.setId(_tmpId);
            _item.setTimestamp(_tmpDateModified);
            _item.setPostcode(_tmpPostcode);
            _item.setDeliveryAreaId(_tmpDeliveryAreaId);
            _item.setDeliveryAreaName(_tmpDeliveryAreaName);
            _item.setStreet(_tmpStreet);
            _item.setCity(_tmpCity);
            _item.setHouseNumber(_tmpHouseNumber);
            _result.add(_item);
          }
          // Becomes the coroutine's result; the caller owns this list, and nothing in this DAO
          // keeps a reference to it.
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in finalize because the statement is used exactly once; the
          // finally returns it to the pool even when reading throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> search(final String isoCode, final String query, final int max) {
    // Parentheses keep country = ? applied to all three LIKE tests. Results come newest first and
    // are capped by max; for example, query "Rd" with max 3 gives the three most recently modified
    // matching addresses in that country.
    final String _sql = "SELECT * FROM location_history WHERE country = ? AND (address LIKE ? || '%' OR address LIKE '%' || ? OR address LIKE '%' || ? || '%') ORDER BY dateModified DESC LIMIT 0, ?";
    // Five placeholders: isoCode, then query three times, then max.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (isoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isoCode);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    // The same text fills all three patterns, so a null query matches nothing, and an empty query
    // matches every non-null address in the country.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    // max is bound last as the LIMIT count, with the same rules as in get: 0 gives nothing and a
    // negative value returns every match.
    _statement.bindLong(_argIndex, max);
    // Like the other readers, this list is recomputed on any change to location_history while
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"location_history"}, false, new Callable<List<LocationHistoryNominatim>>() {
      @Override
      @Nullable
      public List<LocationHistoryNominatim> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          // Holds at most max entries, in dateModified order from newest to oldest.
          final List<LocationHistoryNominatim> _result = new ArrayList<LocationHistoryNominatim>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationHistoryNominatim _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            _item = new LocationHistoryNominatim(_tmpAddress,_tmpCountry,_tmpLatitude,_tmpLongitude);
            _item.setId(_tmpId);
            _item.setTimestamp(_tmpDateModified);
            _item.setPostcode(_tmpPostcode);
            _item.setDeliveryAreaId(_tmpDeliveryAreaId);
            _item.setDeliveryAreaName(_tmpDeliveryAreaName);
            _item.setStreet(_tmpStreet);
            _item.setCity(_tmpCity);
            _item.setHouseNumber(_tmpHouseNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the five-parameter statement only after the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocationHistoryNominatim>> get(final String isoCode) {
    // Fixed LIMIT 0, 1: the single most recent address for the country, still wrapped in a list.
    final String _sql = "SELECT * FROM location_history WHERE country = ? ORDER BY dateModified DESC LIMIT 0, 1";
    // One placeholder; a null isoCode is bound as NULL and yields no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isoCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"location_history"}, false, new Callable<List<LocationHistoryNominatim>>() {
      @Override
      @Nullable
      public List<LocationHistoryNominatim> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          // The list has zero elements when the country has no history, otherwise exactly one.
          final List<LocationHistoryNominatim> _result = new ArrayList<LocationHistoryNominatim>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationHistoryNominatim _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final long _tmpDateModified;
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            _item = new LocationHistoryNominatim(_tmpAddress,_tmpCountry,_tmpLatitude,_tmpLongitude);
            _item.setId(_tmpId);
            _item.setTimestamp(_tmpDateModified);
            _item.setPostcode(_tmpPostcode);
            _item.setDeliveryAreaId(_tmpDeliveryAreaId);
            _item.setDeliveryAreaName(_tmpDeliveryAreaName);
            _item.setStreet(_tmpStreet);
            _item.setCity(_tmpCity);
            _item.setHouseNumber(_tmpHouseNumber);
            _result.add(_item);
          }
          // Callers read element 0 only after checking that the list is non-empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void drop() {
    // Rejects calls made inside a suspending transaction, where a blocking DAO method such as this
    // one is not allowed.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer finally returns it even when the delete or
    // the transaction throws, so the next drop can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDrop.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row for every country, and the affected-row count is discarded. The commit
        // invalidates location_history, so all active LiveData readers above re-query and emit
        // empty lists.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDrop.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps directly to a String, Double, int or long, so this DAO needs no type
    // converters.
    return Collections.emptyList();
  }
}
