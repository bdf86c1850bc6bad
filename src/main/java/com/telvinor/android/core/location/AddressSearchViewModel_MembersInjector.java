/*
 * Fills the field-injected dependencies of an already constructed AddressSearchViewModel from five
 * stored providers. injectMembers resolves each provider once per call. It assigns the four
 * inherited members through BaseViewModel_MembersInjector, then sets the view model's own
 * clientIdsRepository via the static injectClientIdsRepository, which
 * AddressSearchViewModel_Factory also calls directly.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchViewModel_MembersInjector implements MembersInjector<AddressSearchViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public AddressSearchViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  /**
   * Returns the object typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AddressSearchViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new AddressSearchViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider, clientIdsRepositoryProvider);
  }

  /**
   * Calling this again on the same instance resolves every provider anew and overwrites the values
   * assigned before.
   */
  @Override
  public void injectMembers(AddressSearchViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Runs last, after the inherited members, in the same order AddressSearchViewModel_Factory.get
    // uses.
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
  }

  public static void injectClientIdsRepository(AddressSearchViewModel instance,
      ClientIdsRepository clientIdsRepository) {
    // This is a direct field write, so clientIdsRepository must be non-private and visible within
    // this package. A null argument is stored as is.
    instance.clientIdsRepository = clientIdsRepository;
  }
}
