/*
 * Builds CheckoutOverviewViewModel instances for Dagger from javax.inject Provider objects, one
 * provider per dependency of the checkout overview view model. The constructor and the static
 * create method only store the providers, and nothing is resolved until get() is called. Each
 * get() call asks every provider for a value and passes all but the last four to the view model's
 * constructor through newInstance. It then hands the remaining four to
 * BaseViewModel_MembersInjector, which sets them on the finished instance. Argument order in
 * get(), create and newInstance must stay aligned with the constructors they call, because Java
 * binds parameters by position.
 */
package com.telvinor.android.checkout.overview;

import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidAccessCode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidApartmentName;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCompanyName;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidDoor;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidEntrance;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFlatNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFloor;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidIntercom;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStock;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidTaxId;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode;
import com.telvinor.android.domain.personaldetails.usecase.SetPersonalDetails;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen;
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the dependency graph call get() whenever a CheckoutOverviewViewModel
 * is needed. Because get() always reaches a new expression through newInstance, every call yields
 * a distinct view model. Whether its dependencies are shared across calls depends on how each
 * supplied Provider is bound. The class keeps no state besides its final provider fields, so one
 * factory can serve repeated requests.
 */
public final class CheckoutOverviewViewModel_Factory implements Factory<CheckoutOverviewViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so the value is fetched from
   * the provider on every get() call instead of being captured once at construction. Fields are
   * declared in the same order as the parameters of this class's constructor and of newInstance,
   * which keeps the long argument lists comparable line by line.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * Server time, available order times, unavailable basket products, and the selected order time
   * getter and setter are passed to the view model as arguments five through nine, right before
   * the restaurant-open check at argument ten.
   */
  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetOrderAvailableTimes> getOrderAvailableTimesProvider;

  private final Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

  private final Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

  private final Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  /**
   * Providers for the personal details validators (full name, email, phone) and the delivery
   * address validators occupy arguments eleven through twenty-six. The street field's provider is
   * named isValidStreetAndHouseNumberProvider although its type is
   * IsValidStreetNameAndHouseNumber, so search by type when tracing where it is bound.
   */
  private final Provider<IsValidFullName> isValidFullNameProvider;

  private final Provider<IsValidEmailAddress> isValidEmailAddressProvider;

  private final Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

  private final Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider;

  private final Provider<IsValidPostcode> isValidPostcodeProvider;

  private final Provider<IsValidCity> isValidCityProvider;

  private final Provider<IsValidAccessCode> isValidAccessCodeProvider;

  private final Provider<IsValidApartmentName> isValidApartmentNameProvider;

  private final Provider<IsValidCompanyName> isValidCompanyNameProvider;

  private final Provider<IsValidDoor> isValidDoorProvider;

  private final Provider<IsValidEntrance> isValidEntranceProvider;

  private final Provider<IsValidFlatNumber> isValidFlatNumberProvider;

  private final Provider<IsValidTaxId> isValidTaxIdProvider;

  private final Provider<IsValidFloor> isValidFloorProvider;

  private final Provider<IsValidIntercom> isValidIntercomProvider;

  private final Provider<IsValidStock> isValidStockProvider;

  /**
   * IsValidPaymentMethod is imported from the usecase.checkout package, apart from the form field
   * validators before it. It is argument twenty-seven, the last validator in the list.
   */
  private final Provider<IsValidPaymentMethod> isValidPaymentMethodProvider;

  /**
   * This UpdateDeliveryArea is the type imported from core.deliveryarea and is argument
   * twenty-eight. A second class with the same simple name from core.checkout.overview is held
   * separately in updateDeliveryAreaLegacyProvider and passed as argument forty-seven.
   */
  private final Provider<UpdateDeliveryArea> updateDeliveryAreaProvider;

  private final Provider<SetPersonalDetails> setPersonalDetailsProvider;

  private final Provider<SetDeliveryAddress> setDeliveryAddressProvider;

  /**
   * Form and order-mode use cases run from GetCheckoutFormDescription at argument thirty-one
   * through SetOrderMode at thirty-four. GetOrderMode and GetOrderFlow are imported from the
   * top-level usecase package, while SetOrderMode comes from the domain ordermode package.
   */
  private final Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  /**
   * Named prefillPageProvider though its type is PrefillCheckoutPage. It is argument thirty-five
   * and is fetched on every get() like the rest.
   */
  private final Provider<PrefillCheckoutPage> prefillPageProvider;

  /**
   * The basket providers are not adjacent. Logout sits between GetBasket and
   * GetMinimumOrderValueDetails as argument thirty-seven, so keep that position when editing any
   * of the three argument lists.
   */
  private final Provider<GetBasket> getBasketProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<GetCheckoutFormMode> getCheckoutFormModeProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  /**
   * Named getRecurringPaymentStatusProvider while its type is GetRecurringPaymentsStatus, with a
   * plural Payments. It is argument forty-two.
   */
  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider;

  private final Provider<PlaceOrder> placeOrderProvider;

  private final Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  /**
   * TrackOneAppEventCheckoutView, argument forty-six, is a domain tracking use case handed to the
   * constructor. It is separate from the TrackingManager, which reaches the view model only by
   * member injection.
   */
  private final Provider<TrackOneAppEventCheckoutView> trackOneAppEventCheckoutViewProvider;

  /**
   * Written with its full package name because the simple name UpdateDeliveryArea already refers
   * to the class imported from core.deliveryarea. Dropping the qualifier would make this field,
   * and the matching parameters, refer to that other class instead.
   */
  private final Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaLegacyProvider;

  /**
   * The UI mapper providers are arguments forty-eight to fifty-five. They are resolved in the same
   * get() call as the use cases, so a mapper whose provider throws prevents the whole view model
   * from being built.
   */
  private final Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider;

  private final Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider;

  private final Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider;

  private final Provider<OrderTimeUiMapper> orderTimeUiMapperProvider;

  private final Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider;

  private final Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider;

  private final Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;

  private final Provider<CheckoutCtaUiMapper> ctaUiMapperProvider;

  /**
   * Analytics mapper providers are arguments fifty-six to sixty. The card error and takeaway
   * reference fields use shortened names (analyticsCardErrorMapperProvider,
   * analyticsTakeawayPayReferenceMapperProvider) that differ from their type names.
   */
  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider;

  private final Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider;

  /**
   * FeatureManager is argument sixty-one, the second-to-last value passed to the view model's
   * constructor.
   */
  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Named dispatchersProvider but typed CoroutineContextProvider. It is the last constructor
   * argument, so a parameter added to the view model's constructor after it belongs before the
   * four member-injection providers below in all three argument lists.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The last four providers are never passed to the view model's constructor. get() hands their
   * values to BaseViewModel_MembersInjector after construction rather than supplying them as
   * constructor parameters.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the sixty-six providers and calls none of them, so building the factory creates no
   * dependencies. A null provider is not detected here; it only fails with a NullPointerException
   * when get() dereferences it.
   */
  public CheckoutOverviewViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetOrderAvailableTimes> getOrderAvailableTimesProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<IsValidFullName> isValidFullNameProvider,
      Provider<IsValidEmailAddress> isValidEmailAddressProvider,
      Provider<IsValidPhoneNumber> isValidPhoneNumberProvider,
      Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider,
      Provider<IsValidPostcode> isValidPostcodeProvider,
      Provider<IsValidCity> isValidCityProvider,
      Provider<IsValidAccessCode> isValidAccessCodeProvider,
      Provider<IsValidApartmentName> isValidApartmentNameProvider,
      Provider<IsValidCompanyName> isValidCompanyNameProvider,
      Provider<IsValidDoor> isValidDoorProvider,
      Provider<IsValidEntrance> isValidEntranceProvider,
      Provider<IsValidFlatNumber> isValidFlatNumberProvider,
      Provider<IsValidTaxId> isValidTaxIdProvider,
      Provider<IsValidFloor> isValidFloorProvider,
      Provider<IsValidIntercom> isValidIntercomProvider,
      Provider<IsValidStock> isValidStockProvider,
      Provider<IsValidPaymentMethod> isValidPaymentMethodProvider,
      Provider<UpdateDeliveryArea> updateDeliveryAreaProvider,
      Provider<SetPersonalDetails> setPersonalDetailsProvider,
      Provider<SetDeliveryAddress> setDeliveryAddressProvider,
      Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<PrefillCheckoutPage> prefillPageProvider,
      Provider<GetBasket> getBasketProvider,
      Provider<Logout> logoutProvider,
      Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetCheckoutFormMode> getCheckoutFormModeProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider,
      Provider<PlaceOrder> placeOrderProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackOneAppEventCheckoutView> trackOneAppEventCheckoutViewProvider,
      Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaLegacyProvider,
      Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider,
      Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider,
      Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider,
      Provider<OrderTimeUiMapper> orderTimeUiMapperProvider,
      Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider,
      Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider,
      Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider,
      Provider<CheckoutCtaUiMapper> ctaUiMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider,
      Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Assignments follow the parameter order exactly. Because every field is final, the factory
    // cannot be repointed at different providers after construction.
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getOrderAvailableTimesProvider = getOrderAvailableTimesProvider;
    this.getUnavailableProductsForBasketProvider = getUnavailableProductsForBasketProvider;
    this.getSelectedOrderTimeProvider = getSelectedOrderTimeProvider;
    this.setSelectedOrderTimeProvider = setSelectedOrderTimeProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.isValidFullNameProvider = isValidFullNameProvider;
    this.isValidEmailAddressProvider = isValidEmailAddressProvider;
    this.isValidPhoneNumberProvider = isValidPhoneNumberProvider;
    this.isValidStreetAndHouseNumberProvider = isValidStreetAndHouseNumberProvider;
    this.isValidPostcodeProvider = isValidPostcodeProvider;
    this.isValidCityProvider = isValidCityProvider;
    this.isValidAccessCodeProvider = isValidAccessCodeProvider;
    this.isValidApartmentNameProvider = isValidApartmentNameProvider;
    this.isValidCompanyNameProvider = isValidCompanyNameProvider;
    this.isValidDoorProvider = isValidDoorProvider;
    this.isValidEntranceProvider = isValidEntranceProvider;
    this.isValidFlatNumberProvider = isValidFlatNumberProvider;
    this.isValidTaxIdProvider = isValidTaxIdProvider;
    this.isValidFloorProvider = isValidFloorProvider;
    this.isValidIntercomProvider = isValidIntercomProvider;
    this.isValidStockProvider = isValidStockProvider;
    this.isValidPaymentMethodProvider = isValidPaymentMethodProvider;
    this.updateDeliveryAreaProvider = updateDeliveryAreaProvider;
    this.setPersonalDetailsProvider = setPersonalDetailsProvider;
    this.setDeliveryAddressProvider = setDeliveryAddressProvider;
    this.getCheckoutFormDescriptionProvider = getCheckoutFormDescriptionProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.prefillPageProvider = prefillPageProvider;
    this.getBasketProvider = getBasketProvider;
    this.logoutProvider = logoutProvider;
    this.getMinimumOrderValueDetailsProvider = getMinimumOrderValueDetailsProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.getCheckoutFormModeProvider = getCheckoutFormModeProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.getRecurringPaymentStatusProvider = getRecurringPaymentStatusProvider;
    this.placeOrderProvider = placeOrderProvider;
    this.clearNewsletterOptInCacheProvider = clearNewsletterOptInCacheProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.trackOneAppEventCheckoutViewProvider = trackOneAppEventCheckoutViewProvider;
    this.updateDeliveryAreaLegacyProvider = updateDeliveryAreaLegacyProvider;
    this.orderPlacementErrorUiMapperProvider = orderPlacementErrorUiMapperProvider;
    this.duplicateOrderConfirmationUiMapperProvider = duplicateOrderConfirmationUiMapperProvider;
    this.validationErrorUiMapperProvider = validationErrorUiMapperProvider;
    this.orderTimeUiMapperProvider = orderTimeUiMapperProvider;
    this.checkoutFormUiMapperProvider = checkoutFormUiMapperProvider;
    this.paymentStatusUiMapperProvider = paymentStatusUiMapperProvider;
    this.deliveryAreaValidationUiMapperProvider = deliveryAreaValidationUiMapperProvider;
    this.ctaUiMapperProvider = ctaUiMapperProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.analyticsFormErrorTypeMapperProvider = analyticsFormErrorTypeMapperProvider;
    this.analyticsCardErrorMapperProvider = analyticsCardErrorMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTakeawayPayReferenceMapperProvider = analyticsTakeawayPayReferenceMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Creates one fully wired view model per call: constructor injection through newInstance first,
   * then four member injections, then the return. The analytics title manager, screen name
   * manager, tracking manager and select-item analytics repository arrive only after the
   * constructor has returned, so this path gives the constructor no access to them.
   */
  @Override
  public CheckoutOverviewViewModel get() {
    // Java evaluates these arguments left to right, so the sixty-two providers are queried in
    // declaration order, each exactly once per get() call. If any provider throws, evaluation
    // stops there, newInstance is never reached and no view model is produced. Whether two get()
    // calls share a dependency instance depends only on that provider's own binding, not on this
    // factory.
    CheckoutOverviewViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), menuRepositoryProvider.get(), restaurantRepositoryProvider.get(), getServerTimeProvider.get(), getOrderAvailableTimesProvider.get(), getUnavailableProductsForBasketProvider.get(), getSelectedOrderTimeProvider.get(), setSelectedOrderTimeProvider.get(), isRestaurantOpenProvider.get(), isValidFullNameProvider.get(), isValidEmailAddressProvider.get(), isValidPhoneNumberProvider.get(), isValidStreetAndHouseNumberProvider.get(), isValidPostcodeProvider.get(), isValidCityProvider.get(), isValidAccessCodeProvider.get(), isValidApartmentNameProvider.get(), isValidCompanyNameProvider.get(), isValidDoorProvider.get(), isValidEntranceProvider.get(), isValidFlatNumberProvider.get(), isValidTaxIdProvider.get(), isValidFloorProvider.get(), isValidIntercomProvider.get(), isValidStockProvider.get(), isValidPaymentMethodProvider.get(), updateDeliveryAreaProvider.get(), setPersonalDetailsProvider.get(), setDeliveryAddressProvider.get(), getCheckoutFormDescriptionProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), setOrderModeProvider.get(), prefillPageProvider.get(), getBasketProvider.get(), logoutProvider.get(), getMinimumOrderValueDetailsProvider.get(), getBasketDetailsProvider.get(), getCheckoutFormModeProvider.get(), getAllowanceReferenceProvider.get(), getRecurringPaymentStatusProvider.get(), placeOrderProvider.get(), clearNewsletterOptInCacheProvider.get(), setCurrentOrderProvider.get(), trackOneAppEventCheckoutViewProvider.get(), updateDeliveryAreaLegacyProvider.get(), orderPlacementErrorUiMapperProvider.get(), duplicateOrderConfirmationUiMapperProvider.get(), validationErrorUiMapperProvider.get(), orderTimeUiMapperProvider.get(), checkoutFormUiMapperProvider.get(), paymentStatusUiMapperProvider.get(), deliveryAreaValidationUiMapperProvider.get(), ctaUiMapperProvider.get(), analyticsOrderModeMapperProvider.get(), analyticsFormErrorTypeMapperProvider.get(), analyticsCardErrorMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsTakeawayPayReferenceMapperProvider.get(), featureManagerProvider.get(), dispatchersProvider.get());
    // Member injection runs on the already constructed instance. Its four providers are queried
    // only after the constructor succeeds, so a throwing constructor means none of them is called.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // If any of these injector calls throws, the partly injected instance is dropped, because the
    // return below is never reached.
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Both the constructor arguments and the four injected members are now in place. The instance
    // is not cached, so the next get() builds another.
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the identical sixty-six-parameter order, including
   * the four member-injection providers at the end. Like the constructor, it calls none of the
   * providers, so the returned factory resolves dependencies only when its get() runs.
   */
  public static CheckoutOverviewViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetOrderAvailableTimes> getOrderAvailableTimesProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<IsValidFullName> isValidFullNameProvider,
      Provider<IsValidEmailAddress> isValidEmailAddressProvider,
      Provider<IsValidPhoneNumber> isValidPhoneNumberProvider,
      Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider,
      Provider<IsValidPostcode> isValidPostcodeProvider, Provider<IsValidCity> isValidCityProvider,
      Provider<IsValidAccessCode> isValidAccessCodeProvider,
      Provider<IsValidApartmentName> isValidApartmentNameProvider,
      Provider<IsValidCompanyName> isValidCompanyNameProvider,
      Provider<IsValidDoor> isValidDoorProvider,
      Provider<IsValidEntrance> isValidEntranceProvider,
      Provider<IsValidFlatNumber> isValidFlatNumberProvider,
      Provider<IsValidTaxId> isValidTaxIdProvider, Provider<IsValidFloor> isValidFloorProvider,
      Provider<IsValidIntercom> isValidIntercomProvider,
      Provider<IsValidStock> isValidStockProvider,
      Provider<IsValidPaymentMethod> isValidPaymentMethodProvider,
      Provider<UpdateDeliveryArea> updateDeliveryAreaProvider,
      Provider<SetPersonalDetails> setPersonalDetailsProvider,
      Provider<SetDeliveryAddress> setDeliveryAddressProvider,
      Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<PrefillCheckoutPage> prefillPageProvider, Provider<GetBasket> getBasketProvider,
      Provider<Logout> logoutProvider,
      Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetCheckoutFormMode> getCheckoutFormModeProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider,
      Provider<PlaceOrder> placeOrderProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackOneAppEventCheckoutView> trackOneAppEventCheckoutViewProvider,
      Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaLegacyProvider,
      Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider,
      Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider,
      Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider,
      Provider<OrderTimeUiMapper> orderTimeUiMapperProvider,
      Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider,
      Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider,
      Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider,
      Provider<CheckoutCtaUiMapper> ctaUiMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider,
      Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Forwards every provider unchanged and makes a new factory on each call. Two factories built
    // from the same providers behave alike because a factory holds no other state.
    return new CheckoutOverviewViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, menuRepositoryProvider, restaurantRepositoryProvider, getServerTimeProvider, getOrderAvailableTimesProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isValidStreetAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, isValidAccessCodeProvider, isValidApartmentNameProvider, isValidCompanyNameProvider, isValidDoorProvider, isValidEntranceProvider, isValidFlatNumberProvider, isValidTaxIdProvider, isValidFloorProvider, isValidIntercomProvider, isValidStockProvider, isValidPaymentMethodProvider, updateDeliveryAreaProvider, setPersonalDetailsProvider, setDeliveryAddressProvider, getCheckoutFormDescriptionProvider, getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, prefillPageProvider, getBasketProvider, logoutProvider, getMinimumOrderValueDetailsProvider, getBasketDetailsProvider, getCheckoutFormModeProvider, getAllowanceReferenceProvider, getRecurringPaymentStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider, setCurrentOrderProvider, trackOneAppEventCheckoutViewProvider, updateDeliveryAreaLegacyProvider, orderPlacementErrorUiMapperProvider, duplicateOrderConfirmationUiMapperProvider, validationErrorUiMapperProvider, orderTimeUiMapperProvider, checkoutFormUiMapperProvider, paymentStatusUiMapperProvider, deliveryAreaValidationUiMapperProvider, ctaUiMapperProvider, analyticsOrderModeMapperProvider, analyticsFormErrorTypeMapperProvider, analyticsCardErrorMapperProvider, analyticsPaymentMethodMapperProvider, analyticsTakeawayPayReferenceMapperProvider, featureManagerProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without touching any Provider, taking
   * the sixty-two constructor arguments in the order get() supplies them. It performs no member
   * injection, so an instance obtained by calling newInstance directly lacks the four values set
   * through BaseViewModel_MembersInjector unless the caller injects them, as get() does.
   */
  public static CheckoutOverviewViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, MenuRepository menuRepository,
      RestaurantRepository restaurantRepository, GetServerTime getServerTime,
      GetOrderAvailableTimes getOrderAvailableTimes,
      GetUnavailableProductsForBasket getUnavailableProductsForBasket,
      GetSelectedOrderTime getSelectedOrderTime, SetSelectedOrderTime setSelectedOrderTime,
      IsRestaurantOpen isRestaurantOpen, IsValidFullName isValidFullName,
      IsValidEmailAddress isValidEmailAddress, IsValidPhoneNumber isValidPhoneNumber,
      IsValidStreetNameAndHouseNumber isValidStreetAndHouseNumber,
      IsValidPostcode isValidPostcode, IsValidCity isValidCity,
      IsValidAccessCode isValidAccessCode, IsValidApartmentName isValidApartmentName,
      IsValidCompanyName isValidCompanyName, IsValidDoor isValidDoor,
      IsValidEntrance isValidEntrance, IsValidFlatNumber isValidFlatNumber,
      IsValidTaxId isValidTaxId, IsValidFloor isValidFloor, IsValidIntercom isValidIntercom,
      IsValidStock isValidStock, IsValidPaymentMethod isValidPaymentMethod,
      UpdateDeliveryArea updateDeliveryArea, SetPersonalDetails setPersonalDetails,
      SetDeliveryAddress setDeliveryAddress,
      GetCheckoutFormDescription getCheckoutFormDescription, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, SetOrderMode setOrderMode, PrefillCheckoutPage prefillPage,
      GetBasket getBasket, Logout logout, GetMinimumOrderValueDetails getMinimumOrderValueDetails,
      GetBasketDetails getBasketDetails, GetCheckoutFormMode getCheckoutFormMode,
      GetAllowanceReference getAllowanceReference,
      GetRecurringPaymentsStatus getRecurringPaymentStatus, PlaceOrder placeOrder,
      ClearNewsletterOptInCache clearNewsletterOptInCache, SetCurrentOrder setCurrentOrder,
      TrackOneAppEventCheckoutView trackOneAppEventCheckoutView,
      com.telvinor.android.core.checkout.overview.UpdateDeliveryArea updateDeliveryAreaLegacy,
      OrderPlacementErrorUiMapper orderPlacementErrorUiMapper,
      DuplicateOrderConfirmationUiMapper duplicateOrderConfirmationUiMapper,
      ValidationErrorUiMapper validationErrorUiMapper, OrderTimeUiMapper orderTimeUiMapper,
      CheckoutFormUiMapper checkoutFormUiMapper, PaymentStatusUiMapper paymentStatusUiMapper,
      DeliveryAreaValidationUiMapper deliveryAreaValidationUiMapper,
      CheckoutCtaUiMapper ctaUiMapper, AnalyticsOrderModeMapper analyticsOrderModeMapper,
      AnalyticsFormErrorTypeMapper analyticsFormErrorTypeMapper,
      AnalyticsCheckoutCardErrorMessageMapper analyticsCardErrorMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsTakeawayPayReferenceNumberMapper analyticsTakeawayPayReferenceMapper,
      FeatureManager featureManager, CoroutineContextProvider dispatchers) {
    // Pass-through to the view model constructor: parameter names and order mirror it one for one.
    // No argument is checked or adapted here, so null values reach the constructor as given.
    return new CheckoutOverviewViewModel(countryRepository, languageRepository, menuRepository, restaurantRepository, getServerTime, getOrderAvailableTimes, getUnavailableProductsForBasket, getSelectedOrderTime, setSelectedOrderTime, isRestaurantOpen, isValidFullName, isValidEmailAddress, isValidPhoneNumber, isValidStreetAndHouseNumber, isValidPostcode, isValidCity, isValidAccessCode, isValidApartmentName, isValidCompanyName, isValidDoor, isValidEntrance, isValidFlatNumber, isValidTaxId, isValidFloor, isValidIntercom, isValidStock, isValidPaymentMethod, updateDeliveryArea, setPersonalDetails, setDeliveryAddress, getCheckoutFormDescription, getOrderMode, getOrderFlow, setOrderMode, prefillPage, getBasket, logout, getMinimumOrderValueDetails, getBasketDetails, getCheckoutFormMode, getAllowanceReference, getRecurringPaymentStatus, placeOrder, clearNewsletterOptInCache, setCurrentOrder, trackOneAppEventCheckoutView, updateDeliveryAreaLegacy, orderPlacementErrorUiMapper, duplicateOrderConfirmationUiMapper, validationErrorUiMapper, orderTimeUiMapper, checkoutFormUiMapper, paymentStatusUiMapper, deliveryAreaValidationUiMapper, ctaUiMapper, analyticsOrderModeMapper, analyticsFormErrorTypeMapper, analyticsCardErrorMapper, analyticsPaymentMethodMapper, analyticsTakeawayPayReferenceMapper, featureManager, dispatchers);
  }
}
