/*
 * Fills the countryRepository and languageRepository fields of an existing XMLRequestHelper from
 * two javax.inject Providers, as a Dagger MembersInjector. The injector keeps the providers and
 * only calls them when injectMembers runs, once per field per call.
 */
package com.telvinor.android.requests;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XMLRequestHelper_MembersInjector implements MembersInjector<XMLRequestHelper> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public XMLRequestHelper_MembersInjector(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it stores the providers without
   * calling get, so no repository is created here.
   */
  public static MembersInjector<XMLRequestHelper> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new XMLRequestHelper_MembersInjector(countryRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Country is injected before language; each call asks each provider again, so whether the same
   * repository instance comes back depends on that provider.
   */
  @Override
  public void injectMembers(XMLRequestHelper instance) {
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it can be used on its own without an injector, and the field
   * must stay visible from this package.
   */
  public static void injectCountryRepository(XMLRequestHelper instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectLanguageRepository(XMLRequestHelper instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }
}
