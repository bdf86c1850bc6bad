/*
 * Builds GoogleTrackerImpl objects from a Context, a GTMContainerService and a mapper from
 * AnalyticsParams to GoogleAnalyticsParams, each supplied by its own provider. create wraps the
 * three providers into a factory. get resolves them and passes the values to newInstance, which
 * calls the constructor and also works without any providers.
 */
package com.telvinor.android.analytics.google;

import android.content.Context;

import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleTrackerImpl_Factory implements Factory<GoogleTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GTMContainerService> gtmServiceProvider;

  private final Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider;

  public GoogleTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<GTMContainerService> gtmServiceProvider,
      Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider) {
    this.contextProvider = contextProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GoogleTrackerImpl get() {
    // No instance is cached here, so two get calls give two separate trackers even if the
    // providers return the same collaborators.
    return newInstance(contextProvider.get(), gtmServiceProvider.get(), mapperProvider.get());
  }

  public static GoogleTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<GTMContainerService> gtmServiceProvider,
      Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> mapperProvider) {
    return new GoogleTrackerImpl_Factory(contextProvider, gtmServiceProvider, mapperProvider);
  }

  public static GoogleTrackerImpl newInstance(Context context, GTMContainerService gtmService,
      AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams> mapper) {
    return new GoogleTrackerImpl(context, gtmService, mapper);
  }
}
