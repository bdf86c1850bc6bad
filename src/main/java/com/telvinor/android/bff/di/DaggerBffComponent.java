/*
 * Builds the networking and data-source object graph for the BFF layer and hands out remote data
 * sources through the BffComponent interface. A caller gets the nested Factory from factory() and
 * passes it a context, a configuration and user-info preferences. It receives a BffComponentImpl
 * whose constructor wires every provider once, in initialize(). HTTP clients, Retrofit and the
 * service interfaces sit behind cached providers, while mappers and data-source objects are built
 * fresh on each accessor call. A request goes from a data source into its service, then through
 * Retrofit and the cache-enabled OkHttp client; the assistant service is also given a
 * JWT-authenticated client.
 */
package com.telvinor.android.bff.di;

import android.content.Context;

import com.telvinor.android.bff.appdeprecation.datasource.AppDeprecationRemoteDataSourceImpl;
import com.telvinor.android.bff.appdeprecation.service.AppDeprecationService;
import com.telvinor.android.bff.assistant.datasource.AssistantRemoteDataSourceImpl;
import com.telvinor.android.bff.assistant.mapper.AssistantApiMapper;
import com.telvinor.android.bff.assistant.mapper.AssistantContactActionsApiMapper;
import com.telvinor.android.bff.assistant.mapper.AssistantContactReasonsApiMapper;
import com.telvinor.android.bff.assistant.service.AssistantContentService;
import com.telvinor.android.bff.common.authenticators.JwtAuthenticator;
import com.telvinor.android.bff.common.authenticators.JwtAuthenticator_Factory;
import com.telvinor.android.bff.common.authenticators.TokenApiMapper;
import com.telvinor.android.bff.common.datasource.JwtDataSourceImpl;
import com.telvinor.android.bff.common.interceptors.CachePolicyInterceptor_Factory;
import com.telvinor.android.bff.common.interceptors.HeaderInterceptor;
import com.telvinor.android.bff.cpc.datasource.CostPerClickRemoteDataSourceImpl;
import com.telvinor.android.bff.cpc.service.CostPerClickService;
import com.telvinor.android.bff.customerservice.datasource.CustomerServiceUrlRemoteDataSourceImpl;
import com.telvinor.android.bff.customerservice.mapper.CustomerServiceUrlApiMapper;
import com.telvinor.android.bff.customerservice.service.CustomerServiceUrlService;
import com.telvinor.android.bff.payment.datasource.PaymentMethodsRemoteDataSourceImpl;
import com.telvinor.android.bff.payment.mapper.IconApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentMethodApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentMethodsApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentMethodsErrorApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentStatusApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentTypeApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentsFeatureSetApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentsFeeTypeApiMapper;
import com.telvinor.android.bff.payment.mapper.PaymentsOrderModeApiMapper;
import com.telvinor.android.bff.payment.mapper.SubPaymentApiMapper;
import com.telvinor.android.bff.payment.mapper.SubPaymentItemApiMapper;
import com.telvinor.android.bff.payment.service.PaymentMethodsService;
import com.telvinor.android.bff.search.datasource.SearchRemoteDataSourceImpl;
import com.telvinor.android.bff.search.mapper.CuisineApiMapper;
import com.telvinor.android.bff.search.mapper.DishApiMapper;
import com.telvinor.android.bff.search.mapper.EtaApiMapper;
import com.telvinor.android.bff.search.mapper.OrderModeApiMapper;
import com.telvinor.android.bff.search.mapper.SearchPageApiMapper;
import com.telvinor.android.bff.search.mapper.SearchRestaurantApiMapper;
import com.telvinor.android.bff.search.mapper.SearchTypeApiMapper;
import com.telvinor.android.bff.search.service.SearchService;
import com.telvinor.android.bff.token.service.TokenExchangeService;
import com.telvinor.android.bff.token.service.TokenRefreshService;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource;
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource;
import com.telvinor.android.data.customerservice.datasource.CustomerServiceUrlRemoteDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no state of its own, and the private constructor stops instantiation, so factory() is the
 * only entry point.
 */
public final class DaggerBffComponent {

    private DaggerBffComponent() {
    }

