/*
 * Fills three fields of a StampCardsOverviewActivity with dependencies taken from Dagger
 * providers. create wraps the three providers in an injector. injectMembers then calls get() on
 * each provider in turn and passes the result to a static setter that writes the activity's field
 * directly. The static setters can also be called on their own to set a single field without any
 * provider.
 */
package com.telvinor.android.activity.content.stampcards;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampCardsOverviewActivity_MembersInjector implements MembersInjector<StampCardsOverviewActivity> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public StampCardsOverviewActivity_MembersInjector(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<StampCardsOverviewActivity> create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new StampCardsOverviewActivity_MembersInjector(selectedLocationRepositoryProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(StampCardsOverviewActivity instance) {
    // Each injectMembers call asks every provider again, so whether the activity gets a shared or
    // a fresh object depends on how that provider is bound. The three fields are filled in the
    // fixed order shown.
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  public static void injectSelectedLocationRepository(
      StampCardsOverviewActivity instance,
      SelectedLocationRepository selectedLocationRepository) {
    // This is a direct field write with no null check, so the activity's field cannot be private.
    // A null argument is stored as is.
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectTrackingManager(StampCardsOverviewActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(StampCardsOverviewActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
