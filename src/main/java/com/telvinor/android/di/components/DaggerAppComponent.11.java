package com.telvinor.android.di.components;
import com.telvinor.android.activity.content.RestaurantListDeepLinkViewModel_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper_Factory;
import com.telvinor.android.braze.usecase.GetBrazeEnabled;
import com.telvinor.android.braze.usecase.GetBrazeEnabled_Factory;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled_Factory;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails_Factory;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel_Factory;
import com.telvinor.android.core.restaurantlist.analytics.FiltersTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.ItemPromotionNameTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantDeliveryCostTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantDeliveryTimeTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantItemListNameTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.RestaurantPartnerTypeTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper_Factory;
import com.telvinor.android.core.restaurantlist.analytics.StatusTrackingMapper_Factory;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListItemUiMapper_Factory;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListUiMapper_Factory;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList_Factory;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.time.GetServerTime_Factory;
import com.telvinor.android.data.payment.mapper.IconDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentStatusDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsFeeTypeDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsOrderModeDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideUsabillaFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideHygieneRatingServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideResourcesFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.basket.BasketCalculator_Factory;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails_Factory;
import com.telvinor.android.domain.basket.usecase.GetBasket_Factory;
import com.telvinor.android.domain.basket.usecase.SetBasket_Factory;
import com.telvinor.android.domain.basket.usecase.ValidateBasket_Factory;
import com.telvinor.android.domain.cash.repository.CashCompositionRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.cpc.usecase.ClearUserSession;
import com.telvinor.android.domain.cpc.usecase.ClearUserSession_Factory;
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession;
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession_Factory;
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick_Factory;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment_Factory;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature_Factory;
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm;
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm_Factory;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods_Factory;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.GetRestaurantListDeepLinkV2Enabled;
import com.telvinor.android.domain.restaurantlist.usecase.GetRestaurantListDeepLinkV2Enabled_Factory;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation_Factory;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;
import com.telvinor.android.getfeedback.manager.GetFeedbackManagerImpl;
import com.telvinor.android.getfeedback.manager.GetFeedbackManagerImpl_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsLimitNumberOfRatingsEnabled;
import com.telvinor.android.optimizely.usecase.IsLimitNumberOfRatingsEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository_Factory;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper_Factory;
import com.telvinor.android.repositories.voucher.datasource.VoucherDataParameters;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherMapper_Factory;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl_Factory;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetHygieneRating_Factory;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetImpressum_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetMenuRules_Factory;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetReverseGeocodeResult_Factory;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import com.telvinor.android.usecase.ReloadInbox_Factory;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the dependency graph as Provider fields that are wired together once and then handed to
 * factories. A provider wrapped in SingleCheck hands out one cached instance; an unwrapped factory
 * provider builds a new instance on every get().
 */
public final class DaggerAppComponent {

    /**
     * Order-flow scope of the graph. Every field is filled only by initialize(), so calling get()
     * on any field before initialize() has run hits a null provider. The appComponentImpl
     * providers it reads must already be set when initialize() runs.
     */
    private static final class OrderFlowComponentImpl implements OrderFlowComponent {
        private Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

        private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

        private Provider<BasketCalculator> basketCalculatorProvider;

        private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

        private Provider<WsRequestDataSource<VoucherDataParameters, VoucherApiModel>>
                bindCheckVoucherDataSourceProvider;

        private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

        private Provider<FeatureManager> bindFeatureManagerProvider;

        private Provider<ImpressumRepository> bindImpressumRepositoryProvider;

        private Provider<com.telvinor.android.repositories.restaurant.RestaurantListRepository>
                bindLegacyRestaurantListRepositoryProvider;

        private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

        private Provider<MenuRepository> bindMenuRepositoryProvider;

        private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

        private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

        private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

        private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

        private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

        private Provider<GetFeedbackManager> bindUsabillaHelperProvider;

        private Provider<VoucherRepository> bindVoucherRepositoryProvider;

