/*
 * Supplies ResendVerificationEmail objects from four Providers: the resend verification email
 * repository, the country repository, a language repository and a mapper. get resolves them in
 * that order, and newInstance forwards them positionally to the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw type warnings, and the KotlinInternal and KotlinInternalInJava
 * inspections.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResendVerificationEmail_Factory implements Factory<ResendVerificationEmail> {
  private final Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // Typed as the LanguageRepository from the config language repositories package, the same type
  // RegisterUser_Factory uses, not the domain one imported by most other factories here.
  private final Provider<LanguageRepository> languageRepositoryProvider;

  // Provides the ResendVerificationEmailMapper that the constructor receives as mapper.
  private final Provider<ResendVerificationEmailMapper> mapperProvider;

  public ResendVerificationEmail_Factory(Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ResendVerificationEmailMapper> mapperProvider) {
    this.resendVerificationEmailRepositoryProvider = resendVerificationEmailRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ResendVerificationEmail get() {
    // Left-to-right evaluation queries the repository Provider first and the mapper Provider last,
    // and every call returns a new use case.
    return newInstance(resendVerificationEmailRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), mapperProvider.get());
  }

  public static ResendVerificationEmail_Factory create(Provider<ResendVerificationEmailRepository> resendVerificationEmailRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ResendVerificationEmailMapper> mapperProvider) {
    return new ResendVerificationEmail_Factory(resendVerificationEmailRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, mapperProvider);
  }

  // Builds the use case from ready instances without consulting any Provider.
  public static ResendVerificationEmail newInstance(ResendVerificationEmailRepository resendVerificationEmailRepository, CountryRepository countryRepository, LanguageRepository languageRepository, ResendVerificationEmailMapper mapper) {
    return new ResendVerificationEmail(resendVerificationEmailRepository, countryRepository, languageRepository, mapper);
  }
}
