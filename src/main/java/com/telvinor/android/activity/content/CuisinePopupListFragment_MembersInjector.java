/*
 * Populates four dependency fields of a CuisinePopupListFragment. Providers captured at
 * construction are queried on every injectMembers call in a fixed order: factory, title manager,
 * tracking manager, search query mapper. Each result is written directly into the fragment by a
 * public static setter, which can also be called on its own.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its final providers, so it can be reused across fragment instances.
 */
public final class CuisinePopupListFragment_MembersInjector implements MembersInjector<CuisinePopupListFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider;

  /**
   * The parameter order matches the fields and create. All four Provider types differ, so a
   * swapped argument is a compile error rather than a miswiring.
   */
  public CuisinePopupListFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsSearchQueryMapperProvider = analyticsSearchQueryMapperProvider;
  }

  public static MembersInjector<CuisinePopupListFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider) {
    return new CuisinePopupListFragment_MembersInjector(factoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, analyticsSearchQueryMapperProvider);
  }

  /**
   * A provider that throws stops injection at that point: fields earlier in the sequence are
   * already set, and later ones are untouched.
   */
  @Override
  public void injectMembers(CuisinePopupListFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsSearchQueryMapper(instance, analyticsSearchQueryMapperProvider.get());
  }

  public static void injectFactory(CuisinePopupListFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(CuisinePopupListFragment instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(CuisinePopupListFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Assigns directly with no null check; calling it again overwrites the previous mapper.
   */
  public static void injectAnalyticsSearchQueryMapper(CuisinePopupListFragment instance,
      AnalyticsSearchQueryMapper analyticsSearchQueryMapper) {
    instance.analyticsSearchQueryMapper = analyticsSearchQueryMapper;
  }
}
