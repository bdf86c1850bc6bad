/*
 * Builds GetLastChatSession objects for Dagger. get() resolves a ChatSessionRepository through the
 * held provider and forwards it to newInstance(), which calls the constructor.
 */
package com.telvinor.android.domain.support.chat.usecase;

import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastChatSession_Factory implements Factory<GetLastChatSession> {
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  public GetLastChatSession_Factory(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
  }

  @Override
  public GetLastChatSession get() {
    // Each call returns a separate use case instance.
    return newInstance(chatSessionRepositoryProvider.get());
  }

  public static GetLastChatSession_Factory create(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    // Only stores the provider; nothing is resolved until get() runs.
    return new GetLastChatSession_Factory(chatSessionRepositoryProvider);
  }

  public static GetLastChatSession newInstance(ChatSessionRepository chatSessionRepository) {
    return new GetLastChatSession(chatSessionRepository);
  }
}
