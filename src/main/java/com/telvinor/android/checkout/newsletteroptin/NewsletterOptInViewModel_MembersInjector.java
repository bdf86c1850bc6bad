/*
 * Fills in the four analytics dependencies of a NewsletterOptInViewModel that was built elsewhere,
 * using Dagger's MembersInjector contract. create stores four providers, and each injectMembers
 * call resolves them and passes every value to the matching BaseViewModel_MembersInjector method.
 * The steps are the ones NewsletterOptInViewModel_Factory.get() runs after construction, so an
 * instance made with that factory's newInstance can be completed here.
 */
package com.telvinor.android.checkout.newsletteroptin;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsletterOptInViewModel_MembersInjector implements MembersInjector<NewsletterOptInViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Holds providers only; nothing is resolved until injectMembers runs.
   */
  public NewsletterOptInViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  public static MembersInjector<NewsletterOptInViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new NewsletterOptInViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * The instance must already be constructed; calling this twice on one view model resolves each
   * provider again and hands over the new values.
   */
  @Override
  public void injectMembers(NewsletterOptInViewModel instance) {
    // Order is title manager, screen name manager, tracking manager, select item repository; a
    // provider that throws stops the sequence, leaving the later steps undone for that instance.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
  }
}
