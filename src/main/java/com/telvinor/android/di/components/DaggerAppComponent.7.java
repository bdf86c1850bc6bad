package com.telvinor.android.di.components;
import com.telvinor.android.activity.content.AnalyticsReferralConverter_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper_Factory;
import com.telvinor.android.activity.sidebar.login.LoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel_Factory;
import com.telvinor.android.activity.sidebar.login.uimapper.FacebookLoginUiMapper;
import com.telvinor.android.activity.sidebar.login.uimapper.FacebookLoginUiMapper_Factory;
import com.telvinor.android.activity.sidebar.login.uimapper.GoogleLoginUiMapper_Factory;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.ageverification.AgeVerificationViewModel_Factory;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper_Factory;
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled;
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled_Factory;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled_Factory;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled_Factory;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel_Factory;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.common.tools.AccessibilityUtils_Factory;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateSocialUser_Factory;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.core.authentication.AuthenticateUser_Factory;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper_Factory;
import com.telvinor.android.core.legal.LegalViewModel_Factory;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.legal.usecase.GetLegalInfo_Factory;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel_Factory;
import com.telvinor.android.core.partnertype.GetPartnerType_Factory;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel_Factory;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel_Factory;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo_Factory;
import com.telvinor.android.data.chat.mapper.ChatSessionDataMapper_Factory;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl_Factory;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.data.routing.datasource.RouteDataSource;
import com.telvinor.android.data.routing.mapper.RouteMapper_Factory;
import com.telvinor.android.data.routing.repository.RouteRepositoryImpl_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideUsabillaFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode_Factory;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails_Factory;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.routing.repository.RouteRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute_Factory;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.getfeedback.manager.GetFeedbackManagerImpl;
import com.telvinor.android.getfeedback.manager.GetFeedbackManagerImpl_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.map.MapViewModel_Factory;
import com.telvinor.android.mapper.DineInDetailsMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderSharedViewModel;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderSharedViewModel_Factory;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderViewModel;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderViewModel_Factory;
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel;
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel_Factory;
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel;
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository_Factory;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource_Factory;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl_Factory;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository_Factory;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.ClearNewsletterOptInCache_Factory;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetDineInOrderDetails_Factory;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetFeatureUrls_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetSupportType_Factory;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.Logout_Factory;
import com.telvinor.android.usecase.SetDineInOrderDetails_Factory;
import com.telvinor.android.util.SystemClock_Factory;
import com.telvinor.support.ContactSupportViewModel;
import com.telvinor.support.ContactSupportViewModel_Factory;
import com.telvinor.support.mapper.CustomerSupportUiMapper;
import com.telvinor.support.mapper.CustomerSupportUiMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * The casts to the raw Provider type in initialize() are unchecked, so these warnings are
 * suppressed for the whole class rather than at each binding.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppComponent {

    // Object graph for FeatureComponent. Every field holds a Provider rather than an instance, so
    // nothing is built when the component is created; objects are made only when some Provider's
    // get() is called.
    private static final class FeatureComponentImpl
            implements FeatureComponent {
        /**
         * Fields typed with an implementation class feed only the interface-typed binding declared
         * next to them. Consumers should depend on the interface-typed field, such as
         * bindTakeawayPayAllowanceRepositoryProvider, so that they receive the shared instance.
         */
        private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

        private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

        private Provider<AuthenticateUser> authenticateUserProvider;

        private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

        private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

        private Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider;

        private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

        private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

        private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

        private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

        private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

        private Provider<Logout> logoutProvider;

        private Provider<FacebookLoginUiMapper> facebookLoginUiMapperProvider;

        private Provider<AccessibilityUtils> accessibilityUtilsProvider;

        private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;

        private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

        private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

        private Provider<GetLastChatSession> getLastChatSessionProvider;

        private Provider<MenuRepository> bindMenuRepositoryProvider;

        private Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider;

        private Provider<GetLanguage> getLanguageProvider;

        private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

        private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

        private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

        private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

        private Provider<GetFeatureUrls> getFeatureUrlsProvider;

        private Provider<GetFeedbackManagerImpl> getFeedbackManagerImplProvider;

        private Provider<GetFeedbackManager> bindUsabillaHelperProvider;

        private Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider;

        private Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider;

        private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

        private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

        private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

        private Provider<FeatureManager> bindFeatureManagerProvider;

        private Provider<BrazeBannerViewModel> brazeBannerViewModelProvider;

        private Provider<BrazeModalViewModel> brazeModalViewModelProvider;

        private Provider<BrazeAfterOrderViewModel> brazeAfterOrderViewModelProvider;

        private Provider<BrazeAfterOrderSharedViewModel> brazeAfterOrderSharedViewModelProvider;

        private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

        private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

        private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

        private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

        private Provider<RouteDataSource> bindMapRoutingDataSourceProvider;

        private Provider<RouteRepository> bindMapRoutingRepositoryProvider;

        private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

        private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

        private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

        private Provider<GetLegalInfo> getLegalInfoProvider;

        private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

        private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

        /**
         * Order matters throughout this method. Each factory's create() receives the value a
         * Provider field holds at that moment. If a line is moved above the assignment of a field
         * it reads, that factory receives null, and the failure only shows up later, when get() is
         * called on it. Keep every assignment below the lines that produce its inputs.
         */
        private void initialize() {
            // The assignment inside the argument stores the unscoped data source in its own field
            // and, in the same statement, wraps it for the binding. The cast to a raw Provider
            // lets an implementation-typed provider stand in for the OrdersLocalDataSource
            // interface. SingleCheck makes this binding return one instance for the life of this
            // component.
            this.bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) (ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create(appComponentImpl.provideOrderDataDaoProvider, OrderDataMapper_Factory.create())));
            // This factory is not scoped, so each get() builds a new CurrentOrdersRepositoryImpl.
            // All of those instances share the single local data source from the line above,
            // because they receive the wrapped provider.
            this.currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider);
            // This is the line that makes CurrentOrdersRepository a single instance per component.
            // Anything that needs shared repository state must be given this field, not
            // currentOrdersRepositoryImplProvider.
            this.bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) currentOrdersRepositoryImplProvider);
            // This wraps a provider owned by appComponentImpl. If that provider already returns
            // one instance, the wrapper adds nothing. Otherwise, this component keeps its own
            // single instance, which can differ from the one other components get.
            this.bindLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) appComponentImpl.legalUrlsRepositoryImplProvider);
            this.getLegalInfoProvider = GetLegalInfo_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, bindLegalUrlsRepositoryProvider);
            // The use case is unscoped, so each consumer builds a fresh GetTokenLegacy. This is
            // harmless only if it keeps no state of its own.
            this.getTokenLegacyProvider = GetTokenLegacy_Factory.create(appComponentImpl.bindTokenRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider);
            // A view model factory is built per screen. Its inputs are providers, so the use cases
            // behind them are created when the view model is created, not here.
            this.legalViewModelProvider = LegalViewModel_Factory.create(getLegalInfoProvider, getTokenLegacyProvider, appComponentImpl.provideCoroutineContextProvider);
            this.newsletterSubscriptionRemoteDataSourceProvider = NewsletterSubscriptionRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider);
            // The repository implementation takes the same remote data source provider that line
            // 288 later gives to PersonalInformationViewModel directly. Because that data source
            // is unscoped, the two get separate instances.
            this.newsletterSubscriptionRepositoryImplProvider = NewsletterSubscriptionRepositoryImpl_Factory.create(newsletterSubscriptionRemoteDataSourceProvider, appComponentImpl.newsletterSubscriptionLocalDataSourceProvider);
            // Both newsletter clearing (line 287) and anything else that depends on
            // NewsletterSubscriptionRepository go through this scoped wrapper, so they operate on
            // one repository.
            this.bindNewsletterSubscriptionRepositoryProvider = SingleCheck.provider((Provider) newsletterSubscriptionRepositoryImplProvider);
            this.newsletterOptInRepositoryProvider = NewsletterOptInRepository_Factory.create(appComponentImpl.newsletterOptInLocalDataSourceProvider);
            // The cache-clearing use case combines the scoped subscription repository with an
            // unscoped opt-in repository. Each ClearNewsletterOptInCache therefore gets a new
            // opt-in repository, while the underlying local data source comes from
            // appComponentImpl.
            this.clearNewsletterOptInCacheProvider = ClearNewsletterOptInCache_Factory.create(bindNewsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider);
            // This view model takes the raw newsletter remote data source as well as the clearing
            // use case, so it can reach the remote source without going through the repository.
            this.personalInformationViewModelProvider = PersonalInformationViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, appComponentImpl.bindClientIdsRepositoryProvider, appComponentImpl.userRepositoryImplProvider, newsletterSubscriptionRemoteDataSourceProvider, clearNewsletterOptInCacheProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // The routing data source from the app component is re-bound under the RouteDataSource
            // interface and made single per component.
            this.bindMapRoutingDataSourceProvider = SingleCheck.provider((Provider) appComponentImpl.routingRemoteDataSourceProvider);
            // RouteMapper_Factory.create() takes no inputs, so each repository instance gets its
            // own stateless mapper.
            this.routeRepositoryImplProvider = RouteRepositoryImpl_Factory.create(bindMapRoutingDataSourceProvider, RouteMapper_Factory.create());
            // This is scoped in the same way as line 278. GetRoute below must receive this
            // wrapper, not routeRepositoryImplProvider.
            this.bindMapRoutingRepositoryProvider = SingleCheck.provider((Provider) routeRepositoryImplProvider);
            this.getRouteProvider = GetRoute_Factory.create(appComponentImpl.bindSelectedLocationRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider, bindMapRoutingRepositoryProvider);
            this.mapViewModelProvider = MapViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, getRouteProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            this.deliveryAddressLocalDataSourceProvider = DeliveryAddressLocalDataSource_Factory.create(appComponentImpl.providesApplicationDatabaseProvider);
            this.deliveryAddressRepositoryProvider = DeliveryAddressRepository_Factory.create(deliveryAddressLocalDataSourceProvider);
            // The address formatter is scoped here, and it is created from the module instance
            // held by appComponentImpl. DeliveryAddressMapper instances built on line 297 all
            // share that one formatter.
            this.provideAddressFormatterProvider = SingleCheck.provider(AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponentImpl.addressFormattingModule));
            this.deliveryAddressMapperProvider = DeliveryAddressMapper_Factory.create(provideAddressFormatterProvider);
            // Password login and social login (line 306) get the same delivery-address repository
            // and mapper providers. Neither of those providers is scoped, so each authentication
            // use case builds its own instances on top of the shared application database
            // provider.
            this.authenticateUserProvider = AuthenticateUser_Factory.create(appComponentImpl.authenticationRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.userRepositoryImplProvider, appComponentImpl.bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, appComponentImpl.bindCheckoutFormModeRepositoryProvider, appComponentImpl.bindPersonalDetailsRepositoryProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create());
            // The clock is injected as a factory rather than read directly, so time-dependent
            // verification logic receives it as a dependency.
            this.loginVerificationViewModelProvider = LoginVerificationViewModel_Factory.create(SystemClock_Factory.create(), authenticateUserProvider, appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            this.loginViewModelProvider = LoginViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, authenticateUserProvider, AnalyticsLoginTypeMapper_Factory.create(), AnalyticsReferralConverter_Factory.create(), appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // The set and get dine-in use cases are each scoped on their own. Both read the same
            // app-level repository provider, so they see the same stored details only if that
            // repository provider returns one instance.
            this.setDineInOrderDetailsProvider = SingleCheck.provider(SetDineInOrderDetails_Factory.create(appComponentImpl.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
            this.getDineInOrderDetailsProvider = SingleCheck.provider(GetDineInOrderDetails_Factory.create(appComponentImpl.dineInOrderDetailsRepositoryImplProvider, DineInDetailsMapper_Factory.create()));
            // Order flow and order mode (line 304) share one repository provider from the app
            // component. Their wrappers are separate, so each use case is a single instance of its
            // own.
            this.getOrderFlowProvider = SingleCheck.provider(GetOrderFlow_Factory.create(appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider));
            this.setOrderModeProvider = SingleCheck.provider(SetOrderMode_Factory.create(appComponentImpl.orderModeAndOrderFlowRepositoryImplProvider));
            // CheckoutDineInViewModel reads the order mode through
            // appComponentImpl.getOrderModeProvider but writes it through the local
            // setOrderModeProvider. Both go through orderModeAndOrderFlowRepositoryImplProvider.
            this.checkoutDineInViewModelProvider = CheckoutDineInViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, appComponentImpl.getOrderModeProvider, AnalyticsOrderModeMapper_Factory.create(), setOrderModeProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // The argument order differs from AuthenticateUser on line 298. The mappers come
            // before the user-info repository here, so the order must follow this factory's
            // create() signature, not the previous call.
            this.authenticateSocialUserProvider = AuthenticateSocialUser_Factory.create(appComponentImpl.authenticationRepositoryImplProvider, appComponentImpl.bindClientIdsRepositoryProvider, appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.userRepositoryImplProvider, UserLoginMapper_Factory.create(), UserAddressMapper_Factory.create(), appComponentImpl.bindUserInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, appComponentImpl.bindCheckoutFormModeRepositoryProvider, appComponentImpl.bindPersonalDetailsRepositoryProvider);
            this.takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create(appComponentImpl.applicationProvider);
            // The inbox data source is wrapped so that the inbox repository below always receives
            // one instance.
            this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) takeawayInboxDataSourceProvider);
            this.getBrazeInboxEnabledProvider = GetBrazeInboxEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            this.inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider, appComponentImpl.provideLeanplumHelperProvider, appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.provideCoroutineContextProvider, getBrazeInboxEnabledProvider);
            // An InboxRepositoryImpl is bound under the field name
            // provideOrderHistoryRepositoryProvider and scoped. Logout on line 319 receives this
            // field, so logging out acts on that shared inbox repository.
            this.provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) inboxRepositoryImplProvider);
            // The delivery-note local data source comes from a module provider method that takes
            // the application database. It is scoped so that every DeliveryNoteRepositoryImpl
            // shares it.
            this.provideDeliveryNoteLocalDataSourceProvider = SingleCheck.provider(ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory.create(appComponentImpl.providesApplicationDatabaseProvider));
            // The memory data source is unscoped, but the repository is scoped on line 314. In
            // practice there is one memory source for each scoped repository.
            this.deliveryNoteRepositoryImplProvider = DeliveryNoteRepositoryImpl_Factory.create(DeliveryNoteMemoryDataSource_Factory.create(), provideDeliveryNoteLocalDataSourceProvider);
            this.bindDeliveryNoteRepositoryProvider = SingleCheck.provider((Provider) deliveryNoteRepositoryImplProvider);
            // Both allowance data sources are held in memory and are created fresh with each
            // AllowanceRepositoryImpl. Scoping on line 316 is what keeps the selected allowance
            // alive across consumers.
            this.allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create(SelectedAllowanceMemoryDataSource_Factory.create(), AllowanceReferenceMemoryDataSource_Factory.create());
            this.bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) allowanceRepositoryImplProvider);
            // The recent-search repository wraps an app-level local data source. Its scoped
            // binding on line 318 is the one passed to Logout.
            this.recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(appComponentImpl.recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create());
            this.bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) recentSearchRepositoryImplProvider);
            // Logout receives the scoped wrappers for the inbox, delivery-note, allowance and
            // recent-search repositories. Because of that, clearing state during logout affects
            // the same instances that the rest of this component uses. If an unscoped
            // implementation provider is passed here instead, logout clears a throwaway copy.
            this.logoutProvider = Logout_Factory.create(appComponentImpl.userRepositoryImplProvider, appComponentImpl.authenticationRepositoryImplProvider, this.provideOrderHistoryRepositoryProvider, appComponentImpl.bindPersonalDetailsRepositoryProvider, bindDeliveryNoteRepositoryProvider, appComponentImpl.bindCheckoutFormModeRepositoryProvider, deliveryAddressRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, appComponentImpl.bindUserFlagRepositoryProvider, bindRecentSearchRepositoryProvider, appComponentImpl.bindTrackingManagerProvider);
            // Both social-login UI mappers read from the shared text provider. Each is unscoped.
            this.facebookLoginUiMapperProvider = FacebookLoginUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            this.googleLoginUiMapperProvider = GoogleLoginUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            // SocialLoginViewModel takes both the social authentication use case and Logout.
            // ConnectSocialAccountViewModel (line 324) pairs Logout with password authentication
            // instead.
            this.socialLoginViewModelProvider = SocialLoginViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, authenticateSocialUserProvider, logoutProvider, facebookLoginUiMapperProvider, googleLoginUiMapperProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create(appComponentImpl.applicationProvider);
            this.connectSocialAccountViewModelProvider = ConnectSocialAccountViewModel_Factory.create(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            this.getPersonalDetailsProvider = GetPersonalDetails_Factory.create(appComponentImpl.bindPersonalDetailsRepositoryProvider, appComponentImpl.userRepositoryImplProvider);
            this.restaurantDataCheckoutLegacyConverterProvider = RestaurantDataCheckoutLegacyConverter_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // The restaurant remote data source and the menu remote data source (line 339) both
            // use fastlyRequestHelperProvider and the same checkout legacy converter provider.
            // That converter is unscoped and reads the feature-toggle manager.
            this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponentImpl.fastlyRequestHelperProvider, restaurantDataCheckoutLegacyConverterProvider));
            // The partner-type local data source takes no inputs. It is scoped here, so it keeps
            // one state per component.
            this.providePartnerTypeLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvidePartnerTypeLocalDataSourceFactory.create());
            // The delivery-area service is built from the application and the configuration, and
            // it is held once per component.
            this.provideDeliveryAreaServiceProvider = SingleCheck.provider(DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create(appComponentImpl.applicationProvider, appComponentImpl.takeawayConfigurationProvider));
            this.deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create(provideDeliveryAreaServiceProvider);
            // DeliveryCostRangeMapper is created without inputs and nested inside the area mapper,
            // so every DeliveryAreaMapper gets its own.
            this.deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create(DeliveryCostRangeMapper_Factory.create());
            // The restaurant repository combines remote, database, memory and delivery-area
            // sources. Scoping it on line 333 shares one instance across GetSupportType,
            // GetMenuAndRestaurant and GetPartnerType.
            this.restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider, appComponentImpl.providesApplicationDatabaseProvider, appComponentImpl.provideMenuHeaderUrlLocalDataSourceProvider, providePartnerTypeLocalDataSourceProvider, appComponentImpl.restaurantLocalDataSourceProvider, appComponentImpl.selectedRestaurantLocalDataSourceProvider, appComponentImpl.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, appComponentImpl.deliveryAreaMemoryDataSourceProvider, deliveryAreaMapperProvider, appComponentImpl.dynamicDeliveryDetailsMemoryDataSourceProvider);
            this.bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) restaurantRepositoryImplProvider);
            // The remote feature manager is exposed under the FeatureManager interface and scoped.
            // GetSupportType and AgeVerificationViewModel both read through this wrapper.
            this.bindFeatureManagerProvider = SingleCheck.provider((Provider) appComponentImpl.remoteFeatureManagerProvider);
            this.getSupportTypeProvider = GetSupportType_Factory.create(getPersonalDetailsProvider, appComponentImpl.userRepositoryImplProvider, appComponentImpl.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, bindFeatureManagerProvider);
            // Chat sessions go through one scoped repository (line 337). This lets reads made by
            // GetLastChatSession and writes made by UpdateLastChatSession act on the same
            // instance.
            this.chatSessionRepositoryImplProvider = ChatSessionRepositoryImpl_Factory.create(appComponentImpl.chatSessionLocalDataSourceProvider, ChatSessionDataMapper_Factory.create());
            this.bindChatSessionRepositoryProvider = SingleCheck.provider((Provider) chatSessionRepositoryImplProvider);
            this.getLastChatSessionProvider = GetLastChatSession_Factory.create(bindChatSessionRepositoryProvider);
            // The menu source also takes MenuLegacyConverter, which is created without inputs.
            this.menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponentImpl.fastlyRequestHelperProvider, restaurantDataCheckoutLegacyConverterProvider, MenuLegacyConverter_Factory.create());
            // The menu repository is scoped on line 341 and shares the restaurant local data
            // source with the restaurant repository.
            this.menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create(menuRemoteDataSourceProvider, appComponentImpl.restaurantLocalDataSourceProvider, appComponentImpl.providesApplicationDatabaseProvider);
            this.bindMenuRepositoryProvider = SingleCheck.provider((Provider) menuRepositoryImplProvider);
            this.getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, bindRestaurantRepositoryProvider, bindMenuRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.bindServerTimeRepositoryProvider);
            this.updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(bindChatSessionRepositoryProvider);
            this.customerSupportUiMapperProvider = CustomerSupportUiMapper_Factory.create(appComponentImpl.provideTextProvider);
            this.getPartnerTypeProvider = GetPartnerType_Factory.create(bindRestaurantRepositoryProvider);
            this.getLanguageProvider = GetLanguage_Factory.create(appComponentImpl.languageRepositoryImplProvider);
            // ContactSupportViewModel depends on support type, chat session, menu, partner type
            // and language. Those are all built above, so this line must stay below all of them.
            this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, getSupportTypeProvider, getLastChatSessionProvider, getMenuAndRestaurantProvider, updateLastChatSessionProvider, customerSupportUiMapperProvider, getPartnerTypeProvider, getLanguageProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            this.featureUrlsDataSourceProvider = FeatureUrlsDataSource_Factory.create(appComponentImpl.requestHelperProvider);
            this.featureUrlsRepositoryImplProvider = FeatureUrlsRepositoryImpl_Factory.create(featureUrlsDataSourceProvider);
            // The feature-URL repository is made single so that repeated GetFeatureUrls calls use
            // one instance.
            this.bindFeatureUrlsRepositoryProvider = SingleCheck.provider((Provider) featureUrlsRepositoryImplProvider);
            this.getFeatureUrlsProvider = GetFeatureUrls_Factory.create(bindFeatureUrlsRepositoryProvider);
            // The feedback client comes from a module provider method with no inputs. It is scoped
            // so that GetFeedbackManagerImpl and its scoped binding on line 354 share one client.
            this.provideUsabillaProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideUsabillaFactory.create());
            this.getFeedbackManagerImplProvider = GetFeedbackManagerImpl_Factory.create(provideUsabillaProvider, appComponentImpl.applicationProvider);
            this.bindUsabillaHelperProvider = SingleCheck.provider((Provider) getFeedbackManagerImplProvider);
            this.getBrazeRestaurantListEnabledProvider = GetBrazeRestaurantListEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            this.getBrazeAfterOrderEnabledProvider = GetBrazeAfterOrderEnabled_Factory.create(appComponentImpl.bindFeatureToggleManagerProvider);
            // The debug settings view model receives every Braze enable check. Some come from this
            // component and some from appComponentImpl, so it can read all of those flags.
            this.debugSettingsViewModelProvider = DebugSettingsViewModel_Factory.create(getFeatureUrlsProvider, bindUsabillaHelperProvider, appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.getBrazeEnabledProvider, getBrazeRestaurantListEnabledProvider, getBrazeInboxEnabledProvider, appComponentImpl.getBrazePushNotificationsEnabledProvider, getBrazeAfterOrderEnabledProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            this.loyaltyPointsRemoteDataSourceProvider = LoyaltyPointsRemoteDataSource_Factory.create(appComponentImpl.requestHelperProvider);
            // The loyalty-points repository is built on an unscoped remote data source and is
            // scoped on line 360.
            this.loyaltyPointsRepositoryImplProvider = LoyaltyPointsRepositoryImpl_Factory.create(loyaltyPointsRemoteDataSourceProvider);
            this.bindLoyaltyPointsRepositoryProvider = SingleCheck.provider((Provider) loyaltyPointsRepositoryImplProvider);
            this.getLoyaltyPointsInfoProvider = GetLoyaltyPointsInfo_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, bindLoyaltyPointsRepositoryProvider, appComponentImpl.userRepositoryImplProvider);
            this.loyaltyPointsViewModelProvider = LoyaltyPointsViewModel_Factory.create(appComponentImpl.bindDomainCountryRepositoryProvider, appComponentImpl.languageRepositoryImplProvider, appComponentImpl.provideCoroutineContextProvider, getLoyaltyPointsInfoProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, appComponentImpl.bindAnalyticsScreenNameManagerProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.bindSelectItemAnalyticsRepositoryProvider);
            // Age verification reads the scoped feature manager from line 334.
            this.ageVerificationViewModelProvider = AgeVerificationViewModel_Factory.create(appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideAnalyticsTitleManagerProvider, bindFeatureManagerProvider, appComponentImpl.provideCoroutineContextProvider);
            this.brazeBannerViewModelProvider = BrazeBannerViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider, getBrazeRestaurantListEnabledProvider);
            this.brazeModalViewModelProvider = BrazeModalViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider);
            this.brazeAfterOrderViewModelProvider = BrazeAfterOrderViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider);
            // The shared after-order view model also reads the after-order enable check, while
            // BrazeAfterOrderViewModel does not.
            this.brazeAfterOrderSharedViewModelProvider = BrazeAfterOrderSharedViewModel_Factory.create(appComponentImpl.providesBrazeWrapperProvider, appComponentImpl.bindTrackingManagerProvider, appComponentImpl.provideCoroutineContextProvider, getBrazeAfterOrderEnabledProvider);
            // The tracking manager implementation is re-bound as OneAppAnalyticsRepository. The
            // analytics repository is therefore the same object type as the tracking manager,
            // though this wrapper is scoped separately from the tracking manager bindings.
            this.bindOneAppAnalyticsRepositoryProvider = SingleCheck.provider((Provider) appComponentImpl.trackingManagerImplProvider);
            this.featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create(appComponentImpl.applicationProvider);
            // The feature-flag client merges an app-level memory source with a disk source built
            // from the application. It is scoped so that the client is created only once in this
            // component.
            this.provideFeatureFlagClientProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponentImpl.featureFlagMemorySourceProvider, featureFlagDiskSourceImplProvider));
        }
    }
}
