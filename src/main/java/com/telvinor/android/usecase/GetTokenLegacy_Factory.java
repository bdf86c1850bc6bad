/*
 * Builds GetTokenLegacy objects from a TokenRepository, a CountryRepository and a
 * LanguageRepository. Each is drawn from its Provider when get is called and handed to newInstance
 * in that order.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.authentication.repositories.TokenRepository;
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
public final class GetTokenLegacy_Factory implements Factory<GetTokenLegacy> {
  // Its type comes from the authentication repositories package, while the other two are the
  // domain country and language repositories.
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  // Stores the Providers without resolving them, so constructing the factory requests no
  // repository instance.
  public GetTokenLegacy_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetTokenLegacy get() {
    // Queries token, then country, then language, and each call yields a new GetTokenLegacy.
    return newInstance(tokenRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static GetTokenLegacy_Factory create(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetTokenLegacy_Factory(tokenRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider);
  }

  // Takes ready instances in the same order as get passes them.
  public static GetTokenLegacy newInstance(TokenRepository tokenRepository, CountryRepository countryRepository, LanguageRepository languageRepository) {
    return new GetTokenLegacy(tokenRepository, countryRepository, languageRepository);
  }
}
