package com.telvinor.android.di.components;
import com.telvinor.android.activity.basket.BasketUiMapper;
import com.telvinor.android.activity.basket.BasketUiMapper_Factory;
import com.telvinor.android.activity.basket.BasketViewModel;
import com.telvinor.android.activity.basket.BasketViewModel_Factory;
import com.telvinor.android.activity.content.inbox.InboxHelper_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage_Factory;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead_Factory;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead_Factory;
import com.telvinor.android.activity.content.inbox.viewmodel.BrazeInboxMessageDetailViewModel;
import com.telvinor.android.activity.content.inbox.viewmodel.BrazeInboxMessageDetailViewModel_Factory;
import com.telvinor.android.activity.content.inbox.viewmodel.InboxViewModel_Factory;
import com.telvinor.android.activity.sidebar.ForgotPasswordViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper_Factory;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper_Factory;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel;
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel_Factory;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper_Factory;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper;
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper_Factory;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper;
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiMapper_Factory;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel;
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel_Factory;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper;
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper_Factory;
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInViewModel_Factory;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel;
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper;
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper_Factory;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.PaymentMethodSelectionViewModel_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper_Factory;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper_Factory;
import com.telvinor.android.checkout.personaldetails.PersonalDetailsViewModel_Factory;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel;
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel_Factory;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription_Factory;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState_Factory;
import com.telvinor.android.core.checkoutformdetails.GetCheckoutFormDetails_Factory;
import com.telvinor.android.core.checkoutformdetails.HasCheckoutFormDetailsChanged_Factory;
import com.telvinor.android.core.country.GetSortedCountries_Factory;
import com.telvinor.android.core.country.SetCountry_Factory;
import com.telvinor.android.core.createaccount.CreateAccountViewModel;
import com.telvinor.android.core.createaccount.CreateAccountViewModel_Factory;
import com.telvinor.android.core.favorite.FavoriteViewModel;
import com.telvinor.android.core.favorite.FavoriteViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.location.AddressSearchViewModel_Factory;
import com.telvinor.android.core.partnertype.GetPartnerType_Factory;
import com.telvinor.android.core.payment.GetCashPaymentOptions_Factory;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption_Factory;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod_Factory;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod_Factory;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder_Factory;
import com.telvinor.android.core.placeorder.usecase.SetCurrentOrder_Factory;
import com.telvinor.android.core.sidebar.SidebarViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel_Factory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.allowance.usecase.GetUserAllowance_Factory;
import com.telvinor.android.domain.allowance.usecase.SelectAllowance_Factory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.cash.repository.CashCompositionRepository;
import com.telvinor.android.domain.experiments.usecase.GetVagueAddressesFeature_Factory;
import com.telvinor.android.domain.location.usecase.SavedOnTopAbTest_Factory;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails_Factory;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.tracking.TrackOneAppEventBasketView_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppEventCheckoutView_Factory;
import com.telvinor.android.domain.tracking.TrackOneAppSubmitOrder_Factory;
import com.telvinor.android.domain.useraddress.GetUserAddresses_Factory;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsBasketDsaFeeTransparencyEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsHideServiceFeeChargeEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled_Factory;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource;
import com.telvinor.android.repositories.allowanceoverview.datasource.AllowanceDataSource_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewMapper_Factory;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepository;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl;
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository_Factory;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource;
import com.telvinor.android.repositories.dinein.datasource.DineInLocalDataSource_Factory;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.firebasetoken.datasource.FirebaseTokenValueDataSource_Factory;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl_Factory;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.placeorder.datasource.PlaceOrderRemoteDataSource_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.OrderPlacementErrorMapper_Factory;
import com.telvinor.android.repositories.placeorder.mapper.PlaceOrderParameterMapper_Factory;
import com.telvinor.android.repositories.placeorder.repository.PlaceOrderRepositoryImpl_Factory;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.userregistration.mapper.UserRegistrationMapper_Factory;
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper_Factory;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails_Factory;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.GetAllowanceOverview_Factory;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId_Factory;
import com.telvinor.android.usecase.IsLoggedIn_Factory;
import com.telvinor.android.usecase.RegisterUser_Factory;
import com.telvinor.android.usecase.ResendVerificationEmail_Factory;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Dagger component whose provider graph is assembled in fixed initialize steps; each step only
 * reads fields set by earlier steps or by the enclosing app component.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for the order flow. Its Provider fields are filled once during initialization
     * and then only read, so every view model built here shares the same scoped repository
     * instances.
     */
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        private Provider<AddressSearchViewModel> addressSearchViewModelProvider;
        private Provider<AllowanceDataSource> allowanceDataSourceProvider;
        private Provider<AllowanceOverviewRepositoryImpl> allowanceOverviewRepositoryImplProvider;
        private Provider<AllowanceOverviewViewModel> allowanceOverviewViewModelProvider;
        private Provider<BasketCalculator> basketCalculatorProvider;
        private Provider<BasketUiMapper> basketUiMapperProvider;
        private Provider<BasketViewModel> basketViewModelProvider;
        private Provider<AllowanceOverviewRepository> bindAllowanceRepositoryProvider;
        private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;
        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;
        private Provider<DineInDataSource> bindDineInDataSourceProvider;
        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;
        private Provider<FeatureManager> bindFeatureManagerProvider;
        private Provider<ValueDataSource<String>> bindFirebaseTokenDatasourceProvider;
        private Provider<FirebaseTokenRepository> bindFirebaseTokenRepositoryProvider;
        private Provider<GeocodeRepository> bindGeocodeRepositoryProvider;
        private Provider<GoogleAutocompleteRepository> bindGoogleAutocompleteRepositoryProvider;
        private Provider<GoogleDetailsRepository> bindGoogleDetailsRepositoryProvider;
        private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;
        private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;
        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;
        private Provider<MenuRepository> bindMenuRepositoryProvider;
        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;
        private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;
        private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;
        private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;
        private Provider<PlaceOrderRepository> bindPlaceOrderRepositoryProvider;
        private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;
        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;
        private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;
        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;
        private Provider<VoucherRepository> bindVoucherRepositoryProvider;
        private Provider<BrazeInboxMessageDetailViewModel> brazeInboxMessageDetailViewModelProvider;
        private Provider<CheckoutCtaUiMapper> checkoutCtaUiMapperProvider;
        private Provider<CheckoutFormDetailsSnackbarUiMapper> checkoutFormDetailsSnackbarUiMapperProvider;
        private Provider<CheckoutFormDetailsViewModel> checkoutFormDetailsViewModelProvider;
        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
        private Provider<CheckoutOverviewViewModel> checkoutOverviewViewModelProvider;
        private Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider;
        private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;
        private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;
        private Provider<CreateAccountViewModel> createAccountViewModelProvider;
        private Provider<DeepLinkRepository> deepLinkRepositoryProvider;
        private Provider<DeleteAllMessages> deleteAllMessagesProvider;
        private Provider<DeleteMessage> deleteMessageProvider;
        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
        private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;
        private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;
        private Provider<DeliveryAreaValidationUiMapper> deliveryAreaValidationUiMapperProvider;
        private Provider<DineInLocalDataSource> dineInLocalDataSourceProvider;
        private Provider<DineInOrderRepositoryImpl> dineInOrderRepositoryImplProvider;
        private Provider<DuplicateOrderConfirmationUiMapper> duplicateOrderConfirmationUiMapperProvider;
        private Provider<FavoriteViewModel> favoriteViewModelProvider;

        // Wires the order placement, sidebar, address search, basket, account, inbox,
        // checkout form and payment method providers of the order flow.
        private void initialize3(final AppTestingModule appTestingModuleParam) {
            // Set first because placeOrderProvider, personalDetailsViewModelProvider and
            // getCheckoutFormDetailsProvider below capture this field's value when they are
            // created. Moving it later would hand them a null provider.
            getPersonalDetailsProvider = GetPersonalDetails_Factory.create(appComponentImpl.bindPersonalDetailsRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider);
            placeOrderRemoteDataSourceProvider = PlaceOrderRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider);
            // Each OrderMapper_Factory.create() call yields an unscoped factory, so this error
            // mapper and the repository below get separate OrderMapper instances.
            orderPlacementErrorMapperProvider = OrderPlacementErrorMapper_Factory.create(OrderMapper_Factory.create());
            // SingleCheck memoizes the first instance the factory returns, so every consumer of
            // bindPlaceOrderRepositoryProvider sees one repository for the life of this component.
            // The unwrapped placeOrderRepositoryImplProvider is kept alongside it; reading from
            // that one directly would build a new instance on each get.
            bindPlaceOrderRepositoryProvider = SingleCheck.provider(placeOrderRepositoryImplProvider = PlaceOrderRepositoryImpl_Factory.create(placeOrderRemoteDataSourceProvider,
                    PlaceOrderParameterMapper_Factory.create(), OrderMapper_Factory.create(),
                    orderPlacementErrorMapperProvider));
            // The data source and the repository are each wrapped in SingleCheck, so the
            // repository holds one shared local data source over the DAO from the app component.
            bindDineInRepositoryProvider = SingleCheck.provider(dineInOrderRepositoryImplProvider = DineInOrderRepositoryImpl_Factory.create(bindDineInDataSourceProvider = SingleCheck.provider(dineInLocalDataSourceProvider = DineInLocalDataSource_Factory.create(appComponentImpl.providesDineInOrderDaoProvider)),
                    DineInOrderMapper_Factory.create()));
            // Same pattern as above: one cached subscription repository built over a remote source
            // and a local source. Both PlaceOrder and the newsletter use cases below depend on
            // this being shared, so that cache clearing and reads act on the same object.
            bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider(newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider),
                    appComponentImpl.newsletterSubscriptionLocalDataSourceProvider));
            // Not wrapped in SingleCheck, so each injection gets a new opt-in repository. Shared
            // state must therefore live in the local data source it wraps.
            newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponentImpl.newsletterOptInLocalDataSourceProvider);
            // The token data source has no dependencies and is cached once, so the token
            // repository always reads the same value holder.
            bindFirebaseTokenRepositoryProvider = SingleCheck.provider(firebaseTokenRepositoryImplProvider = FirebaseTokenRepositoryImpl_Factory.create(bindFirebaseTokenDatasourceProvider = SingleCheck.provider(FirebaseTokenValueDataSource_Factory.create())));
            // Must exist before placeOrderProvider, which takes it as its last argument.
            trackOneAppSubmitOrderProvider = TrackOneAppSubmitOrder_Factory.create(getBasketDetailsProvider,
                    bindRestaurantRepositoryProvider, appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider,
                    bindOneAppAnalyticsRepositoryProvider);
            // The argument order must match the constructor signature in PlaceOrder_Factory
            // exactly. Several providers here, such as deliveryAddressRepositoryProvider and
            // checkoutOrderTimeRepositoryProvider, are assigned in earlier initialize steps; those
            // steps must already have run.
            placeOrderProvider = PlaceOrder_Factory.create(getBasketDetailsProvider, getPersonalDetailsProvider,
                    bindPlaceOrderRepositoryProvider, appComponentImpl.bindServerTimeRepositoryProvider,
                    bindRestaurantRepositoryProvider, appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider,
                    appComponentImpl.dineInOrderDetailsRepositoryImplProvider, bindDineInRepositoryProvider,
                    deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider,
                    checkoutOrderTimeRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                    bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider,
                    appComponentImpl.bindBasketRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                    bindTakeawayPayAllowanceRepositoryProvider, bindRecurringPaymentRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, bindFirebaseTokenRepositoryProvider,
                    bindMenuRulesRepositoryProvider, provideOrderHistoryRepositoryProvider,
                    bindPaymentRepositoryProvider, bindCurrentOrdersRepositoryProvider,
                    personalDetailsValidatorProvider, deliveryAddressValidatorProvider, deliveryAddressMapperProvider,
                    NewsletterSubscriptionMapper_Factory.create(), bindFeatureManagerProvider,
                    appComponentImpl.takeawayConfigurationProvider, basketCalculatorProvider,
                    trackOneAppSubmitOrderProvider);
            // Uses the same cached subscription repository as PlaceOrder, so clearing the cache is
            // visible to the order placement path.
            clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                    newsletterOptInRepositoryProvider);
            setCurrentOrderProvider = SetCurrentOrder_Factory.create(getBasketDetailsProvider,
                    bindRecurringPaymentRepositoryProvider, bindCurrentOrdersRepositoryProvider,
                    deliveryAddressRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                    bindRestaurantRepositoryProvider, appComponentImpl.bindSelectedLocationRepositoryProvider,
                    deliveryAddressMapperProvider);
            trackOneAppEventCheckoutViewProvider = TrackOneAppEventCheckoutView_Factory.create(bindRestaurantRepositoryProvider,
                    getBasketDetailsProvider, appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider,
                    bindOneAppAnalyticsRepositoryProvider);
            // Fully qualified because another UpdateDeliveryArea type is bound to
            // updateDeliveryAreaProvider. The two fields are separate and both are passed to the
            // overview view model.
            updateDeliveryAreaProvider2 = com.telvinor.android.core.checkout.overview.UpdateDeliveryArea_Factory.create(appComponentImpl.bindSelectedLocationRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider, deliveryAddressRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider);
            // The four UI mappers below all take only the text provider and are unscoped, so each
            // view model instance gets fresh mappers.
            duplicateOrderConfirmationUiMapperProvider = DuplicateOrderConfirmationUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            validationErrorUiMapperProvider = ValidationErrorUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            deliveryAreaValidationUiMapperProvider = DeliveryAreaValidationUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            checkoutCtaUiMapperProvider = CheckoutCtaUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            // Must come after placeOrderProvider, clearNewsletterOptInCacheProvider,
            // setCurrentOrderProvider and the mappers above, since it captures their current field
            // values. Mappers created inline with Factory.create() are not stored in fields and
            // are not shared.
            checkoutOverviewViewModelProvider = CheckoutOverviewViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, bindMenuRepositoryProvider,
                    bindRestaurantRepositoryProvider, getServerTimeProvider, getOrderAvailableTimesProvider,
                    getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider,
                    isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider,
                    isValidPhoneNumberProvider, isValidStreetNameAndHouseNumberProvider, isValidPostcodeProvider,
                    isValidCityProvider, isValidAccessCodeProvider, isValidApartmentNameProvider,
                    isValidCompanyNameProvider, isValidDoorProvider, isValidEntranceProvider, isValidFlatNumberProvider,
                    isValidTaxIdProvider, isValidFloorProvider, isValidIntercomProvider, isValidStockProvider,
                    isValidPaymentMethodProvider, updateDeliveryAreaProvider, setPersonalDetailsProvider,
                    setDeliveryAddressProvider, getCheckoutFormDescriptionProvider,
                    appComponentImpl.getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider,
                    prefillCheckoutPageProvider, getBasketProvider, logoutProvider, getMinimumOrderValueDetailsProvider,
                    getBasketDetailsProvider, getCheckoutFormModeProvider, getAllowanceReferenceProvider,
                    getRecurringPaymentsStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider,
                    setCurrentOrderProvider, trackOneAppEventCheckoutViewProvider, updateDeliveryAreaProvider2,
                    OrderPlacementErrorUiMapper_Factory.create(), duplicateOrderConfirmationUiMapperProvider,
                    validationErrorUiMapperProvider, OrderTimeUiMapper_Factory.create(),
                    CheckoutFormUiMapper_Factory.create(), PaymentStatusUiMapper_Factory.create(),
                    deliveryAreaValidationUiMapperProvider, checkoutCtaUiMapperProvider,
                    AnalyticsOrderModeMapper_Factory.create(), AnalyticsFormErrorTypeMapper_Factory.create(),
                    AnalyticsCheckoutCardErrorMessageMapper_Factory.create(),
                    AnalyticsPaymentMethodMapper_Factory.create(),
                    AnalyticsTakeawayPayReferenceNumberMapper_Factory.create(), bindFeatureManagerProvider,
                    appComponentImpl.provideCoroutineContextProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // One cached loyalty points repository over a remote source that uses the app
            // component's request helper.
            bindLoyaltyPointsRepositoryProvider = SingleCheck.provider(loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider)));
            getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider);
            setCountryProvider = SetCountry_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider,
                    appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
            getUserAllowanceProvider = GetUserAllowance_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindUserInfoRepositoryProvider);
            // Adds component-level caching on top of the app component's provider, so this
            // subcomponent reuses one legal URLs repository.
            bindLegalUrlsRepositoryProvider = SingleCheck.provider(appComponentImpl.legalUrlsRepositoryImplProvider);
            getLegalInfoProvider = GetLegalInfo_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, bindLegalUrlsRepositoryProvider);
            getSortedCountriesProvider = GetSortedCountries_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider);
            commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(appComponentImpl.bindCommonAnalyticsRepositoryProvider);
            // getLoyaltyPointsInfoProvider, setCountryProvider, getUserAllowanceProvider,
            // getLegalInfoProvider, getSortedCountriesProvider and
            // commonAnalyticsInteractorProvider must all be assigned above this line. The
            // remaining providers come from earlier steps.
            sidebarViewModelProvider = SidebarViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getLoyaltyPointsInfoProvider, appComponentImpl.userRepositoryImplProvider, setCountryProvider,
                    loadPaymentMethodsProvider, getUserAllowanceProvider, getLegalInfoProvider,
                    getSortedCountriesProvider, getStampCardFeatureProvider, getFeedbackFormProvider,
                    provideFeatureFlagClientProvider, commonAnalyticsInteractorProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // The autocomplete and details repositories share
            // provideGooglePlacesDataSourceProvider, which must already be set by an earlier step.
            bindGoogleAutocompleteRepositoryProvider = SingleCheck.provider(googleAutocompleteRepositoryImplProvider = GoogleAutocompleteRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider));
            deepLinkRepositoryProvider = DeepLinkRepository_Factory.create(appComponentImpl.deepLinkDataSourceProvider);
            bindGoogleDetailsRepositoryProvider = SingleCheck.provider(googleDetailsRepositoryImplProvider = GoogleDetailsRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider));
            getUserAddressesProvider = GetUserAddresses_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindUserInfoRepositoryProvider);
            savedOnTopAbTestProvider = SavedOnTopAbTest_Factory.create(appComponentImpl.remoteExperimentManagerProvider);
            clearDynamicDeliveryDetailsProvider = ClearDynamicDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider);
            getVagueAddressesFeatureProvider = GetVagueAddressesFeature_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // setCountryProvider is reused from the sidebar wiring, and getUserAddressesProvider
            // is reused later by the delivery address view model. Both must stay above their
            // consumers.
            addressSearchViewModelProvider = AddressSearchViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, bindLocationHistoryRepositoryProvider,
                    bindGoogleAutocompleteRepositoryProvider, deepLinkRepositoryProvider,
                    bindGoogleDetailsRepositoryProvider, bindGeocodeRepositoryProvider,
                    bindOneAppAnalyticsRepositoryProvider, getUserAddressesProvider,
                    appComponentImpl.userLocationProvider, bindReverseGeocodeRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, prefillAddressRepositoryProvider, setCountryProvider,
                    provideAddressFormatterProvider, savedOnTopAbTestProvider, clearDynamicDeliveryDetailsProvider,
                    appComponentImpl.getOrderModeProvider, bindFeatureManagerProvider, getVagueAddressesFeatureProvider,
                    appComponentImpl.provideCoroutineContextProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider,
                    appComponentImpl.bindClientIdsRepositoryProvider);
            trackOneAppEventBasketViewProvider = TrackOneAppEventBasketView_Factory.create(bindRestaurantRepositoryProvider,
                    getBasketDetailsProvider, appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider,
                    bindOneAppAnalyticsRepositoryProvider);
            isBasketDsaFeeTransparencyEnabledProvider = IsBasketDsaFeeTransparencyEnabled_Factory.create(bindFeatureManagerProvider);
            // The basket UI mapper gets both the feature manager and a use case built on it.
            // Creating the use case first is required.
            basketUiMapperProvider = BasketUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                    feeUiMapperProvider, bindFeatureManagerProvider, isBasketDsaFeeTransparencyEnabledProvider);
            basketViewModelProvider = BasketViewModel_Factory.create(appComponentImpl.provideCoroutineContextProvider,
                    getMenuAndRestaurantProvider, getOrderFlowProvider, appComponentImpl.getOrderModeProvider,
                    getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider,
                    getMinimumOrderValueDetailsProvider, validateCashCompositionProvider,
                    getUnavailableProductsForBasketProvider, getMenuRulesProvider, getCountryProvider,
                    getLanguageProvider, trackOneAppEventBasketViewProvider, trackOneAppEventAddToBasketProvider,
                    trackAddToBasketProvider, trackReachedMovProvider, AnalyticsOrderModeMapper_Factory.create(),
                    basketUiMapperProvider, appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider, bindFeatureManagerProvider);
            forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(appComponentImpl.provideCoroutineContextProvider,
                    getCountryProvider, getLanguageProvider);
            setNewsletterSubscriptionProvider = SetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, NewsletterSubscriptionMapper_Factory.create());
            // The registration use case is unscoped; only the repositories it reads are shared.
            registerUserProvider = RegisterUser_Factory.create(appComponentImpl.userRegistrationRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, UserRegistrationMapper_Factory.create());
            // Reuses getLegalInfoProvider from the sidebar section, so moving this block above
            // line 327 would capture null.
            createAccountViewModelProvider = CreateAccountViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            resendVerificationEmailProvider = ResendVerificationEmail_Factory.create(appComponentImpl.resendVerificationEmailRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, ResendVerificationEmailMapper_Factory.create());
            verifyAccountViewModelProvider = VerifyAccountViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    resendVerificationEmailProvider, appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            favoriteViewModelProvider = FavoriteViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    appComponentImpl.favoriteRepositoryImplProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // All five inbox use cases wrap the same provideOrderHistoryRepositoryProvider, so
            // they act on one message store if that provider is scoped.
            getInboxMessagesProvider = GetInboxMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            markMessageReadProvider = MarkMessageRead_Factory.create(provideOrderHistoryRepositoryProvider);
            deleteMessageProvider = DeleteMessage_Factory.create(provideOrderHistoryRepositoryProvider);
            deleteAllMessagesProvider = DeleteAllMessages_Factory.create(provideOrderHistoryRepositoryProvider);
            markAllMessagesReadProvider = MarkAllMessagesRead_Factory.create(provideOrderHistoryRepositoryProvider);
            inboxViewModelProvider = InboxViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider,
                    markAllMessagesReadProvider, InboxHelper_Factory.create(),
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            brazeInboxMessageDetailViewModelProvider = BrazeInboxMessageDetailViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider,
                    appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider);
            // Needed before getCheckoutFormDetailsProvider and deliveryAddressViewModelProvider,
            // both of which capture it.
            getDeliveryAddressProvider = GetDeliveryAddress_Factory.create(deliveryAddressRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, deliveryAddressMapperProvider);
            // isLoggedInProvider is shared by the delivery address, personal details, checkout
            // form and payment method view models, and must precede all of them.
            isLoggedInProvider = IsLoggedIn_Factory.create(appComponentImpl.userRepositoryImplProvider);
            userAddressUiMapperProvider = UserAddressUiMapper_Factory.create(provideAddressFormatterProvider);
            getDeliveryNoteProvider = GetDeliveryNote_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
            setDeliveryNoteProvider = SetDeliveryNote_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider);
            // Must precede the delivery address, personal details, payment selection and payment
            // method view models.
            getPartnerTypeProvider = GetPartnerType_Factory.create(bindRestaurantRepositoryProvider);
            deliveryAddressViewModelProvider = DeliveryAddressViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getDeliveryAddressProvider, setDeliveryAddressProvider, getUserAddressesProvider,
                    isLoggedInProvider, provideAddressFormatterProvider, userAddressUiMapperProvider,
                    getDeliveryNoteProvider, setDeliveryNoteProvider, getPartnerTypeProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            personalDetailsViewModelProvider = PersonalDetailsViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getPersonalDetailsProvider, isLoggedInProvider, getPartnerTypeProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            checkoutFormDetailsSnackbarUiMapperProvider = CheckoutFormDetailsSnackbarUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            // getCheckoutFormDetailsProvider is assigned inside this expression and then read by
            // the view model on the next statement. Splitting it out must keep that order.
            hasCheckoutFormDetailsChangedProvider = HasCheckoutFormDetailsChanged_Factory.create(getCheckoutFormDetailsProvider = GetCheckoutFormDetails_Factory.create(getPersonalDetailsProvider,
                    getDeliveryAddressProvider, getDeliveryNoteProvider));
            checkoutFormDetailsViewModelProvider = CheckoutFormDetailsViewModel_Factory.create(getLanguageProvider,
                    getCountryProvider, isLoggedInProvider, appComponentImpl.getOrderModeProvider,
                    updateDeliveryAreaProvider, checkoutFormDetailsSnackbarUiMapperProvider,
                    deliveryAreaValidationUiMapperProvider, hasCheckoutFormDetailsChangedProvider,
                    getCheckoutFormDetailsProvider, appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.provideCoroutineContextProvider);
            getNewsletterSubscriptionProvider = GetNewsletterSubscription_Factory.create(bindNewsletterSubscriptionRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, NewsletterSubscriptionMapper_Factory.create());
            // The get and set opt-in use cases wrap the same newsletterOptInRepositoryProvider
            // field. Because that provider is unscoped, each use case may hold its own repository
            // instance.
            getNewsletterOptInStateProvider = GetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
            setNewsletterOptInStateProvider = SetNewsletterOptInState_Factory.create(newsletterOptInRepositoryProvider);
            newsletterOptInViewModelProvider = NewsletterOptInViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider,
                    appComponentImpl.getOrderModeProvider, AnalyticsOrderModeMapper_Factory.create(),
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // The allowance overview repository and its data source are created inline; only the
            // repository is cached through SingleCheck.
            getAllowanceOverviewProvider = GetAllowanceOverview_Factory.create(bindAllowanceRepositoryProvider = SingleCheck.provider(allowanceOverviewRepositoryImplProvider = AllowanceOverviewRepositoryImpl_Factory.create(allowanceDataSourceProvider = AllowanceDataSource_Factory.create(appComponentImpl.requestHelperProvider))),
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, AllowanceOverviewMapper_Factory.create());
            allowanceOverviewViewModelProvider = AllowanceOverviewViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    AllowanceOverviewUiMapper_Factory.create(), getAllowanceOverviewProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // Touches the allowance, voucher and payment repositories, so selecting a method
            // updates all three shared stores.
            setSelectedPaymentMethodProvider = SetSelectedPaymentMethod_Factory.create(bindTakeawayPayAllowanceRepositoryProvider,
                    bindVoucherRepositoryProvider, bindPaymentRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider);
            getSelectedSubPaymentMethodProvider = GetSelectedSubPaymentMethod_Factory.create(bindPaymentRepositoryProvider);
            setSelectedSubPaymentMethodProvider = SetSelectedSubPaymentMethod_Factory.create(bindPaymentRepositoryProvider);
            // Shares basketCalculatorProvider with PlaceOrder, so cash options and order placement
            // use the same calculator instance only if that provider is scoped.
            getCashPaymentOptionsProvider = GetCashPaymentOptions_Factory.create(appComponentImpl.bindServerTimeRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider,
                    appComponentImpl.bindBasketRepositoryProvider,
                    appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                    basketCalculatorProvider);
            // The get and set cash option use cases read and write through the same cash
            // composition repository field.
            getSelectedCashPaymentOptionProvider = GetSelectedCashPaymentOption_Factory.create(bindRestaurantRepositoryProvider,
                    bindCashCompositionRepositoryProvider);
            setSelectedCashPaymentOptionProvider = SetSelectedCashPaymentOption_Factory.create(bindRestaurantRepositoryProvider,
                    bindCashCompositionRepositoryProvider);
            selectAllowanceProvider = SelectAllowance_Factory.create(bindTakeawayPayAllowanceRepositoryProvider,
                    appComponentImpl.bindUserInfoRepositoryProvider, appComponentImpl.userRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, bindPaymentRepositoryProvider,
                    bindRestaurantRepositoryProvider);
            // Must follow every payment use case above. getRestaurantPaymentMethodsProvider and
            // getRecurringPaymentsStatusProvider are set in earlier steps.
            paymentMethodSelectionViewModelProvider = PaymentMethodSelectionViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getRestaurantPaymentMethodsProvider, getUserAllowanceProvider, getRecurringPaymentsStatusProvider,
                    setSelectedPaymentMethodProvider, getSelectedSubPaymentMethodProvider,
                    setSelectedSubPaymentMethodProvider, getCashPaymentOptionsProvider,
                    getSelectedCashPaymentOptionProvider, setSelectedCashPaymentOptionProvider, selectAllowanceProvider,
                    getBasketDetailsProvider,
                    com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper_Factory.create(),
                    SubPaymentMethodSelectorUiMapper_Factory.create(),
                    CashPaymentOptionSelectorUiMapper_Factory.create(), getPartnerTypeProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // The get and set saved recurring payment use cases share
            // bindRecurringPaymentRepositoryProvider, the same field that PlaceOrder and
            // SetCurrentOrder use.
            getSavedRecurringPaymentMethodIdProvider = GetSavedRecurringPaymentMethodId_Factory.create(bindRecurringPaymentRepositoryProvider);
            setSavedRecurringPaymentMethodIdProvider = SetSavedRecurringPaymentMethodId_Factory.create(bindRecurringPaymentRepositoryProvider);
            // Both flag use cases read from the same feature manager as the basket and checkout
            // view models.
            isSodexoChainedEnabledProvider = IsSodexoChainedEnabled_Factory.create(bindFeatureManagerProvider);
            isHideServiceFeeChargeEnabledProvider = IsHideServiceFeeChargeEnabled_Factory.create(bindFeatureManagerProvider);
            // This is the last assignment in the step, so nothing in this method reads
            // paymentMethodViewModelProvider. The mappers created inline here are unscoped.
            paymentMethodViewModelProvider = PaymentMethodViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider,
                    appComponentImpl.getOrderModeProvider, getOrderFlowProvider, getBasketDetailsProvider,
                    isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider,
                    setSavedRecurringPaymentMethodIdProvider, isSodexoChainedEnabledProvider,
                    isHideServiceFeeChargeEnabledProvider, getRestaurantPaymentMethodsProvider,
                    setSelectedSubPaymentMethodProvider, PaymentMethodCardUiMapper_Factory.create(),
                    AllowanceCardUiMapper_Factory.create(), VoucherCardUiMapper_Factory.create(),
                    AddVoucherButtonUiMapper_Factory.create(), SubPaymentMethodSelectorUiMapper_Factory.create(),
                    AnalyticsOrderModeMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create(),
                    getPartnerTypeProvider, appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
        }
    }
}
