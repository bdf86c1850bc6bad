/*
 * Builds ChatSessionLocalDataSourceImpl objects from a provider of the chat-session preferences
 * DataStore and a provider of ChatSessionLocalMapper. The constructor keeps the providers
 * untouched and calls them only in get(), so each get() returns a new data source made from
 * whatever the providers give at that moment. newInstance is the provider-free path for callers
 * that already have both objects.
 */
package com.telvinor.android.local.chatsession.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvinor.android.local.chatsession.mapper.ChatSessionLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ChatSessionLocalDataSourceImpl_Factory implements Factory<ChatSessionLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> chatSessionDataStoreProvider;

  private final Provider<ChatSessionLocalMapper> mapperProvider;

  public ChatSessionLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> chatSessionDataStoreProvider,
      Provider<ChatSessionLocalMapper> mapperProvider) {
    this.chatSessionDataStoreProvider = chatSessionDataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatSessionLocalDataSourceImpl get() {
    // The store is fetched before the mapper because arguments are evaluated left to right. A
    // provider that throws stops construction before any data source exists.
    return newInstance(chatSessionDataStoreProvider.get(), mapperProvider.get());
  }

  public static ChatSessionLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> chatSessionDataStoreProvider,
      Provider<ChatSessionLocalMapper> mapperProvider) {
    // Each call wraps the given providers in a new factory, unlike the stateless mapper factory's
    // shared instance.
    return new ChatSessionLocalDataSourceImpl_Factory(chatSessionDataStoreProvider, mapperProvider);
  }

  public static ChatSessionLocalDataSourceImpl newInstance(
      DataStore<Preferences> chatSessionDataStore, ChatSessionLocalMapper mapper) {
    return new ChatSessionLocalDataSourceImpl(chatSessionDataStore, mapper);
  }
}
