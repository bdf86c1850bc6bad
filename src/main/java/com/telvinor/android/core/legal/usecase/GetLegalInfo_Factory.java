/*
 * Creates the GetLegalInfo use case for Dagger. GetLegalInfo is the type LegalViewModel_Factory
 * takes as its first dependency. The repositories come from repositories.config and
 * repositories.config.language, not from the domain packages GetHelpCenterUrl_Factory imports.
 * Switching one factory's imports to the other's would change which types Dagger has to bind.
 */
package com.telvinor.android.core.legal.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalInfo_Factory implements Factory<GetLegalInfo> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LegalUrlsRepository> legalUrlsRepositoryProvider;

  public GetLegalInfo_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.legalUrlsRepositoryProvider = legalUrlsRepositoryProvider;
  }

  /**
   * Each call reads the three providers in order and builds a new GetLegalInfo, with no member
   * injection afterwards.
   */
  @Override
  public GetLegalInfo get() {
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), legalUrlsRepositoryProvider.get());
  }

  /**
   * create and the public constructor are interchangeable. Both only store the providers and read
   * none of them until get is called.
   */
  public static GetLegalInfo_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    return new GetLegalInfo_Factory(countryRepositoryProvider, languageRepositoryProvider, legalUrlsRepositoryProvider);
  }

  public static GetLegalInfo newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, LegalUrlsRepository legalUrlsRepository) {
    return new GetLegalInfo(countryRepository, languageRepository, legalUrlsRepository);
  }
}
