/*
 * Builds an AdjustTrackerImpl from a context, an AdjustInstance and a mapper from AnalyticsParams
 * to AdjustParams. Each get call pulls every value from its provider again, so each call yields a
 * new tracker.
 */
package com.telvinor.android.analytics.adjust;

import android.content.Context;
import com.adjust.sdk.AdjustInstance;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdjustTrackerImpl_Factory implements Factory<AdjustTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AdjustInstance> adjustProvider;

  // The provider is typed by both type arguments, so only a mapper from AnalyticsParams to
  // AdjustParams can be supplied here.
  private final Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider;

  public AdjustTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AdjustInstance> adjustProvider,
      Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.adjustProvider = adjustProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdjustTrackerImpl get() {
    return newInstance(contextProvider.get(), adjustProvider.get(), mapperProvider.get());
  }

  public static AdjustTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AdjustInstance> adjustProvider,
      Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> mapperProvider) {
    return new AdjustTrackerImpl_Factory(contextProvider, adjustProvider, mapperProvider);
  }

  // Constructs the tracker directly from values, in constructor order, without needing any
  // providers.
  public static AdjustTrackerImpl newInstance(Context context, AdjustInstance adjust, AnalyticsMapper<AnalyticsParams, AdjustParams> mapper) {
    return new AdjustTrackerImpl(context, adjust, mapper);
  }
}
