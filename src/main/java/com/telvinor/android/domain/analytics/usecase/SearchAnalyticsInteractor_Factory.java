/*
 * Builds SearchAnalyticsInteractor objects from three providers: a search analytics repository, an
 * order mode and order flow repository, and the GetSelectedLocation use case. The constructor and
 * the static create() only store the providers, and get() resolves all three and passes them to
 * newInstance, which calls the interactor's constructor directly. No instance is cached, so each
 * get() call returns a new interactor.
 */
package com.telvinor.android.domain.analytics.usecase;

import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAnalyticsInteractor_Factory implements Factory<SearchAnalyticsInteractor> {
  private final Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  public SearchAnalyticsInteractor_Factory(
      Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider) {
    this.searchAnalyticsRepositoryProvider = searchAnalyticsRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
  }

  @Override
  public SearchAnalyticsInteractor get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // if one of them throws, the later ones are never queried and no interactor is built.
    return newInstance(searchAnalyticsRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), getSelectedLocationProvider.get());
  }

  public static SearchAnalyticsInteractor_Factory create(
      Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider) {
    return new SearchAnalyticsInteractor_Factory(searchAnalyticsRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, getSelectedLocationProvider);
  }

  /**
   * Lets callers build the interactor from objects they already hold, with no providers involved.
   */
  public static SearchAnalyticsInteractor newInstance(
      SearchAnalyticsRepository searchAnalyticsRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      GetSelectedLocation getSelectedLocation) {
    return new SearchAnalyticsInteractor(searchAnalyticsRepository, orderModeAndOrderFlowRepository, getSelectedLocation);
  }
}
