/*
 * Hands out MarkMessageRead use cases, each constructed with an InboxRepository resolved from the
 * stored provider at the moment of the request.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkMessageRead_Factory implements Factory<MarkMessageRead> {
  /**
   * Kept unresolved until get(), so creating this factory never instantiates a repository.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MarkMessageRead_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MarkMessageRead get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static MarkMessageRead_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new MarkMessageRead_Factory(inboxRepositoryProvider);
  }

  public static MarkMessageRead newInstance(InboxRepository inboxRepository) {
    return new MarkMessageRead(inboxRepository);
  }
}
