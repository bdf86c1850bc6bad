/*
 * Builds CountryRestrictionProvider objects around a CountryRepository. The factory stores only
 * the repository provider; get() resolves it and passes the repository to newInstance, which
 * callers already holding a repository can use directly.
 */
package com.telvinor.android.analytics.featuremanagement;

import com.telvinor.android.domain.country.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountryRestrictionProvider_Factory implements Factory<CountryRestrictionProvider> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountryRestrictionProvider_Factory(Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public CountryRestrictionProvider get() {
    // Each call resolves the repository anew and returns a new restriction provider, so any
    // sharing of the repository comes from how its provider is bound.
    return newInstance(countryRepositoryProvider.get());
  }

  public static CountryRestrictionProvider_Factory create(Provider<CountryRepository> countryRepositoryProvider) {
    return new CountryRestrictionProvider_Factory(countryRepositoryProvider);
  }

  public static CountryRestrictionProvider newInstance(CountryRepository countryRepository) {
    return new CountryRestrictionProvider(countryRepository);
  }
}
