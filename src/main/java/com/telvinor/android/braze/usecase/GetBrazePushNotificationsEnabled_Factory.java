/*
 * Supplies GetBrazePushNotificationsEnabled use cases, built from a FeatureToggleRepository
 * obtained through the stored provider.
 */
package com.telvinor.android.braze.usecase;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBrazePushNotificationsEnabled_Factory implements Factory<GetBrazePushNotificationsEnabled> {
  /**
   * Holds the provider rather than the repository itself, which defers getting the repository
   * until get is called.
   */
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  public GetBrazePushNotificationsEnabled_Factory(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public GetBrazePushNotificationsEnabled get() {
    return newInstance(featureToggleManagerProvider.get());
  }

  public static GetBrazePushNotificationsEnabled_Factory create(
      Provider<FeatureToggleRepository> featureToggleManagerProvider) {
    return new GetBrazePushNotificationsEnabled_Factory(featureToggleManagerProvider);
  }

  /**
   * Direct construction path shared by get; it takes the repository itself instead of a provider.
   */
  public static GetBrazePushNotificationsEnabled newInstance(
      FeatureToggleRepository featureToggleManager) {
    return new GetBrazePushNotificationsEnabled(featureToggleManager);
  }
}
