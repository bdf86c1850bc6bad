/*
 * Assigns a tracking manager and an analytics screen-name manager to a LoginVerificationActivity.
 * injectMembers reads the two stored providers in turn and passes each value to its static setter,
 * which writes the field directly. The setters can also be called alone with a value already at
 * hand, with no provider involved.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVerificationActivity_MembersInjector implements MembersInjector<LoginVerificationActivity> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public LoginVerificationActivity_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<LoginVerificationActivity> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new LoginVerificationActivity_MembersInjector(trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(LoginVerificationActivity instance) {
    // The tracking manager is set before the screen-name manager, so if the tracking provider
    // throws, neither field changes. If only the second provider throws, just the tracking field
    // is updated.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  public static void injectTrackingManager(LoginVerificationActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(LoginVerificationActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
