/*
 * Injects the tracking manager and view-model factory into an InboxMessageDetailFragment. Each
 * injectMembers call asks both Providers for a value, so a new fragment gets whatever instance the
 * Provider's scope yields. The static setters write the fields without checks.
 */
package com.telvinor.android.activity.content.inbox;

import androidx.lifecycle.ViewModelProvider;

import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxMessageDetailFragment_MembersInjector implements MembersInjector<InboxMessageDetailFragment> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InboxMessageDetailFragment_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor; swapping the two Providers would not
   * compile because their types differ.
   */
  public static MembersInjector<InboxMessageDetailFragment> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InboxMessageDetailFragment_MembersInjector(trackingManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxMessageDetailFragment instance) {
    // Follows the field order, and no value is cached between calls.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrackingManager(InboxMessageDetailFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectViewModelFactory(InboxMessageDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
