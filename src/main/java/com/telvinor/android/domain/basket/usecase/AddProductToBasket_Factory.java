/*
 * Assembles AddProductToBasket, the widest use case here, from fourteen providers: menu and
 * restaurant lookups, an open check, minimum order value details, cash composition validation,
 * basket read, write and detail use cases, menu rules, country and feature toggle repositories,
 * and three tracking use cases. Construction only records the providers; get() resolves all
 * fourteen in field order and forwards them through newInstance to the use case constructor,
 * producing a new instance per call. Several dependencies are themselves use cases, such as
 * GetBasket and GetBasketDetails, which have factories in this package, so one get() here can
 * cascade into building those graphs too.
 */
package com.telvinor.android.domain.basket.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.menu.usecase.GetMenu;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.paymentmethod.usecase.ValidateCashComposition;
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant;
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen;
import com.telvinor.android.domain.tracking.TrackAddToBasket;
import com.telvinor.android.domain.tracking.TrackOneAppEventAddToBasket;
import com.telvinor.android.domain.tracking.TrackReachedMov;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToBasket_Factory implements Factory<AddProductToBasket> {
  private final Provider<GetMenu> getMenuProvider;

  /**
   * Holds a GetSelectedRestaurant provider; its value is the second constructor argument, right
   * after the menu.
   */
  private final Provider<GetSelectedRestaurant> getRestaurantProvider;

  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  /**
   * GetMinimumOrderValueDetails, GetBasketDetails, SetBasket and GetBasket share this package, so
   * they need no import, unlike the other ten dependency types.
   */
  private final Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider;

  private final Provider<ValidateCashComposition> validateCashCompositionProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<SetBasket> setBasketProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * The three tracking providers close the list and are resolved last in get(), after every basket
   * and menu dependency.
   */
  private final Provider<TrackReachedMov> trackReachedMovProvider;

  private final Provider<TrackAddToBasket> trackAddToBasketProvider;

  private final Provider<TrackOneAppEventAddToBasket> trackOneAppEventAddToBasketProvider;

  public AddProductToBasket_Factory(Provider<GetMenu> getMenuProvider,
      Provider<GetSelectedRestaurant> getRestaurantProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider, Provider<SetBasket> setBasketProvider,
      Provider<GetBasket> getBasketProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<TrackReachedMov> trackReachedMovProvider,
      Provider<TrackAddToBasket> trackAddToBasketProvider,
      Provider<TrackOneAppEventAddToBasket> trackOneAppEventAddToBasketProvider) {
    // Assignments only; no provider is called here, so building the factory does no work on the
    // dependencies and cannot fail because one of them is not yet creatable.
    this.getMenuProvider = getMenuProvider;
    this.getRestaurantProvider = getRestaurantProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.getMinimumOrderValueDetailsProvider = getMinimumOrderValueDetailsProvider;
    this.validateCashCompositionProvider = validateCashCompositionProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.setBasketProvider = setBasketProvider;
    this.getBasketProvider = getBasketProvider;
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.trackReachedMovProvider = trackReachedMovProvider;
    this.trackAddToBasketProvider = trackAddToBasketProvider;
    this.trackOneAppEventAddToBasketProvider = trackOneAppEventAddToBasketProvider;
  }

  @Override
  public AddProductToBasket get() {
    // Fourteen provider calls run left to right in the listed order; a throw from, say, the
    // seventh (setBasketProvider) stops the remaining seven and no AddProductToBasket is created.
    // Each call builds anew because this factory caches nothing.
    return newInstance(getMenuProvider.get(), getRestaurantProvider.get(), isRestaurantOpenProvider.get(), getMinimumOrderValueDetailsProvider.get(), validateCashCompositionProvider.get(), getBasketDetailsProvider.get(), setBasketProvider.get(), getBasketProvider.get(), menuRulesRepositoryProvider.get(), countryRepositoryProvider.get(), featureToggleRepositoryProvider.get(), trackReachedMovProvider.get(), trackAddToBasketProvider.get(), trackOneAppEventAddToBasketProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order.
   */
  public static AddProductToBasket_Factory create(Provider<GetMenu> getMenuProvider,
      Provider<GetSelectedRestaurant> getRestaurantProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider, Provider<SetBasket> setBasketProvider,
      Provider<GetBasket> getBasketProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<TrackReachedMov> trackReachedMovProvider,
      Provider<TrackAddToBasket> trackAddToBasketProvider,
      Provider<TrackOneAppEventAddToBasket> trackOneAppEventAddToBasketProvider) {
    return new AddProductToBasket_Factory(getMenuProvider, getRestaurantProvider, isRestaurantOpenProvider, getMinimumOrderValueDetailsProvider, validateCashCompositionProvider, getBasketDetailsProvider, setBasketProvider, getBasketProvider, menuRulesRepositoryProvider, countryRepositoryProvider, featureToggleRepositoryProvider, trackReachedMovProvider, trackAddToBasketProvider, trackOneAppEventAddToBasketProvider);
  }

  /**
   * Used by get() and callable directly with already built dependencies; the parameter order is
   * fixed by the AddProductToBasket constructor, and since all fourteen types differ, a swapped
   * pair fails to compile rather than wiring the wrong object.
   */
  public static AddProductToBasket newInstance(GetMenu getMenu,
      GetSelectedRestaurant getRestaurant, IsRestaurantOpen isRestaurantOpen,
      GetMinimumOrderValueDetails getMinimumOrderValueDetails,
      ValidateCashComposition validateCashComposition, GetBasketDetails getBasketDetails,
      SetBasket setBasket, GetBasket getBasket, MenuRulesRepository menuRulesRepository,
      CountryRepository countryRepository, FeatureToggleRepository featureToggleRepository,
      TrackReachedMov trackReachedMov, TrackAddToBasket trackAddToBasket,
      TrackOneAppEventAddToBasket trackOneAppEventAddToBasket) {
    return new AddProductToBasket(getMenu, getRestaurant, isRestaurantOpen, getMinimumOrderValueDetails, validateCashComposition, getBasketDetails, setBasket, getBasket, menuRulesRepository, countryRepository, featureToggleRepository, trackReachedMov, trackAddToBasket, trackOneAppEventAddToBasket);
  }
}