        private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;

        private Provider<ClearUserSession> clearUserSessionProvider;

        private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

        private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

        private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

        private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

        private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

        private Provider<GenerateUserSession> generateUserSessionProvider;

        private Provider<GetBasketDetails> getBasketDetailsProvider;

        private Provider<GetBasket> getBasketProvider;

        private Provider<GetBrazeEnabled> getBrazeEnabledProvider;

        private Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider;

        private Provider<GetCountry> getCountryProvider;

        private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

        private Provider<GetFeedbackForm> getFeedbackFormProvider;

        private Provider<GetFeedbackManagerImpl> getFeedbackManagerImplProvider;

        private Provider<GetHygieneRating> getHygieneRatingProvider;

        private Provider<GetImpressum> getImpressumProvider;

        private Provider<GetLanguage> getLanguageProvider;

        private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

        private Provider<GetMenuRules> getMenuRulesProvider;

        private Provider<GetOrderFlow> getOrderFlowProvider;

        private Provider<GetRestaurantListDeepLinkV2Enabled>
                getRestaurantListDeepLinkV2EnabledProvider;

        private Provider<GetRestaurantList> getRestaurantListProvider;

        private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

        private Provider<GetSelectedLocation> getSelectedLocationProvider;

        private Provider<GetServerTime> getServerTimeProvider;

        private Provider<GetStampCardFeature> getStampCardFeatureProvider;

        private Provider<GetTokenLegacy> getTokenLegacyProvider;

        private Provider<GoogleRequestHelper> googleRequestHelperProvider;

        private Provider<HygieneRatingRemoteDataSource> hygieneRatingRemoteDataSourceProvider;

        private Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

        private Provider<ImpressumDataSource> impressumDataSourceProvider;

        private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

        private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

        private Provider<IsLimitNumberOfRatingsEnabled> isLimitNumberOfRatingsEnabledProvider;

        private Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

        private Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

