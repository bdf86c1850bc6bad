/*
 * Builds TrackReachedMov instances for Dagger from two providers: one for GetSelectedRestaurant
 * and one for MenuAnalyticsRepository. The factory holds only the providers and resolves them
 * again on each get call. It then passes both results to newInstance, the single place that calls
 * the constructor, so create, get and direct newInstance calls all share one argument order.
 */
package com.telvinor.android.domain.tracking;

import com.telvinor.android.domain.analytics.respository.MenuAnalyticsRepository;
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackReachedMov_Factory implements Factory<TrackReachedMov> {
  private final Provider<GetSelectedRestaurant> getSelectedRestaurantProvider;

  private final Provider<MenuAnalyticsRepository> menuAnalyticsRepositoryProvider;

  public TrackReachedMov_Factory(Provider<GetSelectedRestaurant> getSelectedRestaurantProvider,
      Provider<MenuAnalyticsRepository> menuAnalyticsRepositoryProvider) {
    this.getSelectedRestaurantProvider = getSelectedRestaurantProvider;
    this.menuAnalyticsRepositoryProvider = menuAnalyticsRepositoryProvider;
  }

  @Override
  public TrackReachedMov get() {
    // Nothing is cached here. Each call asks the restaurant provider first, then the analytics
    // repository provider, and builds a new TrackReachedMov from the two results.
    return newInstance(getSelectedRestaurantProvider.get(), menuAnalyticsRepositoryProvider.get());
  }

  public static TrackReachedMov_Factory create(
      Provider<GetSelectedRestaurant> getSelectedRestaurantProvider,
      Provider<MenuAnalyticsRepository> menuAnalyticsRepositoryProvider) {
    return new TrackReachedMov_Factory(getSelectedRestaurantProvider, menuAnalyticsRepositoryProvider);
  }

  public static TrackReachedMov newInstance(GetSelectedRestaurant getSelectedRestaurant,
      MenuAnalyticsRepository menuAnalyticsRepository) {
    return new TrackReachedMov(getSelectedRestaurant, menuAnalyticsRepository);
  }
}
