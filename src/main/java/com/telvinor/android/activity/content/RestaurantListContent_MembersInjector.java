/*
 * Fills the dependency fields of an already constructed RestaurantListContent through the Dagger
 * MembersInjector contract. Seventeen providers are captured at construction, and each
 * injectMembers call asks every provider for one value and writes it straight into a field. The
 * first six values go through the static setters of TakeawayContent_MembersInjector, which fill
 * the fields the object has as a TakeawayContent. The other eleven go through this class's own
 * public static setters, which other code can also call one field at a time.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, and the constructor calls none of them, so building the injector creates
 * no dependency; values are resolved only when injectMembers runs.
 */
public final class RestaurantListContent_MembersInjector implements MembersInjector<RestaurantListContent> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetRoute> getRouteProvider;

  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  /**
   * Has the same type as featureToggleRepositoryProvider but feeds the featureToggleRepository
   * field as reached through a RestaurantListContent reference, while the first one feeds it
   * through the base setter.
   */
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider2;

  /**
   * Has the same type as viewModelFactoryProvider but feeds the field named factory rather than
   * viewModelFactory, so the object ends up with two fields of this type, each filled from its own
   * provider.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field this fills is typed as the concrete UserFlagsRepositoryImpl, so the binding must
   * supply that class itself.
   */
  private final Provider<UserFlagsRepositoryImpl> userFlagRepositoryProvider;

  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  private final Provider<UiOrderModeMapper> uiOrderModeMapperProvider;

  /**
   * Only stores the providers. Keep the parameter order in step with create and injectMembers: two
   * FeatureToggleRepository and two ViewModelInjectionFactory parameters share a type, so swapping
   * either pair still compiles but wires the values into the wrong fields.
   */
  public RestaurantListContent_MembersInjector(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetRoute> getRouteProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider2,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserFlagsRepositoryImpl> userFlagRepositoryProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<UiOrderModeMapper> uiOrderModeMapperProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getRouteProvider = getRouteProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureToggleRepositoryProvider2 = featureToggleRepositoryProvider2;
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsSearchQueryMapperProvider = analyticsSearchQueryMapperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.uiOrderModeMapperProvider = uiOrderModeMapperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and passes its arguments on in the
   * same order, with the same risk of a silent swap between the same-typed pairs.
   */
  public static MembersInjector<RestaurantListContent> create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetRoute> getRouteProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider2,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserFlagsRepositoryImpl> userFlagRepositoryProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<UiOrderModeMapper> uiOrderModeMapperProvider) {
    return new RestaurantListContent_MembersInjector(featureToggleRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, getSelectedLocationProvider, getRouteProvider, viewModelFactoryProvider, featureToggleRepositoryProvider2, factoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, analyticsSearchQueryMapperProvider, basketRepositoryProvider, userRepositoryProvider, userFlagRepositoryProvider, deliveryTypeMapperProvider, uiOrderModeMapperProvider);
  }

  /**
   * Calls get() on each provider once per call, in field order, and assigns the result unchecked,
   * so a null from a provider becomes a null field. A null instance throws NullPointerException at
   * the first assignment, after the first provider has already been asked for its value.
   */
  @Override
  public void injectMembers(RestaurantListContent instance) {
    // These six setters belong to the base injector and take a TakeawayContent, which this
    // instance is passed as, so the inherited fields are filled by the same code that fills any
    // TakeawayContent.
    TakeawayContent_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocationProvider.get());
    TakeawayContent_MembersInjector.injectGetRoute(instance, getRouteProvider.get());
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, the setters are this class's own, and this value comes from the second
    // FeatureToggleRepository provider, not the one used above.
    injectFeatureToggleRepository(instance, featureToggleRepositoryProvider2.get());
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsSearchQueryMapper(instance, analyticsSearchQueryMapperProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserFlagRepository(instance, userFlagRepositoryProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectUiOrderModeMapper(instance, uiOrderModeMapperProvider.get());
  }

  /**
   * Writes the field by direct access, which requires the field to be visible from this package.
   * It does no validation and returns nothing.
   */
  public static void injectFeatureToggleRepository(RestaurantListContent instance,
      FeatureToggleRepository featureToggleRepository) {
    instance.featureToggleRepository = featureToggleRepository;
  }

  /**
   * Fills factory, which is a different field from the viewModelFactory set in the base-class
   * step.
   */
  public static void injectFactory(RestaurantListContent instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(RestaurantListContent instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RestaurantListContent instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(RestaurantListContent instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsSearchQueryMapper(RestaurantListContent instance,
      AnalyticsSearchQueryMapper analyticsSearchQueryMapper) {
    instance.analyticsSearchQueryMapper = analyticsSearchQueryMapper;
  }

  /**
   * Like every setter here, it overwrites any earlier value, so calling it after injectMembers
   * replaces what the provider supplied.
   */
  public static void injectBasketRepository(RestaurantListContent instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectUserRepository(RestaurantListContent instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserFlagRepository(RestaurantListContent instance,
      UserFlagsRepositoryImpl userFlagRepository) {
    instance.userFlagRepository = userFlagRepository;
  }

  /**
   * The field named deliveryTypeMapper holds an AnalyticsOrderModeMapper. Search by type as well
   * as by name when tracing its uses.
   */
  public static void injectDeliveryTypeMapper(RestaurantListContent instance,
      AnalyticsOrderModeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  /**
   * If this field's provider is UiOrderModeMapper_Factory, each injection receives a freshly built
   * mapper, because that factory's get() creates a new one every time.
   */
  public static void injectUiOrderModeMapper(RestaurantListContent instance,
      UiOrderModeMapper uiOrderModeMapper) {
    instance.uiOrderModeMapper = uiOrderModeMapper;
  }
}
