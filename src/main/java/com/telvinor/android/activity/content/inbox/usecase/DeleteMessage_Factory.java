/*
 * Supplies DeleteMessage use cases by resolving an InboxRepository from a stored provider at
 * request time and passing it to the constructor.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessage_Factory implements Factory<DeleteMessage> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public DeleteMessage_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteMessage get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() is called on the returned
   * factory.
   */
  public static DeleteMessage_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new DeleteMessage_Factory(inboxRepositoryProvider);
  }

  public static DeleteMessage newInstance(InboxRepository inboxRepository) {
    return new DeleteMessage(inboxRepository);
  }
}
