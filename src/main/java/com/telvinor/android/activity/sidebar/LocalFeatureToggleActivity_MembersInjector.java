/*
 * Sets the featureFlagClient field of a LocalFeatureToggleActivity. The value comes from a
 * provider that is stored at construction and read once per injectMembers call.
 * injectFeatureFlagClient does the same assignment for a value passed in directly.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalFeatureToggleActivity_MembersInjector implements MembersInjector<LocalFeatureToggleActivity> {
  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  public LocalFeatureToggleActivity_MembersInjector(
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  public static MembersInjector<LocalFeatureToggleActivity> create(
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    return new LocalFeatureToggleActivity_MembersInjector(featureFlagClientProvider);
  }

  @Override
  public void injectMembers(LocalFeatureToggleActivity instance) {
    // Whatever the provider returns is written as is, because no check sits between the get call
    // and the assignment.
    injectFeatureFlagClient(instance, featureFlagClientProvider.get());
  }

  public static void injectFeatureFlagClient(LocalFeatureToggleActivity instance,
      FeatureFlagClient featureFlagClient) {
    instance.featureFlagClient = featureFlagClient;
  }
}
