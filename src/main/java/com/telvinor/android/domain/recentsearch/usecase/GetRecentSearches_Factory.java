/*
 * Builds GetRecentSearches use cases, resolving the recent search repository from a stored
 * provider every time an instance is requested.
 */
package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentSearches_Factory implements Factory<GetRecentSearches> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  public GetRecentSearches_Factory(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
  }

  @Override
  public GetRecentSearches get() {
    // Each call asks the provider again and wraps the result in a new GetRecentSearches through
    // newInstance. The provider alone decides whether the repository is shared between use cases.
    return newInstance(recentSearchRepositoryProvider.get());
  }

  public static GetRecentSearches_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider) {
    return new GetRecentSearches_Factory(recentSearchRepositoryProvider);
  }

  public static GetRecentSearches newInstance(RecentSearchRepository recentSearchRepository) {
    return new GetRecentSearches(recentSearchRepository);
  }
}
