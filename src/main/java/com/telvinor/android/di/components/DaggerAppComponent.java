package com.telvinor.android.di.components;

import android.app.backup.BackupManager;

import com.adjust.sdk.AdjustInstance;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.privomex.featuremanagement.core.BundledProperties;
import com.privomex.featuremanagement.core.EvaluationProperties;
import com.privomex.featuremanagement.core.FeatureManagement;
import com.privomex.featuremanagement.core.FetcherProperties;
import com.privomex.featuremanagement.core.Properties;
import com.renvalio.kirk.Kirk;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.featuremanagement.AppVersionRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.CountryRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementDataSource;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementEventLogger;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementSource;
import com.telvinor.android.analytics.featuremanagement.MigrationFeatureSource;
import com.telvinor.android.analytics.featuremanagement.PackageNameRestrictionProvider;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.braze.BrazeConfiguration;
import com.telvinor.android.braze.usecase.GetBrazeEnabled;
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.kibana.KibanaLogger;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource;
import com.telvinor.android.data.appdeprecation.repository.AppDeprecationRepositoryImpl;
import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource;
import com.telvinor.android.data.cpc.repository.CostPerClickRepositoryImpl;
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource;
import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource;
import com.telvinor.android.data.foodtracker.repository.FoodTrackerEventsRepositoryImpl;
import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.data.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.data.personaldetails.PersonalDetailsDataSource;
import com.telvinor.android.data.personaldetails.PersonalDetailsRepositoryImpl;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository;
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainActions;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepositoryImpl;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.usecase.GetOrderMode;

import java.util.HashMap;

import javax.inject.Provider;

/**
 * Entry point for building the application component. It has no state of its own; all wiring lives
 * in the nested implementation class.
 */
public final class DaggerAppComponent {
  /**
   * The private constructor prevents instances. The class is only used through the static builder.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh Builder on every call. Each builder produces its own component, so two
   * components built this way do not share the objects their providers hold.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds one javax.inject.Provider per binding of the component. Callers depend on the types, not
   * on these fields. Provider.get() decides whether a call yields a new object or a shared one, so
   * replacing a field's provider can change object lifetimes for every consumer of that type.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These fields are not final and have no initializer, so each one stays null until it is
     * assigned. Calling get() on any of them before that point throws a NullPointerException.
     */
    private Provider<Kirk> kirkProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<BackupManager> provideBackupManagerProvider;

    private Provider<TextProvider> provideTextProvider;

    private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

    private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

    private Provider<TagManager> provideTagManagerProvider;

    /**
     * This is the provider for the application object itself. Other bindings that need the
     * application should go through this one field rather than capture the application some other
     * way.
     */
    private Provider<TakeawayApplication> applicationProvider;

    /**
     * Concrete tracker implementations are kept as separate providers from the interface bindings
     * declared further down. Changing the interface binding alone does not change what is stored
     * here.
     */
    private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

    private Provider<GoogleTrackerImpl> googleTrackerImplProvider;

    private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

    private Provider<KibanaLogger> kibanaLoggerProvider;

    private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

    private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

    /**
     * This interface binding sits next to the concrete basket repository provider. Code that asks
     * for the interface and code that asks for the implementation reach the same object only if
     * this provider delegates to that field.
     */
    private Provider<BasketRepository> bindBasketRepositoryProvider;

    private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

    private Provider<PersonalDetailsDataSource> personalDetailsLocalDataSourceProvider;

    private Provider<PersonalDetailsRepositoryImpl> personalDetailsRepositoryImplProvider;

    private Provider<PersonalDetailsRepository> bindPersonalDetailsRepositoryProvider;

    private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

    private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

    private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

    private Provider<MigrationFeatureSource> migrationFeatureSourceProvider;

    private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

    /**
     * The toggle repository is typed by its domain interface. The migration and memory sources
     * declared just above are separate providers, each of which can be consumed on its own.
     */
    private Provider<FeatureToggleRepository> bindFeatureToggleManagerProvider;

    private Provider<FoodTrackerEventsRemoteDataSource> foodTrackerRemoteDataSourceProvider;

    private Provider<FoodTrackerEventsRepositoryImpl> foodTrackerEventsRepositoryImplProvider;

    private Provider<FoodTrackerEventsRepository> bindFoodTrackerEventsRepositoryProvider;

    private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

    private Provider<CheckoutFormModeRepositoryImpl> checkoutFormModeRepositoryImplProvider;

    private Provider<CheckoutFormModeRepository> bindCheckoutFormModeRepositoryProvider;

    private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

    private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

    private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

    private Provider<SelectItemAnalyticsRepository> bindSelectItemAnalyticsRepositoryProvider;

    private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

    private Provider<GoogleTracker> bindGoogleTrackerProvider;

    private Provider<FacebookTracker> bindFacebookTrackerProvider;

    private Provider<LeanplumHelper> provideLeanplumHelperProvider;

    private Provider<LeanplumTrackerImpl> leanplumTrackerImplProvider;

    private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

    /**
     * The analytics mapper bindings differ only by their second type argument: Adjust, Google,
     * Firebase and a raw map for Leanplum. The full generic type is the key, so two mappers with
     * the same argument pair could not both be held here.
     */
    private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

    private Provider<AdjustInstance> provideAdjustInstanceProvider;

    private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

    private Provider<AdjustTracker> bindAdjustTrackerProvider;

    private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

    private Provider<FirebaseAnalytics> provideFirebaseInstanceProvider;

    private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

    /**
     * This Leanplum mapper produces a HashMap from String to Object rather than a typed parameter
     * class. Whoever consumes it receives untyped values.
     */
    private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> bindLeanplumAnalyticsMapperProvider;

