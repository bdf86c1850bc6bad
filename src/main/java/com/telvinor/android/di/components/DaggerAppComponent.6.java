package com.telvinor.android.di.components;

import androidx.lifecycle.ViewModel;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource;
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel;
import com.telvinor.android.activity.sidebar.login.LoginViewModel;
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel;
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel;
import com.telvinor.android.activity.sidebar.login.uimapper.FacebookLoginUiMapper;
import com.telvinor.android.activity.sidebar.login.uimapper.GoogleLoginUiMapper;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.braze.usecase.GetBrazeAfterOrderEnabled;
import com.telvinor.android.braze.usecase.GetBrazeInboxEnabled;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled;
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.legal.LegalViewModel;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel;
import com.telvinor.android.core.sidebar.DebugSettingsViewModel;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.data.routing.repository.RouteRepositoryImpl;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.routing.repository.RouteRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.getfeedback.manager.GetFeedbackManagerImpl;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.map.MapViewModel;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderSharedViewModel;
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderViewModel;
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel;
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.featureurls.FeatureUrlsRepositoryImpl;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetFeatureUrls;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetSupportType;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.util.DeeplinkUtils;
import com.telvinor.support.ContactSupportViewModel;
import com.telvinor.support.mapper.CustomerSupportUiMapper;
import com.usabilla.sdk.ubform.Usabilla;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for the component implementations. Only the feature-level implementation is shown
 * here, and it reaches app-wide bindings through its parent.
 */
public final class DaggerAppComponent {

    /**
     * Feature-scoped component. It keeps one Provider field per binding it owns and resolves
     * app-wide bindings through appComponentImpl. A Provider field is null until initialize() has
     * filled it.
     */
    private static final class FeatureComponentImpl implements FeatureComponent {

        private final AppComponentImpl appComponentImpl;

        /**
         * Always refers to this same instance. It lets code that needs the component pass it along
         * under an explicit name instead of using the bare this.
         */
        private final FeatureComponentImpl featureComponentImpl = this;

        private Provider<LegalViewModel> legalViewModelProvider;

        private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

        private Provider<MapViewModel> mapViewModelProvider;

        private Provider<ContactSupportViewModel> contactSupportViewModelProvider;

        private Provider<LoginVerificationViewModel> loginVerificationViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<CheckoutDineInViewModel> checkoutDineInViewModelProvider;

        private Provider<SocialLoginViewModel> socialLoginViewModelProvider;

        private Provider<ConnectSocialAccountViewModel> connectSocialAccountViewModelProvider;

        private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

        private Provider<LoyaltyPointsViewModel> loyaltyPointsViewModelProvider;

        private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

        private Provider<BrazeBannerViewModel> brazeBannerViewModelProvider;

        private Provider<BrazeModalViewModel> brazeModalViewModelProvider;

        private Provider<BrazeAfterOrderViewModel> brazeAfterOrderViewModelProvider;

        private Provider<BrazeAfterOrderSharedViewModel> brazeAfterOrderSharedViewModelProvider;

        /**
         * Usabilla, GetFeedbackManagerImpl and GetFeedbackManager are held in three separate
         * providers. Consumers ask for the GetFeedbackManager interface, and that provider is
         * chained onto the implementation's provider, which in turn relies on the Usabilla
         * provider.
         */
        private Provider<Usabilla> provideUsabillaProvider;

        private Provider<GetFeedbackManagerImpl> getFeedbackManagerImplProvider;

        /**
         * Declared as the GetFeedbackManager interface so callers never depend on
         * GetFeedbackManagerImpl directly.
         */
        private Provider<GetFeedbackManager> bindUsabillaHelperProvider;

        private Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider;

        private Provider<FacebookLoginUiMapper> facebookLoginUiMapperProvider;

        private Provider<GoogleLoginUiMapper> googleLoginUiMapperProvider;

        private Provider<Logout> logoutProvider;

        private Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

