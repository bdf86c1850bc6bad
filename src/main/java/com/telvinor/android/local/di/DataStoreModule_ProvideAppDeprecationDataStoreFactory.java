/*
 * Supplies the app-deprecation preferences DataStore by handing a Context to
 * DataStoreModule.INSTANCE.provideAppDeprecationDataStore. When used as an injected factory, get()
 * reads the stored Context provider on every call. Callers that already hold a Context, such as
 * the local component, use the static method directly.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DataStoreModule_ProvideAppDeprecationDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideAppDeprecationDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideAppDeprecationDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideAppDeprecationDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideAppDeprecationDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideAppDeprecationDataStore(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // every caller of this method gets a non-null store.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAppDeprecationDataStore(context));
  }
}
