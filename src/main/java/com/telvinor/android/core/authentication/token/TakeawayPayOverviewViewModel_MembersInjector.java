/*
 * Sets four analytics collaborators, declared on the base view model, onto a
 * TakeawayPayOverviewViewModel that already exists. Each assignment is delegated to
 * BaseViewModel_MembersInjector. It repeats the post-construction step of
 * TakeawayPayOverviewViewModel_Factory.get, so an instance made through newInstance can be
 * completed the same way. Providers are held unresolved and read once per injectMembers call.
 */
package com.telvinor.android.core.authentication.token;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayPayOverviewViewModel_MembersInjector implements MembersInjector<TakeawayPayOverviewViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Keeps the providers exactly as given. Nothing is resolved until injectMembers runs.
   */
  public TakeawayPayOverviewViewModel_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface, with the providers in the same
   * order as the constructor.
   */
  public static MembersInjector<TakeawayPayOverviewViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new TakeawayPayOverviewViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(TakeawayPayOverviewViewModel instance) {
    // Every call to injectMembers asks each provider again. Injecting the same instance twice
    // replaces its members with new objects unless the providers return shared ones. The order
    // here (title manager, screen name manager, tracking manager, select-item repository) matches
    // the factory.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
  }
}
