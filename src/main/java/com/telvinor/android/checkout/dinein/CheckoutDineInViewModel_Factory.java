/*
 * Creates CheckoutDineInViewModel instances for the Dagger graph. The constructor stores thirteen
 * Providers. get() resolves nine of them as constructor arguments through newInstance, then
 * resolves the other four analytics and tracking dependencies and sets them on the new object
 * through BaseViewModel_MembersInjector before returning it. Each get() call asks every Provider
 * again, so whether dependencies are shared between view models depends on the Providers passed
 * in.
 */
package com.telvinor.android.checkout.dinein;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetDineInOrderDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutDineInViewModel_Factory implements Factory<CheckoutDineInViewModel> {
    private final Provider<CountryRepository> countryRepositoryProvider;

    private final Provider<LanguageRepository> languageRepositoryProvider;

    private final Provider<CoroutineContextProvider> dispatchersProvider;

    private final Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

    private final Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

    private final Provider<GetOrderFlow> getOrderFlowProvider;

    private final Provider<GetOrderMode> getOrderModeProvider;

    // Supplies the AnalyticsOrderModeMapper that the view model receives as its deliveryTypeMapper
    // argument.
    private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

    private final Provider<SetOrderMode> setOrderModeProvider;

    // This Provider and the three fields after it are not constructor arguments. get() uses them
    // only after construction, to fill fields through BaseViewModel_MembersInjector.
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

    // Only stores the Providers and calls none of them, so no dependency is resolved until get()
    // runs.
    public CheckoutDineInViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
        Provider<LanguageRepository> languageRepositoryProvider,
        Provider<CoroutineContextProvider> dispatchersProvider,
        Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider,
        Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider,
        Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
        Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
        Provider<SetOrderMode> setOrderModeProvider,
        Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
        Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
        Provider<TrackingManager> trackingManagerProvider,
        Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.setDineInOrderDetailsProvider = setDineInOrderDetailsProvider;
        this.getDineInOrderDetailsProvider = getDineInOrderDetailsProvider;
        this.getOrderFlowProvider = getOrderFlowProvider;
        this.getOrderModeProvider = getOrderModeProvider;
        this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
        this.setOrderModeProvider = setOrderModeProvider;
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    }

    @Override
    public CheckoutDineInViewModel get() {
        // Constructor dependencies are resolved first, in parameter order. For example, the
        // CountryRepository Provider is queried before the LanguageRepository one. A Provider that
        // throws stops the build before any member injection happens.
        CheckoutDineInViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), setDineInOrderDetailsProvider.get(), getDineInOrderDetailsProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), deliveryTypeMapperProvider.get(), setOrderModeProvider.get());
        // Member injection starts only after the constructor has returned. Because of this, the
        // four analytics and tracking values are not yet present while CheckoutDineInViewModel's
        // constructor runs, and code there cannot use them.
        BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
        BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
        return instance;
    }

    // Builds a factory from the thirteen Providers without resolving any of them. Its arguments
    // follow the same order as the constructor.
    public static CheckoutDineInViewModel_Factory create(
        Provider<CountryRepository> countryRepositoryProvider,
        Provider<LanguageRepository> languageRepositoryProvider,
        Provider<CoroutineContextProvider> dispatchersProvider,
        Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider,
        Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider,
        Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
        Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
        Provider<SetOrderMode> setOrderModeProvider,
        Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
        Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
        Provider<TrackingManager> trackingManagerProvider,
        Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
        return new CheckoutDineInViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, getOrderModeProvider, deliveryTypeMapperProvider, setOrderModeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
    }

    // Builds the view model from values that are already resolved and does no member injection. A
    // caller using this directly must set the four analytics and tracking fields itself, for
    // example through CheckoutDineInViewModel_MembersInjector.
    public static CheckoutDineInViewModel newInstance(CountryRepository countryRepository,
        LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
        SetDineInOrderDetails setDineInOrderDetails,
        GetDineInOrderDetails getDineInOrderDetails, GetOrderFlow getOrderFlow,
        GetOrderMode getOrderMode, AnalyticsOrderModeMapper deliveryTypeMapper,
        SetOrderMode setOrderMode) {
        return new CheckoutDineInViewModel(countryRepository, languageRepository, dispatchers, setDineInOrderDetails, getDineInOrderDetails, getOrderFlow, getOrderMode, deliveryTypeMapper, setOrderMode);
    }
}
