/*
 * Supplies GetStampCardFeature objects to dependency injection using one FeatureToggleRepository
 * provider. get reads the provider and delegates to newInstance, which calls the use case
 * constructor, giving a new object per call.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStampCardFeature_Factory implements Factory<GetStampCardFeature> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetStampCardFeature_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetStampCardFeature get() {
    return newInstance(featureToggleManagerProvider.get());
  }

  public static GetStampCardFeature_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    // Returns a new factory on every call, bound to the given provider.
    return new GetStampCardFeature_Factory(featureToggleManagerProvider);
  }

  /**
   * Used by get and also callable directly with an existing repository.
   */
  public static GetStampCardFeature newInstance(FeatureToggleRepository featureToggleManager) {
    return new GetStampCardFeature(featureToggleManager);
  }
}
