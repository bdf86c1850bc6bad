/*
 * Injects a DsaFeeFragment's TextProvider and FeatureManager fields. injectMembers reads the text
 * provider first, then the feature manager. Each static setter assigns its value directly, so
 * calling either setter again replaces the earlier value.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.common.TextProvider;
import com.telvinor.android.optimizely.feature.FeatureManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DsaFeeFragment_MembersInjector implements MembersInjector<DsaFeeFragment> {
  /**
   * Despite its name, this is a Provider; the TextProvider itself is obtained by calling get
   * during injection.
   */
  private final Provider<TextProvider> textProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public DsaFeeFragment_MembersInjector(Provider<TextProvider> textProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.textProvider = textProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  public static MembersInjector<DsaFeeFragment> create(
      Provider<TextProvider> textProvider, Provider<FeatureManager> featureManagerProvider) {
    return new DsaFeeFragment_MembersInjector(textProvider, featureManagerProvider);
  }

  @Override
  public void injectMembers(DsaFeeFragment instance) {
    injectTextProvider(instance, textProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Stores the argument as is, null included.
   */
  public static void injectTextProvider(DsaFeeFragment instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectFeatureManager(DsaFeeFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
