/*
 * Builds ChatSessionRepositoryImpl objects from a local chat session data source and a chat
 * session mapper. On every get, each is fetched from its provider before newInstance calls the
 * constructor.
 */
package com.telvinor.android.data.chat.repository;

import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSessionRepositoryImpl_Factory implements Factory<ChatSessionRepositoryImpl> {
  private final Provider<ChatSessionLocalDataSource> dataSourceProvider;

  private final Provider<ChatSessionDataMapper> mapperProvider;

  public ChatSessionRepositoryImpl_Factory(
      Provider<ChatSessionLocalDataSource> dataSourceProvider,
      Provider<ChatSessionDataMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ChatSessionRepositoryImpl get() {
    // Argument order means the data source provider is asked first. Nothing is cached here, so
    // repeated calls build separate repositories.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static ChatSessionRepositoryImpl_Factory create(
      Provider<ChatSessionLocalDataSource> dataSourceProvider,
      Provider<ChatSessionDataMapper> mapperProvider) {
    return new ChatSessionRepositoryImpl_Factory(dataSourceProvider, mapperProvider);
  }

  /**
   * A direct construction path for callers that already have both dependencies, bypassing the
   * providers.
   */
  public static ChatSessionRepositoryImpl newInstance(ChatSessionLocalDataSource dataSource,
      ChatSessionDataMapper mapper) {
    return new ChatSessionRepositoryImpl(dataSource, mapper);
  }
}
