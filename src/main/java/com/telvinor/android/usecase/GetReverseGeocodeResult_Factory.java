/*
 * Supplies GetReverseGeocodeResult objects from three Providers, for the country, language and
 * reverse geocode repositories. get resolves all three at the time of the call, and newInstance
 * forwards them in that order to the constructor. The static create and the public constructor are
 * equivalent ways to make the factory.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetReverseGeocodeResult_Factory implements Factory<GetReverseGeocodeResult> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  // Its type is imported from the googleplaces repositories package, unlike the two domain
  // repositories declared beside it.
  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  public GetReverseGeocodeResult_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
  }

  @Override
  public GetReverseGeocodeResult get() {
    // Every call to get builds a new use case; repeated calls reuse a repository only if its
    // Provider returns a shared instance.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), reverseGeocodeRepositoryProvider.get());
  }

  public static GetReverseGeocodeResult_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider) {
    return new GetReverseGeocodeResult_Factory(countryRepositoryProvider, languageRepositoryProvider, reverseGeocodeRepositoryProvider);
  }

  public static GetReverseGeocodeResult newInstance(CountryRepository countryRepository, LanguageRepository languageRepository, ReverseGeocodeRepository reverseGeocodeRepository) {
    return new GetReverseGeocodeResult(countryRepository, languageRepository, reverseGeocodeRepository);
  }
}
