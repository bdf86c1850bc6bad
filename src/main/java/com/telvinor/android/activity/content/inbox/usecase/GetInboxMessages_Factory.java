/*
 * Creates GetInboxMessages instances on demand, each built around an InboxRepository that is
 * pulled from the held provider when get() runs.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInboxMessages_Factory implements Factory<GetInboxMessages> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public GetInboxMessages_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetInboxMessages get() {
    return newInstance(inboxRepositoryProvider.get());
  }

  public static GetInboxMessages_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new GetInboxMessages_Factory(inboxRepositoryProvider);
  }

  /**
   * Does no provider lookup, so code that already holds a repository can build the use case
   * directly; get() funnels through here as well.
   */
  public static GetInboxMessages newInstance(InboxRepository inboxRepository) {
    return new GetInboxMessages(inboxRepository);
  }
}
