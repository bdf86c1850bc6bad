/*
 * Builds SelectedRestaurantLocalDataSource objects for Dagger from a single Preferences DataStore
 * provider. create stores the provider in a new factory, and each get call reads the provider and
 * passes the store to newInstance, which invokes the constructor.
 */
package com.telvinor.android.local.selectedrestaurant;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedRestaurantLocalDataSource_Factory implements Factory<SelectedRestaurantLocalDataSource> {
  private final Provider<DataStore<Preferences>> selectedRestaurantDataStoreProvider;

  public SelectedRestaurantLocalDataSource_Factory(
      Provider<DataStore<Preferences>> selectedRestaurantDataStoreProvider) {
    this.selectedRestaurantDataStoreProvider = selectedRestaurantDataStoreProvider;
  }

  @Override
  public SelectedRestaurantLocalDataSource get() {
    // The provider is consulted on every call, so the same store is reused across data sources
    // only if that provider is scoped to return one instance.
    return newInstance(selectedRestaurantDataStoreProvider.get());
  }

  public static SelectedRestaurantLocalDataSource_Factory create(
      Provider<DataStore<Preferences>> selectedRestaurantDataStoreProvider) {
    return new SelectedRestaurantLocalDataSource_Factory(selectedRestaurantDataStoreProvider);
  }

  public static SelectedRestaurantLocalDataSource newInstance(
      DataStore<Preferences> selectedRestaurantDataStore) {
    return new SelectedRestaurantLocalDataSource(selectedRestaurantDataStore);
  }
}
