/*
 * Supplies ImpressumUiMapper instances, which depend on a TextProvider and a FeatureManager. Both
 * providers are kept as fields and resolved only when get runs, so constructing the factory
 * creates neither dependency. newInstance takes the resolved objects in the same order the
 * mapper's constructor expects.
 */
package com.telvinor.android.menu.uimapper;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpressumUiMapper_Factory implements Factory<ImpressumUiMapper> {
  private final Provider<TextProvider> textProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public ImpressumUiMapper_Factory(Provider<TextProvider> textProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.textProvider = textProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public ImpressumUiMapper get() {
    // Each call resolves both dependencies again from their providers.
    return newInstance(textProvider.get(), featureManagerProvider.get());
  }

  public static ImpressumUiMapper_Factory create(Provider<TextProvider> textProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new ImpressumUiMapper_Factory(textProvider, featureManagerProvider);
  }

  public static ImpressumUiMapper newInstance(TextProvider textProvider,
      FeatureManager featureManager) {
    return new ImpressumUiMapper(textProvider, featureManager);
  }
}
