/*
 * Fills four analytics fields of an already constructed BaseViewModel: title manager, screen-name
 * manager, tracking manager and select-item analytics repository. injectMembers takes one object
 * from each stored provider and writes it through the matching static inject method. Those static
 * setters are public, and the allowance overview factory and injector call them directly for a
 * subclass. Because the setters assign the fields directly, those fields must not be private.
 */
package com.telvinor.android.core;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public BaseViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Returns a new injector on every call, and nothing is cached.
   */
  public static MembersInjector<BaseViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new BaseViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each provider is read once per call. The fields are set in this order and hold whatever the
    // providers return at that time.
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectAnalyticsTitleManager(BaseViewModel instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  /**
   * This follows the same pattern as the other setters. It overwrites any value already in the
   * field, so calling it twice keeps the second value.
   */
  public static void injectAnalyticsScreenNameManager(BaseViewModel instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(BaseViewModel instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectSelectItemAnalyticsRepository(BaseViewModel instance,
      SelectItemAnalyticsRepository selectItemAnalyticsRepository) {
    instance.selectItemAnalyticsRepository = selectItemAnalyticsRepository;
  }
}
