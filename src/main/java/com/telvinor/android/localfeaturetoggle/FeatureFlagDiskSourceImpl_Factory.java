/*
 * Builds FeatureFlagDiskSourceImpl objects for Dagger from an Android Context provider; get reads
 * the provider on each call and hands the Context to newInstance.
 */
package com.telvinor.android.localfeaturetoggle;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagDiskSourceImpl_Factory implements Factory<FeatureFlagDiskSourceImpl> {
  private final Provider<Context> contextProvider;

  public FeatureFlagDiskSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagDiskSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagDiskSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new FeatureFlagDiskSourceImpl_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static FeatureFlagDiskSourceImpl newInstance(Context context) {
    return new FeatureFlagDiskSourceImpl(context);
  }
}
