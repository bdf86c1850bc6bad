/*
 * Sets the three injected fields of an AllowanceOverviewActivity. Providers for the view model
 * factory, the analytics screen-name manager and the tracking manager are stored once.
 * injectMembers then reads each provider with get() and hands the value to the matching static
 * inject method, which assigns one field. Those methods write the activity's fields directly, so
 * the fields must not be private.
 */
package com.telvinor.android.activity.content.allowance;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllowanceOverviewActivity_MembersInjector implements MembersInjector<AllowanceOverviewActivity> {
  // Held as a provider, so the factory is only fetched when injectMembers runs.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AllowanceOverviewActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Static entry point that does the same as the constructor and returns the interface type.
  public static MembersInjector<AllowanceOverviewActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AllowanceOverviewActivity_MembersInjector(viewModelFactoryProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(AllowanceOverviewActivity instance) {
    AllowanceOverviewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AllowanceOverviewActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    AllowanceOverviewActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectViewModelFactory(AllowanceOverviewActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Plain field write; this method can also set the factory alone, without the other two
    // providers.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsScreenNameManager(AllowanceOverviewActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(AllowanceOverviewActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