        /**
         * Assignment order is a rule here. Each provider must be assigned before a later statement
         * passes it to a factory. create() captures the Provider reference it receives, not a
         * later value of the field. A provider still null at that point stays null inside the
         * factory and fails only when get() is first called. For example,
         * bindRestaurantRepositoryProvider is assigned at 373 and read again at 381, 431, 437,
         * 443, 446, 448 and 457, so it must stay above them. None of these calls reach the
         * underlying constructors; objects are built lazily on get().
         */
        private void initialize(final AppTestingModule appTestingModuleParam) {
            // The nested assignments fill currentOrdersRepositoryImplProvider and
            // bindCurrentOrdersLocalDataSourceProvider as side effects while the outer call is
            // built. Both end up assigned in this one statement. Only the two bind* providers are
            // SingleCheck, so the repository and its local data source are each created once per
            // component. The raw impl factory still builds a fresh object on every direct get().
            bindCurrentOrdersRepositoryProvider = SingleCheck.provider(currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider(ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponentImpl.provideOrderDataDaoProvider,
                    OrderDataMapper_Factory.create()))));
            // Wraps a provider owned by the outer component in SingleCheck. This scope then keeps
            // the first instance it obtains, whatever scoping the outer provider has.
            bindOneAppAnalyticsRepositoryProvider = SingleCheck.provider(appComponentImpl.trackingManagerImplProvider);
            // Unscoped, so each get() builds a new GetFeedbackForm against the shared
            // feature-toggle provider.
            getFeedbackFormProvider = GetFeedbackForm_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // Must precede 304, which passes subPaymentDataMapperProvider into
            // PaymentMethodDataMapper_Factory.
            subPaymentDataMapperProvider = SubPaymentDataMapper_Factory.create(SubPaymentMethodDataMapper_Factory.create());
            // Also assigns paymentMethodDataMapperProvider inline. The mapper chain is unscoped
            // and rebuilt for each repository instance that asks for it.
            paymentsDataModelMapperProvider = PaymentsDataModelMapper_Factory.create(paymentMethodDataMapperProvider = PaymentMethodDataMapper_Factory.create(PaymentStatusDataMapper_Factory.create(),
                    PaymentsOrderModeDataMapper_Factory.create(), PaymentsFeeTypeDataMapper_Factory.create(),
                    subPaymentDataMapperProvider, IconDataMapper_Factory.create()));
            // The repository is cached by SingleCheck, so selected-payment, in-memory and iDEAL
            // bank state seen through bindPaymentRepositoryProvider is shared by all consumers
            // here. Those are LoadPaymentMethods at 316 and GetBasketDetails at 457.
            bindPaymentRepositoryProvider = SingleCheck.provider(paymentMethodRepositoryImplProvider = PaymentMethodRepositoryImpl_Factory.create(appComponentImpl.selectedPaymentLocalDataSourceProvider,
                    appComponentImpl.paymentsRemoteDataSourceProvider,
                    appComponentImpl.bindPaymentsInMemoryDataSourceProvider, paymentsDataModelMapperProvider,
                    appComponentImpl.idealBanksRemoteDataSourceProvider,
                    appComponentImpl.bindIdealBanksMemoryDataSourceProvider,
                    appComponentImpl.bindLocalPaymentMethodDataSourceProvider,
                    appComponentImpl.selectedSubPaymentLocalDataSourceProvider,
                    appComponentImpl.paypalClientMetaDataSourceProvider,
                    appComponentImpl.bindFeatureToggleManagerProvider));
            // Requires bindPaymentRepositoryProvider from 307. Moving this line above 307 would
            // pass a null provider.
            loadPaymentMethodsProvider = LoadPaymentMethods_Factory.create(appComponentImpl.languageRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider, bindPaymentRepositoryProvider);
            // provideUsabillaProvider is SingleCheck-wrapped inline, so one instance is reused by
            // every GetFeedbackManagerImpl built from it.
            bindUsabillaHelperProvider = SingleCheck.provider(getFeedbackManagerImplProvider = GetFeedbackManagerImpl_Factory.create(provideUsabillaProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideUsabillaFactory.create()),
                    appComponentImpl.applicationProvider));
            getBrazeEnabledProvider = GetBrazeEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // Reads getFeedbackFormProvider, loadPaymentMethodsProvider,
            // bindUsabillaHelperProvider and getBrazeEnabledProvider. All four must be assigned
            // above this line. migrationFeatureSourceProvider is passed twice to fill two separate
            // constructor slots from the same source. Unscoped: each get() yields a new view
            // model.
            splashViewModelProvider = SplashViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.getOrderModeProvider,
                    getFeedbackFormProvider, loadPaymentMethodsProvider,
                    appComponentImpl.bindUserFlagRepositoryProvider, appComponentImpl.bindClientIdsRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, AnalyticsOrderModeMapper_Factory.create(),
                    bindUsabillaHelperProvider, appComponentImpl.provideCoroutineContextProvider,
                    getBrazeEnabledProvider, appComponentImpl.providesBrazeInitializerProvider,
                    appComponentImpl.migrationFeatureSourceProvider, appComponentImpl.migrationFeatureSourceProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // The location-history repository is cached here. Each get() on
            // locationHistoryRepositoryImplProvider alone would build a new one over the same
            // database provider.
            bindLocationHistoryRepositoryProvider = SingleCheck.provider(locationHistoryRepositoryImplProvider = LocationHistoryRepositoryImpl_Factory.create(appComponentImpl.providesLocationHistoryDatabaseProvider));
            // Exposes the outer list repository under the legacy type. Used at 337, so it must
            // stay above it.
            bindLegacyRestaurantListRepositoryProvider = SingleCheck.provider(appComponentImpl.restaurantListRepositoryImplProvider);
            prefillAddressRepositoryProvider = PrefillAddressRepository_Factory.create(appComponentImpl.prefillAddressLocalDataSourceProvider);
            // Used by GetRestaurantList at 337; assigned first for that reason.
            bindFeatureManagerProvider = SingleCheck.provider(appComponentImpl.remoteFeatureManagerProvider);
            // Depends on 334, 335 and 336. UserFlagsRepositoryImpl_Factory.create() is unscoped,
            // so every GetRestaurantList gets its own user-flags repository.
            getRestaurantListProvider = GetRestaurantList_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, bindLegacyRestaurantListRepositoryProvider,
                    appComponentImpl.favoriteRepositoryImplProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider,
                    bindFeatureManagerProvider, UserFlagsRepositoryImpl_Factory.create(),
                    appComponentImpl.takeawayConfigurationProvider);
            // A single address formatter per component, taken from the outer
            // addressFormattingModule instance.
            provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponentImpl.addressFormattingModule));
            getSelectedLocationProvider = GetSelectedLocation_Factory.create(appComponentImpl.bindSelectedLocationRepositoryProvider);
            // GetOrderFlow is SingleCheck-scoped, unlike most use cases here. The same instance is
            // shared by every consumer of getOrderFlowProvider.
            getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider));
            // googleRequestHelperProvider is assigned inline and stays unscoped; only the places
            // data source it feeds is cached.
            provideGooglePlacesDataSourceProvider = SingleCheck.provider(GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory.create(googleRequestHelperProvider = GoogleRequestHelper_Factory.create(appComponentImpl.takeawayConfigurationProvider)));
            // The cast keeps the concrete factory type for the call at 348. That same unwrapped
            // factory is passed, so the reverse-geocode data source is not cached and a new one is
            // built for each repository instance.
            GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory factory = (GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory) (provideReverseGeocodeDatasourceProvider = GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory.create(appComponentImpl.requestHelperProvider));
            // Needs 346 and 347 done first. The repository itself is cached, which makes its
            // places data source effectively shared.
            bindReverseGeocodeRepositoryProvider = SingleCheck.provider(reverseGeocodeRepositoryImplProvider = ReverseGeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider,
                    factory));
            getReverseGeocodeResultProvider = GetReverseGeocodeResult_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, bindReverseGeocodeRepositoryProvider);
            // The inbox data source is cached so the repository at 354 always reads the same
            // instance.
            bindTakeawayInboxDataSourceProvider = SingleCheck.provider(takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(appComponentImpl.applicationProvider));
            // Must be set before 354, which passes it to InboxRepositoryImpl.
            getBrazeInboxEnabledProvider = GetBrazeInboxEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // A single cached inbox repository fills two roles. It is exposed as
            // provideOrderHistoryRepositoryProvider and also drives ReloadInbox, so reload and
            // reads act on the same object. Both are passed to the list view model at 396.
            reloadInboxProvider = ReloadInbox_Factory.create(provideOrderHistoryRepositoryProvider = SingleCheck.provider(inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider,
                    appComponentImpl.provideLeanplumHelperProvider, appComponentImpl.providesBrazeWrapperProvider,
                    appComponentImpl.provideCoroutineContextProvider, getBrazeInboxEnabledProvider)));
            activateAToAExperimentProvider = ActivateAToAExperiment_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.remoteExperimentManagerProvider);
            // A stateless set of tracking mappers. Each is unscoped and rebuilt per
            // SelectRestaurantItemEventParamsMapper.
            selectRestaurantItemEventParamsMapperProvider = SelectRestaurantItemEventParamsMapper_Factory.create(ItemPromotionNameTrackingMapper_Factory.create(),
                    RestaurantDeliveryTimeTrackingMapper_Factory.create(), StatusTrackingMapper_Factory.create(),
                    RestaurantDeliveryCostTrackingMapper_Factory.create(),
                    RestaurantPartnerTypeTrackingMapper_Factory.create(),
                    RestaurantItemListNameTrackingMapper_Factory.create(), FiltersTrackingMapper_Factory.create());
            isOmnibusEnabledProvider = IsOmnibusEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            isLimitNumberOfRatingsEnabledProvider = IsLimitNumberOfRatingsEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // Shared by the restaurant remote source at 367 and the menu remote source at 427. It
            // must be assigned before both.
            restaurantDataCheckoutLegacyConverterProvider = RestaurantDataCheckoutLegacyConverter_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // Cached remote source. The converter from 366 must already be set.
            provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponentImpl.fastlyRequestHelperProvider,
                    restaurantDataCheckoutLegacyConverterProvider));
            providePartnerTypeLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory.create());
            // The delivery-area service is cached. The remote data source wrapping it is unscoped
            // and rebuilt per repository instance.
            deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create(appComponentImpl.applicationProvider,
                    appComponentImpl.takeawayConfigurationProvider)));
            deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(DeliveryCostRangeMapper_Factory.create());
            // Assigns restaurantRepositoryImplProvider and bindRestaurantRepositoryProvider
            // inline. It must precede every use listed at 298. Caching makes one restaurant
            // repository hold the selected restaurant, delivery area and dynamic delivery details
            // for this scope. SetDynamicDeliveryDetails, SetSelectedRestaurant, GetBasket and the
            // others therefore see each other's writes.
            setDynamicDeliveryDetailsProvider = SetDynamicDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider = SingleCheck.provider(restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider,
                    appComponentImpl.providesApplicationDatabaseProvider,
                    appComponentImpl.provideMenuHeaderUrlLocalDataSourceProvider,
                    providePartnerTypeLocalDataSourceProvider, appComponentImpl.restaurantLocalDataSourceProvider,
                    appComponentImpl.selectedRestaurantLocalDataSourceProvider,
                    appComponentImpl.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider,
                    appComponentImpl.deliveryAreaMemoryDataSourceProvider, deliveryAreaMapperProvider,
                    appComponentImpl.dynamicDeliveryDetailsMemoryDataSourceProvider)));
            // Relies on the same cached repository as 373. A separate instance here would lose the
            // selection state.
            setSelectedRestaurantProvider = SetSelectedRestaurant_Factory.create(bindRestaurantRepositoryProvider);
            // Must come before 383, which nests the item mapper inside the list mapper.
            restaurantListItemUiMapperProvider = RestaurantListItemUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            restaurantListUiMapperProvider = RestaurantListUiMapper_Factory.create(appComponentImpl.provideTextProvider,
                    restaurantListItemUiMapperProvider);
            // GenerateUserSession, ClearUserSession and SendCostPerClick all take the same outer
            // bindProvider. That provider's scoping decides whether they share session state.
            generateUserSessionProvider = GenerateUserSession_Factory.create(appComponentImpl.bindProvider,
                    appComponentImpl.bindFeatureToggleManagerProvider);
            clearUserSessionProvider = ClearUserSession_Factory.create(appComponentImpl.bindProvider,
                    appComponentImpl.bindFeatureToggleManagerProvider);
            // getCountryProvider and getLanguageProvider are read at 391 and must be set first.
            getCountryProvider = GetCountry_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider);
            getLanguageProvider = GetLanguage_Factory.create(appComponentImpl.languageRepositoryImplProvider);
            sendCostPerClickProvider = SendCostPerClick_Factory.create(appComponentImpl.bindProvider,
                    appComponentImpl.bindFeatureToggleManagerProvider, getCountryProvider, getLanguageProvider);
            getServerTimeProvider = GetServerTime_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.bindServerTimeRepositoryProvider);
            getRestaurantListDeepLinkV2EnabledProvider = GetRestaurantListDeepLinkV2Enabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // The widest dependency list in this scope. Every provider it names from this class
            // must be assigned above it, including the inbox pair from 354, the restaurant-related
            // providers from 373 to 393, and the analytics repository from 301.
            // AnalyticsOrderModeMapper and AnalyticsListScrollDepthMapper are built inline and
            // unscoped.
            restaurantListViewModelProvider = RestaurantListViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider,
                    bindLocationHistoryRepositoryProvider, appComponentImpl.favoriteRepositoryImplProvider,
                    getRestaurantListProvider, provideAddressFormatterProvider, getSelectedLocationProvider,
                    appComponentImpl.setOrderModeAndOrderFlowProvider, loadPaymentMethodsProvider, getOrderFlowProvider,
                    getReverseGeocodeResultProvider, provideOrderHistoryRepositoryProvider, reloadInboxProvider,
                    AnalyticsOrderModeMapper_Factory.create(), appComponentImpl.bindBasketRepositoryProvider,
                    AnalyticsListScrollDepthMapper_Factory.create(), activateAToAExperimentProvider,
                    selectRestaurantItemEventParamsMapperProvider, isOmnibusEnabledProvider,
                    isLimitNumberOfRatingsEnabledProvider, setDynamicDeliveryDetailsProvider,
                    setSelectedRestaurantProvider, restaurantListUiMapperProvider, generateUserSessionProvider,
                    clearUserSessionProvider, sendCostPerClickProvider, getServerTimeProvider,
                    bindOneAppAnalyticsRepositoryProvider, getRestaurantListDeepLinkV2EnabledProvider,
                    appComponentImpl.provideAnalyticsTitleManagerProvider,
                    appComponentImpl.bindAnalyticsScreenNameManagerProvider,
                    appComponentImpl.bindTrackingManagerProvider,
                    appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // Unscoped, but only reached through the cached feature-flag client at 414, so it is
            // normally created once.
            featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create(appComponentImpl.applicationProvider);
            // Combines the outer in-memory flag source with the disk source from 413 into one
            // cached client.
            provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponentImpl.featureFlagMemorySourceProvider,
                    featureFlagDiskSourceImplProvider));
            getStampCardFeatureProvider = GetStampCardFeature_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            getTokenLegacyProvider = GetTokenLegacy_Factory.create(appComponentImpl.bindTokenRepositoryProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider);
            // Cached Resources taken from the application provider.
            provideResourcesProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideResourcesFactory.create(appComponentImpl.applicationProvider));
            // Depends on 414, 416, 417 and 420 being set above.
            restaurantListDeepLinkViewModelProvider = RestaurantListDeepLinkViewModel_Factory.create(provideFeatureFlagClientProvider,
                    appComponentImpl.userRepositoryImplProvider, getStampCardFeatureProvider, getTokenLegacyProvider,
                    provideResourcesProvider, appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider);
            // Also assigns impressumDataSourceProvider and impressumRepositoryImplProvider inline.
            // Only bindImpressumRepositoryProvider is cached.
            getImpressumProvider = GetImpressum_Factory.create(bindImpressumRepositoryProvider = SingleCheck.provider(impressumRepositoryImplProvider = ImpressumRepositoryImpl_Factory.create(impressumDataSourceProvider = ImpressumDataSource_Factory.create(appComponentImpl.fastlyRequestHelperProvider),
                    appComponentImpl.providesCacheDatabaseProvider)));
            // The menu repository is cached, and it reuses the converter from 366.
            // GetMenuAndRestaurant and GetBasketDetails then share one menu repository and one
            // restaurant repository.
            bindMenuRepositoryProvider = SingleCheck.provider(menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponentImpl.fastlyRequestHelperProvider,
                    restaurantDataCheckoutLegacyConverterProvider, MenuLegacyConverter_Factory.create()),
                    appComponentImpl.restaurantLocalDataSourceProvider,
                    appComponentImpl.providesApplicationDatabaseProvider));
            getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    bindRestaurantRepositoryProvider, bindMenuRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, appComponentImpl.bindServerTimeRepositoryProvider);
            // Builds the whole menu-rules chain in one expression. The service and the bound
            // repository are cached; the remote source, memory source and mapper are made once per
            // repository instance. Because the repository is cached, its MenuRulesMemoryDataSource
            // effectively lives as long as this scope.
            getMenuRulesProvider = GetMenuRules_Factory.create(bindMenuRulesRepositoryProvider = SingleCheck.provider(menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create(menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create(provideMenuRulesServiceProvider = SingleCheck.provider(MenuModule_Companion_ProvideMenuRulesServiceFactory.create(appComponentImpl.applicationProvider,
                    appComponentImpl.takeawayConfigurationProvider))), MenuRulesMemoryDataSource_Factory.create(),
                    MenuRulesMapper_Factory.create())), appComponentImpl.bindDomainCountryRepositoryProvider);
            getDeliveryDetailsProvider = GetDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider,
                    appComponentImpl.bindDomainCountryRepositoryProvider);
            // The hygiene-rating service is cached. The repository and remote source are unscoped,
            // so each GetHygieneRating gets a new repository over the shared service.
            hygieneRatingRepositoryProvider = HygieneRatingRepository_Factory.create(hygieneRatingRemoteDataSourceProvider = HygieneRatingRemoteDataSource_Factory.create(provideHygieneRatingServiceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideHygieneRatingServiceFactory.create(appComponentImpl.applicationProvider,
                    appComponentImpl.takeawayConfigurationProvider))));
            getHygieneRatingProvider = GetHygieneRating_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider, bindRestaurantRepositoryProvider,
                    hygieneRatingRepositoryProvider);
            getBasketProvider = GetBasket_Factory.create(bindRestaurantRepositoryProvider,
                    appComponentImpl.bindBasketRepositoryProvider);
            // setBasketProvider is assigned inline. getBasketProvider from 446 must already exist.
            validateBasketProvider = ValidateBasket_Factory.create(setBasketProvider = SetBasket_Factory.create(bindRestaurantRepositoryProvider,
                    appComponentImpl.bindBasketRepositoryProvider), getBasketProvider);
            // The selected cash composition lives in a memory source inside a cached repository.
            // It is therefore kept for the life of this scope and shared with GetBasketDetails.
            bindCashCompositionRepositoryProvider = SingleCheck.provider(cashCompositionRepositoryImplProvider = CashCompositionRepositoryImpl_Factory.create(SelectedCashCompositionMemoryDataSource_Factory.create()));
            // The same holds for the selected allowance and the allowance reference. Both memory
            // sources sit in one cached repository.
            bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider(allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(),
                    AllowanceReferenceMemoryDataSource_Factory.create()));
            // The voucher remote source and its repository are both cached. The selected voucher
            // source comes from the outer component.
            bindVoucherRepositoryProvider = SingleCheck.provider(voucherRepositoryImplProvider = VoucherRepositoryImpl_Factory.create(bindCheckVoucherDataSourceProvider = SingleCheck.provider(voucherRemoteDataSourceProvider = VoucherRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider)),
                    appComponentImpl.bindSelectedVoucherDataSourceProvider, VoucherApiModelMapper_Factory.create(),
                    VoucherMapper_Factory.create()));
            basketCalculatorProvider = BasketCalculator_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // Reads the cached payment, cash, allowance, voucher, menu and restaurant
            // repositories. Basket details are computed against the same state the checkout
            // screens write to. All seven providers must be assigned above this line.
            getBasketDetailsProvider = GetBasketDetails_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider,
                    appComponentImpl.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider,
                    appComponentImpl.bindSelectedLocationRepositoryProvider,
                    appComponentImpl.languageRepositoryImplProvider,
                    appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider,
                    appComponentImpl.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider,
                    bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider,
                    appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindUserInfoRepositoryProvider,
                    bindVoucherRepositoryProvider, basketCalculatorProvider);
            // Unscoped; a new local data source over the shared application database on each
            // get().
            deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponentImpl.providesApplicationDatabaseProvider);
        }
    }
}