        private Provider<AddressFormatter> provideAddressFormatterProvider;

        private Provider<NewsletterSubscriptionRemoteDataSource> newsletterSubscriptionRemoteDataSourceProvider;

        private Provider<NewsletterSubscriptionRepositoryImpl> newsletterSubscriptionRepositoryImplProvider;

        private Provider<NewsletterSubscriptionRepository> bindNewsletterSubscriptionRepositoryProvider;

        private Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

        private Provider<GetPartnerType> getPartnerTypeProvider;

        private Provider<GetPersonalDetails> getPersonalDetailsProvider;

        private Provider<MenuRemoteDataSource> menuRemoteDataSourceProvider;

        private Provider<TakeawayInboxDataSource> takeawayInboxDataSourceProvider;

        /**
         * Interface-typed provider bound over takeawayInboxDataSourceProvider. Dependents receive
         * ITakeawayInboxDataSource, not the concrete class.
         */
        private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

        private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

        private Provider<MenuRepository> bindMenuRepositoryProvider;

        private Provider<OrdersLocalDataSourceImpl> ordersLocalDataSourceImplProvider;

        private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

        private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

        private Provider<PartnerTypeLocalDataSource> providePartnerTypeLocalDataSourceProvider;

        private Provider<RestaurantRemoteDataSource> provideRestaurantRemoteDataSourceProvider;

        private Provider<DeliveryAreaService> provideDeliveryAreaServiceProvider;

        private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

        private Provider<DeliveryAddressLocalDataSource> deliveryAddressLocalDataSourceProvider;

        private Provider<DeliveryNoteLocalDataSource> provideDeliveryNoteLocalDataSourceProvider;

        private Provider<DeliveryNoteRepositoryImpl> deliveryNoteRepositoryImplProvider;

        private Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider;

        private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

        private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

        private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

        private Provider<SetOrderMode> setOrderModeProvider;

        private Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

        private Provider<GetOrderFlow> getOrderFlowProvider;

        private Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

        private Provider<RouteRepositoryImpl> routeRepositoryImplProvider;

        private Provider<RouteRepository> bindMapRoutingRepositoryProvider;

        private Provider<GetRoute> getRouteProvider;

        private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

        private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

        private Provider<OneAppAnalyticsRepository> bindOneAppAnalyticsRepositoryProvider;

        private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

        private Provider<GetBrazeAfterOrderEnabled> getBrazeAfterOrderEnabledProvider;

        private Provider<GetBrazeInboxEnabled> getBrazeInboxEnabledProvider;

        private Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider;

        private Provider<ChatSessionRepositoryImpl> chatSessionRepositoryImplProvider;

        private Provider<GetLegalInfo> getLegalInfoProvider;

        private Provider<GetSupportType> getSupportTypeProvider;

        private Provider<GetLanguage> getLanguageProvider;

        private Provider<FeatureFlagClient> provideFeatureFlagClientProvider;

        private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

        private Provider<GetTokenLegacy> getTokenLegacyProvider;

        private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

        private Provider<FeatureUrlsDataSource> featureUrlsDataSourceProvider;

        private Provider<FeatureUrlsRepositoryImpl> featureUrlsRepositoryImplProvider;

        private Provider<GetFeatureUrls> getFeatureUrlsProvider;

        private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

        /**
         * Declared as InboxRepository even though the field is named for order history. The
         * binding is by type, so the name has no effect on which object is handed out.
         */
        private Provider<InboxRepository> provideOrderHistoryRepositoryProvider;

        private Provider<LoyaltyPointsRemoteDataSource> loyaltyPointsRemoteDataSourceProvider;

        private Provider<LoyaltyPointsRepositoryImpl> loyaltyPointsRepositoryImplProvider;

        private Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

        private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

        private Provider<UpdateLastChatSession> updateLastChatSessionProvider;

        private Provider<GetLastChatSession> getLastChatSessionProvider;

        private Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

