/*
 * Builds BrazeBannerViewModel instances for Dagger from four held Providers, one for each
 * constructor dependency. create() wraps the providers in a factory. get() asks every provider for
 * a value and passes the results to newInstance(). newInstance() is the plain constructor call, so
 * a caller that already holds the four dependencies can skip the providers. The only state is the
 * four final provider fields, which are set once in the constructor and never changed.
 */
package com.telvinor.android.promotions.braze.banner;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.braze.usecase.GetBrazeRestaurantListEnabled;
import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeBannerViewModel_Factory implements Factory<BrazeBannerViewModel> {
  private final Provider<BrazeWrapper> brazeWrapperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider;

  public BrazeBannerViewModel_Factory(Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider) {
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getBrazeRestaurantListEnabledProvider = getBrazeRestaurantListEnabledProvider;
  }

  @Override
  public BrazeBannerViewModel get() {
    // Each provider is asked again on every call, so whether two view models share a dependency
    // depends on how that Provider is bound. The argument order must match newInstance() and the
    // BrazeBannerViewModel constructor.
    return newInstance(brazeWrapperProvider.get(), trackingManagerProvider.get(), dispatchersProvider.get(), getBrazeRestaurantListEnabledProvider.get());
  }

  public static BrazeBannerViewModel_Factory create(
      Provider<BrazeWrapper> brazeWrapperProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBrazeRestaurantListEnabled> getBrazeRestaurantListEnabledProvider) {
    // The static entry point does no work beyond the constructor, so it does no null checks on the
    // providers it is given.
    return new BrazeBannerViewModel_Factory(brazeWrapperProvider, trackingManagerProvider, dispatchersProvider, getBrazeRestaurantListEnabledProvider);
  }

  public static BrazeBannerViewModel newInstance(BrazeWrapper brazeWrapper,
      TrackingManager trackingManager, CoroutineContextProvider dispatchers,
      GetBrazeRestaurantListEnabled getBrazeRestaurantListEnabled) {
    return new BrazeBannerViewModel(brazeWrapper, trackingManager, dispatchers, getBrazeRestaurantListEnabled);
  }
}
