/*
 * Builds FirebaseTrackerImpl objects for the dependency graph from three providers: a Context, a
 * FirebaseAnalytics instance and a mapper from AnalyticsParams to FirebaseAnalyticsParams. The
 * graph obtains the factory through create. Each get call takes one value from every provider and
 * hands them to newInstance, which calls the constructor directly.
 */
package com.telvinor.android.analytics.google;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackerImpl_Factory implements Factory<FirebaseTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider;

  public FirebaseTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FirebaseTrackerImpl get() {
    // Providers are asked in constructor-argument order on every call, and a new tracker is built
    // each time, because this factory keeps no tracker between calls.
    return newInstance(contextProvider.get(), firebaseAnalyticsProvider.get(), mapperProvider.get());
  }

  public static FirebaseTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> mapperProvider) {
    return new FirebaseTrackerImpl_Factory(contextProvider, firebaseAnalyticsProvider, mapperProvider);
  }

  public static FirebaseTrackerImpl newInstance(Context context,
      FirebaseAnalytics firebaseAnalytics,
      AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams> mapper) {
    return new FirebaseTrackerImpl(context, firebaseAnalytics, mapper);
  }
}
