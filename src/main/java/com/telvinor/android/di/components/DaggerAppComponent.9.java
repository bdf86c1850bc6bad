package com.telvinor.android.di.components;

import android.content.res.Resources;
import com.telvinor.android.activity.content.RestaurantListDeepLinkViewModel;
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListItemUiMapper;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListUiMapper;
import com.telvinor.android.core.sidebar.SidebarViewModel;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.data.routing.repository.RouteRepositoryImpl;
import com.telvinor.android.domain.allowance.usecase.RemoveAllowanceReference;
import com.telvinor.android.domain.allowance.usecase.RemoveSelectedAllowance;
import com.telvinor.android.domain.allowance.usecase.SelectAllowance;
import com.telvinor.android.domain.allowance.usecase.SetAllowanceReference;
import com.telvinor.android.domain.basket.usecase.SetBasket;
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick;
import com.telvinor.android.domain.foodtracker.usecase.SubscribeToFoodTrackerEventsFlow;
import com.telvinor.android.domain.foodtracker.usecase.UnsubscribeFromFoodTrackerEventsFlow;
import com.telvinor.android.domain.location.usecase.SavedOnTopAbTest;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode;
import com.telvinor.android.domain.personaldetails.usecase.SetPersonalDetails;
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant;
import com.telvinor.android.domain.tracking.TrackAddToBasket;
import com.telvinor.android.domain.tracking.TrackOneAppEventAddToBasket;
import com.telvinor.android.domain.tracking.TrackOneAppEventBasketView;
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView;
import com.telvinor.android.domain.tracking.TrackOneAppEventMenuView;
import com.telvinor.android.domain.tracking.TrackOneAppSubmitOrder;
import com.telvinor.android.domain.tracking.TrackReachedMov;
import com.telvinor.android.menu.uimapper.OrderModeSwitchUiMapper;
import com.telvinor.android.menu.uimapper.RestaurantInfoUiMapper;
import com.telvinor.android.menu.viewmodel.MenuViewModel;
import com.telvinor.android.menu.viewmodel.OrderModeViewModel;
import com.telvinor.android.menu.viewmodel.RestaurantInfoViewModel;
import com.telvinor.android.omnibus.viewmodel.OmnibusViewModel;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper;
import com.telvinor.android.orderdetails.presentation.OrderDetailsViewModel;
import com.telvinor.android.productdetails.uimapper.ProductDetailsUiMapper;
import com.telvinor.android.productdetails.uimapper.ProductWarningUiMapper;
import com.telvinor.android.productdetails.viewmodel.ProductDetailsViewModel;
import com.telvinor.android.receipt.ReceiptViewModel;
import com.telvinor.android.receipt.presentation.ReceiptUiModelFactory;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl;
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource;
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.recurringpayment.datasource.RecurringPaymentRemoteDataSource;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepositoryImpl;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl;
import com.telvinor.android.tipping.TipDriverInfoViewModel;
import com.telvinor.android.tipping.TipDriverViewModel;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiModelFactory;
import com.telvinor.android.usecase.PlaceTipPayment;
import com.telvinor.android.usecase.RegisterUser;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.ResendVerificationEmail;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails;
import com.telvinor.android.usecase.SetReorderData;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;
import com.telvinor.orderhistory.OrderHistoryViewModel;
import com.usabilla.sdk.ubform.Usabilla;

import javax.inject.Provider;

/**
 * Final, so no subclass can change how the component hands out its dependencies.
 */
public final class DaggerAppComponent {

  /**
   * Static nested class, so it holds no hidden reference to an enclosing DaggerAppComponent
   * instance. Every field is a javax.inject Provider rather than the object itself, so a
   * dependency is obtained by calling get() at the point of use instead of being fixed when the
   * component is built.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    /**
     * None of these fields is final, so each stays null until something assigns it; calling get()
     * on one before then throws a NullPointerException.
     */
    private Provider<OrderDetailsLocalDataSource> provideOrderDetailLocalDataSourceProvider;

    private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

    private Provider<PartnerTypeLocalDataSource> providePartnerTypeLocalDataSourceProvider;

    private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private Provider<SetSelectedRestaurant> setSelectedRestaurantProvider;

    private Provider<SetOrderMode> setOrderModeProvider;

