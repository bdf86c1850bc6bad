/*
 * Fills analytics members of a CheckoutOverviewViewModel after the instance exists, acting as a
 * Dagger MembersInjector. The constructor and the static create method only store four Providers,
 * and no dependency is obtained at that point. Work happens in injectMembers, which calls get on
 * each provider and hands each result to the matching static inject method of
 * BaseViewModel_MembersInjector.
 */
package com.telvinor.android.checkout.overview;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutOverviewViewModel_MembersInjector implements MembersInjector<CheckoutOverviewViewModel> {
  /**
   * Held as Providers so nothing is resolved until injectMembers, and each injection calls get
   * again rather than reusing an earlier result.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public CheckoutOverviewViewModel_MembersInjector(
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
   * Does the same as the constructor, but returns the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CheckoutOverviewViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new CheckoutOverviewViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Runs the four injections in a fixed order: title manager, screen name manager, tracking
   * manager, then select-item repository. If any get throws, the later steps do not run and those
   * members stay unset.
   */
  @Override
  public void injectMembers(CheckoutOverviewViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
  }
}
