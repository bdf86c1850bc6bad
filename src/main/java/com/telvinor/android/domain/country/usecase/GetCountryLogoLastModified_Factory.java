/*
 * Supplies GetCountryLogoLastModified use cases from a single CountryRepository provider. The
 * constructor and create only keep the provider, and each get() resolves it and constructs a new
 * use case through newInstance.
 */
package com.telvinor.android.domain.country.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryLogoLastModified_Factory implements Factory<GetCountryLogoLastModified> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetCountryLogoLastModified_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetCountryLogoLastModified get() {
    // The provider is asked again on every call, so each new use case receives whatever repository
    // the provider hands out at that moment.
    return newInstance(countryRepositoryProvider.get());
  }

  public static GetCountryLogoLastModified_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetCountryLogoLastModified_Factory(countryRepositoryProvider);
  }

  public static GetCountryLogoLastModified newInstance(CountryRepository countryRepository) {
    return new GetCountryLogoLastModified(countryRepository);
  }
}