    /**
     * Each call returns a new stateless Factory, and each component it creates has its own cached
     * clients and services.
     */
    public static BffComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements BffComponent.Factory {
        @Override
        public BffComponent create(Context context, TakeawayConfiguration configuration, UserInfoPreferences userInfoPreferences) {
            // A null argument fails here with a NullPointerException before any wiring happens,
            // rather than later when a provider is first read.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(configuration);
            Preconditions.checkNotNull(userInfoPreferences);
            return new BffComponentImpl(context, configuration, userInfoPreferences);
        }
    }

    /**
     * The provider fields below are assigned once in initialize() and only read afterwards by the
     * private builder methods; no accessor reassigns them.
     */
    private static final class BffComponentImpl implements BffComponent {

        private final BffComponentImpl bffComponentImpl = this;

        private Provider<TakeawayConfiguration> configurationProvider;

        private Provider<Context> contextProvider;

        /**
         * Built from the cache-enabled client, a JWT authenticator and the logging interceptor; in
         * this class only the assistant service is wired to it.
         */
        private Provider<OkHttpClient> provideAuthenticateOkHttpClientProvider;

        private Provider<HeaderInterceptor> providesHeaderInterceptorProvider;

        private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

        /**
         * Base HTTP client for every service created through providesRetrofitProvider, combining
         * the context with the header, logging and cache-policy interceptors.
         */
        private Provider<OkHttpClient> providesCacheEnabledOkHttpClientProvider;

        private Provider<Retrofit> providesRetrofitProvider;

        private Provider<TokenExchangeService> providesTokenExchangeServiceProvider;

        private Provider<TokenRefreshService> providesTokenRefreshServiceProvider;

        private Provider<SearchService> providesDishSearchServiceProvider;

        private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

        private Provider<AssistantContentService> providesAssistantContentServiceProvider;

        private Provider<PaymentMethodsService> providePaymentsServiceProvider;

        private Provider<UserInfoPreferences> userInfoPreferencesProvider;

        /**
         * Not wrapped in SingleCheck, so each get() on it creates a new authenticator; here it is
         * read only when the cached authenticated client is first built.
         */
        private Provider<JwtAuthenticator> jwtAuthenticatorProvider;

        private Provider<CostPerClickService> providesCostPerClickServiceProvider;

        private Provider<CustomerServiceUrlService> provideCustomerServiceUrlServiceProvider;

        private Provider<AppDeprecationService> providesAppDeprecationServiceProvider;

        /**
         * Kept as a plain field so jwtDataSourceImpl() can pass the instance directly instead of
         * going through userInfoPreferencesProvider.
         */
        private final UserInfoPreferences userInfoPreferences;

        private BffComponentImpl(Context context, TakeawayConfiguration configurationParam,
                UserInfoPreferences userInfoPreferencesParam) {

            // Assigned before initialize() runs, although no provider wired there reads this
            // field.
            userInfoPreferences = userInfoPreferencesParam;

            initialize(context, configurationParam, userInfoPreferencesParam);

        }

        private SearchRestaurantApiMapper searchRestaurantApiMapper() {
            return new SearchRestaurantApiMapper(new CuisineApiMapper(), new EtaApiMapper());
        }

        private DishApiMapper dishApiMapper() {
            return new DishApiMapper(new EtaApiMapper());
        }

        /**
         * Each call creates two separate EtaApiMapper instances, one inside the restaurant mapper
         * and one inside the dish mapper.
         */
        private SearchPageApiMapper searchPageApiMapper() {
            return new SearchPageApiMapper(searchRestaurantApiMapper(), dishApiMapper());
        }

        /**
         * The service comes from a cached provider and is shared, while the mappers are new each
         * time. One call allocates nine objects: the data source, SearchPageApiMapper,
         * SearchRestaurantApiMapper, CuisineApiMapper, DishApiMapper, two EtaApiMappers,
         * SearchTypeApiMapper and OrderModeApiMapper.
         */
        private SearchRemoteDataSourceImpl searchRemoteDataSourceImpl() {
            return new SearchRemoteDataSourceImpl(providesDishSearchServiceProvider.get(),
                    searchPageApiMapper(), new SearchTypeApiMapper(), new OrderModeApiMapper());
        }

        private AssistantContactReasonsApiMapper assistantContactReasonsApiMapper() {
            return new AssistantContactReasonsApiMapper(new AssistantContactActionsApiMapper());
        }

