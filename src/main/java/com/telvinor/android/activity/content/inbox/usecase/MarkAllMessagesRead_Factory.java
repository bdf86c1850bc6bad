/*
 * Produces MarkAllMessagesRead use cases for injection: the factory stores an InboxRepository
 * provider and waits until an instance is requested before resolving it.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAllMessagesRead_Factory implements Factory<MarkAllMessagesRead> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MarkAllMessagesRead_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MarkAllMessagesRead get() {
    // Every call builds a new use case; only the sharing of the repository depends on how its
    // provider is bound.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static MarkAllMessagesRead_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new MarkAllMessagesRead_Factory(inboxRepositoryProvider);
  }

  public static MarkAllMessagesRead newInstance(InboxRepository inboxRepository) {
    return new MarkAllMessagesRead(inboxRepository);
  }
}
