/*
 * Sets the three dependencies of a DeepLinkHandlerActivity: a DeepLinkRepository, a DeeplinkUtils
 * and a TrackingManager. The constructor and create only store the three providers, so nothing is
 * fetched yet. injectMembers asks each provider for a value at the moment it runs and passes that
 * value to the matching static setter, which writes one field of the activity directly.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.util.DeeplinkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeepLinkHandlerActivity_MembersInjector implements MembersInjector<DeepLinkHandlerActivity> {
  // Providers are held rather than values, so each injectMembers call asks them afresh; whether
  // get returns a new or a shared object is decided by the provider.
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public DeepLinkHandlerActivity_MembersInjector(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DeeplinkUtils> deeplinkUtilsProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<DeepLinkHandlerActivity> create(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DeeplinkUtils> deeplinkUtilsProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new DeepLinkHandlerActivity_MembersInjector(deepLinkRepositoryProvider, deeplinkUtilsProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandlerActivity instance) {
    // Fields are set in this order; if a provider's get throws, the exception propagates and the
    // fields after it stay as they were.
    DeepLinkHandlerActivity_MembersInjector.injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    DeepLinkHandlerActivity_MembersInjector.injectDeeplinkUtils(instance, deeplinkUtilsProvider.get());
    DeepLinkHandlerActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectDeepLinkRepository(DeepLinkHandlerActivity instance, DeepLinkRepository deepLinkRepository) {
    // This is a plain field write, so the activity's field must be reachable from this class,
    // which means it cannot be private.
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectDeeplinkUtils(DeepLinkHandlerActivity instance, DeeplinkUtils deeplinkUtils) {
    instance.deeplinkUtils = deeplinkUtils;
  }

  public static void injectTrackingManager(DeepLinkHandlerActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
