/*
 * Supplies the chat-session preferences DataStore by passing a Context to
 * DataStoreModule.INSTANCE.provideChatSessionDataStore. The factory form asks its Context provider
 * on every get(). The static form is what the local component calls when it builds the
 * chat-session data source.
 */
package com.telvinor.android.local.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DataStoreModule_ProvideChatSessionDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideChatSessionDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideChatSessionDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideChatSessionDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideChatSessionDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideChatSessionDataStore(Context context) {
    // Any instance the module returns is passed through unchanged. A null result is rejected with
    // a NullPointerException instead of reaching the data source.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideChatSessionDataStore(context));
  }
}
