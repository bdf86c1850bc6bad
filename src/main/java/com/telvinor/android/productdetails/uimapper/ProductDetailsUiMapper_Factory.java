/*
 * Supplies ProductDetailsUiMapper instances assembled from four dependencies: TextProvider,
 * FoodWarningUiMapper, FeatureToggleRepository and FeatureManager. The factory stores one Provider
 * per dependency. get() resolves all of them and passes them to newInstance, which calls the
 * mapper's constructor. create() is a static alternative to the constructor and yields a new
 * factory on each call.
 */
package com.telvinor.android.productdetails.uimapper;

import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsUiMapper_Factory implements Factory<ProductDetailsUiMapper> {
  private final Provider<TextProvider> textProvider;

  private final Provider<FoodWarningUiMapper> foodWarningUiMapperProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() runs.
   */
  public ProductDetailsUiMapper_Factory(Provider<TextProvider> textProvider,
      Provider<FoodWarningUiMapper> foodWarningUiMapperProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.textProvider = textProvider;
    this.foodWarningUiMapperProvider = foodWarningUiMapperProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public ProductDetailsUiMapper get() {
    // Every call resolves all four providers in constructor order and builds a new mapper, so the
    // factory itself retains no instance.
    return newInstance(textProvider.get(), foodWarningUiMapperProvider.get(), featureToggleRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static ProductDetailsUiMapper_Factory create(Provider<TextProvider> textProvider,
      Provider<FoodWarningUiMapper> foodWarningUiMapperProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ProductDetailsUiMapper_Factory(textProvider, foodWarningUiMapperProvider, featureToggleRepositoryProvider, featureManagerProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this directly and skip the providers
   * entirely.
   */
  public static ProductDetailsUiMapper newInstance(TextProvider textProvider,
      FoodWarningUiMapper foodWarningUiMapper,
      FeatureToggleRepository featureToggleRepository, FeatureManager featureManager) {
    return new ProductDetailsUiMapper(textProvider, foodWarningUiMapper, featureToggleRepository, featureManager);
  }
}
