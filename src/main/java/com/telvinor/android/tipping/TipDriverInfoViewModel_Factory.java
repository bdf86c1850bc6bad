/*
 * Builds TipDriverInfoViewModel in two phases. First, newInstance passes five dependencies
 * (country and language repositories, coroutine contexts, the UI model factory and GetPartnerType)
 * to the constructor. Then four analytics dependencies are injected into the finished object
 * through the static BaseViewModel_MembersInjector methods. Because injection happens after
 * construction, the ViewModel's constructor and any initializers run before the analytics title
 * manager, screen name manager, tracking manager and item-selection repository have been injected.
 * Each get() resolves all nine providers and returns a new ViewModel.
 */
package com.telvinor.android.tipping;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.tipping.presentation.TipDriverInfoUiModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipDriverInfoViewModel_Factory implements Factory<TipDriverInfoViewModel> {
    /**
     * The first five provider fields feed the constructor; the other four are used only for member
     * injection after construction.
     */
    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;
    private final Provider<CountryRepository> countryRepositoryProvider;
    private final Provider<CoroutineContextProvider> dispatchersProvider;
    private final Provider<GetPartnerType> getPartnerTypeProvider;
    private final Provider<LanguageRepository> languageRepositoryProvider;
    private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<TipDriverInfoUiModelFactory> uiModelFactoryProvider;

    /**
     * The parameter order is constructor dependencies first, then member-injected ones. create()
     * and the constructor use the same order, so a change to one must match the other.
     */
    public TipDriverInfoViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<TipDriverInfoUiModelFactory> uiModelFactoryProvider, Provider<GetPartnerType> getPartnerTypeProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.uiModelFactoryProvider = uiModelFactoryProvider;
        this.getPartnerTypeProvider = getPartnerTypeProvider;
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public TipDriverInfoViewModel get() {
        // Construction happens first; the members injected below can only be set on an object that
        // already exists.
        TipDriverInfoViewModel viewModel = newInstance(this.countryRepositoryProvider.get(), this.languageRepositoryProvider.get(), this.dispatchersProvider.get(), this.uiModelFactoryProvider.get(), this.getPartnerTypeProvider.get());
        // These four calls set fields declared by the base ViewModel type;
        // TipDriverInfoViewModel_MembersInjector performs the same four steps for objects built
        // elsewhere.
        BaseViewModel_MembersInjector.injectAnalyticsTitleManager(viewModel, this.analyticsTitleManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(viewModel, this.analyticsScreenNameManagerProvider.get());
        BaseViewModel_MembersInjector.injectTrackingManager(viewModel, this.trackingManagerProvider.get());
        BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(viewModel, this.selectItemAnalyticsRepositoryProvider.get());
        // Returned only after all four members are set, so callers of get() never see a partly
        // injected ViewModel.
        return viewModel;
    }

    /**
     * Stores the providers without calling any of them; nothing is resolved until get() runs.
     */
    public static TipDriverInfoViewModel_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<TipDriverInfoUiModelFactory> uiModelFactoryProvider, Provider<GetPartnerType> getPartnerTypeProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
        return new TipDriverInfoViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, uiModelFactoryProvider, getPartnerTypeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
    }

    /**
     * Performs only the constructor phase. A ViewModel created through this method lacks the four
     * analytics members until TipDriverInfoViewModel_MembersInjector or the
     * BaseViewModel_MembersInjector calls are applied.
     */
    public static TipDriverInfoViewModel newInstance(CountryRepository countryRepository, LanguageRepository languageRepository, CoroutineContextProvider coroutineContextProvider, TipDriverInfoUiModelFactory tipDriverInfoUiModelFactory, GetPartnerType getPartnerType) {
        return new TipDriverInfoViewModel(countryRepository, languageRepository, coroutineContextProvider, tipDriverInfoUiModelFactory, getPartnerType);
    }
}
