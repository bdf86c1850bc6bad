/*
 * Supplies AddRecentSearch use cases by combining the recent search repository with a
 * DomainConstants object. Both are resolved from stored providers when get() runs.
 */
package com.telvinor.android.domain.recentsearch.usecase;

import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecentSearch_Factory implements Factory<AddRecentSearch> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  /**
   * DomainConstants is injected like any other dependency rather than read from a static place.
   * The object the use case receives is whatever the graph binds for that type.
   */
  private final Provider<DomainConstants> domainConstantsProvider;

  public AddRecentSearch_Factory(Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.domainConstantsProvider = domainConstantsProvider;
  }

  @Override
  public AddRecentSearch get() {
    // The repository comes before the constants, matching the order of AddRecentSearch's
    // constructor. Each call yields a new use case.
    return newInstance(recentSearchRepositoryProvider.get(), domainConstantsProvider.get());
  }

  public static AddRecentSearch_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<DomainConstants> domainConstantsProvider) {
    return new AddRecentSearch_Factory(recentSearchRepositoryProvider, domainConstantsProvider);
  }

  public static AddRecentSearch newInstance(RecentSearchRepository recentSearchRepository,
      DomainConstants domainConstants) {
    return new AddRecentSearch(recentSearchRepository, domainConstants);
  }
}
