/*
 * Builds SelectedLocationLocalDataSourceImpl objects for Dagger from two providers, one for a
 * Preferences DataStore and one for SelectedLocationLocalMapper. create wraps the providers in a
 * new factory. Each get call pulls one value from each provider and passes both to newInstance,
 * which calls the constructor.
 */
package com.telvinor.android.local.selectedlocation;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvinor.android.local.selectedlocation.mapper.SelectedLocationLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedLocationLocalDataSourceImpl_Factory implements Factory<SelectedLocationLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> selectedLocationDataStoreProvider;

  private final Provider<SelectedLocationLocalMapper> mapperProvider;

  public SelectedLocationLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> selectedLocationDataStoreProvider,
      Provider<SelectedLocationLocalMapper> mapperProvider) {
    this.selectedLocationDataStoreProvider = selectedLocationDataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectedLocationLocalDataSourceImpl get() {
    // Both providers are asked again on every call, so whether two data sources share one
    // DataStore or one mapper depends on how those providers are scoped, not on this factory.
    return newInstance(selectedLocationDataStoreProvider.get(), mapperProvider.get());
  }

  public static SelectedLocationLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> selectedLocationDataStoreProvider,
      Provider<SelectedLocationLocalMapper> mapperProvider) {
    return new SelectedLocationLocalDataSourceImpl_Factory(selectedLocationDataStoreProvider, mapperProvider);
  }

  public static SelectedLocationLocalDataSourceImpl newInstance(
      DataStore<Preferences> selectedLocationDataStore, SelectedLocationLocalMapper mapper) {
    return new SelectedLocationLocalDataSourceImpl(selectedLocationDataStore, mapper);
  }
}
