package com.telvinor.android.di.components;
import com.braze.Braze;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.featuremanagement.MigrationFeatureSource;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.braze.usecase.GetBrazeEnabled;
import com.telvinor.android.braze.usecase.GetBrazeEnabled_Factory;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.logs.kibana.KibanaLogger;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource_Factory;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationMemoryDataSource_Factory;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource;
import com.telvinor.android.data.appdeprecation.repository.AppDeprecationRepositoryImpl;
import com.telvinor.android.data.appdeprecation.repository.AppDeprecationRepositoryImpl_Factory;
import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource;
import com.telvinor.android.data.cpc.repository.CostPerClickRepositoryImpl;
import com.telvinor.android.data.cpc.repository.CostPerClickRepositoryImpl_Factory;
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource;
import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.data.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideLeanplumHelperFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvideOrderDataDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesApplicationDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesDineInOrderDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory;
import com.telvinor.android.di.modules.app.UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideGoogleSignInClientFactory;
import com.telvinor.android.di.modules.features.BrazeModule;
import com.telvinor.android.di.modules.features.BrazeModule_ProvidesBrazeWrapperFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.domain.appdeprecation.repository.AppDeprecationRepository;
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainActions;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl_Factory;
import com.telvinor.android.maprouting.MapRoutingComponent;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager_Factory;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl_Factory;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource_Factory;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource_Factory;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper_Factory;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource_Factory;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource_Factory;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.reorder.datasource.ReorderDataMemoryDataSource_Factory;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource_Factory;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.userlocation.UserLocationProvider_Factory;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl_Factory;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource_Factory;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl_Factory;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource_Factory;
import com.telvinor.android.repositories.voucher.datasource.SelectedVoucherLocalKeyValueDataSource_Factory;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.sse.di.SseComponent;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow_Factory;
import com.telvinor.citymeal.di.CityMealComponent;
import com.telvinor.jetsmartgateway.omnibus.di.JetSmartGatewayComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holder for the app-wide object graph. The nested component wires each binding to a Provider
 * once; objects are built lazily on the first get().
 */
