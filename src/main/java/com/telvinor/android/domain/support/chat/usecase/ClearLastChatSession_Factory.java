/*
 * Builds ClearLastChatSession objects for Dagger by fetching a ChatSessionRepository from the
 * stored provider at get() time and passing it to the constructor.
 */
package com.telvinor.android.domain.support.chat.usecase;

import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearLastChatSession_Factory implements Factory<ClearLastChatSession> {
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  public ClearLastChatSession_Factory(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
  }

  @Override
  public ClearLastChatSession get() {
    // The provider is read on each call, so no repository is resolved until a use case is first
    // requested, and each call yields a fresh ClearLastChatSession.
    return newInstance(chatSessionRepositoryProvider.get());
  }

  public static ClearLastChatSession_Factory create(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    return new ClearLastChatSession_Factory(chatSessionRepositoryProvider);
  }

  public static ClearLastChatSession newInstance(ChatSessionRepository chatSessionRepository) {
    return new ClearLastChatSession(chatSessionRepository);
  }
}
