package com.telvinor.android.di.components;

import com.braze.Braze;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.renvalio.kirk.Kirk;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl;
import com.telvinor.android.analytics.featuremanagement.MigrationFeatureSource;
import com.telvinor.android.analytics.featuremanagement.RealFeatureManagementDataSource;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.braze.BrazeInitializer;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.common.logs.kibana.KibanaLogger;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.data.selectedlocation.repository.SelectedLocationRepositoryImpl;
import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.features.BrazeModule;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.maprouting.MapRoutingComponent;
import com.telvinor.android.maprouting.datasource.RouteRemoteDataSource;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.sse.di.SseComponent;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.citymeal.di.CityMealComponent;
import com.telvinor.jetsmartgateway.omnibus.di.JetSmartGatewayComponent;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the application-wide object graph. Each provider field stays null until the constructor's
 * initialize calls have run, so nothing may read a provider before construction finishes.
 */
public final class DaggerAppComponent {
    private static final class AppComponentImpl implements AppComponent {
        private final AddressFormattingModule addressFormattingModule;

        private final TakeawayConfiguration takeawayConfiguration;

        private final Dataset dataset;

        /**
         * Self-reference kept alongside the other fields so code inside this class can pass the
         * component itself as a dependency.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Provider fields are assigned only in initialize and initialize2, never at declaration.
         * Every get() on one before those calls would throw NullPointerException.
         */
        private Provider<Kirk> kirkProvider;

        private Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

        private Provider<MigrationFeatureSource> migrationFeatureSourceProvider;

        private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

        private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

        private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

        private Provider<RequestHelper> requestHelperProvider;

        private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

        private Provider<BrazeWrapper> providesBrazeWrapperProvider;

        private Provider<BrazeInitializer> providesBrazeInitializerProvider;

        private Provider<Braze> providesBrazeProvider;

        private Provider<SignInClient> provideGoogleSignInClientProvider;

        private Provider<CoroutineScope> scopeProvider;

        private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

        private Provider<ServerTimeRepositoryImpl> serverTimeRepositoryImplProvider;

        private Provider<TrackingManager> bindTrackingManagerProvider;

        private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

        private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

        private Provider<FavoriteDatabase> providesFavoriteDatabaseProvider;

        private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

        private Provider<RealFeatureManagementDataSource> realFeatureManagementDataSourceProvider;

        private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

        private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

        private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

        private Provider<RestaurantListItemLegacyConverter> restaurantListItemLegacyConverterProvider;

        private Provider<RestaurantListRepositoryImpl> restaurantListRepositoryImplProvider;

        private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

        private Provider<RouteRemoteDataSource> routingRemoteDataSourceProvider;

        private Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

        private Provider<SelectedLocationRepositoryImpl> selectedLocationRepositoryImplProvider;

        private Provider<SelectedPaymentMethodIdDataSource> selectedPaymentLocalDataSourceProvider;

        private Provider<SelectedRestaurantDataSource> selectedRestaurantLocalDataSourceProvider;

        private Provider<SelectedSubPaymentLocalDataSource> selectedSubPaymentLocalDataSourceProvider;

        private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

        private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

        private Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

        private Provider<TrackingManagerImpl> trackingManagerImplProvider;

        private Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

        private Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

        private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

        private Provider<UserLocationProvider> userLocationProvider;

        private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

        private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

        private Provider<UserRepositoryImpl> userRepositoryImplProvider;

        /**
         * All modules, child components and bound instances arrive here. The application,
         * configuration and dataset are supplied from outside, not built by the graph.
         */
        private AppComponentImpl(AddressFormattingModule addressFormattingModuleParam, BrazeModule brazeModuleParam,
                BffComponent bffComponentParam, SseComponent sseComponentParam, LocalComponent localComponentParam,
                CityMealComponent cityMealComponentParam, MapRoutingComponent mapRoutingComponentParam,
                JetSmartGatewayComponent jetSmartGatewayComponentParam, TakeawayApplication applicationParam,
                TakeawayConfiguration takeawayConfigurationParam, Dataset datasetParam) {
            // These fields are set before initialize runs because helper methods such as
            // requestHelper read takeawayConfiguration directly. A provider created during
            // initialization that calls such a helper would otherwise see null.
            this.takeawayConfiguration = takeawayConfigurationParam;
            this.addressFormattingModule = addressFormattingModuleParam;
            this.dataset = datasetParam;

            // The two initialize calls must stay in this order, and both must run before the
            // object is used. They populate the provider fields that the helper methods below
            // dereference.
            initialize(addressFormattingModuleParam, brazeModuleParam, bffComponentParam, sseComponentParam, localComponentParam, cityMealComponentParam, mapRoutingComponentParam, jetSmartGatewayComponentParam, applicationParam, takeawayConfigurationParam, datasetParam);
            initialize2(addressFormattingModuleParam, brazeModuleParam, bffComponentParam, sseComponentParam, localComponentParam, cityMealComponentParam, mapRoutingComponentParam, jetSmartGatewayComponentParam, applicationParam, takeawayConfigurationParam, datasetParam);

        }

        /**
         * Builds a new repository and a new FavoriteLocalMapper on each call. Only the database
         * comes from its provider, so any sharing of that instance is decided there.
         */
        private FavoriteRepositoryImpl favoriteRepositoryImpl() {
            return new FavoriteRepositoryImpl(providesFavoriteDatabaseProvider.get(), new FavoriteLocalMapper());
        }

        /**
         * Assembles a fresh manager per call from four provider-supplied parts. The argument order
         * must match the RemoteExperimentManager constructor, since two sources sit next to each
         * other in the list.
         */
        private RemoteExperimentManager remoteExperimentManager() {
            return new RemoteExperimentManager(migrationFeatureSourceProvider.get(), new ExperimentDataSource(), bindTrackingManagerProvider.get(), provideAnalyticsTitleManagerProvider.get());
        }

        /**
         * Returns a new use case each time, wrapping whatever instance the order-mode repository
         * provider hands out.
         */
        private SetOrderModeAndOrderFlow setOrderModeAndOrderFlow() {
            return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepositoryImplProvider.get());
        }

        /**
         * A new logger is created per call. Kirk comes from kirkProvider, so the logger's backing
         * client is whatever that provider returns.
         */
        private KibanaLogger kibanaLogger() {
            return new KibanaLogger(kirkProvider.get());
        }

        /**
         * Uses the stored configuration field rather than takeawayConfigurationProvider, and the
         * language repository from its provider. Each call yields a separate RequestHelper.
         */
        private RequestHelper requestHelper() {
            return new RequestHelper(takeawayConfiguration, languageRepositoryImplProvider.get());
        }

        /**
         * Calls requestHelper() instead of requestHelperProvider, so every data source gets its
         * own RequestHelper, not one shared through the provider.
         */
        private AuthenticationDataSource authenticationDataSource() {
            return new AuthenticationDataSource(requestHelper());
        }

        /**
         * Each call builds a new data source and RequestHelper chain. It also asks the Facebook
         * login manager factory method for the manager on every construction; the Google sign-in
         * client comes from its provider.
         */
        private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
            return new AuthenticationRepositoryImpl(authenticationDataSource(), provideGoogleSignInClientProvider.get(), AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.provideFacebookLoginManager());
        }

        /**
         * Wraps the in-memory data source from its provider. Repositories built by separate calls
         * therefore share state only if that provider returns the same instance.
         */
        private TrackingRestaurantRepository trackingRestaurantRepository() {
            return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSourceProvider.get());
        }
    }
}
