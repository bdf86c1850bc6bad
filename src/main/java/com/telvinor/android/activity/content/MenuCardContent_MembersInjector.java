/*
 * Fills thirteen dependency fields of a MenuCardContent from providers captured at construction.
 * On each injectMembers call, six values are handed to the static setters of
 * TakeawayContent_MembersInjector and five to those of BaseMenuContent_MembersInjector. Only the
 * food warning mapper and the text provider are set by this class's own setters. Every provider is
 * queried exactly once per call, in the order the fields are declared here.
 */
package com.telvinor.android.activity.content;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only two setters are declared here, because the other eleven fields are assigned through the
 * other injectors' setters.
 */
public final class MenuCardContent_MembersInjector implements MembersInjector<MenuCardContent> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetRoute> getRouteProvider;

  /**
   * Feeds TakeawayContent_MembersInjector.injectViewModelFactory. It is separate from
   * factoryProvider, a ViewModelProvider.Factory passed to
   * BaseMenuContent_MembersInjector.injectFactory.
   */
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  /**
   * The second factory-type dependency. Swapping it with viewModelFactoryProvider fails to compile
   * because the Provider types differ.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<FoodWarningUiMapper> foodWarningUiMapperProvider;

  private final Provider<TextProvider> textProvider;

  /**
   * Thirteen positional parameters in the same order as the fields. Each has its own Provider
   * type, so the compiler rejects a misordered argument rather than letting it be miswired.
   */
  public MenuCardContent_MembersInjector(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetRoute> getRouteProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FoodWarningUiMapper> foodWarningUiMapperProvider,
      Provider<TextProvider> textProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getRouteProvider = getRouteProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.foodWarningUiMapperProvider = foodWarningUiMapperProvider;
    this.textProvider = textProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it simply invokes.
   */
  public static MembersInjector<MenuCardContent> create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetRoute> getRouteProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FoodWarningUiMapper> foodWarningUiMapperProvider,
      Provider<TextProvider> textProvider) {
    return new MenuCardContent_MembersInjector(featureToggleRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, getSelectedLocationProvider, getRouteProvider, viewModelFactoryProvider, trackingManagerProvider, analyticsTitleManagerProvider, serverTimeRepositoryProvider, factoryProvider, featureManagerProvider, foodWarningUiMapperProvider, textProvider);
  }

  /**
   * The three groups run in sequence: TakeawayContent setters, then BaseMenuContent setters, then
   * this class's own. A provider throwing midway leaves earlier fields set and later ones at their
   * prior values.
   */
  @Override
  public void injectMembers(MenuCardContent instance) {
    // Setters owned by another injector take this instance as their argument, so a change to their
    // signatures must be matched here.
    TakeawayContent_MembersInjector.injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectGetSelectedLocation(instance, getSelectedLocationProvider.get());
    TakeawayContent_MembersInjector.injectGetRoute(instance, getRouteProvider.get());
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here five BaseMenuContent setters run, including injectFactory, which receives the
    // ViewModelProvider.Factory rather than the ViewModelInjectionFactory used above.
    BaseMenuContent_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseMenuContent_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseMenuContent_MembersInjector.injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    BaseMenuContent_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseMenuContent_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    // Only these last two assignments are defined in this file; both write the value unchecked,
    // null included.
    injectFoodWarningUiMapper(instance, foodWarningUiMapperProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  public static void injectFoodWarningUiMapper(MenuCardContent instance,
      FoodWarningUiMapper foodWarningUiMapper) {
    instance.foodWarningUiMapper = foodWarningUiMapper;
  }

  /**
   * Overwrites any earlier TextProvider. Calling it directly sets just this one field without
   * touching the other twelve.
   */
  public static void injectTextProvider(MenuCardContent instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
