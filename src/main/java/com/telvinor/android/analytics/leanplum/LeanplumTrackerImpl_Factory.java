/*
 * Builds LeanplumTrackerImpl objects from a Context and a mapper that turns AnalyticsParams into a
 * HashMap of String keys to Object values. create wraps the two providers, get resolves them in
 * that order, and newInstance calls the constructor with the resolved values.
 */
package com.telvinor.android.analytics.leanplum;

import android.content.Context;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class LeanplumTrackerImpl_Factory implements Factory<LeanplumTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider;

  public LeanplumTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LeanplumTrackerImpl get() {
    // Nothing is cached, so each call produces a separate tracker even when the providers hand
    // back shared objects.
    return newInstance(contextProvider.get(), mapperProvider.get());
  }

  public static LeanplumTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> mapperProvider) {
    return new LeanplumTrackerImpl_Factory(contextProvider, mapperProvider);
  }

  public static LeanplumTrackerImpl newInstance(Context context,
      AnalyticsMapper<AnalyticsParams, HashMap<String, Object>> mapper) {
    return new LeanplumTrackerImpl(context, mapper);
  }
}
