/*
 * Wires the city meal object graph from a single TakeawayConfiguration, which becomes in turn a
 * logging interceptor, a form-body interceptor, an OkHttpClient, a Retrofit instance and an
 * IdealBanksService. initialize links these providers once, in dependency order, and the four
 * SingleCheck wrappers keep the interceptor, client, Retrofit and service to one instance per
 * component. Each idealBanksRemoteDataSource call then builds a new data source around that shared
 * service, with its own ApiConfiguration and mapper.
 */
package com.telvinor.citymeal.di;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.citymeal.common.FormBodyInterceptor;
import com.telvinor.citymeal.common.FormBodyInterceptor_Factory;
import com.telvinor.citymeal.configuration.ApiConfiguration;
import com.telvinor.citymeal.configuration.ApiConfiguration_Factory;
import com.telvinor.citymeal.datasources.IdealBanksRemoteDataSourceImpl;
import com.telvinor.citymeal.mapper.IdealBanksApiToDataMapper;
import com.telvinor.citymeal.service.IdealBanksService;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerCityMealComponent {
  /**
   * Cannot be instantiated; the graph is reached only through factory().
   */
  private DaggerCityMealComponent() {
  }

  public static CityMealComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CityMealComponent.Factory {
    @Override
    public CityMealComponent create(TakeawayConfiguration configuration) {
      // Rejects a null configuration with a NullPointerException before any provider is wired.
      Preconditions.checkNotNull(configuration);
      return new CityMealComponentImpl(configuration);
    }
  }

  private static final class CityMealComponentImpl implements CityMealComponent {
    private final TakeawayConfiguration configuration;

    private final CityMealComponentImpl cityMealComponentImpl = this;

    private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    private Provider<TakeawayConfiguration> configurationProvider;

    private Provider<FormBodyInterceptor> formBodyInterceptorProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<ApiConfiguration> apiConfigurationProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<IdealBanksService> providesIdealBanksServiceProvider;

    private CityMealComponentImpl(TakeawayConfiguration configurationParam) {
      this.configuration = configurationParam;
      initialize(configurationParam);

    }

    private ApiConfiguration apiConfiguration() {
      // Built from the stored configuration on every call, so each data source gets its own
      // ApiConfiguration, separate from the one apiConfigurationProvider hands to Retrofit.
      return new ApiConfiguration(configuration);
    }

    private IdealBanksRemoteDataSourceImpl idealBanksRemoteDataSourceImpl() {
      return new IdealBanksRemoteDataSourceImpl(providesIdealBanksServiceProvider.get(), apiConfiguration(), new IdealBanksApiToDataMapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TakeawayConfiguration configurationParam) {
      // Each create call captures the provider fields as they are at that moment, so a provider
      // must be assigned before any line that wraps it; moving a line earlier would capture null
      // and fail on the first get.
      this.configurationProvider = InstanceFactory.create(configurationParam);
      this.providesLoggingInterceptorProvider = SingleCheck.provider(CityMealConfigModule_ProvidesLoggingInterceptorFactory.create(configurationProvider));
      // Left unscoped; the only reader is the cached OkHttpClient provider, so normally one
      // interceptor is built.
      this.formBodyInterceptorProvider = FormBodyInterceptor_Factory.create(configurationProvider);
      this.providesOkHttpClientProvider = SingleCheck.provider(CityMealConfigModule_ProvidesOkHttpClientFactory.create(providesLoggingInterceptorProvider, formBodyInterceptorProvider));
      this.apiConfigurationProvider = ApiConfiguration_Factory.create(configurationProvider);
      this.providesRetrofitProvider = SingleCheck.provider(CityMealConfigModule_ProvidesRetrofitFactory.create(providesOkHttpClientProvider, apiConfigurationProvider));
      this.providesIdealBanksServiceProvider = SingleCheck.provider(CityMealConfigModule_ProvidesIdealBanksServiceFactory.create(providesRetrofitProvider));
    }

    @Override
    public IdealBanksRemoteDataSource idealBanksRemoteDataSource() {
      return idealBanksRemoteDataSourceImpl();
    }
  }
}
