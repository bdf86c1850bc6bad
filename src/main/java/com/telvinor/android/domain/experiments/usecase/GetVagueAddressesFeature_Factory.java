/*
 * Creates GetVagueAddressesFeature objects for dependency injection, each built from one
 * FeatureToggleRepository taken from a stored provider. get and newInstance share the construction
 * path, so both produce use cases in the same way.
 */
package com.telvinor.android.domain.experiments.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVagueAddressesFeature_Factory implements Factory<GetVagueAddressesFeature> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetVagueAddressesFeature_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetVagueAddressesFeature get() {
    // Resolves the provider on each call, so two get calls give two use case objects.
    return newInstance(featureToggleManagerProvider.get());
  }

  public static GetVagueAddressesFeature_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetVagueAddressesFeature_Factory(featureToggleManagerProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static GetVagueAddressesFeature newInstance(FeatureToggleRepository featureToggleManager) {
    return new GetVagueAddressesFeature(featureToggleManager);
  }
}