public final class DaggerAppComponent {
  /**
   * Every Provider field is filled during initialization and never reassigned. A factory captures
   * the Provider reference it is given at create time, so any field read before it is assigned
   * would be captured as null and fail on first get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AppDeprecationLocalDataSource> appDeprecationLocalDataSourceProvider;

    private Provider<AppDeprecationRemoteDataSource> appDeprecationRemoteDataSourceProvider;

    private Provider<AppDeprecationRepositoryImpl> appDeprecationRepositoryImplProvider;

    private Provider<AppRatingLocalDataSource> appRatingLocalDataSourceProvider;

    private Provider<TakeawayApplication> applicationProvider;

    private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

    private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

    private Provider<KeyValueMemoryDataSource<String, DeprecationDomainActions>> bindAppDeprecationMemoryDataSourceProvider;

    private Provider<AppDeprecationRepository> bindAppDeprecationRepositoryProvider;

    private Provider<BasketRepository> bindBasketRepositoryProvider;

    private Provider<CheckoutFormModeRepository> bindCheckoutFormModeRepositoryProvider;

    private Provider<FeatureToggleRepository> bindFeatureToggleManagerProvider;

    private Provider<ValueMemoryDataSource<IdealBanksDataModel>> bindIdealBanksMemoryDataSourceProvider;

    private Provider<LocalPaymentMethodsDataSource> bindLocalPaymentMethodDataSourceProvider;

    private Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> bindPaymentsInMemoryDataSourceProvider;

    private Provider<CostPerClickRepository> bindProvider;

    private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

    private Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> bindSelectedVoucherDataSourceProvider;

    private Provider<TrackingManager> bindTrackingManagerProvider;

    private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

    private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

    private Provider<CheckoutFormModeRepositoryImpl> checkoutFormModeRepositoryImplProvider;

    private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

    private Provider<CostPerClickLocalDataSource> costPerClickLocalDataSourceProvider;

    private Provider<CostPerClickRemoteDataSource> costPerClickRemoteDataSourceProvider;

    private Provider<CostPerClickRepositoryImpl> costPerClickRepositoryImplProvider;

    private Provider<CustomerServiceUrlRemoteDataSource> customerServiceUrlRemoteDataSourceProvider;

    private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

    private Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

    private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

    private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

    private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

    private Provider<GetBrazeEnabled> getBrazeEnabledProvider;

    private Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

    private Provider<KibanaLogger> kibanaLoggerProvider;

    private Provider<MigrationFeatureSource> migrationFeatureSourceProvider;

    private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

    private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

    private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

    private Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider;

    private Provider<PaypalClientMetaDataSource> paypalClientMetaDataSourceProvider;

    private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

    private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

    private Provider<SignInClient> provideGoogleSignInClientProvider;

    private Provider<LeanplumHelper> provideLeanplumHelperProvider;

    private Provider<OrderDataDao> provideOrderDataDaoProvider;

    private Provider<Braze> providesBrazeProvider;

    /**
     * Second initialization step. It reads several fields it does not assign here, such as
     * applicationProvider, provideCoroutineContextProvider, bindFeatureToggleManagerProvider,
     * kibanaLoggerProvider, migrationFeatureSourceProvider, requestHelperProvider,
     * providesFavoriteDatabaseProvider and orderModeAndOrderFlowRepositoryImplProvider. These must
     * already be set when this method runs, or the factories below capture null. Within the
     * method, a line that passes a field to a factory must come after the line that assigns that
     * field.
     */
    private void initialize2(final AddressFormattingModule addressFormattingModuleParam,
        final BrazeModule brazeModuleParam, final BffComponent bffComponentParam,
        final SseComponent sseComponentParam, final LocalComponent localComponentParam,
        final CityMealComponent cityMealComponentParam,
        final MapRoutingComponent mapRoutingComponentParam,
        final JetSmartGatewayComponent jetSmartGatewayComponentParam,
        final TakeawayApplication applicationParam,
        final TakeawayConfiguration takeawayConfigurationParam, final Dataset datasetParam) {
      // DoubleCheck memoizes the first instance and returns it on every later get(), with
      // thread-safe double-checked locking. One database therefore backs both DAOs built from it
      // below. The raw Provider cast skips the generic type check, so a type mismatch would only
      // surface as a ClassCastException at get().
      this.providesApplicationDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesApplicationDatabaseFactory.create((Provider) applicationProvider));
      // Depends on the database provider assigned on the line above. Moving this line above it
      // would capture null.
      this.provideOrderDataDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvideOrderDataDaoFactory.create(providesApplicationDatabaseProvider));
      this.bindAppDeprecationMemoryDataSourceProvider = DoubleCheck.provider(AppDeprecationMemoryDataSource_Factory.create());
      // Providers wrapping another component delegate to that component on each get(). They are
      // not wrapped in DoubleCheck here, so whether one instance is reused depends on the other
      // component.
      this.appDeprecationLocalDataSourceProvider = new AppDeprecationLocalDataSourceProvider(localComponentParam);
      this.appDeprecationRemoteDataSourceProvider = new AppDeprecationRemoteDataSourceProvider(bffComponentParam);
      // The same unscoped factory is stored twice. appDeprecationRepositoryImplProvider builds a
      // new repository on every get(). bindAppDeprecationRepositoryProvider caches one. Code
      // asking for the implementation type and code asking for the interface therefore do not
      // share state.
      AppDeprecationRepositoryImpl_Factory appDeprecationRepositoryImplFactory = AppDeprecationRepositoryImpl_Factory.create(bindAppDeprecationMemoryDataSourceProvider, appDeprecationLocalDataSourceProvider, appDeprecationRemoteDataSourceProvider);
      this.appDeprecationRepositoryImplProvider = appDeprecationRepositoryImplFactory;
      // Scoped interface binding: every injection of AppDeprecationRepository gets this single
      // cached instance, including its in-memory data source.
      this.bindAppDeprecationRepositoryProvider = DoubleCheck.provider(appDeprecationRepositoryImplFactory);
      this.selectedPaymentLocalDataSourceProvider = new SelectedPaymentLocalDataSourceProvider(localComponentParam);
      this.paymentsRemoteDataSourceProvider = new PaymentsRemoteDataSourceProvider(bffComponentParam);
      // Scoped so that cached payment methods survive between injections. An unscoped memory
      // source would start empty for every consumer.
      this.bindPaymentsInMemoryDataSourceProvider = DoubleCheck.provider(PaymentMethodsMemoryDataSource_Factory.create());
      this.idealBanksRemoteDataSourceProvider = new IdealBanksRemoteDataSourceProvider(cityMealComponentParam);
      this.bindIdealBanksMemoryDataSourceProvider = DoubleCheck.provider(IdealBanksMemoryDataSource_Factory.create());
      this.bindLocalPaymentMethodDataSourceProvider = DoubleCheck.provider(LocalPaymentMethodsDataSourceImpl_Factory.create());
      this.selectedSubPaymentLocalDataSourceProvider = new SelectedSubPaymentLocalDataSourceProvider(localComponentParam);
      this.paypalClientMetaDataSourceProvider = new PaypalClientMetaDataSourceProvider(localComponentParam);
      this.bindAnalyticsScreenNameManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory.create());
      this.providesLocationHistoryDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory.create((Provider) applicationProvider));
      // Unscoped: each get() builds a new FavoriteRepositoryImpl and a new mapper.
      // providesFavoriteDatabaseProvider must already be assigned at this point.
      FavoriteRepositoryImpl_Factory favoriteRepositoryImplFactory = FavoriteRepositoryImpl_Factory.create(providesFavoriteDatabaseProvider, FavoriteLocalMapper_Factory.create());
      this.favoriteRepositoryImplProvider = favoriteRepositoryImplFactory;
      // Unscoped use-case factory. It relies on orderModeAndOrderFlowRepositoryImplProvider being
      // set before this line.
      this.setOrderModeAndOrderFlowProvider = SetOrderModeAndOrderFlow_Factory.create(orderModeAndOrderFlowRepositoryImplProvider);
      this.provideLeanplumHelperProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLeanplumHelperFactory.create(provideCoroutineContextProvider));
      // This factory is passed directly to the Braze wrapper below and also stored. Both paths
      // build a new GetBrazeEnabled per get(), so the wrapper sees no shared instance.
      GetBrazeEnabled_Factory getBrazeEnabledFactory = GetBrazeEnabled_Factory.create(bindFeatureToggleManagerProvider);
      this.getBrazeEnabledProvider = getBrazeEnabledFactory;
      // Built once. Its inputs are captured as providers, so the Braze instance and the feature
      // check are resolved only when the wrapper is first requested, not here.
      this.providesBrazeWrapperProvider = DoubleCheck.provider(BrazeModule_ProvidesBrazeWrapperFactory.create(brazeModuleParam, applicationProvider, providesBrazeProvider, getBrazeEnabledFactory, kibanaLoggerProvider));
      // The basket data source factory is unscoped. Only the interface binding on the next lines
      // caches a repository, and that single repository then keeps its single data source.
      BasketRepositoryImpl_Factory basketRepositoryImplFactory = BasketRepositoryImpl_Factory.create(BasketDataSource_Factory.create());
      this.basketRepositoryImplProvider = basketRepositoryImplFactory;
      this.bindBasketRepositoryProvider = DoubleCheck.provider(basketRepositoryImplFactory);
      // Unscoped: each get() creates a new manager and a new ExperimentDataSource. The tracking
      // and title providers must already be assigned when this line runs.
      this.remoteExperimentManagerProvider = RemoteExperimentManager_Factory.create((Provider) migrationFeatureSourceProvider, ExperimentDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
      this.restaurantLocalDataSourceProvider = DoubleCheck.provider(RestaurantLocalDataSource_Factory.create());
      this.selectedRestaurantLocalDataSourceProvider = new SelectedRestaurantLocalDataSourceProvider(localComponentParam);
      this.deliveryAreaMemoryDataSourceProvider = DoubleCheck.provider(DeliveryAreaMemoryDataSource_Factory.create());
      this.costPerClickLocalDataSourceProvider = new CostPerClickLocalDataSourceProvider(localComponentParam);
      this.costPerClickRemoteDataSourceProvider = new CostPerClickRemoteDataSourceProvider(bffComponentParam);
      // Same pattern as the deprecation repository: the implementation provider is unscoped, and
      // the interface binding bindProvider caches one instance.
      CostPerClickRepositoryImpl_Factory costPerClickRepositoryImplFactory = CostPerClickRepositoryImpl_Factory.create(costPerClickLocalDataSourceProvider, costPerClickRemoteDataSourceProvider);
      this.costPerClickRepositoryImplProvider = costPerClickRepositoryImplFactory;
      this.bindProvider = DoubleCheck.provider(costPerClickRepositoryImplFactory);
      this.featureFlagMemorySourceProvider = DoubleCheck.provider(FeatureFlagMemorySource_Factory.create());
      // Scoped remote source sharing one UserAddressMapper instance. requestHelperProvider must be
      // set before this line, as it must for the authentication, registration and verification
      // sources below.
      this.provideRemoteUserInfoDataSourceProvider = DoubleCheck.provider(UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory.create(requestHelperProvider, UserAddressMapper_Factory.create()));
      UserInfoRepositoryImpl_Factory userInfoRepositoryImplFactory = UserInfoRepositoryImpl_Factory.create(provideRemoteUserInfoDataSourceProvider);
      this.userInfoRepositoryImplProvider = userInfoRepositoryImplFactory;
      this.bindUserInfoRepositoryProvider = DoubleCheck.provider(userInfoRepositoryImplFactory);
      this.bindSelectedVoucherDataSourceProvider = DoubleCheck.provider(SelectedVoucherLocalKeyValueDataSource_Factory.create());
      // Scoped so that the form mode written by one screen is read back by the next, through the
      // single repository bound two lines below.
      this.provideCheckoutFormModeMemoryDataSourceProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory.create());
      CheckoutFormModeRepositoryImpl_Factory checkoutFormModeRepositoryImplFactory = CheckoutFormModeRepositoryImpl_Factory.create(provideCheckoutFormModeMemoryDataSourceProvider);
      this.checkoutFormModeRepositoryImplProvider = checkoutFormModeRepositoryImplFactory;
      this.bindCheckoutFormModeRepositoryProvider = DoubleCheck.provider(checkoutFormModeRepositoryImplFactory);
      this.routingRemoteDataSourceProvider = new RoutingRemoteDataSourceProvider(mapRoutingComponentParam);
      this.customerServiceUrlRemoteDataSourceProvider = new CustomerServiceUrlRemoteDataSourceProvider(bffComponentParam);
      this.checkoutOrderTimeLocalDataSourceProvider = DoubleCheck.provider(CheckoutOrderTimeLocalDataSource_Factory.create());
      // The unscoped authentication data source factory is shared by the field and by the
      // repository below. The repository still receives a new data source per get().
      AuthenticationDataSource_Factory authenticationDataSourceFactory = AuthenticationDataSource_Factory.create(requestHelperProvider);
      this.authenticationDataSourceProvider = authenticationDataSourceFactory;
      // A single SignInClient is reused for the life of the component.
      this.provideGoogleSignInClientProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideGoogleSignInClientFactory.create((Provider) applicationProvider));
      // Unscoped repository: each injection gets its own repository, but the sign-in client inside
      // it is the shared scoped one. The Facebook login manager factory is not cached here.
      this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(authenticationDataSourceFactory, provideGoogleSignInClientProvider, AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.create());
      this.recentSearchLocalDataSourceProvider = new RecentSearchLocalDataSourceProvider(localComponentParam);
      this.dineInOrderDetailsRepositoryImplProvider = DoubleCheck.provider(DineInOrderDetailsRepositoryImpl_Factory.create());
      // Reuses the scoped database from the top of this method, so both DAOs read and write the
      // same database instance.
      this.providesDineInOrderDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesDineInOrderDaoFactory.create(providesApplicationDatabaseProvider));
      this.newsletterSubscriptionLocalDataSourceProvider = DoubleCheck.provider(NewsletterSubscriptionLocalDataSource_Factory.create());
      this.newsletterOptInLocalDataSourceProvider = DoubleCheck.provider(NewsletterOptInLocalDataSource_Factory.create());
      this.deepLinkDataSourceProvider = DoubleCheck.provider(DeepLinkDataSource_Factory.create());
      // Scoped: every consumer shares one location provider built from the application.
      this.userLocationProvider = DoubleCheck.provider(UserLocationProvider_Factory.create((Provider) applicationProvider));
      // Registration and verification chains are unscoped from the data source up, so each
      // injection makes fresh objects.
      this.userRegistrationDataSourceProvider = UserRegistrationDataSource_Factory.create(requestHelperProvider);
      UserRegistrationRepositoryImpl_Factory userRegistrationRepositoryImplFactory = UserRegistrationRepositoryImpl_Factory.create(userRegistrationDataSourceProvider);
      this.userRegistrationRepositoryImplProvider = userRegistrationRepositoryImplFactory;
      this.resendVerificationEmailDataSourceProvider = ResendVerificationEmailDataSource_Factory.create(requestHelperProvider);
      this.resendVerificationEmailRepositoryImplProvider = ResendVerificationEmailRepositoryImpl_Factory.create(resendVerificationEmailDataSourceProvider);
      this.bindReorderDataMemoryDataSourceProvider = DoubleCheck.provider(ReorderDataMemoryDataSource_Factory.create());
      this.appRatingLocalDataSourceProvider = new AppRatingLocalDataSourceProvider(localComponentParam);
      this.chatSessionLocalDataSourceProvider = new ChatSessionLocalDataSourceProvider(localComponentParam);
      // Scoped so that the login flow and the result delivery share one CallbackManager. Two
      // separate managers would not see each other's registered callbacks.
      this.provideFacebookCallbackManagerProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory.create());
    }
  }
}
