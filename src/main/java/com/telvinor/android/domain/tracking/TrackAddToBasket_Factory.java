/*
 * Builds TrackAddToBasket objects for Dagger from eight collaborators: one analytics repository
 * and seven use cases covering country, basket, basket details, menu, selected restaurant, product
 * price and age restriction. The constructor and create() only store providers. get() resolves all
 * eight in one pass and passes them to newInstance(), which calls the TrackAddToBasket
 * constructor. The constructor, create() and newInstance() take their parameters in one shared
 * order, and that order must match the TrackAddToBasket constructor.
 */
package com.telvinor.android.domain.tracking;

import com.telvinor.android.domain.ageverification.IsProductAgeRestricted;
import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice;
import com.telvinor.android.domain.menu.usecase.GetMenu;
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAddToBasket_Factory implements Factory<TrackAddToBasket> {
  /**
   * There are eight final providers, one per constructor parameter, so a given factory always
   * resolves from the same sources for its whole lifetime.
   */
  private final Provider<MenuAnalyticsRepository> menuAnalyticsRepositoryProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<GetMenu> getMenuProvider;

  private final Provider<GetSelectedRestaurant> getSelectedRestaurantProvider;

  private final Provider<CalculateProductPrice> calculateProductPriceProvider;

  private final Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

  public TrackAddToBasket_Factory(
      Provider<MenuAnalyticsRepository> menuAnalyticsRepositoryProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetBasket> getBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider, Provider<GetMenu> getMenuProvider,
      Provider<GetSelectedRestaurant> getSelectedRestaurantProvider,
      Provider<CalculateProductPrice> calculateProductPriceProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider) {
    this.menuAnalyticsRepositoryProvider = menuAnalyticsRepositoryProvider;
    this.getCountryProvider = getCountryProvider;
    this.getBasketProvider = getBasketProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.getMenuProvider = getMenuProvider;
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.calculateProductPriceProvider = calculateProductPriceProvider;
    this.isProductAgeRestrictedProvider = isProductAgeRestrictedProvider;
  }

  @Override
  public TrackAddToBasket get() {
    // Java evaluates these arguments left to right, so menuAnalyticsRepositoryProvider is read
    // first. If any provider throws, the dependencies already resolved in this call are dropped
    // and no TrackAddToBasket is returned.
    return newInstance(menuAnalyticsRepositoryProvider.get(), getCountryProvider.get(), getBasketProvider.get(), getBasketDetailsProvider.get(), getMenuProvider.get(), getSelectedRestaurantProvider.get(), calculateProductPriceProvider.get(), isProductAgeRestrictedProvider.get());
  }

  public static TrackAddToBasket_Factory create(
      Provider<MenuAnalyticsRepository> menuAnalyticsRepositoryProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetBasket> getBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider, Provider<GetMenu> getMenuProvider,
      Provider<GetSelectedRestaurant> getSelectedRestaurantProvider,
      Provider<CalculateProductPrice> calculateProductPriceProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider) {
    // Wraps the providers without calling them, so the factory can be wired before any of its
    // eight dependencies can be built.
    return new TrackAddToBasket_Factory(menuAnalyticsRepositoryProvider, getCountryProvider, getBasketProvider, getBasketDetailsProvider, getMenuProvider, getSelectedRestaurantProvider, calculateProductPriceProvider, isProductAgeRestrictedProvider);
  }

  public static TrackAddToBasket newInstance(MenuAnalyticsRepository menuAnalyticsRepository,
      GetCountry getCountry, GetBasket getBasket, GetBasketDetails getBasketDetails,
      GetMenu getMenu, GetSelectedRestaurant getSelectedRestaurant,
      CalculateProductPrice calculateProductPrice,
      IsProductAgeRestricted isProductAgeRestricted) {
    // Every parameter has a distinct type, so a misordered argument list fails to compile rather
    // than silently swapping dependencies.
    return new TrackAddToBasket(menuAnalyticsRepository, getCountry, getBasket, getBasketDetails, getMenu, getSelectedRestaurant, calculateProductPrice, isProductAgeRestricted);
  }
}
