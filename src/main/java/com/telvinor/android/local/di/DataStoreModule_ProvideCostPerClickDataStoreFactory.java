/*
 * Supplies the cost-per-click preferences DataStore by passing a Context to
 * DataStoreModule.INSTANCE.provideCostPerClickDataStore. get() fetches a Context from the stored
 * provider on each call. The static method lets the local component pass its own Context without a
 * provider.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DataStoreModule_ProvideCostPerClickDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideCostPerClickDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideCostPerClickDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideCostPerClickDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideCostPerClickDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideCostPerClickDataStore(Context context) {
    // checkNotNullFromProvides ends the call with a NullPointerException if the module yields
    // null, so CostPerClickLocalDataSourceImpl always gets a store.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCostPerClickDataStore(context));
  }
}
