/*
 * Fills the four dependencies that the view model inherits from its base view model into an
 * instance that already exists. The providers are stored at construction. injectMembers() reads
 * each one and passes the value, with the instance, to BaseViewModel_MembersInjector, in the same
 * order that RecurringPaymentAuthenticationViewModel_Factory.get() uses after construction. The
 * constructor arguments of the view model are not touched here.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringPaymentAuthenticationViewModel_MembersInjector implements MembersInjector<RecurringPaymentAuthenticationViewModel> {
  /**
   * Only the four base-class dependencies are held. The five constructor dependencies never pass
   * through this injector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Keeps the providers unchecked; a null one fails only when injectMembers() calls get() on it.
   */
  public RecurringPaymentAuthenticationViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Declares the MembersInjector interface as its return type, so callers depend only on
   * injectMembers(), and each call gives a separate injector.
   */
  public static MembersInjector<RecurringPaymentAuthenticationViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new RecurringPaymentAuthenticationViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(RecurringPaymentAuthenticationViewModel instance) {
    // Each injectMembers() call reads all four providers again. Injecting the same instance twice
    // therefore sets these dependencies a second time from fresh provider results.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
  }
}
