/*
 * Sets the four analytics dependencies inherited from the base view model onto an
 * AdditivesAllergensViewModel that already exists. One provider for each is fixed when this object
 * is built, through the constructor or create. injectMembers draws one value per provider and
 * delegates each write to BaseViewModel_MembersInjector. These are the same four steps that finish
 * AdditivesAllergensViewModel_Factory.get(), so they can be applied to an instance constructed by
 * other means.
 */
package com.telvinor.android.additivesallergens;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditivesAllergensViewModel_MembersInjector implements MembersInjector<AdditivesAllergensViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling them; dependencies are fetched only during injectMembers.
   */
  public AdditivesAllergensViewModel_MembersInjector(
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
   * Identical to the constructor, but returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<AdditivesAllergensViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AdditivesAllergensViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(AdditivesAllergensViewModel instance) {
    // Sets title, screen name, tracking, then select-item, matching the factory's order so both
    // paths give the same state; every call fetches new values from the providers.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
  }
}
