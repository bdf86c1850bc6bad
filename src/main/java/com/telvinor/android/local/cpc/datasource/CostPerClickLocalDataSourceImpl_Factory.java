/*
 * Builds CostPerClickLocalDataSourceImpl objects, whose only dependency is a preferences
 * DataStore. The constructor stores the provider, and get() queries it on every call, so each
 * get() returns a new data source over whatever store the provider returns then. newInstance wraps
 * a store the caller already holds and bypasses the provider entirely.
 */
package com.telvinor.android.local.cpc.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CostPerClickLocalDataSourceImpl_Factory implements Factory<CostPerClickLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> costPerClickDataStoreProvider;

  public CostPerClickLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> costPerClickDataStoreProvider) {
    this.costPerClickDataStoreProvider = costPerClickDataStoreProvider;
  }

  @Override
  public CostPerClickLocalDataSourceImpl get() {
    return newInstance(costPerClickDataStoreProvider.get());
  }

  /**
   * Each call makes a new factory bound to the given store provider.
   */
  public static CostPerClickLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> costPerClickDataStoreProvider) {
    return new CostPerClickLocalDataSourceImpl_Factory(costPerClickDataStoreProvider);
  }

  public static CostPerClickLocalDataSourceImpl newInstance(
      DataStore<Preferences> costPerClickDataStore) {
    return new CostPerClickLocalDataSourceImpl(costPerClickDataStore);
  }
}
