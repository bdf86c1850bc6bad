/*
 * Supplies the Preferences DataStore for the selected location. It passes a Context from its
 * provider to DataStoreModule.INSTANCE and rejects a null result. get() asks the provider for the
 * Context again on every call. Callers that already hold a Context can use the static method and
 * skip the factory.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSelectedLocationDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideSelectedLocationDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideSelectedLocationDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideSelectedLocationDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideSelectedLocationDataStoreFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
   * null, so a caller never receives a null store from here.
   */
  public static DataStore<Preferences> provideSelectedLocationDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideSelectedLocationDataStore(context));
  }
}
