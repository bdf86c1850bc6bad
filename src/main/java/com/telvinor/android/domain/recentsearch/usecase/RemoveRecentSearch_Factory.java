/*
 * Builds RemoveRecentSearch use cases, resolving the recent search repository from a stored
 * provider on every get() and passing it to the constructor.
 */
package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveRecentSearch_Factory implements Factory<RemoveRecentSearch> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public RemoveRecentSearch_Factory(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public RemoveRecentSearch get() {
    // The repository is resolved lazily here rather than in the constructor, so building the
    // factory creates nothing. Every call returns a new RemoveRecentSearch.
    return newInstance(recentSearchRepositoryProvider.get());
  }

  public static RemoveRecentSearch_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new RemoveRecentSearch_Factory(recentSearchRepositoryProvider);
  }

  public static RemoveRecentSearch newInstance(RecentSearchRepository recentSearchRepository) {
    return new RemoveRecentSearch(recentSearchRepository);
  }
}
