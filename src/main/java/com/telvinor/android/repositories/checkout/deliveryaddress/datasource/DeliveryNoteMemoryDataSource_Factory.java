/*
 * Supplies DeliveryNoteMemoryDataSource instances for Dagger; the type has no dependencies, so one
 * shared factory serves every request.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryNoteMemoryDataSource_Factory implements Factory<DeliveryNoteMemoryDataSource> {
  @Override
  public DeliveryNoteMemoryDataSource get() {
    // Returns a fresh data source each time, so any sharing has to come from the scope Dagger
    // binds it in.
    return newInstance();
  }

  public static DeliveryNoteMemoryDataSource_Factory create() {
    // The nested holder class creates the single factory lazily the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryNoteMemoryDataSource newInstance() {
    return new DeliveryNoteMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final DeliveryNoteMemoryDataSource_Factory INSTANCE = new DeliveryNoteMemoryDataSource_Factory();
  }
}
