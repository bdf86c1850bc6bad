/*
 * Builds AdditivesAllergensViewModel in two phases. get() first pulls eleven constructor
 * dependencies from their providers and passes them to newInstance: use cases, the two URL-related
 * mappers, the country and language repositories and the coroutine context. It then pulls four
 * analytics dependencies and has BaseViewModel_MembersInjector set them on the new instance. All
 * fifteen providers are fixed at construction, by the constructor or create, and every get() asks
 * each provider again and builds a new view model. The analytics values arrive only after the
 * constructor returns, so the constructor cannot use them.
 */
package com.telvinor.android.additivesallergens;

import com.telvinor.android.additivesallergens.uimapper.CustomerSupportUiMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.DsaReportUrlMapper;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl;
import com.telvinor.android.domain.customerservice.usecase.GetProductInformationContactUrl;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetAdditivesAllergens;
import com.telvinor.android.usecase.GetMenuAndRestaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensViewModel_Factory implements Factory<AdditivesAllergensViewModel> {
  /**
   * The first eleven provider fields, down to coroutineContextProvider, feed the constructor; the
   * last four feed the base view-model setters.
   */
  private final Provider<GetAdditivesAllergens> getAdditivesAllergensProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider;

  private final Provider<GetProductInformationContactUrl> getProductInformationContactUrlProvider;

  /**
   * Distinct from countryRepositoryProvider below; the view model receives both the GetCountry use
   * case and the CountryRepository as separate arguments.
   */
  private final Provider<GetCountry> getCountryProvider;

  private final Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider;

  private final Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider;

  /**
   * Supplies the mapper passed as the eighth constructor argument, between the base
   * customer-service URL use case and the country repository.
   */
  private final Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Despite its name, this field is a Provider wrapping a CoroutineContextProvider; get() unwraps
   * it and passes it as the last constructor argument.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * From here on the fields are not constructor inputs: they are applied after construction
   * through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public AdditivesAllergensViewModel_Factory(
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider,
      Provider<GetProductInformationContactUrl> getProductInformationContactUrlProvider,
      Provider<GetCountry> getCountryProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider,
      Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Only stores the providers; none is called here, so creating this factory creates no
    // dependencies.
    this.getAdditivesAllergensProvider = getAdditivesAllergensProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.isAllergenWarningEnabledProvider = isAllergenWarningEnabledProvider;
    this.getProductInformationContactUrlProvider = getProductInformationContactUrlProvider;
    this.getCountryProvider = getCountryProvider;
    this.customerSupportUiMapperProvider = customerSupportUiMapperProvider;
    this.getBaseCustomerServiceUrlProvider = getBaseCustomerServiceUrlProvider;
    this.dsaReportUrlMapperProvider = dsaReportUrlMapperProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public AdditivesAllergensViewModel get() {
    // Java evaluates the eleven arguments left to right, so the providers are asked in constructor
    // order, once each per call. If any provider throws, the view model is never constructed and
    // the providers after it are not reached. Adding a constructor dependency means changing this
    // call, the fields, both constructors of this class and newInstance together.
    AdditivesAllergensViewModel instance = newInstance(getAdditivesAllergensProvider.get(), getMenuAndRestaurantProvider.get(), isAllergenWarningEnabledProvider.get(), getProductInformationContactUrlProvider.get(), getCountryProvider.get(), customerSupportUiMapperProvider.get(), getBaseCustomerServiceUrlProvider.get(), dsaReportUrlMapperProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), coroutineContextProvider.get());
    // Setter injection starts only once the instance exists; if one of these four providers
    // throws, the partly filled instance is discarded because the method exits before returning
    // it.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // At this point all fifteen dependencies are in place: eleven through the constructor and four
    // through the base setters.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order; it
   * only wraps them and calls none.
   */
  public static AdditivesAllergensViewModel_Factory create(
      Provider<GetAdditivesAllergens> getAdditivesAllergensProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider,
      Provider<GetProductInformationContactUrl> getProductInformationContactUrlProvider,
      Provider<GetCountry> getCountryProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider,
      Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AdditivesAllergensViewModel_Factory(getAdditivesAllergensProvider, getMenuAndRestaurantProvider, isAllergenWarningEnabledProvider, getProductInformationContactUrlProvider, getCountryProvider, customerSupportUiMapperProvider, getBaseCustomerServiceUrlProvider, dsaReportUrlMapperProvider, countryRepositoryProvider, languageRepositoryProvider, coroutineContextProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from ready values, without providers, and skips the four analytics
   * setters, which only get() applies afterwards.
   */
  public static AdditivesAllergensViewModel newInstance(GetAdditivesAllergens getAdditivesAllergens,
      GetMenuAndRestaurant getMenuAndRestaurant,
      IsAllergenWarningEnabled isAllergenWarningEnabled,
      GetProductInformationContactUrl getProductInformationContactUrl, GetCountry getCountry,
      CustomerSupportUiMapper customerSupportUiMapper,
      GetBaseCustomerServiceUrl getBaseCustomerServiceUrl, DsaReportUrlMapper dsaReportUrlMapper,
      CountryRepository countryRepository, LanguageRepository languageRepository,
      CoroutineContextProvider coroutineContextProvider) {
    return new AdditivesAllergensViewModel(getAdditivesAllergens, getMenuAndRestaurant, isAllergenWarningEnabled, getProductInformationContactUrl, getCountry, customerSupportUiMapper, getBaseCustomerServiceUrl, dsaReportUrlMapper, countryRepository, languageRepository, coroutineContextProvider);
  }
}
