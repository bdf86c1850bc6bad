/*
 * Assembles RecentSearchLocalDataSourceImpl from a RecentSearchLocalMapper and a Preferences
 * DataStore for recent searches. create() stores both providers. Each get() pulls the mapper
 * first, then the store, and passes both to newInstance. Every call builds a new data source;
 * whether the mapper or store is reused depends on their own providers.
 */
package com.telvinor.android.local.recentsearch.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvinor.android.local.recentsearch.mapper.RecentSearchLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchLocalDataSourceImpl_Factory implements Factory<RecentSearchLocalDataSourceImpl> {
  private final Provider<RecentSearchLocalMapper> recentSearchLocalMapperProvider;

  /**
   * Like the other stores, this is a plain DataStore<Preferences>, so only the provider passed in
   * decides that recent searches land in their own store.
   */
  private final Provider<DataStore<Preferences>> recentSearchesDataStoreProvider;

  public RecentSearchLocalDataSourceImpl_Factory(
      Provider<RecentSearchLocalMapper> recentSearchLocalMapperProvider,
      Provider<DataStore<Preferences>> recentSearchesDataStoreProvider) {
    this.recentSearchLocalMapperProvider = recentSearchLocalMapperProvider;
    this.recentSearchesDataStoreProvider = recentSearchesDataStoreProvider;
  }

  @Override
  public RecentSearchLocalDataSourceImpl get() {
    return newInstance(recentSearchLocalMapperProvider.get(), recentSearchesDataStoreProvider.get());
  }

  public static RecentSearchLocalDataSourceImpl_Factory create(
      Provider<RecentSearchLocalMapper> recentSearchLocalMapperProvider,
      Provider<DataStore<Preferences>> recentSearchesDataStoreProvider) {
    return new RecentSearchLocalDataSourceImpl_Factory(recentSearchLocalMapperProvider, recentSearchesDataStoreProvider);
  }

  /**
   * Parameter order, mapper then store, mirrors the constructor. get() and direct callers both go
   * through this method, so a change to the constructor signature must be made here as well.
   */
  public static RecentSearchLocalDataSourceImpl newInstance(
      RecentSearchLocalMapper recentSearchLocalMapper,
      DataStore<Preferences> recentSearchesDataStore) {
    return new RecentSearchLocalDataSourceImpl(recentSearchLocalMapper, recentSearchesDataStore);
  }
}
