/*
 * Supplies the dismissed-promotion preferences DataStore through
 * DataStoreModule.INSTANCE.provideDismissedPromotionDataStore. The factory keeps a Context
 * provider and reads it on every get(). create() is the way to obtain such a factory from a
 * provider, and the static method accepts a Context directly.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DataStoreModule_ProvideDismissedPromotionDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideDismissedPromotionDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDismissedPromotionDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideDismissedPromotionDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideDismissedPromotionDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDismissedPromotionDataStore(Context context) {
    // A null store from the module fails right here with a NullPointerException, so callers of
    // get() or of this method never see null. This class keeps no cache of the result.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDismissedPromotionDataStore(context));
  }
}
