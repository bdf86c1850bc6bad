/*
 * Builds AppRatingLocalDataSourceImpl objects from two providers, one for a preferences DataStore
 * and one for an AppRatingDatesMapper. The constructor only stores the providers, and get() asks
 * both for a value each time it runs, so every get() call returns a new data source. newInstance
 * skips the providers and builds the data source from a store and a mapper the caller already
 * holds.
 */
package com.telvinor.android.local.apprating.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvinor.android.local.apprating.mapper.AppRatingDatesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppRatingLocalDataSourceImpl_Factory implements Factory<AppRatingLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> appRatingDataStoreProvider;

  private final Provider<AppRatingDatesMapper> mapperProvider;

  public AppRatingLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> appRatingDataStoreProvider,
      Provider<AppRatingDatesMapper> mapperProvider) {
    this.appRatingDataStoreProvider = appRatingDataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppRatingLocalDataSourceImpl get() {
    // Java evaluates arguments left to right, so the store provider is asked first. If either
    // provider throws, no data source is constructed.
    return newInstance(appRatingDataStoreProvider.get(), mapperProvider.get());
  }

  /**
   * Each call returns a new factory over the given providers. The no-argument mapper factories
   * instead hand back one shared instance.
   */
  public static AppRatingLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> appRatingDataStoreProvider,
      Provider<AppRatingDatesMapper> mapperProvider) {
    return new AppRatingLocalDataSourceImpl_Factory(appRatingDataStoreProvider, mapperProvider);
  }

  public static AppRatingLocalDataSourceImpl newInstance(
      DataStore<Preferences> appRatingDataStore, AppRatingDatesMapper mapper) {
    return new AppRatingLocalDataSourceImpl(appRatingDataStore, mapper);
  }
}
