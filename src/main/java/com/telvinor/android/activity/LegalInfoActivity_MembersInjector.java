/*
 * Sets the four injected fields of a LegalInfoActivity from providers held since construction. The
 * SetCurrentOrder value goes through TakeawayActivity_MembersInjector, and the other three go
 * through this class's own static setters, which assign the activity's fields directly.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.base.TakeawayActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalInfoActivity_MembersInjector implements MembersInjector<LegalInfoActivity> {
  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  /**
   * The constructor only stores the providers; no get() is called until injectMembers runs.
   */
  public LegalInfoActivity_MembersInjector(Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LegalInfoActivity> create(
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new LegalInfoActivity_MembersInjector(setCurrentOrderProvider, trackingManagerProvider, analyticsTitleManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LegalInfoActivity instance) {
    TakeawayActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This writes the field directly without checks, so null passes straight through.
   */
  public static void injectTrackingManager(LegalInfoActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsTitleManager(LegalInfoActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  /**
   * This assigns the ViewModelInjectionFactory exactly as given, null included.
   */
  public static void injectFactory(LegalInfoActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
