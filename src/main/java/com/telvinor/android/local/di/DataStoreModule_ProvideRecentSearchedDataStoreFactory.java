/*
 * Supplies the recent-search preferences DataStore by passing a Context to
 * DataStoreModule.INSTANCE.provideRecentSearchedDataStore. As a factory, get() reads its Context
 * provider anew on each call. The static method is what the local component calls before building
 * the recent-search data source.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DataStoreModule_ProvideRecentSearchedDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideRecentSearchedDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideRecentSearchedDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideRecentSearchedDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideRecentSearchedDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideRecentSearchedDataStore(Context context) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so
    // RecentSearchLocalDataSourceImpl is never constructed around a missing store.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideRecentSearchedDataStore(context));
  }
}
