/*
 * Supplies FeesInfoUiMapper instances, which need both a TextProvider and a FeeUiMapper, so
 * building one FeesInfoUiMapper also asks for a FeeUiMapper at the same moment. Both providers are
 * stored at construction, and get resolves them and passes them to newInstance in constructor
 * order.
 */
package com.telvinor.android.menu.uimapper;

import com.telvinor.android.common.TextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeesInfoUiMapper_Factory implements Factory<FeesInfoUiMapper> {
  private final Provider<TextProvider> textProvider;

  private final Provider<FeeUiMapper> feeUiMapperProvider;

  public FeesInfoUiMapper_Factory(Provider<TextProvider> textProvider,
      Provider<FeeUiMapper> feeUiMapperProvider) {
    this.textProvider = textProvider;
    this.feeUiMapperProvider = feeUiMapperProvider;
  }

  @Override
  public FeesInfoUiMapper get() {
    // The text provider is resolved before the fee mapper, and each call asks both providers again
    // rather than reusing earlier results.
    return newInstance(textProvider.get(), feeUiMapperProvider.get());
  }

  public static FeesInfoUiMapper_Factory create(Provider<TextProvider> textProvider,
      Provider<FeeUiMapper> feeUiMapperProvider) {
    return new FeesInfoUiMapper_Factory(textProvider, feeUiMapperProvider);
  }

  public static FeesInfoUiMapper newInstance(TextProvider textProvider,
      FeeUiMapper feeUiMapper) {
    return new FeesInfoUiMapper(textProvider, feeUiMapper);
  }
}
