/*
 * Wires DeliveryNoteRepositoryImpl for Dagger from two sources: an in-memory note data source and
 * a local (persistent) one. Both are held as Providers and resolved only when get is called, then
 * passed to the constructor in a fixed order: memory first, local second. The static create and
 * newInstance methods offer the same construction with Providers or with ready-made instances.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryNoteRepositoryImpl_Factory implements Factory<DeliveryNoteRepositoryImpl> {
  // Provider for the in-memory data source; it is always the first constructor argument.
  private final Provider<DeliveryNoteMemoryDataSource> deliveryNoteMemoryDataSourceProvider;

  // Provider for the local data source; it is always the second constructor argument.
  private final Provider<DeliveryNoteLocalDataSource> deliveryNoteLocalDataSourceProvider;

  public DeliveryNoteRepositoryImpl_Factory(
      Provider<DeliveryNoteMemoryDataSource> deliveryNoteMemoryDataSourceProvider,
      Provider<DeliveryNoteLocalDataSource> deliveryNoteLocalDataSourceProvider) {
    this.deliveryNoteMemoryDataSourceProvider = deliveryNoteMemoryDataSourceProvider;
    this.deliveryNoteLocalDataSourceProvider = deliveryNoteLocalDataSourceProvider;
  }

  @Override
  public DeliveryNoteRepositoryImpl get() {
    // Both providers are asked on every call, memory before local, and a new repository is
    // returned each time.
    return newInstance(deliveryNoteMemoryDataSourceProvider.get(), deliveryNoteLocalDataSourceProvider.get());
  }

  public static DeliveryNoteRepositoryImpl_Factory create(
      Provider<DeliveryNoteMemoryDataSource> deliveryNoteMemoryDataSourceProvider,
      Provider<DeliveryNoteLocalDataSource> deliveryNoteLocalDataSourceProvider) {
    return new DeliveryNoteRepositoryImpl_Factory(deliveryNoteMemoryDataSourceProvider, deliveryNoteLocalDataSourceProvider);
  }

  // The parameters are of different types, so swapping them fails to compile rather than silently
  // mixing up the memory and local sources.
  public static DeliveryNoteRepositoryImpl newInstance(
      DeliveryNoteMemoryDataSource deliveryNoteMemoryDataSource,
      DeliveryNoteLocalDataSource deliveryNoteLocalDataSource) {
    return new DeliveryNoteRepositoryImpl(deliveryNoteMemoryDataSource, deliveryNoteLocalDataSource);
  }
}
