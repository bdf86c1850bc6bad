/*
 * Sets the nine members of a MenuCardSearchFragment that the fragment does not receive through a
 * constructor, taking each value from a javax.inject Provider. The constructor and create only
 * store the providers, so no dependency is resolved until injectMembers runs. That method calls
 * each provider's get once and hands the result to the matching static inject method, which writes
 * it straight into the fragment's field. The static methods can also be called on their own to set
 * a single member, for example from other wiring code or a test.
 */
package com.telvinor.android.activity.content.menu.search;

import com.telvinor.android.Dataset;
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the providers, so one injector can serve any number of fragments, and each
 * call to injectMembers asks the providers again.
 */
public final class MenuCardSearchFragment_MembersInjector implements MembersInjector<MenuCardSearchFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<FoodWarningUiMapper> foodWarningUiMapperProvider;

  /**
   * Despite its name this field is the provider, not the TextProvider itself; injectMembers calls
   * get on it to obtain the TextProvider.
   */
  private final Provider<TextProvider> textProvider;

  /**
   * Only stores references; a null provider is not rejected here and would surface as a
   * NullPointerException at the first injectMembers call that reaches it.
   */
  public MenuCardSearchFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FoodWarningUiMapper> foodWarningUiMapperProvider, Provider<TextProvider> textProvider) {
    this.factoryProvider = factoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.datasetProvider = datasetProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.foodWarningUiMapperProvider = foodWarningUiMapperProvider;
    this.textProvider = textProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MenuCardSearchFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FoodWarningUiMapper> foodWarningUiMapperProvider, Provider<TextProvider> textProvider) {
    return new MenuCardSearchFragment_MembersInjector(factoryProvider, languageRepositoryProvider, serverTimeRepositoryProvider, datasetProvider, analyticsTitleManagerProvider, trackingManagerProvider, featureManagerProvider, foodWarningUiMapperProvider, textProvider);
  }

  /**
   * Calling this again on the same fragment overwrites all nine fields with whatever the providers
   * return at that time, and each value is assigned as received, with no null check.
   */
  @Override
  public void injectMembers(MenuCardSearchFragment instance) {
    // Members are set in a fixed order, from the view-model factory to the text provider; if a
    // provider's get throws, the fields before it are already set and the ones after it keep their
    // earlier values.
    injectFactory(instance, factoryProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
    injectFoodWarningUiMapper(instance, foodWarningUiMapperProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, so the fragment's fields must be visible
   * to this class from the same package, that is, not private.
   */
  public static void injectFactory(MenuCardSearchFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectLanguageRepository(MenuCardSearchFragment instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectServerTimeRepository(MenuCardSearchFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectDataset(MenuCardSearchFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectAnalyticsTitleManager(MenuCardSearchFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(MenuCardSearchFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectFeatureManager(MenuCardSearchFragment instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectFoodWarningUiMapper(MenuCardSearchFragment instance,
      FoodWarningUiMapper foodWarningUiMapper) {
    instance.foodWarningUiMapper = foodWarningUiMapper;
  }

  public static void injectTextProvider(MenuCardSearchFragment instance,
      TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
