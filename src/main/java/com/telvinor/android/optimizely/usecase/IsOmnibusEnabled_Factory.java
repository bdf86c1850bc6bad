/*
 * Builds IsOmnibusEnabled use cases from a provider of FeatureToggleRepository. The provider is
 * stored and read only in get(), so each get() returns a new IsOmnibusEnabled around whatever
 * repository the provider gives at that moment. create() wraps a provider in the factory, and
 * newInstance() skips the provider and takes a repository directly.
 */
package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsOmnibusEnabled_Factory implements Factory<IsOmnibusEnabled> {
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public IsOmnibusEnabled_Factory(Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public IsOmnibusEnabled get() {
    return newInstance(featureToggleManagerProvider.get());
  }

  public static IsOmnibusEnabled_Factory create(Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new IsOmnibusEnabled_Factory(featureToggleManagerProvider);
  }

  public static IsOmnibusEnabled newInstance(FeatureToggleRepository featureToggleManager) {
    return new IsOmnibusEnabled(featureToggleManager);
  }
}
