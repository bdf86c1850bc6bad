/*
 * Builds GetLoyaltyPointsInfo objects for the Dagger object graph from four repository providers:
 * country, language, loyalty points and user. The constructor or the static create method only
 * stores the providers. Each get() call resolves every provider once and passes the results to
 * newInstance, in that fixed order, and newInstance calls the GetLoyaltyPointsInfo constructor.
 */
package com.telvinor.android.core.sidebar.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers instead of resolved repositories, so nothing is looked up until get() runs.
 */
public final class GetLoyaltyPointsInfo_Factory implements Factory<GetLoyaltyPointsInfo> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetLoyaltyPointsInfo_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLoyaltyPointsInfo get() {
    // Returns a new GetLoyaltyPointsInfo on every call. Whether the four repositories are shared
    // between calls depends only on what each provider returns.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static GetLoyaltyPointsInfo_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetLoyaltyPointsInfo_Factory(countryRepositoryProvider, languageRepositoryProvider, loyaltyPointsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the object from repositories that are already resolved, with no provider involved. All
   * four are passed by position, so the argument order here must match the GetLoyaltyPointsInfo
   * constructor.
   */
  public static GetLoyaltyPointsInfo newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, LoyaltyPointsRepository loyaltyPointsRepository,
      UserRepository userRepository) {
    return new GetLoyaltyPointsInfo(countryRepository, languageRepository, loyaltyPointsRepository, userRepository);
  }
}
