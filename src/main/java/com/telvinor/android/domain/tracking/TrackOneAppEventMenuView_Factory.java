/*
 * Builds TrackOneAppEventMenuView objects for Dagger from six dependencies: restaurant, menu and
 * language repositories, the GetBasketDetails use case, an OrderModeAndOrderFlowRepository and a
 * OneAppAnalyticsRepository. The constructor and create() only keep the providers. get() resolves
 * all six together and forwards them to newInstance(), which calls the constructor. All three
 * parameter lists use one order, which must match the TrackOneAppEventMenuView constructor.
 */
package com.telvinor.android.domain.tracking;

import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOneAppEventMenuView_Factory implements Factory<TrackOneAppEventMenuView> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * The menu and language repositories sit between the restaurant repository and GetBasketDetails
   * in every parameter list here, unlike the four-dependency event factories.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  public TrackOneAppEventMenuView_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.orderModeRepositoryProvider = orderModeRepositoryProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
  }

  @Override
  public TrackOneAppEventMenuView get() {
    // The six providers are evaluated left to right in constructor order. If one throws, nothing
    // is built and the dependencies already resolved in this call are discarded.
    return newInstance(restaurantRepositoryProvider.get(), menuRepositoryProvider.get(), languageRepositoryProvider.get(), getBasketDetailsProvider.get(), orderModeRepositoryProvider.get(), oneAppAnalyticsRepositoryProvider.get());
  }

  public static TrackOneAppEventMenuView_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider) {
    // Stores the providers without invoking them, so no repository is resolved before the first
    // get().
    return new TrackOneAppEventMenuView_Factory(restaurantRepositoryProvider, menuRepositoryProvider, languageRepositoryProvider, getBasketDetailsProvider, orderModeRepositoryProvider, oneAppAnalyticsRepositoryProvider);
  }

  public static TrackOneAppEventMenuView newInstance(RestaurantRepository restaurantRepository,
      MenuRepository menuRepository, LanguageRepository languageRepository,
      GetBasketDetails getBasketDetails, OrderModeAndOrderFlowRepository orderModeRepository,
      OneAppAnalyticsRepository oneAppAnalyticsRepository) {
    // Each of the six parameters has its own type, so an argument-order mistake fails to compile
    // rather than passing the wrong repository.
    return new TrackOneAppEventMenuView(restaurantRepository, menuRepository, languageRepository, getBasketDetails, orderModeRepository, oneAppAnalyticsRepository);
  }
}
