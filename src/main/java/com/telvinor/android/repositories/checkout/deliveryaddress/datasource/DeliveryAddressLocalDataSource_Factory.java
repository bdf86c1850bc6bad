/*
 * Builds DeliveryAddressLocalDataSource instances for Dagger, taking the ApplicationDatabase from
 * an injected Provider at the moment an instance is requested rather than when the factory is
 * made.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource;

import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAddressLocalDataSource_Factory implements Factory<DeliveryAddressLocalDataSource> {
  // Looked up on every get, so each new data source gets whatever database the binding currently
  // supplies.
  private final Provider<ApplicationDatabase> databaseProvider;

  public DeliveryAddressLocalDataSource_Factory(Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeliveryAddressLocalDataSource get() {
    // Makes a new data source on every call; the factory itself caches nothing.
    return newInstance(databaseProvider.get());
  }

  public static DeliveryAddressLocalDataSource_Factory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new DeliveryAddressLocalDataSource_Factory(databaseProvider);
  }

  // Lets callers that already have a database build the data source without going through a
  // Provider.
  public static DeliveryAddressLocalDataSource newInstance(ApplicationDatabase database) {
    return new DeliveryAddressLocalDataSource(database);
  }
}
