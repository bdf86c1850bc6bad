/*
 * Builds BasketUiMapper objects from four Providers. create or the constructor stores the
 * providers. get() fetches one value from each and passes them to newInstance, which calls the
 * BasketUiMapper constructor, so each get() yields a new mapper. newInstance can also be called
 * with values already in hand, without any providers.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.menu.uimapper.FeeUiMapper;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsBasketDsaFeeTransparencyEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketUiMapper_Factory implements Factory<BasketUiMapper> {
  /**
   * Holds a Provider despite the name; get() yields the TextProvider handed to the mapper.
   */
  private final Provider<TextProvider> textProvider;

  private final Provider<FeeUiMapper> feeUiMapperProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<IsBasketDsaFeeTransparencyEnabled> isBasketDsaFeeTransparencyEnabledProvider;

  public BasketUiMapper_Factory(Provider<TextProvider> textProvider,
      Provider<FeeUiMapper> feeUiMapperProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<IsBasketDsaFeeTransparencyEnabled> isBasketDsaFeeTransparencyEnabledProvider) {
    this.textProvider = textProvider;
    this.feeUiMapperProvider = feeUiMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.isBasketDsaFeeTransparencyEnabledProvider = isBasketDsaFeeTransparencyEnabledProvider;
  }

  @Override
  public BasketUiMapper get() {
    // Nothing is cached: calling get() twice builds two mappers and asks each provider twice.
    return newInstance(textProvider.get(), feeUiMapperProvider.get(), featureManagerProvider.get(), isBasketDsaFeeTransparencyEnabledProvider.get());
  }

  public static BasketUiMapper_Factory create(Provider<TextProvider> textProvider,
      Provider<FeeUiMapper> feeUiMapperProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<IsBasketDsaFeeTransparencyEnabled> isBasketDsaFeeTransparencyEnabledProvider) {
    // Static form of the constructor, taking the same four providers in the same order.
    return new BasketUiMapper_Factory(textProvider, feeUiMapperProvider, featureManagerProvider, isBasketDsaFeeTransparencyEnabledProvider);
  }

  public static BasketUiMapper newInstance(TextProvider textProvider, FeeUiMapper feeUiMapper,
      FeatureManager featureManager,
      IsBasketDsaFeeTransparencyEnabled isBasketDsaFeeTransparencyEnabled) {
    // Argument order must match BasketUiMapper's constructor: text provider, fee mapper, feature
    // manager, then the fee transparency check.
    return new BasketUiMapper(textProvider, feeUiMapper, featureManager, isBasketDsaFeeTransparencyEnabled);
  }
}
