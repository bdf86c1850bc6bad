/*
 * Builds the GetHelpCenterUrl object for Dagger from three repositories. The constructor or create
 * keeps the providers, and get reads them once per object created. LanguageRepository here comes
 * from domain.language.repository and LegalUrlsRepository from domain.legalurls. These are
 * different types from the ones GetLegalInfo_Factory imports.
 */
package com.telvinor.android.core.helpcenter;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpCenterUrl_Factory implements Factory<GetHelpCenterUrl> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LegalUrlsRepository> legalUrlsRepositoryProvider;

  public GetHelpCenterUrl_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.legalUrlsRepositoryProvider = legalUrlsRepositoryProvider;
  }

  /**
   * Reads the providers in constructor argument order: country, then language, then legal URLs.
   * Each call makes a new GetHelpCenterUrl; the repositories it receives may be shared, depending
   * on their providers' scope.
   */
  @Override
  public GetHelpCenterUrl get() {
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), legalUrlsRepositoryProvider.get());
  }

  public static GetHelpCenterUrl_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    return new GetHelpCenterUrl_Factory(countryRepositoryProvider, languageRepositoryProvider, legalUrlsRepositoryProvider);
  }

  /**
   * Construction from ready values without providers; get delegates here after resolving each
   * provider.
   */
  public static GetHelpCenterUrl newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, LegalUrlsRepository legalUrlsRepository) {
    return new GetHelpCenterUrl(countryRepository, languageRepository, legalUrlsRepository);
  }
}
