/*
 * Builds ClearRecentSearches use cases from a stored provider of the recent search repository,
 * resolving it on each get().
 */
package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearRecentSearches_Factory implements Factory<ClearRecentSearches> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public ClearRecentSearches_Factory(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public ClearRecentSearches get() {
    // The repository is fetched at call time, not when the factory is built. Any error from the
    // provider therefore surfaces here, and every call returns a new ClearRecentSearches.
    return newInstance(recentSearchRepositoryProvider.get());
  }

  public static ClearRecentSearches_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new ClearRecentSearches_Factory(recentSearchRepositoryProvider);
  }

  public static ClearRecentSearches newInstance(RecentSearchRepository recentSearchRepository) {
    return new ClearRecentSearches(recentSearchRepository);
  }
}
