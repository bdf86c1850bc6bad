/*
 * Constructs GetOrderDetails from fifteen dependencies, including basket details, client ids,
 * country, current orders, delivery notes, dine-in orders, order details, order mode and flow,
 * restaurant, selected location, server time, user and language. The constructor and create only
 * store providers. get() resolves all fifteen and passes the values through newInstance to the
 * GetOrderDetails constructor, with no member injection afterwards. Values are passed by position,
 * so the provider order in get(), the parameter order in newInstance and the constructor's
 * argument order must stay in step. Adding a dependency means changing the fields, constructor,
 * create, get and newInstance together.
 */
package com.telvinor.android.core.orderdetail.usecase;

import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetails_Factory implements Factory<GetOrderDetails> {
  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * The field is named clientIdRepositoryProvider while its type is ClientIdsRepository. The name
   * has no effect on wiring, because dependencies are matched by type.
   */
  private final Provider<ClientIdsRepository> clientIdRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This LanguageRepository comes from the domain.language.repository package. It is a different
   * type from the LanguageRepository used by LoyaltyPointsViewModel_Factory, so a binding for one
   * does not satisfy the other.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory does not need any
   * of the fifteen dependencies to be resolvable yet.
   */
  public GetOrderDetails_Factory(Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ClientIdsRepository> clientIdRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.clientIdRepositoryProvider = clientIdRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetOrderDetails get() {
    // Each call resolves all fifteen providers, left to right in declaration order, and returns a
    // new GetOrderDetails, so two calls make thirty provider calls. If any provider throws, the
    // providers to its right are not called and no instance is returned.
    return newInstance(getBasketDetailsProvider.get(), basketRepositoryProvider.get(), clientIdRepositoryProvider.get(), countryRepositoryProvider.get(), currentOrdersRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), dineInOrderDetailsRepositoryProvider.get(), dineInOrderRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), serverTimeRepositoryProvider.get(), userRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  /**
   * Static entry with the same parameter order as the constructor. It only forwards to the
   * constructor, so callers may use either one.
   */
  public static GetOrderDetails_Factory create(
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ClientIdsRepository> clientIdRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new GetOrderDetails_Factory(getBasketDetailsProvider, basketRepositoryProvider, clientIdRepositoryProvider, countryRepositoryProvider, currentOrdersRepositoryProvider, deliveryNoteRepositoryProvider, dineInOrderDetailsRepositoryProvider, dineInOrderRepositoryProvider, orderDetailsRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, serverTimeRepositoryProvider, userRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Builds GetOrderDetails from values that have already been resolved, with no provider involved.
   * The parameter order mirrors the fields, starting with GetBasketDetails and BasketRepository.
   */
  public static GetOrderDetails newInstance(GetBasketDetails getBasketDetails,
      BasketRepository basketRepository, ClientIdsRepository clientIdRepository,
      CountryRepository countryRepository, CurrentOrdersRepository currentOrdersRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      DineInOrderDetailsRepository dineInOrderDetailsRepository,
      DineInOrderRepository dineInOrderRepository, OrderDetailsRepository orderDetailsRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      RestaurantRepository restaurantRepository,
      SelectedLocationRepository selectedLocationRepository,
      ServerTimeRepository serverTimeRepository, UserRepository userRepository,
      LanguageRepository languageRepository) {
    // The arguments are positional. The fifteen declared types all differ, so moving one to the
    // wrong slot is a type error unless one of these types is assignable to another.
    return new GetOrderDetails(getBasketDetails, basketRepository, clientIdRepository, countryRepository, currentOrdersRepository, deliveryNoteRepository, dineInOrderDetailsRepository, dineInOrderRepository, orderDetailsRepository, orderModeAndOrderFlowRepository, restaurantRepository, selectedLocationRepository, serverTimeRepository, userRepository, languageRepository);
  }
}
