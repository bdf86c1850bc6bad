package com.telvinor.android.di.components;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectViewModel;
import com.telvinor.android.activity.dialog.countryselect.CountrySelectViewModel_Factory;
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper;
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper_Factory;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled_Factory;
import com.telvinor.android.checkout.allowance.AllowanceViewModel;
import com.telvinor.android.checkout.allowance.AllowanceViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.RecurringPaymentInformationViewModel_Factory;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationUiMapper_Factory;
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationViewModel_Factory;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel;
import com.telvinor.android.checkout.voucher.addvoucher.AddVoucherViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.VoucherDetailsViewModel_Factory;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper_Factory;
import com.telvinor.android.common.DsaReportUrlMapper_Factory;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.core.authentication.token.TakeawayPayOverviewViewModel_Factory;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails_Factory;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetProductsAvailability_Factory;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes_Factory;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodMapper_Factory;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper_Factory;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods_Factory;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus_Factory;
import com.telvinor.android.data.apprating.reposiitory.AppRatingRepositoryImpl;
import com.telvinor.android.data.apprating.reposiitory.AppRatingRepositoryImpl_Factory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory;
import com.telvinor.android.di.modules.features.orderhistory.OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.di.modules.testing.AppTestingModule_ProvideRestaurantListResourceFactory;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.domain.allowance.usecase.GetSelectedAllowance_Factory;
import com.telvinor.android.domain.allowance.usecase.RemoveAllowanceReference_Factory;
import com.telvinor.android.domain.allowance.usecase.RemoveSelectedAllowance_Factory;
import com.telvinor.android.domain.allowance.usecase.SetAllowanceReference_Factory;
import com.telvinor.android.domain.apprating.repository.AppRatingRepository;
import com.telvinor.android.domain.apprating.usecase.CheckShouldExecuteAppReview;
import com.telvinor.android.domain.apprating.usecase.CheckShouldExecuteAppReview_Factory;
import com.telvinor.android.domain.basket.usecase.AddProductToBasket;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountryLogoLastModified;
import com.telvinor.android.domain.country.usecase.GetCountryLogoLastModified_Factory;
import com.telvinor.android.domain.cpc.usecase.ClearUserSession;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl;
import com.telvinor.android.domain.foodtracker.usecase.SubscribeToFoodTrackerEventsFlow_Factory;
import com.telvinor.android.domain.foodtracker.usecase.UnsubscribeFromFoodTrackerEventsFlow_Factory;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent_Factory;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice;
import com.telvinor.android.domain.menu.usecase.GetDiscountsForProductSize_Factory;
import com.telvinor.android.domain.menu.usecase.GetProductGroup_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.user.usecase.IsUserReturningCustomer_Factory;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;
import com.telvinor.android.getfeedback.presentation.GetFeedbackViewModel_Factory;
import com.telvinor.android.loyalty.LoyaltyViewModel_Factory;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper_Factory;
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper;
import com.telvinor.android.menu.viewmodel.DsaFeeBottomSheetViewModel;
import com.telvinor.android.menu.viewmodel.DsaFeeBottomSheetViewModel_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest_Factory;
import com.telvinor.android.orderdetails.mapper.OrderDetailsListItemOrderProvider_Factory;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper_Factory;
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper_Factory;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper_Factory;
import com.telvinor.android.orderdetails.presentation.OrderDetailsViewModel_Factory;
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper;
import com.telvinor.android.productdetails.uimapper.AdditionsUiMapper;
import com.telvinor.android.productdetails.uimapper.AdditionsUiMapper_Factory;
import com.telvinor.android.productdetails.uimapper.GroceryItemDetailsUiModelMapper_Factory;
import com.telvinor.android.productdetails.uimapper.ProductDetailsCtaTextUiMapper_Factory;
import com.telvinor.android.productdetails.uimapper.ProductDetailsUiMapper_Factory;
import com.telvinor.android.productdetails.uimapper.ProductWarningUiMapper_Factory;
import com.telvinor.android.productdetails.viewmodel.ProductDetailsViewModel_Factory;
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel;
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel_Factory;
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel;
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel_Factory;
import com.telvinor.android.receipt.ReceiptViewModel_Factory;
import com.telvinor.android.receipt.presentation.ReceiptUiModelFactory_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.generic.ValueDataSource;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderdetails.mapper.RefundMapper_Factory;
import com.telvinor.android.repositories.orderflowtimeout.OrderFlowTimeoutDataSource_Factory;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository;
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper_Factory;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper_Factory;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.reorder.ReorderDataRepositoryImpl_Factory;
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.TippingPaymentRepository;
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl_Factory;
import com.telvinor.android.repositories.tipping.TippingRepository_Factory;
import com.telvinor.android.repositories.tipping.Tipping_Factory;
import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource_Factory;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.mapper.TippingPaymentStatusMapper_Factory;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository;
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl_Factory;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter_Factory;
import com.telvinor.android.tipping.TipDriverInfoViewModel_Factory;
import com.telvinor.android.tipping.TipDriverViewModel_Factory;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiModelFactory_Factory;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearCurrentOrder_Factory;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.ClearReorderData_Factory;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials_Factory;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket_Factory;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder_Factory;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetCurrentOrder_Factory;
import com.telvinor.android.usecase.GetPaymentMethod_Factory;
import com.telvinor.android.usecase.GetPaymentMethods_Factory;
import com.telvinor.android.usecase.GetReorderData_Factory;
import com.telvinor.android.usecase.PlaceTipPayment_Factory;
import com.telvinor.android.usecase.SetReorderData_Factory;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher_Factory;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher_Factory;
import com.telvinor.orderhistory.HistoryOrderMapper_Factory;
import com.telvinor.orderhistory.OrderHistoryViewModel_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent {
    
    /**
     * Per-order-flow object graph. Each Provider field is filled once by the initialize steps, and
     * later factories capture the field's value at the moment they are created, so a field must be
     * assigned before any factory that takes it is built.
     */
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        private Provider<AddProductToBasket> addProductToBasketProvider;
        private Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider;
        private Provider<AddVoucher> addVoucherProvider;
        private Provider<AddVoucherViewModel> addVoucherViewModelProvider;
        private Provider<AdditionsUiMapper> additionsUiMapperProvider;
        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;
        private Provider<AllowanceViewModel> allowanceViewModelProvider;
        private Provider<AppRatingRepositoryImpl> appRatingRepositoryImplProvider;
        private Provider<AppRatingRepository> bindAppRatingRepositoryProvider;
        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;
        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;
        private Provider<DineInOrderRepository> bindDineInRepositoryProvider;
        private Provider<FeatureManager> bindFeatureManagerProvider;
        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;
        private Provider<MenuRepository> bindMenuRepositoryProvider;
        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;
        private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;
        private Provider<ValueDataSource<Long>> bindOrderFlowTimeoutDataSourceProvider;
        private Provider<OrderFlowTimeoutRepository> bindOrderFlowTimeoutRepositoryProvider;
        private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;
        private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;
        private Provider<PlaceTippingPaymentRepository> bindPlaceTippingPaymentRepositoryProvider;
        private Provider<RecurringPaymentRepository> bindRecurringPaymentRepositoryProvider;
        private Provider<ReorderDataRepository> bindReorderDataRepositoryProvider;
        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;
        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;
        private Provider<TippingPaymentRepository> bindTippingPaymentRepositoryProvider;
        private Provider<TippingPaymentStatusRepository> bindTippingPaymentStatusRepositoryProvider;
        private Provider<GetFeedbackManager> bindUsabillaHelperProvider;
        private Provider<VoucherRepository> bindVoucherRepositoryProvider;
        private Provider<BrazeBannerViewModel> brazeBannerViewModelProvider;
        private Provider<BrazeModalViewModel> brazeModalViewModelProvider;
        private Provider<CalculateProductPrice> calculateProductPriceProvider;
        private Provider<CheckShouldExecuteAppReview> checkShouldExecuteAppReviewProvider;
        private Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
        private Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;
        private Provider<ClearCurrentOrder> clearCurrentOrderProvider;
        private Provider<ClearReorderData> clearReorderDataProvider;
        private Provider<ClearUserSession> clearUserSessionProvider;
        private Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;
        private Provider<CountrySelectViewModel> countrySelectViewModelProvider;
        private Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;
        private Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;
        private Provider<DomainConstants> domainConstantsProvider;
        private Provider<DsaFeeBottomSheetViewModel> dsaFeeBottomSheetViewModelProvider;
        private Provider<FeesInfoUiMapper> feesInfoUiMapperProvider;
        private Provider<FoodWarningUiMapper> foodWarningUiMapperProvider;
        private Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;
        private Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;
        private Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;
        private Provider<GetAllowanceReference> getAllowanceReferenceProvider;
        private Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider;
        private Provider<GetBasketDetails> getBasketDetailsProvider;
        private Provider<GetBasket> getBasketProvider;
        private Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider;
        private Provider<GetCountryLogoLastModified> getCountryLogoLastModifiedProvider;
        private Provider<GetCountry> getCountryProvider;
        private Provider<GetCurrentOrder> getCurrentOrderProvider;
        private Provider<GetLanguage> getLanguageProvider;

        /**
         * Wiring step that takes the testing module only for the restaurant-list resource at the
         * end. Every field read here as an argument must already be set, either earlier in this
         * method or in an earlier initialize step. A factory built from a field that is still null
         * keeps that null and fails only when the object is first requested.
         */
        private void initialize4(final AppTestingModule appTestingModuleParam) {
            // Unscoped factory, so each get() builds a new GetSelectedAllowance. Sharing of state
            // happens only through the repository providers passed in, not through the use case
            // itself.
            getSelectedAllowanceProvider = GetSelectedAllowance_Factory.create(bindRestaurantRepositoryProvider,
                    bindTakeawayPayAllowanceRepositoryProvider, appComponentImpl.bindUserInfoRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindDomainCountryRepositoryProvider);
            removeSelectedAllowanceProvider = RemoveSelectedAllowance_Factory.create(bindRestaurantRepositoryProvider,
                    bindTakeawayPayAllowanceRepositoryProvider);
            // Built before the allowance, voucher and recurring-payment view models, which all
            // take it as an argument. Moving this assignment below them would hand them a null
            // provider.
            getPaymentMethodProvider = GetPaymentMethod_Factory.create(appComponentImpl.languageRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, bindPaymentRepositoryProvider);
            setAllowanceReferenceProvider = SetAllowanceReference_Factory.create(bindRestaurantRepositoryProvider,
                    bindTakeawayPayAllowanceRepositoryProvider);
            removeAllowanceReferenceProvider = RemoveAllowanceReference_Factory.create(bindRestaurantRepositoryProvider,
                    bindTakeawayPayAllowanceRepositoryProvider);
            // Takes getAllowanceReferenceProvider, which this method never assigns. It must
            // therefore be set in an earlier initialize step, or this view model receives null.
            allowanceViewModelProvider = AllowanceViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getSelectedAllowanceProvider, removeSelectedAllowanceProvider, getPaymentMethodProvider,
                    getAllowanceReferenceProvider, setAllowanceReferenceProvider, removeAllowanceReferenceProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            addVoucherProvider = AddVoucher_Factory.create(bindVoucherRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.userRepositoryImplProvider,
                    appComponentImpl.bindClientIdsRepositoryProvider, appComponentImpl.languageRepositoryImplProvider,
                    bindPaymentRepositoryProvider, bindRestaurantRepositoryProvider);
            // Uses appComponentImpl.getOrderModeProvider, the app-level field. The component's own
            // getOrderModeProvider is assigned only much later in this method, so switching to it
            // here would capture null.
            addVoucherViewModelProvider = AddVoucherViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, addVoucherProvider, getPaymentMethodProvider,
                    appComponentImpl.getOrderModeProvider, AnalyticsPaymentMethodMapper_Factory.create(),
                    AnalyticsOrderModeMapper_Factory.create(), appComponentImpl.provideCoroutineContextProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            getVoucherProvider = GetVoucher_Factory.create(bindRestaurantRepositoryProvider,
                    bindVoucherRepositoryProvider);
            removeVoucherProvider = RemoveVoucher_Factory.create(bindVoucherRepositoryProvider);
            voucherDetailsViewModelProvider = VoucherDetailsViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getVoucherProvider, removeVoucherProvider, getBasketDetailsProvider,
                    VoucherInformationUiMapper_Factory.create(), appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            deleteSavedPaymentCredentialsProvider = DeleteSavedPaymentCredentials_Factory.create(bindRecurringPaymentRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.userRepositoryImplProvider,
                    appComponentImpl.bindClientIdsRepositoryProvider);
            // Takes setSelectedPaymentMethodProvider, which this method never assigns. The same
            // ordering rule applies: it must already be set by an earlier step.
            recurringPaymentInformationViewModelProvider = RecurringPaymentInformationViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    deleteSavedPaymentCredentialsProvider, setSelectedPaymentMethodProvider,
                    RecurringPaymentInformationUiMapper_Factory.create(), getPaymentMethodProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            recurringPaymentAuthenticationViewModelProvider = RecurringPaymentAuthenticationViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getPaymentMethodProvider, RecurringPaymentAuthenticationUiMapper_Factory.create(),
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            getCurrentOrderProvider = GetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            // SingleCheck caches the first instance and returns it on every later get(), so all
            // order-detail consumers share one remote data source. SingleCheck does not lock, so
            // two threads racing on the first get() may each build one.
            providesOrderDetailsRemoteDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory.create(appComponentImpl.requestHelperProvider,
                    RefundMapper_Factory.create()));
            // The local variable is the same object as provideOrderDetailLocalDataSourceProvider.
            // It exists only so the next statement can pass it along with the field assignment in
            // one expression.
            Provider provider = provideOrderDetailLocalDataSourceProvider = SingleCheck.provider(OrderHistoryModule_Companion_ProvideOrderDetailLocalDataSourceFactory.create());
            // Chained assignment. orderDetailsRepositoryImplProvider stays unscoped, while
            // bindOrderDetailsRepositoryProvider wraps it in SingleCheck. Only consumers of the
            // bind field share one repository; anything calling the impl field directly gets a
            // fresh instance on each get().
            bindOrderDetailsRepositoryProvider = SingleCheck.provider(orderDetailsRepositoryImplProvider = OrderDetailsRepositoryImpl_Factory.create(providesOrderDetailsRemoteDataSourceProvider,
                    provider));
            // Must follow the order-details repository assignment above, since it takes
            // bindOrderDetailsRepositoryProvider. Reordering would capture null.
            getOrderDetailsProvider = GetOrderDetails_Factory.create(getBasketDetailsProvider,
                    appComponentImpl.bindBasketRepositoryProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, bindCurrentOrdersRepositoryProvider,
                    bindDeliveryNoteRepositoryProvider, appComponentImpl.dineInOrderDetailsRepositoryImplProvider,
                    bindDineInRepositoryProvider, bindOrderDetailsRepositoryProvider,
                    appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, bindRestaurantRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider,
                    appComponentImpl.bindServerTimeRepositoryProvider, appComponentImpl.userRepositoryImplProvider,
                    appComponentImpl.languageRepositoryImplProvider);
            clearCurrentOrderProvider = ClearCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            // Assigns the reorder repository inline. The get, set and clear reorder use cases
            // below read bindReorderDataRepositoryProvider, so they must stay after this line to
            // share the same cached repository.
            getReorderDataProvider = GetReorderData_Factory.create(bindReorderDataRepositoryProvider = SingleCheck.provider(reorderDataRepositoryImplProvider = ReorderDataRepositoryImpl_Factory.create(appComponentImpl.bindReorderDataMemoryDataSourceProvider)));
            setReorderDataProvider = SetReorderData_Factory.create(bindReorderDataRepositoryProvider);
            clearReorderDataProvider = ClearReorderData_Factory.create(bindReorderDataRepositoryProvider);
            // Data source and repository are both SingleCheck. The timeout value therefore lives
            // in one place for the whole component and is seen by the completed-order cleanup on
            // the next line.
            bindOrderFlowTimeoutRepositoryProvider = SingleCheck.provider(orderFlowTimeoutRepositoryImplProvider = OrderFlowTimeoutRepositoryImpl_Factory.create(bindOrderFlowTimeoutDataSourceProvider = SingleCheck.provider(OrderFlowTimeoutDataSource_Factory.create())));
            // Clears many repositories, so every one listed must be assigned before this point,
            // including bindOrderFlowTimeoutRepositoryProvider from the line above.
            clearCompletedOrderDataProvider = ClearCompletedOrderData_Factory.create(appComponentImpl.bindCheckoutFormModeRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider, bindDeliveryNoteRepositoryProvider,
                    bindLoyaltyPointsRepositoryProvider, checkoutOrderTimeRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
                    appComponentImpl.bindBasketRepositoryProvider, bindRecurringPaymentRepositoryProvider,
                    bindVoucherRepositoryProvider, bindOrderFlowTimeoutRepositoryProvider);
            getAgeRestrictionsForOrderProvider = GetAgeRestrictionsForOrder_Factory.create(bindMenuRulesRepositoryProvider,
                    bindOrderDetailsRepositoryProvider, appComponentImpl.userRepositoryImplProvider,
                    appComponentImpl.bindClientIdsRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider);
            getAgeRestrictionsForBasketProvider = GetAgeRestrictionsForBasket_Factory.create(bindMenuRulesRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.bindBasketRepositoryProvider);
            getLoyaltyBannerContentProvider = GetLoyaltyBannerContent_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.bindFeatureToggleManagerProvider);
            // One DomainConstants instance per component, shared by the order-details and receipt
            // mappers.
            domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
            orderDetailsUiMapperProvider = OrderDetailsUiMapper_Factory.create(provideAddressFormatterProvider,
                    appComponentImpl.provideTextProvider, domainConstantsProvider, bindFeatureManagerProvider,
                    OrderDetailsListItemOrderProvider_Factory.create());
            createAccountDialogAbTestProvider = CreateAccountDialogAbTest_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.remoteExperimentManagerProvider);
            getProductsAvailabilityProvider = GetProductsAvailability_Factory.create(appComponentImpl.userRepositoryImplProvider,
                    appComponentImpl.bindClientIdsRepositoryProvider, bindOrderDetailsRepositoryProvider,
                    bindMenuRepositoryProvider, appComponentImpl.bindServerTimeRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider);
            getRestaurantAvailableOrderModesProvider = GetRestaurantAvailableOrderModes_Factory.create(appComponentImpl.bindServerTimeRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, bindRestaurantRepositoryProvider);
            // The app-rating repository is created and cached inline here.
            // bindAppRatingRepositoryProvider is not usable before this statement runs.
            checkShouldExecuteAppReviewProvider = CheckShouldExecuteAppReview_Factory.create(bindAppRatingRepositoryProvider = SingleCheck.provider(appRatingRepositoryImplProvider = AppRatingRepositoryImpl_Factory.create(appComponentImpl.appRatingLocalDataSourceProvider)),
                    appComponentImpl.userRepositoryImplProvider);
            getCountryLogoLastModifiedProvider = GetCountryLogoLastModified_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider);
            isUserReturningCustomerProvider = IsUserReturningCustomer_Factory.create(appComponentImpl.userRepositoryImplProvider);
            restaurantClosedUiMapperProvider = RestaurantClosedUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            subscribeToFoodTrackerEventsFlowProvider = SubscribeToFoodTrackerEventsFlow_Factory.create(appComponentImpl.bindFoodTrackerEventsRepositoryProvider);
            unsubscribeFromFoodTrackerEventsFlowProvider = UnsubscribeFromFoodTrackerEventsFlow_Factory.create(appComponentImpl.bindFoodTrackerEventsRepositoryProvider);
            // Very wide dependency list. Every provider passed must already be assigned, including
            // fields such as getMenuAndRestaurantProvider and getSelectedLocationProvider that
            // this method never sets. Parameter order must match the factory signature exactly,
            // because many arguments share generic Provider types.
            orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, getCurrentOrderProvider, getOrderDetailsProvider,
                    clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider,
                    getMenuAndRestaurantProvider, getBasketProvider, getBasketDetailsProvider,
                    getSelectedLocationProvider, clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider,
                    getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider, getUserAddressesProvider,
                    isLoggedInProvider, getLoyaltyBannerContentProvider, consentRequiredUiMapperProvider,
                    AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsOrderModeMapper_Factory.create(),
                    AnalyticsCoordinatesMapper_Factory.create(), orderDetailsUiMapperProvider,
                    getPersonalDetailsProvider, createAccountDialogAbTestProvider, getSelectedOrderTimeProvider,
                    getProductsAvailabilityProvider, getRestaurantAvailableOrderModesProvider,
                    checkShouldExecuteAppReviewProvider, getCountryLogoLastModifiedProvider,
                    isUserReturningCustomerProvider, setSelectedRestaurantProvider, restaurantClosedUiMapperProvider,
                    setOrderModeProvider, appComponentImpl.provideTextProvider, clearUserSessionProvider,
                    subscribeToFoodTrackerEventsFlowProvider, unsubscribeFromFoodTrackerEventsFlowProvider,
                    provideFeatureFlagClientProvider, getFeedbackFormProvider, bindUsabillaHelperProvider,
                    appComponentImpl.provideCoroutineContextProvider, appComponentImpl.applicationProvider,
                    appComponentImpl.providesBrazeWrapperProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            orderHistoryDataDomainMapperProvider = OrderHistoryDataDomainMapper_Factory.create(provideAddressFormatterProvider);
            // Cached repository. orderHistoryRepositoryImplProvider remains an unscoped factory,
            // so only the bind field gives shared state.
            bindOrderHistoryRepositoryProvider = SingleCheck.provider(orderHistoryRepositoryImplProvider = OrderHistoryRepositoryImpl_Factory.create(appComponentImpl.provideCoroutineContextProvider,
                    appComponentImpl.requestHelperProvider, orderHistoryDataDomainMapperProvider));
            // Fully qualified to pick this package's SetCurrentOrder_Factory. The 2 suffix keeps
            // it apart from another setCurrentOrder provider field.
            setCurrentOrderProvider2 = com.telvinor.android.usecase.SetCurrentOrder_Factory.create(bindCurrentOrdersRepositoryProvider);
            orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, bindOrderHistoryRepositoryProvider,
                    setCurrentOrderProvider2, setReorderDataProvider, clearReorderDataProvider,
                    HistoryOrderMapper_Factory.create(), AnalyticsOrderModeMapper_Factory.create(),
                    getPartnerTypeProvider, appComponentImpl.provideCoroutineContextProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // Tipping_Factory.create() is called again for the order total below. Each call gives
            // a separate unscoped factory, so the two use cases never share a Tipping instance.
            getTippingOptionsProvider = GetTippingOptions_Factory.create(Tipping_Factory.create(),
                    TippingRepository_Factory.create());
            // Tipping payment methods go through the fastly request helper, while the
            // payment-status and place-payment data sources below use the plain request helper.
            bindTippingPaymentRepositoryProvider = SingleCheck.provider(tippingPaymentRepositoryImplProvider = TippingPaymentRepositoryImpl_Factory.create(remoteTippingPaymentDataSourceProvider = RemoteTippingPaymentDataSource_Factory.create(appComponentImpl.fastlyRequestHelperProvider)));
            getTippingPaymentMethodsProvider = GetTippingPaymentMethods_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    bindTippingPaymentRepositoryProvider, TippingPaymentMethodMapper_Factory.create());
            getTippingPaymentStatusProvider = GetTippingPaymentStatus_Factory.create(bindTippingPaymentStatusRepositoryProvider = SingleCheck.provider(tippingPaymentStatusRepositoryImplProvider = TippingPaymentStatusRepositoryImpl_Factory.create(tippingPaymentStatusDataSourceProvider = TippingPaymentStatusDataSource_Factory.create(appComponentImpl.requestHelperProvider))),
                    TippingPaymentStatusMapper_Factory.create());
            // The use case itself is cached with SingleCheck, unlike the other use cases here. Any
            // state it holds persists for the life of this component.
            getTipDistributionPolicyProvider = SingleCheck.provider(GetTipDistributionPolicy_Factory.create(appComponentImpl.languageRepositoryImplProvider,
                    bindRestaurantRepositoryProvider, appComponentImpl.userRepositoryImplProvider,
                    bindOrderDetailsRepositoryProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider));
            getPaymentMethodsProvider = GetPaymentMethods_Factory.create(appComponentImpl.languageRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, bindPaymentRepositoryProvider);
            getTippingOrderTotalProvider = GetTippingOrderTotal_Factory.create(Tipping_Factory.create());
            // The place-payment repository is built and cached inline. It must exist before
            // PlaceTipPayment captures it, which the nested assignment guarantees.
            placeTipPaymentProvider = PlaceTipPayment_Factory.create(bindPlaceTippingPaymentRepositoryProvider = SingleCheck.provider(placeTippingPaymentRepositoryImplProvider = PlaceTippingPaymentRepositoryImpl_Factory.create(tippingPlacePaymentDataSourceProvider = TippingPlacePaymentDataSource_Factory.create(appComponentImpl.requestHelperProvider))),
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, TippingPlacePaymentMapper_Factory.create(),
                    GooglePayJSONMapper_Factory.create());
            tippingUiModelMapperProvider = TippingUiModelMapper_Factory.create(appComponentImpl.provideTextProvider);
            // Depends on every tipping provider assigned just above and on
            // getOrderDetailsProvider. It must stay after all of them.
            tipDriverViewModelProvider = TipDriverViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getTippingOptionsProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider,
                    getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getOrderDetailsProvider,
                    getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider,
                    tippingUiModelMapperProvider, TippingPaymentMethodUiMapper_Factory.create(),
                    AnalyticsPaymentMethodMapper_Factory.create(), AnalyticsTippingStatusConverter_Factory.create(),
                    getPartnerTypeProvider, appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            tipDriverInfoUiModelFactoryProvider = TipDriverInfoUiModelFactory_Factory.create(appComponentImpl.provideTextProvider,
                    appComponentImpl.applicationProvider);
            tipDriverInfoViewModelProvider = TipDriverInfoViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    tipDriverInfoUiModelFactoryProvider, getPartnerTypeProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            receiptUiModelFactoryProvider = ReceiptUiModelFactory_Factory.create(appComponentImpl.provideTextProvider,
                    domainConstantsProvider, bindFeatureManagerProvider);
            receiptViewModelProvider = ReceiptViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider,
                    clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider,
                    receiptUiModelFactoryProvider, appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            loyaltyModalUiMapperProvider = LoyaltyModalUiMapper_Factory.create(appComponentImpl.applicationProvider);
            loyaltyViewModelProvider = LoyaltyViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getLoyaltyBannerContentProvider, loyaltyModalUiMapperProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider, bindFeatureManagerProvider,
                    appComponentImpl.provideCoroutineContextProvider);
            takeawayPayOverviewViewModelProvider = TakeawayPayOverviewViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    getTokenLegacyProvider, appComponentImpl.userRepositoryImplProvider,
                    TakeawayPayWebViewParamsUiMapper_Factory.create(),
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            countrySelectViewModelProvider = CountrySelectViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    getLanguageProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.provideCoroutineContextProvider);
            getProductGroupProvider = GetProductGroup_Factory.create(bindRestaurantRepositoryProvider,
                    bindMenuRepositoryProvider, appComponentImpl.languageRepositoryImplProvider);
            // The component-level order-mode provider, wired to the shared order-mode repository.
            // Only the product details view model, created after this line, uses it; the earlier
            // add-voucher wiring used the app-level one.
            getOrderModeProvider = com.telvinor.android.domain.ordermode.usecase.GetOrderMode_Factory.create(appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
            // Takes getMenuProvider, which this method never assigns, so it must come from an
            // earlier step.
            getDiscountsForProductSizeProvider = GetDiscountsForProductSize_Factory.create(getMenuProvider,
                    appComponentImpl.bindServerTimeRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider);
            // The food-warning mapper is shared as an argument by the additions and
            // product-details mappers. It is unscoped, so each of them gets its own instance on
            // get().
            foodWarningUiMapperProvider = FoodWarningUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                    bindFeatureManagerProvider);
            additionsUiMapperProvider = AdditionsUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                    foodWarningUiMapperProvider, bindFeatureManagerProvider);
            productDetailsUiMapperProvider = ProductDetailsUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                    foodWarningUiMapperProvider, appComponentImpl.bindFeatureToggleManagerProvider,
                    bindFeatureManagerProvider);
            groceryItemDetailsUiModelMapperProvider = GroceryItemDetailsUiModelMapper_Factory.create(appComponentImpl.provideTextProvider);
            productWarningUiMapperProvider = ProductWarningUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            // Requires the product-group, order-mode, discount and mapper providers assigned
            // above. Argument order must match the factory signature.
            productDetailsViewModelProvider = ProductDetailsViewModel_Factory.create(getProductGroupProvider,
                    getMenuProvider, getOrderModeProvider, getCountryProvider, getLanguageProvider,
                    getDiscountsForProductSizeProvider, getSelectedRestaurantProvider, calculateProductPriceProvider,
                    addProductToBasketProvider, additionsUiMapperProvider, productDetailsUiMapperProvider,
                    ProductDetailsCtaTextUiMapper_Factory.create(), addProductToBasketResultUiMapperProvider,
                    groceryItemDetailsUiModelMapperProvider, productWarningUiMapperProvider,
                    getAdditivesAllergensProvider, getServerTimeProvider, getMenuRulesProvider,
                    appComponentImpl.bindTrackingManagerProvider, getBaseCustomerServiceUrlProvider,
                    DsaReportUrlMapper_Factory.create(), appComponentImpl.provideCoroutineContextProvider);
            getFeedbackViewModelProvider = GetFeedbackViewModel_Factory.create(bindUsabillaHelperProvider,
                    getFeedbackFormProvider, getLanguageProvider, appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.provideCoroutineContextProvider);
            getBrazeRestaurantListEnabledProvider = GetBrazeRestaurantListEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            brazeBannerViewModelProvider = BrazeBannerViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider,
                    appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider,
                    getBrazeRestaurantListEnabledProvider);
            brazeModalViewModelProvider = BrazeModalViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider,
                    appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider);
            // Mixes the app-level order-mode provider with component-level menu and restaurant
            // providers. The ones not assigned in this method must already be set.
            dsaFeeBottomSheetViewModelProvider = DsaFeeBottomSheetViewModel_Factory.create(appComponentImpl.provideCoroutineContextProvider,
                    getCountryProvider, getDeliveryDetailsProvider, getLanguageProvider,
                    appComponentImpl.getOrderModeProvider, getRestaurantProvider, getMenuProvider,
                    feesInfoUiMapperProvider, isBasketDsaFeeTransparencyEnabledProvider);
            // The only use of the testing module parameter. The result is cached once per
            // component.
            provideRestaurantListResourceProvider = SingleCheck.provider(AppTestingModule_ProvideRestaurantListResourceFactory.create(appTestingModuleParam));
        }
    }
}
