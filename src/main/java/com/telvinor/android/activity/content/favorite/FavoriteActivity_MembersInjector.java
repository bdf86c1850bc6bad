/*
 * Sets the five fields a favorite-screen activity needs onto an activity that already exists: the
 * view-model factory, the two analytics managers, the tracking manager and the country repository.
 * The DI framework builds the injector through create, passing one Provider per field.
 * injectMembers then asks each Provider for a value and passes it to a static setter that writes
 * the matching field directly, so those fields must be visible from this package. Providers are
 * queried on every injectMembers call, so each Provider's own scoping decides whether two
 * activities share an instance.
 */
package com.telvinor.android.activity.content.favorite;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.country.repository.CountryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  /**
   * Holds lazy sources rather than values; nothing is resolved until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public FavoriteActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * Static entry point used in place of the constructor. It does no checks, so a null Provider
   * only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<FavoriteActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new FavoriteActivity_MembersInjector(viewModelFactoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, analyticsScreenNameManagerProvider, countryRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    // Fields are filled in this fixed order. If a Provider's get throws, the fields before it are
    // already set and those after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
  }

  /**
   * Static setters let the framework or a test assign one field without building an injector. Each
   * is a plain field write with no null check.
   */
  public static void injectViewModelFactory(FavoriteActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsTitleManager(FavoriteActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(FavoriteActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(FavoriteActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectCountryRepository(FavoriteActivity instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }
}