    private Provider<RestaurantInfoUiMapper> restaurantInfoUiMapperProvider;

    private Provider<RestaurantInfoViewModel> restaurantInfoViewModelProvider;

    private Provider<RestaurantReviewsViewModel> restaurantReviewsViewModelProvider;

    private Provider<SavedOnTopAbTest> savedOnTopAbTestProvider;

    private Provider<RestaurantListUiMapper> restaurantListUiMapperProvider;

    private Provider<ReverseGeocodeDataSource> provideReverseGeocodeDatasourceProvider;

    private Provider<GooglePlacesDataSource> provideGooglePlacesDataSourceProvider;

    private Provider<ReverseGeocodeRepositoryImpl> reverseGeocodeRepositoryImplProvider;

    private Provider<RestaurantListViewModel> restaurantListViewModelProvider;

    private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

    private Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<ReorderDataRepositoryImpl> reorderDataRepositoryImplProvider;

    private Provider<SetReorderData> setReorderDataProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<OrderFlowTimeoutRepositoryImpl> orderFlowTimeoutRepositoryImplProvider;

    private Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider;

    /**
     * This field is fully qualified because a second SetCurrentOrder, from
     * com.telvinor.android.usecase, is imported and held in setCurrentOrderProvider2. The two are
     * different types; swapping one field for the other will not compile.
     */
    private Provider<com.telvinor.android.core.placeorder.usecase.SetCurrentOrder> setCurrentOrderProvider;

    private Provider<SetBasket> setBasketProvider;

    private Provider<SetPersonalDetails> setPersonalDetailsProvider;

    private Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

    private Provider<PrefillCheckoutPage> prefillCheckoutPageProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<PaymentMethodSelectionViewModel> paymentMethodSelectionViewModelProvider;

    private Provider<SetDeliveryAddress> setDeliveryAddressProvider;

    private Provider<SetDeliveryNote> setDeliveryNoteProvider;

    private Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider;

    private Provider<RemoveVoucher> removeVoucherProvider;

    private Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider;

    private Provider<OrderPlacementErrorMapper> orderPlacementErrorMapperProvider;

    private Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider;

    private Provider<PlaceOrderRemoteDataSource> placeOrderRemoteDataSourceProvider;

    private Provider<PlaceOrderRepositoryImpl> placeOrderRepositoryImplProvider;

    private Provider<PlaceOrder> placeOrderProvider;

    private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

    private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

    private Provider<MenuRulesService> provideMenuRulesServiceProvider;

    private Provider<HygieneRatingService> provideHygieneRatingServiceProvider;

    private Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider;

    private Provider<RecurringPaymentAuthenticationViewModel> recurringPaymentAuthenticationViewModelProvider;

    private Provider<AddressFormatter> provideAddressFormatterProvider;

    private Provider<RecurringPaymentInformationViewModel> recurringPaymentInformationViewModelProvider;

    private Provider<TipDriverViewModel> tipDriverViewModelProvider;

    private Provider<ProductWarningUiMapper> productWarningUiMapperProvider;

    private Provider<ProductDetailsUiMapper> productDetailsUiMapperProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    /**
     * Holds the Usabilla SDK type directly, so this component depends on that library being on the
     * classpath.
     */
    private Provider<Usabilla> provideUsabillaProvider;

    /**
     * Android Resources are supplied through a Provider like everything else, so callers do not
     * hold their own Resources reference.
     */
    private Provider<Resources> provideResourcesProvider;

    private Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

    private Provider<TrackReachedMov> trackReachedMovProvider;

    private Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

    private Provider<TrackOneAppSubmitOrder> trackOneAppSubmitOrderProvider;

    private Provider<TrackOneAppEventAddToBasket> trackOneAppEventAddToBasketProvider;

    private Provider<TrackAddToBasket> trackAddToBasketProvider;

    /**
     * A LockableIdlingResource sits in the production component, so the same restaurant list code
     * path serves both normal runs and tests that wait on it.
     */
    private Provider<LockableIdlingResource> provideRestaurantListResourceProvider;

    private Provider<SelectRestaurantItemEventParamsMapper> selectRestaurantItemEventParamsMapperProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<TrackOneAppEventBasketView> trackOneAppEventBasketViewProvider;

    private Provider<TippingUiModelMapper> tippingUiModelMapperProvider;

    private Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

