package com.telvinor.android.di.components;
import com.privomex.featuremanagement.core.BundledProperties;
import com.privomex.featuremanagement.core.EvaluationProperties;
import com.privomex.featuremanagement.core.FeatureManagement;
import com.privomex.featuremanagement.core.FetcherProperties;
import com.renvalio.kirk.Kirk;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper_Factory;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsProxy_Factory;
import com.telvinor.android.analytics.AnalyticsRestaurantOpeningStatusMapper_Factory;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl_Factory;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl_Factory;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl_Factory;
import com.telvinor.android.analytics.featuremanagement.AndroidSDKVersionRestrictionProvider_Factory;
import com.telvinor.android.analytics.featuremanagement.AppVersionRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.AppVersionRestrictionProvider_Factory;
import com.telvinor.android.analytics.featuremanagement.CountryRestrictionProvider;
import com.telvinor.android.analytics.featuremanagement.CountryRestrictionProvider_Factory;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementDataSource;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementEventLogger;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementEventLogger_Factory;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementSource;
import com.telvinor.android.analytics.featuremanagement.FeatureManagementSource_Factory;
import com.telvinor.android.analytics.featuremanagement.MigrationFeatureSource_Factory;
import com.telvinor.android.analytics.featuremanagement.PackageNameRestrictionProvider_Factory;
import com.telvinor.android.analytics.featuremanagement.RealFeatureManagementDataSource_Factory;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl_Factory;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl;
import com.telvinor.android.analytics.google.GoogleTrackerImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer_Factory;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl_Factory;
import com.telvinor.android.analytics.mapper.SelectItemMapper_Factory;
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper_Factory;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled;
import com.telvinor.android.braze.usecase.GetBrazePushNotificationsEnabled_Factory;
import com.telvinor.android.common.analytics.IdManager_Factory;
import com.telvinor.android.common.di.CommonModule_Companion_ProvideTextProviderFactory;
import com.telvinor.android.common.di.KirkModule_KirkFactory;
import com.telvinor.android.common.logs.kibana.KibanaLogger;
import com.telvinor.android.common.logs.kibana.KibanaLogger_Factory;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.authentication.mapper.TokenDataMapper_Factory;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl_Factory;
import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource;
import com.telvinor.android.data.foodtracker.mapper.FoodTrackerEventErrorMapper_Factory;
import com.telvinor.android.data.foodtracker.mapper.FoodTrackerEventMapper_Factory;
import com.telvinor.android.data.foodtracker.repository.FoodTrackerEventsRepositoryImpl;
import com.telvinor.android.data.foodtracker.repository.FoodTrackerEventsRepositoryImpl_Factory;
import com.telvinor.android.data.personaldetails.PersonalDetailsMapper_Factory;
import com.telvinor.android.data.personaldetails.PersonalDetailsRepositoryImpl_Factory;
import com.telvinor.android.data.selectedlocation.mapper.SelectedLocationDataMapper_Factory;
import com.telvinor.android.data.selectedlocation.repository.SelectedLocationRepositoryImpl_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAdjustInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideTagManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideBackupManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCoroutineContextProviderFactory;
import com.telvinor.android.di.modules.app.NotificationModule_Companion_ProvideNotificationHelperFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesCacheDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesFavoriteDatabaseFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_BundledPropertiesFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_EvaluationPropertiesFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_FeatureManagementDataSourceFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_FeatureManagementFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_FetcherPropertiesFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_PropertiesFactory;
import com.telvinor.android.di.modules.featuremanagement.FeatureManagementModule_ScopeFactory;
import com.telvinor.android.di.modules.features.BrazeModule;
import com.telvinor.android.di.modules.features.BrazeModule_ProvidesBrazeConfigurationFactory;
import com.telvinor.android.di.modules.features.BrazeModule_ProvidesBrazeFactory;
import com.telvinor.android.di.modules.features.BrazeModule_ProvidesBrazeInitializerFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.maprouting.MapRoutingComponent;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl_Factory;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter_Factory;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper_Factory;
import com.telvinor.android.repositories.shared.request.RequestHelper_Factory;
import com.telvinor.android.repositories.time.ClientTimeProvider_Factory;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl_Factory;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository_Factory;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl_Factory;
import com.telvinor.android.repositories.user.UserRepositoryImpl_Factory;
import com.telvinor.android.sse.di.SseComponent;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetOrderMode_Factory;
import com.telvinor.citymeal.di.CityMealComponent;
import com.telvinor.jetsmartgateway.omnibus.di.JetSmartGatewayComponent;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import java.util.HashMap;

