/*
 * Builds RegisterUser objects from a UserRegistrationRepository, a CountryRepository, a
 * LanguageRepository and a UserRegistrationMapper. Each is obtained from its Provider in get and
 * forwarded by newInstance in that order.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterUser_Factory implements Factory<RegisterUser> {
  private final Provider<UserRegistrationRepository> userRegistrationRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // This LanguageRepository is the one from the config language repositories package, not the
  // domain LanguageRepository used by several other factories here, so its Provider must come from
  // that binding.
  private final Provider<LanguageRepository> languageRepositoryProvider;

  // Supplies the UserRegistrationMapper passed as the constructor's mapper argument.
  private final Provider<UserRegistrationMapper> mapperProvider;

  public RegisterUser_Factory(Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRegistrationMapper> mapperProvider) {
    this.userRegistrationRepositoryProvider = userRegistrationRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RegisterUser get() {
    // Each call queries all four Providers left to right and returns a fresh RegisterUser. A
    // Provider that throws aborts the call before construction.
    return newInstance(userRegistrationRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), mapperProvider.get());
  }

  // Equivalent to the constructor; no Provider is called.
  public static RegisterUser_Factory create(Provider<UserRegistrationRepository> userRegistrationRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRegistrationMapper> mapperProvider) {
    return new RegisterUser_Factory(userRegistrationRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, mapperProvider);
  }

  // Takes resolved instances directly, in the same order get uses.
  public static RegisterUser newInstance(UserRegistrationRepository userRegistrationRepository, CountryRepository countryRepository, LanguageRepository languageRepository, UserRegistrationMapper mapper) {
    return new RegisterUser(userRegistrationRepository, countryRepository, languageRepository, mapper);
  }
}
