/*
 * Sets six dependency fields of a RestaurantFilterFragment, from the view model factory through to
 * the Dataset. Providers are stored at construction and read again on every injectMembers call,
 * one per field in declaration order. A matching public static setter writes each result directly
 * into the fragment. Beyond the providers, the injector keeps no state, so one instance can inject
 * many fragments.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantFilterFragment_MembersInjector implements MembersInjector<RestaurantFilterFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Dataset> datasetProvider;

  /**
   * All six parameters have different Provider types, so passing them in the wrong order fails to
   * compile; the order here is the one create and the fields use.
   */
  public RestaurantFilterFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Dataset> datasetProvider) {
    this.factoryProvider = factoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.datasetProvider = datasetProvider;
  }

  /**
   * Returns a new injector on each call; no instance is cached or shared.
   */
  public static MembersInjector<RestaurantFilterFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Dataset> datasetProvider) {
    return new RestaurantFilterFragment_MembersInjector(factoryProvider, countryRepositoryProvider, languageRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, datasetProvider);
  }

  /**
   * Values are fetched and assigned one after another, and an exception from any provider stops
   * the sequence. For example, a failing tracking manager provider leaves dataset unassigned while
   * the first four fields are already set.
   */
  @Override
  public void injectMembers(RestaurantFilterFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDataset(instance, datasetProvider.get());
  }

  /**
   * Each setter writes its argument unchecked, so a null from a provider ends up in the field.
   */
  public static void injectFactory(RestaurantFilterFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectCountryRepository(RestaurantFilterFragment instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectLanguageRepository(RestaurantFilterFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectAnalyticsTitleManager(RestaurantFilterFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(RestaurantFilterFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Replaces any Dataset the fragment already holds; it can be called alone to change just that
   * field.
   */
  public static void injectDataset(RestaurantFilterFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }
}
