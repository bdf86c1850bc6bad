package com.telvinor.android.di.components;

import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.TakeawayApplication_MembersInjector;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.featuremanagement.MigrationFeatureSource;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource;
import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource;
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource;
import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource;
import com.telvinor.android.data.personaldetails.PersonalDetailsDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.routing.datasource.RouteDataSource;
import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.maprouting.MapRoutingComponent;
import com.telvinor.android.maprouting.datasource.RouteRemoteDataSource;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.sse.di.SseComponent;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.citymeal.di.CityMealComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * Single application-wide graph: every accessor below returns the object held by a field
   * initialised elsewhere, so calling an accessor before those fields are assigned would throw a
   * NullPointerException rather than build anything on demand.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as a field so child builders receive the same graph instance; they resolve their parent
     * dependencies through it instead of creating a second application graph.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<TrackingManager> bindTrackingManagerProvider;

    private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

    private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

    private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

    private Provider<CountryRepository> bindDomainCountryRepositoryProvider;

    private Provider<GetOrderMode> getOrderModeProvider;

    private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

    private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

    private Provider<TokenRepository> bindTokenRepositoryProvider;

    private Provider<SelectItemAnalyticsRepository> bindSelectItemAnalyticsRepositoryProvider;

    private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

    private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

    private Provider<MigrationFeatureSource> migrationFeatureSourceProvider;

    private Provider<PersonalDetailsRepository> bindPersonalDetailsRepositoryProvider;

    private Provider<FeatureToggleRepository> bindFeatureToggleManagerProvider;

    private Provider<FoodTrackerEventsRepository> bindFoodTrackerEventsRepositoryProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private final TakeawayConfiguration takeawayConfiguration;

    @Override
    public FeatureToggleRepository provideFeatureToggleManager() {
      return bindFeatureToggleManagerProvider.get();
    }

    @Override
    public ExperimentRepository provideExperimentRepository() {
      // Built through a private factory method instead of a stored provider; if it is unscoped,
      // each call returns a new experiment repository.
      return remoteExperimentManager();
    }

    @Override
    public TakeawayConfiguration provideTakeawayConfiguration() {
      return takeawayConfiguration;
    }

    @Override
    public TokenRepository provideTokenRepository() {
      return bindTokenRepositoryProvider.get();
    }

    @Override
    public CountryRepository provideCountryRepository() {
      return bindDomainCountryRepositoryProvider.get();
    }

    @Override
    public UserRepository provideUserRepository() {
      // Exposed as the UserRepository interface while the field holds the implementation type, so
      // code inside this graph can use members of UserRepositoryImpl that outside callers cannot.
      return userRepositoryImplProvider.get();
    }

    @Override
    public UserFlagRepository provideUserFlagRepository() {
      return bindUserFlagRepositoryProvider.get();
    }

    @Override
    public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
      return orderModeAndOrderFlowRepositoryImplProvider.get();
    }

    @Override
    public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
      return bindCommonAnalyticsRepositoryProvider.get();
    }

    @Override
    public SearchAnalyticsRepository provideSearchAnalyticsRepository() {
      return bindSearchAnalyticsRepositoryProvider.get();
    }

    @Override
    public LegalUrlsRepository provideLegalUrlsRepository() {
      return bindDomainLegalUrlsRepositoryProvider.get();
    }

    @Override
    public AssistantAnalyticsRepository provideAssistantAnalyticsRepository() {
      return bindAssistantAnalyticsRepositoryProvider.get();
    }

    @Override
    public LanguageRepository provideLanguageRepository() {
      return languageRepositoryImplProvider.get();
    }

    @Override
    public SelectItemAnalyticsRepository provideSelectItemAnalyticsRepository() {
      return bindSelectItemAnalyticsRepositoryProvider.get();
    }

    @Override
    public PersonalDetailsRepository providePersonalDetailsRepository() {
      return bindPersonalDetailsRepositoryProvider.get();
    }

    @Override
    public FavoriteRepository provideFavoriteRepository() {
      // Created by a factory method on each call, unlike most repositories here, which go through
      // stored providers.
      return favoriteRepositoryImpl();
    }

    @Override
    public FoodTrackerEventsRepository provideFoodTrackerEventsRepository() {
      return bindFoodTrackerEventsRepositoryProvider.get();
    }

    @Override
    public FeatureComponent.Builder featureComponentBuilder() {
      // Each call returns a new builder tied to this graph; built feature components read their
      // parent dependencies from it.
      return new FeatureComponentBuilder(appComponentImpl);
    }

    @Override
    public RestaurantListRepository provideRestaurantListRepository() {
      return bindRestaurantListRepositoryProvider.get();
    }

    @Override
    public void inject(TakeawayApplication takeawayApplication) {
      injectTakeawayApplication(takeawayApplication);
    }

    @Override
    public OrderFlowComponent.Builder orderFlowComponentBuilder() {
      // Same pattern as the feature builder: a fresh builder per call, sharing this application
      // graph.
      return new OrderFlowComponentBuilder(appComponentImpl);
    }

    /**
     * Injection order matters only where a setter depends on state set by an earlier one; as
     * written, each dependency is resolved independently from its provider, so reordering these
     * calls changes nothing about which instance is injected, only when each provider is first
     * asked.
     */
    private TakeawayApplication injectTakeawayApplication(TakeawayApplication instance) {
      TakeawayApplication_MembersInjector.injectCountryRepository(instance, bindDomainCountryRepositoryProvider.get());
      TakeawayApplication_MembersInjector.injectSelectedLocationRepository(instance, bindSelectedLocationRepositoryProvider.get());
      TakeawayApplication_MembersInjector.injectUserRepository(instance, userRepositoryImplProvider.get());
      TakeawayApplication_MembersInjector.injectClientIdsRepository(instance, bindClientIdsRepositoryProvider.get());
      TakeawayApplication_MembersInjector.injectFeatureSourceInitializer(instance, migrationFeatureSourceProvider.get());
      TakeawayApplication_MembersInjector.injectGetOrderMode(instance, getOrderModeProvider.get());
      // Unlike the provider-backed dependencies, this one and the logger below are built by a
      // private factory method on every call, so each application injection gets a fresh instance
      // rather than a shared one.
      TakeawayApplication_MembersInjector.injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlow());
      TakeawayApplication_MembersInjector.injectDispatchers(instance, provideCoroutineContextProvider.get());
      TakeawayApplication_MembersInjector.injectTrackingManager(instance, bindTrackingManagerProvider.get());
      TakeawayApplication_MembersInjector.injectKibanaLogger(instance, kibanaLogger());
      // Returns the same instance it was given, which lets callers chain on it; inject ignores the
      // result.
      return instance;
    }

    /**
     * Adapts a method on the local storage component into a Provider so the repositories in this
     * graph can depend on it lazily; nothing is fetched until get is called.
     */
    private static final class ChatSessionLocalDataSourceProvider implements Provider<ChatSessionLocalDataSource> {
      private final LocalComponent localComponent;

      ChatSessionLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public ChatSessionLocalDataSource get() {
        // A null from the component is rejected here with an exception naming the component,
        // instead of letting the null reach a repository constructor and fail later in a less
        // obvious place.
        return Preconditions.checkNotNullFromComponent(localComponent.chatSessionLocalDataSource());
      }
    }

    private static final class AppRatingLocalDataSourceProvider implements Provider<AppRatingLocalDataSource> {
      private final LocalComponent localComponent;

      AppRatingLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public AppRatingLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.appRatingLocalDataSource());
      }
    }

    private static final class RecentSearchLocalDataSourceProvider implements Provider<RecentSearchLocalDataSource> {
      private final LocalComponent localComponent;

      RecentSearchLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public RecentSearchLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.recentSearchLocalDataSource());
      }
    }

    /**
     * Remote data sources come from the backend-for-frontend component; the wrapper only forwards
     * the call, so whether the same instance is returned each time depends entirely on that
     * component's own scoping.
     */
    private static final class CustomerServiceUrlRemoteDataSourceProvider implements Provider<CustomerServiceUrlRemoteDataSource> {
      private final BffComponent bffComponent;

      CustomerServiceUrlRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public CustomerServiceUrlRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.customerServiceUrlRemoteDataSource());
      }
    }

    /**
     * The Java type is RouteRemoteDataSource while the component method is named
     * routingRemoteDataSource; both names refer to the same binding and must be renamed together.
     */
    private static final class RoutingRemoteDataSourceProvider implements Provider<RouteRemoteDataSource> {
      private final MapRoutingComponent mapRoutingComponent;

      RoutingRemoteDataSourceProvider(MapRoutingComponent mapRoutingComponent) {
        this.mapRoutingComponent = mapRoutingComponent;
      }

      @Override
      public RouteRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(mapRoutingComponent.routingRemoteDataSource());
      }
    }

    private static final class CostPerClickRemoteDataSourceProvider implements Provider<CostPerClickRemoteDataSource> {
      private final BffComponent bffComponent;

      CostPerClickRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public CostPerClickRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.costPerClickRemoteDataSource());
      }
    }

    private static final class CostPerClickLocalDataSourceProvider implements Provider<CostPerClickLocalDataSource> {
      private final LocalComponent localComponent;

      CostPerClickLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public CostPerClickLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.costPerClickLocalDataSource());
      }
    }

    private static final class SelectedRestaurantLocalDataSourceProvider implements Provider<SelectedRestaurantDataSource> {
      private final LocalComponent localComponent;

      SelectedRestaurantLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedRestaurantDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.selectedRestaurantLocalDataSource());
      }
    }

    private static final class PaypalClientMetaDataSourceProvider implements Provider<PaypalClientMetaDataSource> {
      private final LocalComponent localComponent;

      PaypalClientMetaDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public PaypalClientMetaDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.paypalClientMetaDataSource());
      }
    }

    private static final class SelectedSubPaymentLocalDataSourceProvider implements Provider<SelectedSubPaymentLocalDataSource> {
      private final LocalComponent localComponent;

      SelectedSubPaymentLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedSubPaymentLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.selectedSubPaymentLocalDataSource());
      }
    }

    /**
     * This provider reads from the CityMealComponent rather than the backend-for-frontend
     * component, so a missing binding there surfaces as a null check failure on the first get.
     */
    private static final class IdealBanksRemoteDataSourceProvider implements Provider<IdealBanksRemoteDataSource> {
      private final CityMealComponent cityMealComponent;

      IdealBanksRemoteDataSourceProvider(CityMealComponent cityMealComponent) {
        this.cityMealComponent = cityMealComponent;
      }

      @Override
      public IdealBanksRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(cityMealComponent.idealBanksRemoteDataSource());
      }
    }

    private static final class PaymentsRemoteDataSourceProvider implements Provider<PaymentMethodsRemoteDataSource> {
      private final BffComponent bffComponent;

      PaymentsRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public PaymentMethodsRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.paymentsRemoteDataSource());
      }
    }

    private static final class SelectedPaymentLocalDataSourceProvider implements Provider<SelectedPaymentMethodIdDataSource> {
      private final LocalComponent localComponent;

      SelectedPaymentLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedPaymentMethodIdDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.selectedPaymentLocalDataSource());
      }
    }

    private static final class AppDeprecationRemoteDataSourceProvider implements Provider<AppDeprecationRemoteDataSource> {
      private final BffComponent bffComponent;

      AppDeprecationRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public AppDeprecationRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.appDeprecationRemoteDataSource());
      }
    }

    private static final class AppDeprecationLocalDataSourceProvider implements Provider<AppDeprecationLocalDataSource> {
      private final LocalComponent localComponent;

      AppDeprecationLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public AppDeprecationLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.appDeprecationLocalDataSource());
      }
    }

    /**
     * Food tracker events are served by the server-sent events component; every get call asks that
     * component again, so a long-lived stream is shared only if the component caches it.
     */
    private static final class FoodTrackerRemoteDataSourceProvider implements Provider<FoodTrackerEventsRemoteDataSource> {
      private final SseComponent sseComponent;

      FoodTrackerRemoteDataSourceProvider(SseComponent sseComponent) {
        this.sseComponent = sseComponent;
      }

      @Override
      public FoodTrackerEventsRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(sseComponent.foodTrackerRemoteDataSource());
      }
    }

    /**
     * The JWT source is resolved through the backend-for-frontend component even though the class
     * name says remote; token handling in this graph goes through TokenRepository, which is built
     * on top of it.
     */
    private static final class JwtRemoteDataSourceProvider implements Provider<JwtDataSource> {
      private final BffComponent bffComponent;

      JwtRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public JwtDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.jwtRemoteDataSource());
      }
    }

    private static final class PersonalDetailsLocalDataSourceProvider implements Provider<PersonalDetailsDataSource> {
      private final LocalComponent localComponent;

      PersonalDetailsLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public PersonalDetailsDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.personalDetailsLocalDataSource());
      }
    }

    private static final class SelectedLocationLocalDataSourceProvider implements Provider<SelectedLocationLocalDataSource> {
      private final LocalComponent localComponent;

      SelectedLocationLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedLocationLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.selectedLocationLocalDataSource());
      }
    }
  }

  /**
   * Child graph for feature-level objects; its providers are separate from the application
   * graph's, so a binding listed here is not visible through AppComponent accessors.
   */
  private static final class FeatureComponentImpl implements FeatureComponent {
    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<LoyaltyPointsRepository> bindLoyaltyPointsRepositoryProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    private Provider<AuthenticateUser> authenticateUserProvider;

    private Provider<AuthenticateSocialUser> authenticateSocialUserProvider;

    private Provider<DeliveryNoteRepository> bindDeliveryNoteRepositoryProvider;

    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<FeatureUrlsRepository> bindFeatureUrlsRepositoryProvider;

    /**
     * Fully qualified because a domain LegalUrlsRepository of the same simple name is imported for
     * the application graph; the two types are distinct bindings and are not interchangeable.
     */
    private Provider<com.telvinor.android.repositories.config.LegalUrlsRepository> bindLegalUrlsRepositoryProvider;

    private Provider<ChatSessionRepository> bindChatSessionRepositoryProvider;

    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private Provider<RouteDataSource> bindMapRoutingDataSourceProvider;
  }
}
