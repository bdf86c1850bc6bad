/*
 * Supplies the personal-details preferences DataStore by giving a Context to
 * DataStoreModule.INSTANCE.providePersonalDetailsDataStore. get() asks the stored provider for a
 * Context each time it runs. The static method is the direct path the local component uses for its
 * personal-details data source.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DataStoreModule_ProvidePersonalDetailsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePersonalDetailsDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providePersonalDetailsDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidePersonalDetailsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePersonalDetailsDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providePersonalDetailsDataStore(Context context) {
    // The module's result is checked before it is returned. A null becomes a NullPointerException
    // instead of a null store handed to PersonalDetailsLocalDataSource.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePersonalDetailsDataStore(context));
  }
}
