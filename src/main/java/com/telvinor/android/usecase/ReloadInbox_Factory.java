/*
 * Creates ReloadInbox objects: get fetches an InboxRepository from its Provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReloadInbox_Factory implements Factory<ReloadInbox> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ReloadInbox_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ReloadInbox get() {
    // Each get builds a new ReloadInbox; the repository is the same across calls only if its
    // binding is scoped.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static ReloadInbox_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new ReloadInbox_Factory(inboxRepositoryProvider);
  }

  public static ReloadInbox newInstance(InboxRepository inboxRepository) {
    return new ReloadInbox(inboxRepository);
  }
}
