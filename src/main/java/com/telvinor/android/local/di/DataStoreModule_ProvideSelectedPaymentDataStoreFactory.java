/*
 * Supplies the Preferences DataStore for the selected payment by passing a Context from its
 * provider to DataStoreModule.INSTANCE. get() resolves the Context afresh on each call and
 * delegates to the static method. Callers that already have a Context can call that method
 * directly.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideSelectedPaymentDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideSelectedPaymentDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideSelectedPaymentDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideSelectedPaymentDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideSelectedPaymentDataStoreFactory(contextProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException here instead of a null
   * DataStore.
   */
  public static DataStore<Preferences> provideSelectedPaymentDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideSelectedPaymentDataStore(context));
  }
}