    /**
     * The feature management properties are split into bundled, evaluation and fetcher parts, and
     * a combined Properties provider is declared after them. The combined object can only be built
     * once its parts are available.
     */
    private Provider<BundledProperties> bundledPropertiesProvider;

    private Provider<EvaluationProperties> evaluationPropertiesProvider;

    private Provider<FeatureManagementDataSource> featureManagementDataSourceProvider;

    private Provider<FeatureManagementEventLogger> featureManagementEventLoggerProvider;

    private Provider<FeatureManagementSource> featureManagementSourceProvider;

    private Provider<FetcherProperties> fetcherPropertiesProvider;

    private Provider<Properties> propertiesProvider;

    private Provider<FeatureManagement> featureManagementProvider;

    /**
     * Declared after every per-vendor tracker and mapper provider. A tracking manager that draws
     * on them needs those providers assigned before it is used.
     */
    private Provider<TrackingManager> bindTrackingManagerProvider;

    private Provider<AnalyticsProxy> analyticsProxyProvider;

    private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

    private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

    private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

    private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    private Provider<CountryRepository> bindDomainCountryRepositoryProvider;

    /**
     * The token repository is exposed only through its interface here. No implementation provider
     * for it is kept in this class.
     */
    private Provider<TokenRepository> bindTokenRepositoryProvider;

    private Provider<UserInfoRemoteDataSource> provideRemoteUserInfoDataSourceProvider;

    private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

    private Provider<JwtDataSource> jwtRemoteDataSourceProvider;

    private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;

    private Provider<GTMContainerService> bindGTMContainerServiceProvider;

    private Provider<GTMContainer> gTMContainerProvider;

    private Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

    private Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

    private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

    private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    private Provider<RestaurantListLocalDataSource> provideRestaurantListMemoryDataSourceProvider;

    private Provider<MenuHeaderUrlLocalDataSource> provideMenuHeaderUrlLocalDataSourceProvider;

    private Provider<RestaurantListRemoteDataSource> provideRestaurantListRemoteDataSourceProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

    private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

    private Provider<LocalPaymentMethodsDataSource> bindLocalPaymentMethodDataSourceProvider;

    private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

    private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

    private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

    private Provider<AppRatingLocalDataSource> appRatingLocalDataSourceProvider;

    private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

    private Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider;

    /**
     * This is an in-memory cache keyed by payment method request parameters. Lookups succeed only
     * for equal parameter objects, so the equality of the parameter type decides whether an entry
     * is a hit.
     */
    private Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> bindPaymentsInMemoryDataSourceProvider;

    private Provider<PaypalClientMetaDataSource> paypalClientMetaDataSourceProvider;

    private Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

    /**
     * This holds a single cached value rather than a keyed map, so the component keeps one bank
     * list at a time.
     */
    private Provider<ValueMemoryDataSource<IdealBanksDataModel>> bindIdealBanksMemoryDataSourceProvider;

    private Provider<OrderDataDao> provideOrderDataDaoProvider;

    private Provider<CostPerClickLocalDataSource> costPerClickLocalDataSourceProvider;

    private Provider<CostPerClickRemoteDataSource> costPerClickRemoteDataSourceProvider;

    private Provider<CostPerClickRepositoryImpl> costPerClickRepositoryImplProvider;

    /**
     * This is the interface binding for the cost-per-click repository. It is paired with the
     * implementation provider declared just above it.
     */
    private Provider<CostPerClickRepository> bindProvider;

    /**
     * The selected voucher store is keyed by the nested parameters type of the voucher repository
     * implementation. Moving or renaming that nested type changes this binding key.
     */
    private Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> bindSelectedVoucherDataSourceProvider;

    private Provider<SignInClient> provideGoogleSignInClientProvider;

    private Provider<AppDeprecationLocalDataSource> appDeprecationLocalDataSourceProvider;

    private Provider<AppDeprecationRemoteDataSource> appDeprecationRemoteDataSourceProvider;

    private Provider<AppDeprecationRepositoryImpl> appDeprecationRepositoryImplProvider;

    private Provider<GetOrderMode> getOrderModeProvider;

    /**
     * The version, package name and country restriction providers are held independently. Each can
     * be injected without the others.
     */
    private Provider<AppVersionRestrictionProvider> appVersionRestrictionProvider;

    private Provider<PackageNameRestrictionProvider> packageNameRestrictionProvider;

    private Provider<CountryRestrictionProvider> countryRestrictionProvider;

    private Provider<NotificationHelper> provideNotificationHelperProvider;

    private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

    private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

    /**
     * Deprecation actions are cached in memory, keyed by String, next to the local and remote
     * deprecation sources declared above.
     */
    private Provider<KeyValueMemoryDataSource<String, DeprecationDomainActions>> bindAppDeprecationMemoryDataSourceProvider;

    /**
     * This is the interface binding for the deprecation repository. The implementation provider
     * declared earlier is a separate field.
     */
    private Provider<AppDeprecationRepository> bindAppDeprecationRepositoryProvider;

    /**
     * The Braze configuration and the two enablement use cases are separate bindings. Push
     * enablement is read on its own, not derived from the general flag by anything held here.
     */
    private Provider<BrazeConfiguration> providesBrazeConfigurationProvider;

    private Provider<GetBrazeEnabled> getBrazeEnabledProvider;

    private Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider;

    private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

    private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

    private Provider<CustomerServiceUrlRemoteDataSource> customerServiceUrlRemoteDataSourceProvider;

    /**
     * The type name is written out in full because a different ValueMemoryDataSource, from the
     * data.generic package, is already imported and used for the iDEAL bank cache. Importing this
     * one as well would make the simple name ambiguous.
     */
    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;
  }
}