        private AssistantApiMapper assistantApiMapper() {
            return new AssistantApiMapper(assistantContactReasonsApiMapper());
        }

        /**
         * The first call causes the Retrofit instance, the authenticated client and the assistant
         * service to be created; later calls reuse them.
         */
        private AssistantRemoteDataSourceImpl assistantRemoteDataSourceImpl() {
            return new AssistantRemoteDataSourceImpl(providesAssistantContentServiceProvider.get(),
                    assistantApiMapper());
        }

        private SubPaymentApiMapper subPaymentApiMapper() {
            return new SubPaymentApiMapper(new SubPaymentItemApiMapper());
        }

        private PaymentsFeatureSetApiMapper paymentsFeatureSetApiMapper() {
            return new PaymentsFeatureSetApiMapper(subPaymentApiMapper());
        }

        /**
         * Arguments follow the order of PaymentMethodApiMapper's constructor. The feature-set
         * argument is itself a three-level chain that ends in SubPaymentItemApiMapper.
         */
        private PaymentMethodApiMapper paymentMethodApiMapper() {
            return new PaymentMethodApiMapper(new PaymentTypeApiMapper(),
                    new PaymentStatusApiMapper(),
                    new PaymentsOrderModeApiMapper(),
                    paymentsFeatureSetApiMapper(),
                    new PaymentsFeeTypeApiMapper(),
                    new IconApiMapper());
        }

        private PaymentMethodsApiMapper paymentMethodsApiMapper() {
            return new PaymentMethodsApiMapper(paymentMethodApiMapper());
        }

        /**
         * A separate PaymentMethodsErrorApiMapper is passed alongside the main mapper tree, and
         * both are created anew on each call.
         */
        private PaymentMethodsRemoteDataSourceImpl paymentMethodsRemoteDataSourceImpl() {
            return new PaymentMethodsRemoteDataSourceImpl(providePaymentsServiceProvider.get(),
                    paymentMethodsApiMapper(),
                    new PaymentMethodsErrorApiMapper());
        }

        /**
         * Receives the token exchange service and the same preferences object given to
         * Factory.create, which JwtAuthenticator also receives through
         * userInfoPreferencesProvider.
         */
        private JwtDataSourceImpl jwtDataSourceImpl() {
            return new JwtDataSourceImpl(providesTokenExchangeServiceProvider.get(), new TokenApiMapper(),
                    userInfoPreferences);
        }

        /**
         * Only the cached service is passed; this data source gets no mapper.
         */
        private CostPerClickRemoteDataSourceImpl costPerClickRemoteDataSourceImpl() {
            return new CostPerClickRemoteDataSourceImpl(providesCostPerClickServiceProvider.get());
        }

        private CustomerServiceUrlRemoteDataSourceImpl customerServiceUrlRemoteDataSourceImpl() {
            return new CustomerServiceUrlRemoteDataSourceImpl(provideCustomerServiceUrlServiceProvider.get(),
                    new CustomerServiceUrlApiMapper());
        }

        private AppDeprecationRemoteDataSourceImpl appDeprecationRemoteDataSourceImpl() {
            return new AppDeprecationRemoteDataSourceImpl(providesAppDeprecationServiceProvider.get());
        }

