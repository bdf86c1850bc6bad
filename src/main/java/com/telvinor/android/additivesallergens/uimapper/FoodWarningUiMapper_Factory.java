/*
 * Supplies FoodWarningUiMapper instances through Dagger's Factory interface, resolving a
 * TextProvider and a FeatureManager from their Providers only when get() runs. The static create
 * method wraps existing Providers in a factory, while newInstance takes already resolved values
 * and constructs the mapper directly.
 */
package com.telvinor.android.additivesallergens.uimapper;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodWarningUiMapper_Factory implements Factory<FoodWarningUiMapper> {
  private final Provider<TextProvider> textProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public FoodWarningUiMapper_Factory(Provider<TextProvider> textProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.textProvider = textProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public FoodWarningUiMapper get() {
    // Providers are resolved left to right in constructor order, and each call yields a new mapper
    // object.
    return newInstance(textProvider.get(), featureManagerProvider.get());
  }

  public static FoodWarningUiMapper_Factory create(Provider<TextProvider> textProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new FoodWarningUiMapper_Factory(textProvider, featureManagerProvider);
  }

  public static FoodWarningUiMapper newInstance(TextProvider textProvider,
      FeatureManager featureManager) {
    return new FoodWarningUiMapper(textProvider, featureManager);
  }
}
