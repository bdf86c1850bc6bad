/*
 * Fills the four analytics and tracking fields of an existing CheckoutDineInViewModel.
 * injectMembers takes one value from each held Provider and passes it to the matching static
 * setter in BaseViewModel_MembersInjector. The order is title manager, screen name manager,
 * tracking manager, then select-item analytics repository. These are the same steps that
 * CheckoutDineInViewModel_Factory.get() runs after construction, applied here to an instance built
 * elsewhere.
 */
package com.telvinor.android.checkout.dinein;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutDineInViewModel_MembersInjector implements MembersInjector<CheckoutDineInViewModel> {
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

    // Only stores the four Providers; nothing is resolved until injectMembers runs.
    public CheckoutDineInViewModel_MembersInjector(
        Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
        Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
        Provider<TrackingManager> trackingManagerProvider,
        Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    }

    // Static counterpart of the constructor, returned as the MembersInjector interface type.
    public static MembersInjector<CheckoutDineInViewModel> create(
        Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
        Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
        Provider<TrackingManager> trackingManagerProvider,
        Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
        return new CheckoutDineInViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
    }

    @Override
    public void injectMembers(CheckoutDineInViewModel instance) {
        // Every call queries each Provider again. Injecting the same view model twice therefore
        // overwrites the fields with whatever the Providers return the second time. If a Provider
        // throws partway, the fields set by the earlier lines stay set.
        BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
        BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    }
}