        /**
         * Assignments run in dependency order. Each factory's create() takes the current value of
         * the provider fields it needs, so moving a line above the assignment of a field it reads
         * would pass null into that factory.
         */
        private void initialize(Context context, TakeawayConfiguration configurationParam,
                UserInfoPreferences userInfoPreferencesParam) {

            // InstanceFactory returns the exact object given to Factory.create on every get().
            configurationProvider = InstanceFactory.create(configurationParam);

            contextProvider = InstanceFactory.create(context);

            // SingleCheck makes the interceptor be created on the first get(), and that same
            // object is returned afterwards; every module-backed provider below except the
            // authenticator is wrapped the same way.
            providesHeaderInterceptorProvider = SingleCheck.provider(BffConfigModule_ProvidesHeaderInterceptorFactory.create(configurationProvider));

            providesLoggingInterceptorProvider = SingleCheck.provider(BffConfigModule_ProvidesLoggingInterceptorFactory.create());

            // The cache-policy factory is passed without caching, but the SingleCheck around the
            // client means it is asked for an interceptor only when the client is first built.
            providesCacheEnabledOkHttpClientProvider = SingleCheck.provider(BffConfigModule_ProvidesCacheEnabledOkHttpClientFactory.create(contextProvider, providesHeaderInterceptorProvider, providesLoggingInterceptorProvider, CachePolicyInterceptor_Factory.create()));

            providesGsonConverterFactoryProvider = SingleCheck.provider(BffConfigModule_ProvidesGsonConverterFactoryFactory.create());

            // Retrofit takes the configuration and the cache-enabled client, so every service
            // created from it uses that client rather than the authenticated one.
            providesRetrofitProvider = SingleCheck.provider(BffConfigModule_ProvidesRetrofitFactory.create(configurationProvider, providesCacheEnabledOkHttpClientProvider, providesGsonConverterFactoryProvider));

            providesDishSearchServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesDishSearchServiceFactory.create(providesRetrofitProvider));

            // Both token services are used by the JWT authenticator wired below, so they must be
            // assigned before it.
            providesTokenRefreshServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesTokenRefreshServiceFactory.create(providesRetrofitProvider));

            providesTokenExchangeServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesTokenExchangeServiceFactory.create(providesRetrofitProvider));

            userInfoPreferencesProvider = InstanceFactory.create(userInfoPreferencesParam);

            // Depends on the two token services and the preferences provider, which is why
            // userInfoPreferencesProvider is assigned just above it instead of with the other
            // instance providers.
            jwtAuthenticatorProvider = JwtAuthenticator_Factory.create(providesTokenRefreshServiceProvider, providesTokenExchangeServiceProvider, userInfoPreferencesProvider);

            // Takes the cache-enabled client, the authenticator and the same cached logging
            // interceptor that the base client received.
            provideAuthenticateOkHttpClientProvider = SingleCheck.provider(BffConfigModule_ProvideAuthenticateOkHttpClientFactory.create(providesCacheEnabledOkHttpClientProvider, jwtAuthenticatorProvider, providesLoggingInterceptorProvider));

            // The only service given both Retrofit and the authenticated client, so
            // provideAuthenticateOkHttpClientProvider must be assigned first.
            providesAssistantContentServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesAssistantContentServiceFactory.create(providesRetrofitProvider, provideAuthenticateOkHttpClientProvider));

            // The remaining services depend only on Retrofit, so their order relative to each
            // other does not matter.
            providePaymentsServiceProvider = SingleCheck.provider(BffConfigModule_ProvidePaymentsServiceFactory.create(providesRetrofitProvider));

            providesCostPerClickServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesCostPerClickServiceFactory.create(providesRetrofitProvider));

            provideCustomerServiceUrlServiceProvider = SingleCheck.provider(BffConfigModule_ProvideCustomerServiceUrlServiceFactory.create(providesRetrofitProvider));

            providesAppDeprecationServiceProvider = SingleCheck.provider(BffConfigModule_ProvidesAppDeprecationServiceFactory.create(providesRetrofitProvider));
        }

        /**
         * Each accessor returns a new data-source object backed by a shared service, so callers
         * that need one instance must keep the returned reference.
         */
        @Override
        public SearchRemoteDataSource searchRemoteDataSource() {
            return searchRemoteDataSourceImpl();
        }

        @Override
        public AssistantRemoteDataSource assistantRemoteDataSource() {
            return assistantRemoteDataSourceImpl();
        }

        @Override
        public PaymentMethodsRemoteDataSource paymentsRemoteDataSource() {
            return paymentMethodsRemoteDataSourceImpl();
        }

        @Override
        public JwtDataSource jwtRemoteDataSource() {
            return jwtDataSourceImpl();
        }

        @Override
        public CostPerClickRemoteDataSource costPerClickRemoteDataSource() {
            return costPerClickRemoteDataSourceImpl();
        }

        @Override
        public CustomerServiceUrlRemoteDataSource customerServiceUrlRemoteDataSource() {
            return customerServiceUrlRemoteDataSourceImpl();
        }

        @Override
        public AppDeprecationRemoteDataSource appDeprecationRemoteDataSource() {
            return appDeprecationRemoteDataSourceImpl();
        }
    }
}
