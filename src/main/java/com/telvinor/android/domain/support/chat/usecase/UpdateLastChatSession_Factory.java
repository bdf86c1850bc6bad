/*
 * Builds UpdateLastChatSession objects for Dagger by pairing each get() call with a
 * ChatSessionRepository taken from the stored provider.
 */
package com.telvinor.android.domain.support.chat.usecase;

import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLastChatSession_Factory implements Factory<UpdateLastChatSession> {
  private final Provider<ChatSessionRepository> chatSessionRepositoryProvider;

  public UpdateLastChatSession_Factory(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    this.chatSessionRepositoryProvider = chatSessionRepositoryProvider;
  }

  @Override
  public UpdateLastChatSession get() {
    // A new use case is made per call; the repository may be shared or new depending on the
    // provider's binding scope.
    return newInstance(chatSessionRepositoryProvider.get());
  }

  public static UpdateLastChatSession_Factory create(
      Provider<ChatSessionRepository> chatSessionRepositoryProvider) {
    return new UpdateLastChatSession_Factory(chatSessionRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * provider.
   */
  public static UpdateLastChatSession newInstance(ChatSessionRepository chatSessionRepository) {
    return new UpdateLastChatSession(chatSessionRepository);
  }
}