        /**
         * The parent must be stored before initialize() runs, because provider wiring that reads
         * appComponentImpl would otherwise see null.
         */
        private FeatureComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;

            // Fills every Provider field. Any call into this component before this point would hit
            // null providers.
            initialize();
        }

        /**
         * Builds a new SetCurrentOrder on every call, so nothing is cached here. The repository is
         * fetched from its provider at call time, which requires initialize() to have completed.
         */
        private SetCurrentOrder setCurrentOrder() {
            return new SetCurrentOrder(bindCurrentOrdersRepositoryProvider.get());
        }

        // Maps each view model class to its provider for the injection factory.
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The expected size of 16 matches the sixteen put calls below. When a view model is
            // added or removed, keep this count in step. Map lookup is by exact Class key, so a
            // view model that has no entry here cannot be created through the factory.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16)
                    .put(LegalViewModel.class, legalViewModelProvider)
                    .put(PersonalInformationViewModel.class, personalInformationViewModelProvider)
                    .put(MapViewModel.class, mapViewModelProvider)
                    .put(LoginVerificationViewModel.class, loginVerificationViewModelProvider)
                    .put(LoginViewModel.class, loginViewModelProvider)
                    .put(CheckoutDineInViewModel.class, checkoutDineInViewModelProvider)
                    .put(SocialLoginViewModel.class, socialLoginViewModelProvider)
                    .put(ConnectSocialAccountViewModel.class, connectSocialAccountViewModelProvider)
                    .put(ContactSupportViewModel.class, contactSupportViewModelProvider)
                    .put(DebugSettingsViewModel.class, debugSettingsViewModelProvider)
                    .put(LoyaltyPointsViewModel.class, loyaltyPointsViewModelProvider)
                    .put(AgeVerificationViewModel.class, ageVerificationViewModelProvider)
                    .put(BrazeBannerViewModel.class, brazeBannerViewModelProvider)
                    .put(BrazeModalViewModel.class, brazeModalViewModelProvider)
                    .put(BrazeAfterOrderViewModel.class, brazeAfterOrderViewModelProvider)
                    .put(BrazeAfterOrderSharedViewModel.class, brazeAfterOrderSharedViewModelProvider).build();
        }

        /**
         * A new factory and a new map are created on each call. The Provider objects inside the
         * map are the component's shared fields, so any scoping those providers apply still holds
         * across factories.
         */
        private ViewModelInjectionFactory viewModelInjectionFactory() {
            return new ViewModelInjectionFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The parent's providers are cast to the domain interfaces the use case's constructor
         * expects. A provider bound to a different type would fail with ClassCastException here,
         * not at wiring time. takeawayConfiguration is passed as the parent's field, not through a
         * provider. A new GetDeprecationAction is built per call.
         */
        private GetDeprecationAction getDeprecationAction() {
            return new GetDeprecationAction((FeatureToggleRepository) appComponentImpl.bindFeatureToggleManagerProvider.get(),
                    (CountryRepository) appComponentImpl.bindDomainCountryRepositoryProvider.get(),
                    appComponentImpl.takeawayConfiguration,
                    (ServerTimeRepository) appComponentImpl.bindServerTimeRepositoryProvider.get(),
                    (AppDeprecationRepository) appComponentImpl.bindAppDeprecationRepositoryProvider.get());
        }

        /**
         * A new repository is created per call around the parent's DeepLinkDataSource. The cast
         * fails at runtime if that provider yields another type.
         */
        private DeepLinkRepository deepLinkRepository() {
            return new DeepLinkRepository((DeepLinkDataSource) appComponentImpl.deepLinkDataSourceProvider.get());
        }

        /**
         * Each call builds a fresh DeeplinkUtils on top of a fresh DeepLinkRepository, so callers
         * that need one shared instance must keep the returned object themselves.
         */
        private DeeplinkUtils deeplinkUtils() {
            return new DeeplinkUtils(deepLinkRepository());
        }
    }
}
