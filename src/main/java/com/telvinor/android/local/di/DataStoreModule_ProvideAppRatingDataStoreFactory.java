/*
 * Supplies the app-rating preferences DataStore from a Context by calling
 * DataStoreModule.INSTANCE.provideAppRatingDataStore. get() pulls a Context from the stored
 * provider each time. The static method serves callers holding a Context directly, including the
 * local component's appRatingDataStore builder.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DataStoreModule_ProvideAppRatingDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideAppRatingDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideAppRatingDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideAppRatingDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideAppRatingDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideAppRatingDataStore(Context context) {
    // A null result from the module becomes a NullPointerException here, so no caller ever
    // receives a null store. This class keeps no cache of the result.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAppRatingDataStore(context));
  }
}
