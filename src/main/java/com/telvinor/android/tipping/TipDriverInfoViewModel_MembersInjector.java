/*
 * Injects the four base-ViewModel analytics dependencies (title manager, screen name manager,
 * tracking manager and item-selection repository) into a TipDriverInfoViewModel that has already
 * been constructed. Each injection is delegated to a static method of
 * BaseViewModel_MembersInjector, the same steps TipDriverInfoViewModel_Factory.get() runs after
 * construction. The providers are stored at creation and resolved again on every injectMembers
 * call.
 */
package com.telvinor.android.tipping;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipDriverInfoViewModel_MembersInjector implements MembersInjector<TipDriverInfoViewModel> {
    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;
    private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Parameter order is title manager, screen name manager, tracking manager, then repository.
     * This differs from the field declaration order but matches create() and the injection order.
     */
    public TipDriverInfoViewModel_MembersInjector(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    }

    /**
     * Returns the MembersInjector interface, so callers depend only on injectMembers and not on
     * this class.
     */
    public static MembersInjector<TipDriverInfoViewModel> create(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
        return new TipDriverInfoViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TipDriverInfoViewModel tipDriverInfoViewModel) {
        // Each call fetches fresh values from the providers, so calling injectMembers twice
        // replaces the earlier values with whatever the providers return then.
        BaseViewModel_MembersInjector.injectAnalyticsTitleManager(tipDriverInfoViewModel, this.analyticsTitleManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(tipDriverInfoViewModel, this.analyticsScreenNameManagerProvider.get());
        BaseViewModel_MembersInjector.injectTrackingManager(tipDriverInfoViewModel, this.trackingManagerProvider.get());
        BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(tipDriverInfoViewModel, this.selectItemAnalyticsRepositoryProvider.get());
    }
}
