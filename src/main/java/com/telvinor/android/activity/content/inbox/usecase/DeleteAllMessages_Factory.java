/*
 * Builds DeleteAllMessages use cases for the dependency graph: it keeps a provider of
 * InboxRepository and, on each request, resolves one repository and hands it to the use case's
 * constructor.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAllMessages_Factory implements Factory<DeleteAllMessages> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public DeleteAllMessages_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteAllMessages get() {
    // The repository is looked up anew on every call, so whether two results share one repository
    // depends on how that provider is scoped.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static DeleteAllMessages_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new DeleteAllMessages_Factory(inboxRepositoryProvider);
  }

  public static DeleteAllMessages newInstance(InboxRepository inboxRepository) {
    return new DeleteAllMessages(inboxRepository);
  }
}
