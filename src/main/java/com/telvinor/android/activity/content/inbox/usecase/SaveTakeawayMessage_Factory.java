/*
 * Supplies SaveTakeawayMessage use cases, resolving the InboxRepository they need from a held
 * provider each time one is requested and passing it to the constructor.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTakeawayMessage_Factory implements Factory<SaveTakeawayMessage> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public SaveTakeawayMessage_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public SaveTakeawayMessage get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static SaveTakeawayMessage_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new SaveTakeawayMessage_Factory(inboxRepositoryProvider);
  }

  public static SaveTakeawayMessage newInstance(InboxRepository inboxRepository) {
    // Used by get() and by any caller that already holds a repository; it performs no lookup of
    // its own.
    return new SaveTakeawayMessage(inboxRepository);
  }
}
