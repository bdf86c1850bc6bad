/*
 * Supplies PlaceOrder use-case objects to Dagger's dependency graph by holding one
 * javax.inject.Provider for each of the thirty-five collaborators that PlaceOrder's constructor
 * takes. The constructor and the static create method only store these providers, so nothing is
 * resolved while the graph is being wired. Resolution happens in get(), which asks every provider
 * for a value and hands the results to newInstance, which in turn calls the PlaceOrder
 * constructor. The only state is the set of final provider fields, which never change after
 * construction. The argument order in get(), create, the constructor and newInstance must match
 * PlaceOrder's constructor parameter order exactly.
 */
package com.telvinor.android.core.placeorder.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.tracking.TrackOneAppSubmitOrder;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings, plus warnings about touching Kotlin internal
 * declarations from Java, for the whole class; removing it changes only what the build reports,
 * never how instances are produced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaceOrder_Factory implements Factory<PlaceOrder> {
  // Each provider field below maps one to one onto a PlaceOrder constructor parameter, and the
  // fields are declared in that parameter order; keeping the order makes get() easy to check line
  // by line against newInstance.
  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  // Source of the repository handed to PlaceOrder for placing the order itself; like every other
  // field it is read only inside get(), never in the constructor.
  private final Provider<PlaceOrderRepository> placeOrderRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  // Providers from here on supply validators, mappers, feature flags, configuration, a basket
  // calculator and a submit-order tracker rather than repositories, but the factory treats all of
  // them identically.
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider;

  // Provider for the feature manager passed into PlaceOrder; this factory never reads a flag
  // itself, it only forwards whatever object the provider yields at get() time.
  private final Provider<FeatureManager> featureManagerProvider;

  // Named configProvider while the matching newInstance parameter is called config; the pairing is
  // by position in the argument lists, not by name, so renaming either side has no effect on
  // wiring.
  private final Provider<TakeawayConfiguration> configProvider;

  private final Provider<BasketCalculator> basketCalculatorProvider;

  // Last provider in the list, and therefore the last one invoked in get(); a new dependency added
  // to PlaceOrder must be appended in the same position in every list in this class.
  private final Provider<TrackOneAppSubmitOrder> trackOneAppSubmitOrderProvider;

  // Stores the providers without calling get() on any of them, so building the factory is cheap
  // and cannot fail because a dependency is not yet available. Nothing here checks for null: a
  // null provider is accepted silently and only surfaces as a NullPointerException the first time
  // get() dereferences it.
  public PlaceOrder_Factory(Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<PlaceOrderRepository> placeOrderRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TakeawayConfiguration> configProvider,
      Provider<BasketCalculator> basketCalculatorProvider,
      Provider<TrackOneAppSubmitOrder> trackOneAppSubmitOrderProvider) {
    // The assignment order is irrelevant because no assignment depends on another; only the types
    // and positions of the parameters matter to callers.
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.placeOrderRepositoryProvider = placeOrderRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.newsletterSubscriptionMapperProvider = newsletterSubscriptionMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.configProvider = configProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
    this.trackOneAppSubmitOrderProvider = trackOneAppSubmitOrderProvider;
  }

  // Implements Provider.get() from the Factory contract; there is no caching here, so any
  // single-instance behaviour for PlaceOrder must come from whatever wraps this factory.
  @Override
  public PlaceOrder get() {
    // Java evaluates arguments left to right, so the providers run in exactly the order written,
    // from getBasketDetailsProvider through trackOneAppSubmitOrderProvider. If one of them throws,
    // the later providers are never asked, no PlaceOrder is created, and the exception propagates
    // to the caller of get().
    return newInstance(getBasketDetailsProvider.get(), getPersonalDetailsProvider.get(), placeOrderRepositoryProvider.get(), serverTimeRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), dineInOrderDetailsRepositoryProvider.get(), dineInOrderRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), checkoutOrderTimeRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), newsletterSubscriptionRepositoryProvider.get(), newsletterOptInRepositoryProvider.get(), basketRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), clientIdsRepositoryProvider.get(), allowanceRepositoryProvider.get(), recurringPaymentRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), userRepositoryProvider.get(), firebaseTokenRepositoryProvider.get(), menuRulesRepositoryProvider.get(), inboxRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), currentOrdersRepositoryProvider.get(), personalDetailsValidatorProvider.get(), deliveryAddressValidatorProvider.get(), deliveryAddressMapperProvider.get(), newsletterSubscriptionMapperProvider.get(), featureManagerProvider.get(), configProvider.get(), basketCalculatorProvider.get(), trackOneAppSubmitOrderProvider.get());
  }

  // Static entry point equivalent to calling the constructor; it lets callers obtain a factory
  // without naming the constructor directly, and like the constructor it resolves nothing and
  // performs no null checks.
  public static PlaceOrder_Factory create(Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<PlaceOrderRepository> placeOrderRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TakeawayConfiguration> configProvider,
      Provider<BasketCalculator> basketCalculatorProvider,
      Provider<TrackOneAppSubmitOrder> trackOneAppSubmitOrderProvider) {
    // Forwards every provider unchanged and in the same order, so create and the constructor must
    // always be edited together or the two ways of building the factory would disagree.
    return new PlaceOrder_Factory(getBasketDetailsProvider, getPersonalDetailsProvider, placeOrderRepositoryProvider, serverTimeRepositoryProvider, restaurantRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, dineInOrderDetailsRepositoryProvider, dineInOrderRepositoryProvider, deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider, checkoutOrderTimeRepositoryProvider, deliveryNoteRepositoryProvider, newsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider, basketRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, clientIdsRepositoryProvider, allowanceRepositoryProvider, recurringPaymentRepositoryProvider, selectedLocationRepositoryProvider, userRepositoryProvider, firebaseTokenRepositoryProvider, menuRulesRepositoryProvider, inboxRepositoryProvider, paymentMethodRepositoryProvider, currentOrdersRepositoryProvider, personalDetailsValidatorProvider, deliveryAddressValidatorProvider, deliveryAddressMapperProvider, newsletterSubscriptionMapperProvider, featureManagerProvider, configProvider, basketCalculatorProvider, trackOneAppSubmitOrderProvider);
  }

  // Builds a PlaceOrder from already-resolved dependencies with no providers involved, which is
  // what get() delegates to and what a caller holding concrete objects, such as a test, can use
  // directly. Every parameter type here is distinct, so passing arguments in the wrong order fails
  // to compile rather than silently mixing up collaborators.
  public static PlaceOrder newInstance(GetBasketDetails getBasketDetails,
      GetPersonalDetails getPersonalDetails, PlaceOrderRepository placeOrderRepository,
      ServerTimeRepository serverTimeRepository, RestaurantRepository restaurantRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      DineInOrderDetailsRepository dineInOrderDetailsRepository,
      DineInOrderRepository dineInOrderRepository, DeliveryAddressRepository deliveryAddressRepository,
      PrefillAddressRepository prefillAddressRepository,
      CheckoutOrderTimeRepository checkoutOrderTimeRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      NewsletterSubscriptionRepository newsletterSubscriptionRepository,
      NewsletterOptInRepository newsletterOptInRepository, BasketRepository basketRepository,
      CountryRepository countryRepository, LanguageRepository languageRepository,
      ClientIdsRepository clientIdsRepository, AllowanceRepository allowanceRepository,
      RecurringPaymentRepository recurringPaymentRepository,
      SelectedLocationRepository selectedLocationRepository, UserRepository userRepository,
      FirebaseTokenRepository firebaseTokenRepository, MenuRulesRepository menuRulesRepository,
      InboxRepository inboxRepository, PaymentMethodRepository paymentMethodRepository,
      CurrentOrdersRepository currentOrdersRepository,
      PersonalDetailsValidator personalDetailsValidator,
      DeliveryAddressValidator deliveryAddressValidator,
      DeliveryAddressMapper deliveryAddressMapper,
      NewsletterSubscriptionMapper newsletterSubscriptionMapper, FeatureManager featureManager,
      TakeawayConfiguration config, BasketCalculator basketCalculator,
      TrackOneAppSubmitOrder trackOneAppSubmitOrder) {
    // Direct call to the PlaceOrder constructor. PlaceOrder is referenced without an import, so it
    // lives in this same package, which means the constructor may be package-private and still be
    // reachable from here. Any change to that constructor's parameter list must be mirrored in
    // newInstance, get, create, the constructor and the field list of this class.
    return new PlaceOrder(getBasketDetails, getPersonalDetails, placeOrderRepository, serverTimeRepository, restaurantRepository, orderModeAndOrderFlowRepository, dineInOrderDetailsRepository, dineInOrderRepository, deliveryAddressRepository, prefillAddressRepository, checkoutOrderTimeRepository, deliveryNoteRepository, newsletterSubscriptionRepository, newsletterOptInRepository, basketRepository, countryRepository, languageRepository, clientIdsRepository, allowanceRepository, recurringPaymentRepository, selectedLocationRepository, userRepository, firebaseTokenRepository, menuRulesRepository, inboxRepository, paymentMethodRepository, currentOrdersRepository, personalDetailsValidator, deliveryAddressValidator, deliveryAddressMapper, newsletterSubscriptionMapper, featureManager, config, basketCalculator, trackOneAppSubmitOrder);
  }
}
