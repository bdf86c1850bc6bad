/*
 * Supplies GetBrazeInboxEnabled use cases, each wired to a FeatureToggleRepository taken from the
 * stored provider.
 */
package com.telvinor.android.braze.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrazeInboxEnabled_Factory implements Factory<GetBrazeInboxEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetBrazeInboxEnabled_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetBrazeInboxEnabled get() {
    // The provider is asked for the repository on every call and the result is not cached here, so
    // a null provider fails only when the first use case is requested.
    return newInstance(featureToggleManagerProvider.get());
  }

  public static GetBrazeInboxEnabled_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetBrazeInboxEnabled_Factory(featureToggleManagerProvider);
  }

  public static GetBrazeInboxEnabled newInstance(FeatureToggleRepository featureToggleManager) {
    return new GetBrazeInboxEnabled(featureToggleManager);
  }
}