import javax.inject.Provider;

public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

    private Provider<AnalyticsProxy> analyticsProxyProvider;

    private Provider<AppVersionRestrictionProvider> appVersionRestrictionProvider;

    private Provider<TakeawayApplication> applicationProvider;

    private Provider<AdjustTracker> bindAdjustTrackerProvider;

    private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

    private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

    private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

    private Provider<CountryRepository> bindDomainCountryRepositoryProvider;

    private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

    private Provider<FacebookTracker> bindFacebookTrackerProvider;

    private Provider<FeatureToggleRepository> bindFeatureToggleManagerProvider;

    private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

    private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

    private Provider<FoodTrackerEventsRepository> bindFoodTrackerEventsRepositoryProvider;

    private Provider<GTMContainerService> bindGTMContainerServiceProvider;

    private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

    private Provider<GoogleTracker> bindGoogleTrackerProvider;

    private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> bindLeanplumAnalyticsMapperProvider;

    private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

    private Provider<PersonalDetailsRepository> bindPersonalDetailsRepositoryProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

    private Provider<SelectItemAnalyticsRepository> bindSelectItemAnalyticsRepositoryProvider;

    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

    private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

    private Provider<TokenRepository> bindTokenRepositoryProvider;

    private Provider<TrackingManager> bindTrackingManagerProvider;

    private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

    private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

    private Provider<BundledProperties> bundledPropertiesProvider;

    private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

    private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

    private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

    private Provider<CountryRestrictionProvider> countryRestrictionProvider;

    private Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

    private Provider<EvaluationProperties> evaluationPropertiesProvider;

    private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

    private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

    private Provider<FeatureManagementDataSource> featureManagementDataSourceProvider;

    private Provider<FeatureManagementEventLogger> featureManagementEventLoggerProvider;

    private Provider<FeatureManagement> featureManagementProvider;

    private Provider<FeatureManagementSource> featureManagementSourceProvider;

    private Provider<FetcherProperties> fetcherPropertiesProvider;

    private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

    private Provider<FoodTrackerEventsRepositoryImpl> foodTrackerEventsRepositoryImplProvider;

    private Provider<FoodTrackerEventsRemoteDataSource> foodTrackerRemoteDataSourceProvider;

    private Provider<GTMContainer> gTMContainerProvider;

    private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;

    private Provider<GetBrazePushNotificationsEnabled> getBrazePushNotificationsEnabledProvider;

    private Provider<GetOrderMode> getOrderModeProvider;

    private Provider<GoogleTrackerImpl> googleTrackerImplProvider;

    private Provider<JwtDataSource> jwtRemoteDataSourceProvider;

    private Provider<KibanaLogger> kibanaLoggerProvider;

    private Provider<Kirk> kirkProvider;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private Provider<LeanplumTrackerImpl> leanplumTrackerImplProvider;

    private void initialize(final AddressFormattingModule addressFormattingModuleParam,
        final BrazeModule brazeModuleParam, final BffComponent bffComponentParam,
        final SseComponent sseComponentParam, final LocalComponent localComponentParam,
        final CityMealComponent cityMealComponentParam,
        final MapRoutingComponent mapRoutingComponentParam,
        final JetSmartGatewayComponent jetSmartGatewayComponentParam,
        final TakeawayApplication applicationParam,
        final TakeawayConfiguration takeawayConfigurationParam,
        final Dataset datasetParam) {
      // InstanceFactory wraps the given object as a provider that always returns that same
      // instance. The configuration passed to the component must not be null.
      this.takeawayConfigurationProvider = InstanceFactory.create(takeawayConfigurationParam);
      this.serverTimeRepositoryImplProvider = ServerTimeRepositoryImpl_Factory.create(ClientTimeProvider_Factory.create());
      // DoubleCheck gives one instance per component with thread-safe lazy creation. The raw
      // Provider cast exposes the implementation factory under its domain interface type. The cast
      // is unchecked, so the implementation must really implement ServerTimeRepository or the
      // failure appears only at get().
      this.bindServerTimeRepositoryProvider = DoubleCheck.provider((Provider) serverTimeRepositoryImplProvider);
      // Fastly requests use the scoped server-time repository. Every config request built through
      // this helper therefore shares one clock offset source.
      this.fastlyRequestHelperProvider = FastlyRequestHelper_Factory.create(takeawayConfigurationProvider, bindServerTimeRepositoryProvider);
      this.configRemoteDataSourceProvider = ConfigRemoteDataSource_Factory.create(fastlyRequestHelperProvider);
      // All Context-needing factories below take this provider, cast raw to Provider, so they
      // receive the application object as whatever Context or Application type they declare.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // This provider is unscoped. Each get() calls the storage module again, so any
      // single-database guarantee has to come from the module itself.
      this.providesCacheDatabaseProvider = StorageModule_Companion_ProvidesCacheDatabaseFactory.create(applicationProvider);
      // SingleCheck creates a single instance lazily without locking. Under concurrent first
      // access the underlying factory may run more than once, but callers settle on one cached
      // value afterwards.
      this.provideTextProvider = SingleCheck.provider(CommonModule_Companion_ProvideTextProviderFactory.create());
      // The country repository depends on remote config, the cache database, configuration and the
      // text provider. It is created before the Kirk logger (333), the country restriction (336)
      // and the client ids (355), all of which use the scoped binding from line 303.
      this.countryRepositoryImplProvider = CountryRepositoryImpl_Factory.create(configRemoteDataSourceProvider, providesCacheDatabaseProvider, takeawayConfigurationProvider, provideTextProvider);
      this.bindDomainCountryRepositoryProvider = DoubleCheck.provider((Provider) countryRepositoryImplProvider);
      this.provideAdjustInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAdjustInstanceFactory.create());
      // The mapper is bound under its generic AnalyticsMapper interface. The raw cast removes the
      // type parameters, so the adjust tracker has to agree on the AdjustParams target type.
      this.bindsAdjustAnalyticsMapperProvider = SingleCheck.provider((Provider) AdjustAnalyticsMapper_Factory.create());
      this.adjustTrackerImplProvider = AdjustTrackerImpl_Factory.create((Provider) applicationProvider, provideAdjustInstanceProvider, bindsAdjustAnalyticsMapperProvider);
      // Trackers are bound as single instances so the AnalyticsProxy (322) and every other
      // consumer share the same tracker state.
      this.bindAdjustTrackerProvider = SingleCheck.provider((Provider) adjustTrackerImplProvider);
      this.provideTagManagerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideTagManagerFactory.create((Provider) applicationProvider));
      this.gTMContainerProvider = GTMContainer_Factory.create((Provider) applicationProvider);
      // The GTM container service combines the single TagManager instance with a fresh, unscoped
      // container per creation. It is itself cached at line 311, so in practice only one container
      // is built through this path.
      this.gTMContainerServiceImplProvider = GTMContainerServiceImpl_Factory.create(provideTagManagerProvider, gTMContainerProvider);
      this.bindGTMContainerServiceProvider = SingleCheck.provider((Provider) gTMContainerServiceImplProvider);
      this.bindGoogleAnalyticsMapperProvider = SingleCheck.provider((Provider) GoogleAnalyticsMapper_Factory.create());
      this.googleTrackerImplProvider = GoogleTrackerImpl_Factory.create((Provider) applicationProvider, bindGTMContainerServiceProvider, bindGoogleAnalyticsMapperProvider);
      this.bindGoogleTrackerProvider = SingleCheck.provider((Provider) googleTrackerImplProvider);
      this.provideFirebaseInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory.create((Provider) applicationProvider));
      this.bindFirebaseAnalyticsMapperProvider = SingleCheck.provider((Provider) FirebaseAnalyticsMapper_Factory.create());
      this.firebaseTrackerImplProvider = FirebaseTrackerImpl_Factory.create((Provider) applicationProvider, provideFirebaseInstanceProvider, bindFirebaseAnalyticsMapperProvider);
      this.bindFirebaseTrackerProvider = SingleCheck.provider((Provider) firebaseTrackerImplProvider);
      this.bindLeanplumAnalyticsMapperProvider = SingleCheck.provider((Provider) LeanplumAnalyticsMapper_Factory.create());
      this.leanplumTrackerImplProvider = LeanplumTrackerImpl_Factory.create((Provider) applicationProvider, bindLeanplumAnalyticsMapperProvider);
      this.bindLeanplumTrackerProvider = SingleCheck.provider((Provider) leanplumTrackerImplProvider);
      // The proxy fans events out to the Adjust, Google, Firebase and Leanplum trackers. It is
      // unscoped, but each tracker behind it is a single instance.
      this.analyticsProxyProvider = AnalyticsProxy_Factory.create(bindAdjustTrackerProvider, bindGoogleTrackerProvider, bindFirebaseTrackerProvider, bindLeanplumTrackerProvider);
      this.provideAppEventsLoggerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory.create((Provider) applicationProvider));
      this.facebookTrackerImplProvider = FacebookTrackerImpl_Factory.create(provideAppEventsLoggerProvider);
      this.bindFacebookTrackerProvider = SingleCheck.provider((Provider) facebookTrackerImplProvider);
      // This coroutine context provider is shared by feature management, Braze, the user
      // repository and the scope at 343, so they all dispatch through one instance.
      this.provideCoroutineContextProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCoroutineContextProviderFactory.create());
      // The Braze configuration and Braze providers are unscoped. The initializer at 352 is
      // scoped, so it captures one of each on its first creation.
      this.providesBrazeConfigurationProvider = BrazeModule_ProvidesBrazeConfigurationFactory.create(brazeModuleParam, takeawayConfigurationProvider, (Provider) applicationProvider);
      this.providesBrazeProvider = BrazeModule_ProvidesBrazeFactory.create(brazeModuleParam, (Provider) applicationProvider);
      // The tracking manager is part of a dependency cycle, so its factory is set later
      this.trackingManagerImplProvider = new DelegateFactory<>();
      // This wraps the placeholder, not the real factory. The single instance is created on first
      // get(), which only works once the delegate is set.
      this.bindTrackingManagerProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.provideAnalyticsTitleManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory.create());
      // Kirk is created with the country repository and an IdManager. KibanaLogger (334) and the
      // event logger depend on it, so it must be wired before feature management.
      this.kirkProvider = SingleCheck.provider(KirkModule_KirkFactory.create((Provider) applicationProvider, takeawayConfigurationProvider, bindDomainCountryRepositoryProvider, IdManager_Factory.create()));
      this.kibanaLoggerProvider = KibanaLogger_Factory.create(kirkProvider);
      // The event logger takes the tracking manager placeholder. It may hold the provider but must
      // not resolve it until the component is fully built.
      this.featureManagementEventLoggerProvider = FeatureManagementEventLogger_Factory.create(takeawayConfigurationProvider, bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider, kibanaLoggerProvider);
      this.countryRestrictionProvider = CountryRestrictionProvider_Factory.create(bindDomainCountryRepositoryProvider);
      this.appVersionRestrictionProvider = AppVersionRestrictionProvider_Factory.create(takeawayConfigurationProvider);
      this.packageNameRestrictionProvider = PackageNameRestrictionProvider_Factory.create(takeawayConfigurationProvider);
      this.bundledPropertiesProvider = SingleCheck.provider(FeatureManagementModule_BundledPropertiesFactory.create((Provider) applicationProvider));
      this.fetcherPropertiesProvider = SingleCheck.provider(FeatureManagementModule_FetcherPropertiesFactory.create((Provider) applicationProvider, takeawayConfigurationProvider));
      this.evaluationPropertiesProvider = SingleCheck.provider(FeatureManagementModule_EvaluationPropertiesFactory.create(IdManager_Factory.create()));
      // The evaluation properties combine the country, app version, SDK version and package name
      // restrictions with the bundled, fetcher and evaluation settings. The country restriction is
      // the step that ties feature evaluation to the country repository.
      this.propertiesProvider = SingleCheck.provider(FeatureManagementModule_PropertiesFactory.create(countryRestrictionProvider, appVersionRestrictionProvider, AndroidSDKVersionRestrictionProvider_Factory.create(), packageNameRestrictionProvider, bundledPropertiesProvider, fetcherPropertiesProvider, evaluationPropertiesProvider));
      this.scopeProvider = SingleCheck.provider(FeatureManagementModule_ScopeFactory.create(provideCoroutineContextProvider));
      // FeatureManagement is kept as one instance so the logger, properties and scope are bound
      // once for the whole component.
      this.featureManagementProvider = SingleCheck.provider(FeatureManagementModule_FeatureManagementFactory.create(featureManagementEventLoggerProvider, propertiesProvider, scopeProvider));
      this.realFeatureManagementDataSourceProvider = RealFeatureManagementDataSource_Factory.create(ClientTimeProvider_Factory.create());
      this.featureManagementDataSourceProvider = SingleCheck.provider(FeatureManagementModule_FeatureManagementDataSourceFactory.create(realFeatureManagementDataSourceProvider));
      // The feature management source is scoped with DoubleCheck. Both it and the migration source
      // (348) are safe against concurrent first access, unlike the SingleCheck bindings around
      // them.
      this.featureManagementSourceProvider = DoubleCheck.provider(FeatureManagementSource_Factory.create(featureManagementProvider, featureManagementDataSourceProvider, provideCoroutineContextProvider));
      this.migrationFeatureSourceProvider = DoubleCheck.provider(MigrationFeatureSource_Factory.create(featureManagementSourceProvider, provideCoroutineContextProvider));
      // The remote feature manager is unscoped and uses a fresh FeatureAccessedMemoryDataSource
      // per creation. It is cached only through the SingleCheck at 350, so consumers share one
      // accessed-feature record only via bindFeatureToggleManagerProvider.
      this.remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create(migrationFeatureSourceProvider, FeatureAccessedMemoryDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
      this.bindFeatureToggleManagerProvider = SingleCheck.provider((Provider) remoteFeatureManagerProvider);
      // This is the link that pulls the tracking manager into the Braze and user repository chain.
      // That link is why line 330 defers the tracking manager.
      this.getBrazePushNotificationsEnabledProvider = GetBrazePushNotificationsEnabled_Factory.create(bindFeatureToggleManagerProvider);
      this.providesBrazeInitializerProvider = DoubleCheck.provider(BrazeModule_ProvidesBrazeInitializerFactory.create(brazeModuleParam, (Provider) applicationProvider, providesBrazeConfigurationProvider, providesBrazeProvider, getBrazePushNotificationsEnabledProvider, provideCoroutineContextProvider, kibanaLoggerProvider));
      // The user repository is scoped and passed to the tracking manager at 364. Braze is
      // therefore initialized no earlier than the first tracking manager creation.
      this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(provideCoroutineContextProvider, providesBrazeInitializerProvider));
      this.provideBackupManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBackupManagerFactory.create((Provider) applicationProvider));
      // Client ids depend on the country repository and the backup manager. The backup manager is
      // scoped at 354 so that all backup requests go through one instance.
      this.clientIdsRepositoryImplProvider = ClientIdsRepositoryImpl_Factory.create(bindDomainCountryRepositoryProvider, provideBackupManagerProvider);
      this.bindClientIdsRepositoryProvider = DoubleCheck.provider((Provider) clientIdsRepositoryImplProvider);
      this.prefillAddressLocalDataSourceProvider = DoubleCheck.provider(PrefillAddressLocalDataSource_Factory.create());
      // The local data source is supplied by LocalComponent through an adapter provider. Each
      // get() delegates to that component.
      this.selectedLocationLocalDataSourceProvider = new SelectedLocationLocalDataSourceProvider(localComponentParam);
      this.selectedLocationRepositoryImplProvider = SelectedLocationRepositoryImpl_Factory.create(selectedLocationLocalDataSourceProvider, SelectedLocationDataMapper_Factory.create());
      this.bindSelectedLocationRepositoryProvider = DoubleCheck.provider((Provider) selectedLocationRepositoryImplProvider);
      // The tracking address merges the prefill address with the selected location. The prefill
      // source is scoped at 357 so both sides see the same stored value.
      this.trackingAddressRepositoryProvider = TrackingAddressRepository_Factory.create(prefillAddressLocalDataSourceProvider, bindSelectedLocationRepositoryProvider);
      this.trackingRestaurantMemoryDataSourceProvider = DoubleCheck.provider(TrackingRestaurantMemoryDataSource_Factory.create());
      this.trackingRestaurantRepositoryProvider = TrackingRestaurantRepository_Factory.create(trackingRestaurantMemoryDataSourceProvider);
      // This closes the cycle opened at line 330. The tracking manager needs the user repository,
      // which needs the Braze initializer, which needs the push-enabled use case, the feature
      // toggle manager and the remote feature manager, and that manager needs the tracking manager
      // again. The feature management event logger also holds the tracking manager. Any get() on
      // the delegate before this line throws IllegalStateException, so no provider created above
      // may be resolved during initialize(). Setting the delegate a second time also throws.
      DelegateFactory.setDelegate(trackingManagerImplProvider, TrackingManagerImpl_Factory.create((Provider) applicationProvider, analyticsProxyProvider, bindFacebookTrackerProvider, takeawayConfigurationProvider, bindDomainCountryRepositoryProvider, (Provider) userRepositoryImplProvider, bindClientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, SelectItemMapper_Factory.create(), provideAnalyticsTitleManagerProvider, AnalyticsOrderModeMapper_Factory.create(), AnalyticsRestaurantOpeningStatusMapper_Factory.create(), AnalyticsPaymentMethodMapper_Factory.create()));
      // The common, search, assistant (366, 367) and select-item (381) analytics bindings each
      // wrap the same delegate in a separate SingleCheck. Each binding caches its own instance, so
      // code asking for two of these interfaces can get two different TrackingManagerImpl objects,
      // and a separate one from bindTrackingManagerProvider. Wrap them in one shared scoped
      // provider if these interfaces must share state.
      this.bindCommonAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.bindSearchAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.bindAssistantAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.orderModeAndOrderFlowRepositoryImplProvider = DoubleCheck.provider(OrderModeAndOrderFlowRepositoryImpl_Factory.create());
      this.languageRepositoryImplProvider = DoubleCheck.provider(LanguageRepositoryImpl_Factory.create((Provider) applicationProvider));
      // Request helpers combine configuration with the scoped language repository. The legal URL
      // and restaurant list sources built from it share one language setting.
      this.requestHelperProvider = RequestHelper_Factory.create(takeawayConfigurationProvider, languageRepositoryImplProvider);
      this.legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(requestHelperProvider);
      this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider, LegalUrlsLocalDataSource_Factory.create());
      this.bindDomainLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) legalUrlsRepositoryImplProvider);
      this.personalDetailsLocalDataSourceProvider = new PersonalDetailsLocalDataSourceProvider(localComponentParam);
      this.personalDetailsRepositoryImplProvider = PersonalDetailsRepositoryImpl_Factory.create(personalDetailsLocalDataSourceProvider, PersonalDetailsMapper_Factory.create());
      this.bindPersonalDetailsRepositoryProvider = SingleCheck.provider((Provider) personalDetailsRepositoryImplProvider);
      this.providesFavoriteDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesFavoriteDatabaseFactory.create((Provider) applicationProvider));
      // JWT tokens come from the BFF component. The token repository is cached by SingleCheck at
      // 380.
      this.jwtRemoteDataSourceProvider = new JwtRemoteDataSourceProvider(bffComponentParam);
      this.tokenRepositoryImplProvider = TokenRepositoryImpl_Factory.create(jwtRemoteDataSourceProvider, TokenDataMapper_Factory.create());
      this.bindTokenRepositoryProvider = SingleCheck.provider((Provider) tokenRepositoryImplProvider);
      this.bindSelectItemAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
      this.bindUserFlagRepositoryProvider = DoubleCheck.provider((Provider) UserFlagsRepositoryImpl_Factory.create());
      // The legacy converter reads feature toggles. Restaurant list conversion therefore depends
      // on the remote feature manager being available.
      this.restaurantListItemLegacyConverterProvider = RestaurantListItemLegacyConverter_Factory.create(FreeDeliveryFromConverter_Factory.create(), bindFeatureToggleManagerProvider);
      this.provideRestaurantListRemoteDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory.create(requestHelperProvider, restaurantListItemLegacyConverterProvider));
      this.provideRestaurantListMemoryDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory.create());
      this.provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider(RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      this.dynamicDeliveryDetailsMemoryDataSourceProvider = DoubleCheck.provider(DynamicDeliveryDetailsMemoryDataSource_Factory.create());
      // The restaurant list repository itself is unscoped until it is wrapped at 389. Its data
      // sources are separately cached, so the memory cache at 385 is shared even if the repository
      // were created again.
      this.restaurantListRepositoryImplProvider = RestaurantListRepositoryImpl_Factory.create(provideRestaurantListRemoteDataSourceProvider, provideRestaurantListMemoryDataSourceProvider, provideMenuHeaderUrlLocalDataSourceProvider, dynamicDeliveryDetailsMemoryDataSourceProvider, bindFeatureToggleManagerProvider);
      this.bindRestaurantListRepositoryProvider = SingleCheck.provider((Provider) restaurantListRepositoryImplProvider);
      // Food tracker events come from the SSE component. The repository built from them is scoped
      // with DoubleCheck at 392.
      this.foodTrackerRemoteDataSourceProvider = new FoodTrackerRemoteDataSourceProvider(sseComponentParam);
      this.foodTrackerEventsRepositoryImplProvider = FoodTrackerEventsRepositoryImpl_Factory.create(foodTrackerRemoteDataSourceProvider, FoodTrackerEventMapper_Factory.create(), FoodTrackerEventErrorMapper_Factory.create());
      this.bindFoodTrackerEventsRepositoryProvider = DoubleCheck.provider((Provider) foodTrackerEventsRepositoryImplProvider);
      // GetOrderMode is cached once over the scoped order mode repository from 368.
      this.getOrderModeProvider = SingleCheck.provider(GetOrderMode_Factory.create(orderModeAndOrderFlowRepositoryImplProvider));
      this.provideNotificationHelperProvider = DoubleCheck.provider(NotificationModule_Companion_ProvideNotificationHelperFactory.create());
    }
  }
}