    private Provider<OrderDetailsRemoteDataSource> providesOrderDetailsRemoteDataSourceProvider;

    private Provider<OrderDetailsRepositoryImpl> orderDetailsRepositoryImplProvider;

    private Provider<TippingPlacePaymentDataSource> tippingPlacePaymentDataSourceProvider;

    private Provider<RemoteTippingPaymentDataSource> remoteTippingPaymentDataSourceProvider;

    private Provider<TippingPaymentRepositoryImpl> tippingPaymentRepositoryImplProvider;

    private Provider<PlaceTippingPaymentRepositoryImpl> placeTippingPaymentRepositoryImplProvider;

    private Provider<PlaceTipPayment> placeTipPaymentProvider;

    private Provider<TippingPaymentStatusDataSource> tippingPaymentStatusDataSourceProvider;

    private Provider<TippingPaymentStatusRepositoryImpl> tippingPaymentStatusRepositoryImplProvider;

    private Provider<RestaurantClosedUiMapper> restaurantClosedUiMapperProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

    private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

    private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

    private Provider<NewsletterOptInViewModel> newsletterOptInViewModelProvider;

    private Provider<OrderModeSwitchUiMapper> orderModeSwitchUiMapperProvider;

    private Provider<OrderModeViewModel> orderModeViewModelProvider;

    private Provider<TipDriverInfoUiModelFactory> tipDriverInfoUiModelFactoryProvider;

    private Provider<TipDriverInfoViewModel> tipDriverInfoViewModelProvider;

    private Provider<ReceiptUiModelFactory> receiptUiModelFactoryProvider;

    private Provider<ReceiptViewModel> receiptViewModelProvider;

    private Provider<OmnibusViewModel> omnibusViewModelProvider;

    private Provider<SetCountry> setCountryProvider;

    private Provider<SetAllowanceReference> setAllowanceReferenceProvider;

    private Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider;

    private Provider<UpdateDeliveryArea> updateDeliveryAreaProvider;

    /**
     * The "2" suffix only tells this field apart from updateDeliveryAreaProvider. This one holds
     * the checkout.overview UpdateDeliveryArea, while the other holds the core.deliveryarea one.
     * Mixing them up is a type error, not a silent swap.
     */
    private Provider<com.telvinor.android.core.checkout.overview.UpdateDeliveryArea> updateDeliveryAreaProvider2;

    private Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

    private Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

    private Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryImplProvider;

    private Provider<RestaurantListItemUiMapper> restaurantListItemUiMapperProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<RouteRepositoryImpl> routeRepositoryImplProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<RegisterUser> registerUserProvider;

    private Provider<ResendVerificationEmail> resendVerificationEmailProvider;

    private Provider<SidebarViewModel> sidebarViewModelProvider;

    /**
     * Holds the imported com.telvinor.android.usecase.SetCurrentOrder, not the core.placeorder one
     * in setCurrentOrderProvider. Check the package before wiring either into a consumer.
     */
    private Provider<SetCurrentOrder> setCurrentOrderProvider2;

    private Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

    private Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

    /**
     * Despite its name, this field is typed Provider<InboxRepository>. Code that expects an order
     * history repository from it will not compile.
     */
    private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

    private Provider<ReloadInbox> reloadInboxProvider;

    private Provider<SelectAllowance> selectAllowanceProvider;

    private Provider<RecurringPaymentRemoteDataSource> recurringPaymentRemoteDataSourceProvider;

    private Provider<RecurringPaymentRepositoryImpl> recurringPaymentRepositoryImplProvider;

    private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

    private Provider<TrackOneAppEventMenuView> trackOneAppEventMenuViewProvider;

    private Provider<RestaurantListDeepLinkViewModel> restaurantListDeepLinkViewModelProvider;

    private Provider<SendCostPerClick> sendCostPerClickProvider;

    private Provider<SubscribeToFoodTrackerEventsFlow> subscribeToFoodTrackerEventsFlowProvider;

    private Provider<UnsubscribeFromFoodTrackerEventsFlow> unsubscribeFromFoodTrackerEventsFlowProvider;

    private Provider<TrackOneAppEventCheckoutView> trackOneAppEventCheckoutViewProvider;

    private Provider<TakeawayPayOverviewViewModel> takeawayPayOverviewViewModelProvider;

    private Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;
  }
}
