/*
 * Stores and reads order records in the SQLite table current_orders through Room, implementing
 * OrderDataDao. The constructor prepares three reusable statements tied to the shared
 * RoomDatabase: an insert-or-replace adapter that maps each OrderData getter to one of 26
 * positional parameters, and two delete statements. insert, delete and deleteAll each run their
 * one statement inside a transaction. get builds a one-off query, turns the first matching row
 * back into a new OrderData by column name, and returns null when no row matches. Each method
 * first asserts that it is not running inside a suspending transaction.
 */
package com.telvinor.android.repositories.order.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.order.model.OrderData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDataDao_Impl implements OrderDataDao {
  // Database that every statement and query runs against; it also holds the transaction state that
  // insert, delete and deleteAll begin and end.
  private final RoomDatabase __db;

  // Compiled insert statement wrapped by Room, reused across insert calls instead of being
  // recompiled each time.
  private final EntityInsertionAdapter<OrderData> __insertionAdapterOfOrderData;

  // Reusable single-row-key delete statement; each use must pair acquire with release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the whole table, acquired and released the same way as the
  // keyed delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrderDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderData = new EntityInsertionAdapter<OrderData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert also act as an update: a row that clashes with an existing key
        // or unique constraint replaces the old row instead of failing. The column list order
        // fixes the bind positions below, so adding or moving a column means renumbering every
        // bind call.
        return "INSERT OR REPLACE INTO `current_orders` (`orderId`,`orderIdentifier`,`orderNumber`,`orderInformation`,`foodTrackerUrl`,`foodTrackerShareUrl`,`clientId`,`adjustClientId`,`restaurantId`,`paymentMethodId`,`isSavedPayment`,`userAddressId`,`streetAndHouseNumber`,`postcode`,`city`,`accessCode`,`apartmentName`,`door`,`entrance`,`flatNumber`,`floor`,`intercom`,`stock`,`companyName`,`date`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderData value) {
        // A null string is bound as SQL NULL because bindString does not take null; the same
        // pattern repeats for every nullable text column.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getOrderIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderIdentifier());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderNumber());
        }
        if (value.getOrderInformation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderInformation());
        }
        if (value.getFoodTrackerUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFoodTrackerUrl());
        }
        if (value.getFoodTrackerShareUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoodTrackerShareUrl());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientId());
        }
        if (value.getAdjustClientId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdjustClientId());
        }
        if (value.getRestaurantId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRestaurantId());
        }
        if (value.getPaymentMethodId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaymentMethodId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; get turns any nonzero value
        // back into true.
        final int _tmp;
        _tmp = value.isSavedPayment() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getUserAddressId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserAddressId());
        }
        if (value.getStreetAndHouseNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStreetAndHouseNumber());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAccessCode());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApartmentName());
        }
        if (value.getDoor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoor());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEntrance());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFlatNumber());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFloor());
        }
        if (value.getIntercom() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIntercom());
        }
        if (value.getStock() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStock());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCompanyName());
        }
        // date is a nullable Long, so a missing date stays NULL in the table and comes back as
        // null in get rather than as 0.
        if (value.getDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDate());
        }
        // timestamp is a primitive long, so it always has a value and is bound with no null check.
        stmt.bindLong(26, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose orderNumber equals the argument, which may be zero, one or
        // several rows.
        final String _query = "DELETE FROM current_orders WHERE orderNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every stored order is removed.
        final String _query = "DELETE FROM current_orders";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OrderData orderData) {
    // Room throws here if the call comes from inside a suspending transaction, where this blocking
    // path must not be mixed in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is written inside a transaction: setTransactionSuccessful marks it for commit, and
      // if the insert throws first, endTransaction in the finally block rolls it back.
      __insertionAdapterOfOrderData.insert(orderData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String orderNumber) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released in the finally block so
    // the next delete can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null orderNumber binds NULL, and orderNumber = NULL is never true in SQL, so no row is
    // deleted in that case.
    if (orderNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderNumber);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is only given back once its work is
      // committed or rolled back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run, release order as delete, but with no parameter to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public OrderData get(final String orderNumber) {
    final String _sql = "SELECT * FROM current_orders WHERE orderNumber = ?";
    // Takes a query object from Room's pool sized for one bind argument; it is returned to the
    // pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null orderNumber the WHERE clause matches nothing, so the method returns null.
    if (orderNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, so the result does not depend
      // on the order SELECT * returns; a missing column throws here instead of giving wrong data
      // later.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOrderIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIdentifier");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfOrderInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInformation");
      final int _cursorIndexOfFoodTrackerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "foodTrackerUrl");
      final int _cursorIndexOfFoodTrackerShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "foodTrackerShareUrl");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfAdjustClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustClientId");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
      final int _cursorIndexOfIsSavedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedPayment");
      final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddressId");
      final int _cursorIndexOfStreetAndHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAndHouseNumber");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
      final int _cursorIndexOfApartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "apartmentName");
      final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
      final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
      final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
      final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
      final int _cursorIndexOfIntercom = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom");
      final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final OrderData _result;
      // Only the first row is read; if several rows share an orderNumber, the one returned is
      // whichever SQLite yields first, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpOrderId;
        // Each nullable text column is checked with isNull first, so an SQL NULL becomes a Java
        // null and not an empty or default value.
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpOrderIdentifier;
        if (_cursor.isNull(_cursorIndexOfOrderIdentifier)) {
          _tmpOrderIdentifier = null;
        } else {
          _tmpOrderIdentifier = _cursor.getString(_cursorIndexOfOrderIdentifier);
        }
        final String _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        }
        final String _tmpOrderInformation;
        if (_cursor.isNull(_cursorIndexOfOrderInformation)) {
          _tmpOrderInformation = null;
        } else {
          _tmpOrderInformation = _cursor.getString(_cursorIndexOfOrderInformation);
        }
        final String _tmpFoodTrackerUrl;
        if (_cursor.isNull(_cursorIndexOfFoodTrackerUrl)) {
          _tmpFoodTrackerUrl = null;
        } else {
          _tmpFoodTrackerUrl = _cursor.getString(_cursorIndexOfFoodTrackerUrl);
        }
        final String _tmpFoodTrackerShareUrl;
        if (_cursor.isNull(_cursorIndexOfFoodTrackerShareUrl)) {
          _tmpFoodTrackerShareUrl = null;
        } else {
          _tmpFoodTrackerShareUrl = _cursor.getString(_cursorIndexOfFoodTrackerShareUrl);
        }
        final String _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        final String _tmpAdjustClientId;
        if (_cursor.isNull(_cursorIndexOfAdjustClientId)) {
          _tmpAdjustClientId = null;
        } else {
          _tmpAdjustClientId = _cursor.getString(_cursorIndexOfAdjustClientId);
        }
        final String _tmpRestaurantId;
        if (_cursor.isNull(_cursorIndexOfRestaurantId)) {
          _tmpRestaurantId = null;
        } else {
          _tmpRestaurantId = _cursor.getString(_cursorIndexOfRestaurantId);
        }
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        final boolean _tmpIsSavedPayment;
        final int _tmp;
        // Reads the 1 or 0 written by bind; for example a stored 1 gives true and a stored 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSavedPayment);
        _tmpIsSavedPayment = _tmp != 0;
        final String _tmpUserAddressId;
        if (_cursor.isNull(_cursorIndexOfUserAddressId)) {
          _tmpUserAddressId = null;
        } else {
          _tmpUserAddressId = _cursor.getString(_cursorIndexOfUserAddressId);
        }
        final String _tmpStreetAndHouseNumber;
        if (_cursor.isNull(_cursorIndexOfStreetAndHouseNumber)) {
          _tmpStreetAndHouseNumber = null;
        } else {
          _tmpStreetAndHouseNumber = _cursor.getString(_cursorIndexOfStreetAndHouseNumber);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpAccessCode;
        if (_cursor.isNull(_cursorIndexOfAccessCode)) {
          _tmpAccessCode = null;
        } else {
          _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
        }
        final String _tmpApartmentName;
        if (_cursor.isNull(_cursorIndexOfApartmentName)) {
          _tmpApartmentName = null;
        } else {
          _tmpApartmentName = _cursor.getString(_cursorIndexOfApartmentName);
        }
        final String _tmpDoor;
        if (_cursor.isNull(_cursorIndexOfDoor)) {
          _tmpDoor = null;
        } else {
          _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
        }
        final String _tmpEntrance;
        if (_cursor.isNull(_cursorIndexOfEntrance)) {
          _tmpEntrance = null;
        } else {
          _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
        }
        final String _tmpFlatNumber;
        if (_cursor.isNull(_cursorIndexOfFlatNumber)) {
          _tmpFlatNumber = null;
        } else {
          _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
        }
        final String _tmpFloor;
        if (_cursor.isNull(_cursorIndexOfFloor)) {
          _tmpFloor = null;
        } else {
          _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
        }
        final String _tmpIntercom;
        if (_cursor.isNull(_cursorIndexOfIntercom)) {
          _tmpIntercom = null;
        } else {
          _tmpIntercom = _cursor.getString(_cursorIndexOfIntercom);
        }
        final String _tmpStock;
        if (_cursor.isNull(_cursorIndexOfStock)) {
          _tmpStock = null;
        } else {
          _tmpStock = _cursor.getString(_cursorIndexOfStock);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        // Boxed Long keeps the difference between a NULL date and a real value such as 0.
        final Long _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        }
        final long _tmpTimestamp;
        // timestamp is read with no null check, matching insert, which always binds it.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Arguments are passed in the same order as the insert column list, so the row read back
        // matches the object that was written.
        _result = new OrderData(_tmpOrderId,_tmpOrderIdentifier,_tmpOrderNumber,_tmpOrderInformation,_tmpFoodTrackerUrl,_tmpFoodTrackerShareUrl,_tmpClientId,_tmpAdjustClientId,_tmpRestaurantId,_tmpPaymentMethodId,_tmpIsSavedPayment,_tmpUserAddressId,_tmpStreetAndHouseNumber,_tmpPostcode,_tmpCity,_tmpAccessCode,_tmpApartmentName,_tmpDoor,_tmpEntrance,_tmpFlatNumber,_tmpFloor,_tmpIntercom,_tmpStock,_tmpCompanyName,_tmpDate,_tmpTimestamp);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every stored field is a string, boolean or long that SQLite
  // binds directly, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
