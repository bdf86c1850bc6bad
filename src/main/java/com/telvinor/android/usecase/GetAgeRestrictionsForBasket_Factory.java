/*
 * Dagger factory for GetAgeRestrictionsForBasket that stores providers for the menu rules, country
 * and basket repositories. get requests them in that order and forwards the three results to
 * newInstance, which constructs the use case. Nothing is cached, so each get gives a separate
 * instance holding whatever repositories the providers return.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgeRestrictionsForBasket_Factory implements Factory<GetAgeRestrictionsForBasket> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Only stores the three providers; no repository is requested until get runs.
   */
  public GetAgeRestrictionsForBasket_Factory(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetAgeRestrictionsForBasket get() {
    // Provider calls are evaluated left to right, so an exception from one stops the rest and no
    // use case is built.
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get(), basketRepositoryProvider.get());
  }

  public static GetAgeRestrictionsForBasket_Factory create(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetAgeRestrictionsForBasket_Factory(menuRulesRepositoryProvider, countryRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * Used directly when the three repositories are already available, bypassing the providers.
   */
  public static GetAgeRestrictionsForBasket newInstance(
      MenuRulesRepository menuRulesRepository, CountryRepository countryRepository,
      BasketRepository basketRepository) {
    return new GetAgeRestrictionsForBasket(menuRulesRepository, countryRepository, basketRepository);
  }
}
