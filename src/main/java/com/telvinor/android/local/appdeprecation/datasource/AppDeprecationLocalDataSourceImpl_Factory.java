/*
 * Supplies AppDeprecationLocalDataSourceImpl to Dagger from one provider of a preferences
 * DataStore. get resolves that provider on each call, and newInstance passes the store to the
 * constructor. The factory therefore holds only the provider and never the data source.
 */
package com.telvinor.android.local.appdeprecation.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDeprecationLocalDataSourceImpl_Factory implements Factory<AppDeprecationLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> dateStoreProvider;

  public AppDeprecationLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> dateStoreProvider) {
    this.dateStoreProvider = dateStoreProvider;
  }

  @Override
  public AppDeprecationLocalDataSourceImpl get() {
    // Each call builds a new data source. Whether the DataStore it wraps is shared depends on what
    // the provider returns.
    return newInstance(dateStoreProvider.get());
  }

  public static AppDeprecationLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> dateStoreProvider) {
    return new AppDeprecationLocalDataSourceImpl_Factory(dateStoreProvider);
  }

  public static AppDeprecationLocalDataSourceImpl newInstance(
      DataStore<Preferences> dateStore) {
    return new AppDeprecationLocalDataSourceImpl(dateStore);
  }
}
