/*
 * Builds FeatureFlagClient objects for dagger from two collaborators, a memory source and a disk
 * source. get() fetches one of each from the stored providers and passes both to the constructor.
 * newInstance lets a caller that already holds both sources skip the providers.
 */
package com.telvinor.android.commonkotlin.featureflag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagClient_Factory implements Factory<FeatureFlagClient> {
  private final Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private final Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider;

  public FeatureFlagClient_Factory(
      Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider,
      Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider) {
    this.featureFlagMemorySourceProvider = featureFlagMemorySourceProvider;
    this.featureFlagDiskSourceProvider = featureFlagDiskSourceProvider;
  }

  @Override
  public FeatureFlagClient get() {
    // The memory source is passed first and the disk source second, matching the constructor's
    // parameter order as newInstance uses it.
    return newInstance(featureFlagMemorySourceProvider.get(), featureFlagDiskSourceProvider.get());
  }

  public static FeatureFlagClient_Factory create(
      Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider,
      Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider) {
    return new FeatureFlagClient_Factory(featureFlagMemorySourceProvider, featureFlagDiskSourceProvider);
  }

  public static FeatureFlagClient newInstance(FeatureFlagMemorySource featureFlagMemorySource,
      FeatureFlagDiskSource featureFlagDiskSource) {
    return new FeatureFlagClient(featureFlagMemorySource, featureFlagDiskSource);
  }
}
