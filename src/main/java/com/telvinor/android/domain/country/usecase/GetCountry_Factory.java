/*
 * Supplies GetCountry use cases from one CountryRepository provider and holds no other state.
 * create stores the provider, get() resolves it on each call, and newInstance builds the use case.
 */
package com.telvinor.android.domain.country.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountry_Factory implements Factory<GetCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetCountry_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountry get() {
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetCountry_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetCountry_Factory(countryRepositoryProvider);
  }

  /**
   * Builds a GetCountry straight from a repository, bypassing the provider.
   */
  public static GetCountry newInstance(CountryRepository countryRepository) {
    return new GetCountry(countryRepository);
  }
}
