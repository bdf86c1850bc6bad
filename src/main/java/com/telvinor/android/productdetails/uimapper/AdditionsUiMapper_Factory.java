/*
 * Supplies AdditionsUiMapper instances from three providers: TextProvider, FoodWarningUiMapper and
 * FeatureManager. create() wraps the providers in a new factory, and get() resolves them and
 * forwards to newInstance. newInstance is the one place the mapper's constructor is called, and it
 * can be used directly when the dependencies are already at hand.
 */
package com.telvinor.android.productdetails.uimapper;

import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionsUiMapper_Factory implements Factory<AdditionsUiMapper> {
  private final Provider<TextProvider> textProvider;

  private final Provider<FoodWarningUiMapper> foodWarningUiMapperProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public AdditionsUiMapper_Factory(Provider<TextProvider> textProvider,
      Provider<FoodWarningUiMapper> foodWarningUiMapperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.textProvider = textProvider;
    this.foodWarningUiMapperProvider = foodWarningUiMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public AdditionsUiMapper get() {
    // The providers are read in constructor order (text, food warning, feature manager) on every
    // call, and a new AdditionsUiMapper is built each time rather than reused.
    return newInstance(textProvider.get(), foodWarningUiMapperProvider.get(), featureManagerProvider.get());
  }

  public static AdditionsUiMapper_Factory create(Provider<TextProvider> textProvider,
      Provider<FoodWarningUiMapper> foodWarningUiMapperProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new AdditionsUiMapper_Factory(textProvider, foodWarningUiMapperProvider, featureManagerProvider);
  }

  public static AdditionsUiMapper newInstance(TextProvider textProvider,
      FoodWarningUiMapper foodWarningUiMapper, FeatureManager featureManager) {
    return new AdditionsUiMapper(textProvider, foodWarningUiMapper, featureManager);
  }
}
