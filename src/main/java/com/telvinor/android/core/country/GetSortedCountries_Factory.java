/*
 * Builds GetSortedCountries use cases from a country repository provider and a language repository
 * provider. Both are stored at construction and resolved on each get() call, which passes them to
 * newInstance and returns a new instance.
 */
package com.telvinor.android.core.country;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSortedCountries_Factory implements Factory<GetSortedCountries> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public GetSortedCountries_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetSortedCountries get() {
    // The country repository is requested before the language repository. A failure in the first
    // provider means the second is never called and nothing is returned.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetSortedCountries_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetSortedCountries_Factory(countryRepositoryProvider, languageRepositoryProvider);
  }

  public static GetSortedCountries newInstance(CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new GetSortedCountries(countryRepository, languageRepository);
  }
}
