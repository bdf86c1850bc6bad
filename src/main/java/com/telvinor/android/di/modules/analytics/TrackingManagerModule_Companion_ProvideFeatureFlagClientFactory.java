/*
 * Supplies a FeatureFlagClient that TrackingManagerModule.Companion builds from a
 * FeatureFlagMemorySource and a FeatureFlagDiskSourceImpl. The two providers are kept exactly as
 * given at construction. On each call, get() resolves the memory source first and the disk source
 * second, then passes both to the static provideFeatureFlagClient. This class caches nothing, so
 * whether the client or its sources are shared depends on the providers passed in.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory implements Factory<FeatureFlagClient> {
  private final Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private final Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceProvider;

  public TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory(
      Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider,
      Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceProvider) {
    this.featureFlagMemorySourceProvider = featureFlagMemorySourceProvider;
    this.featureFlagDiskSourceProvider = featureFlagDiskSourceProvider;
  }

  @Override
  public FeatureFlagClient get() {
    // The order of arguments matters: the memory source fills the first parameter and the disk
    // source the second, matching the module method.
    return provideFeatureFlagClient(featureFlagMemorySourceProvider.get(), featureFlagDiskSourceProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory create(
      Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider,
      Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceProvider) {
    return new TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory(featureFlagMemorySourceProvider, featureFlagDiskSourceProvider);
  }

  public static FeatureFlagClient provideFeatureFlagClient(
      FeatureFlagMemorySource featureFlagMemorySource, FeatureFlagDiskSourceImpl featureFlagDiskSource) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideFeatureFlagClient(featureFlagMemorySource, featureFlagDiskSource));
  }
}
