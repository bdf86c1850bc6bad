/*
 * Fills three fields of an existing ForgotPasswordActivity: a view-model factory, a tracking
 * manager and an analytics screen-name manager. The three providers are stored at construction,
 * and each one is asked for its value every time injectMembers runs. injectMembers hands each
 * value to a static setter that writes the activity's field directly. Those fields must therefore
 * be reachable from this package.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new ForgotPasswordActivity_MembersInjector(factoryProvider, trackingManagerProvider, analyticsScreenNameManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The providers are read in sequence, so if one of them throws, the fields assigned before it
    // keep their new values and the later fields stay as they were.
    injectFactory(instance, factoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Each static setter assigns one field from a value already in hand, with no provider involved,
   * so one field can be set without building this injector.
   */
  public static void injectFactory(ForgotPasswordActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectTrackingManager(ForgotPasswordActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(ForgotPasswordActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
