/*
 * Assembles the search data layer for Dagger from five parent dependencies. The location, search
 * and recent-search repositories are built here from local, BFF and mapper pieces, while every
 * other repository is forwarded from OuterDependencies. The Factory checks its inputs and
 * constructs SearchDataComponentImpl, whose constructor wires all providers once in initialize().
 * The three locally built repositories are memoized with SingleCheck, so each component instance
 * hands out one of each. Forwarded accessors cache nothing and only null-check what the outer
 * dependency returns.
 */
package com.telvinor.android.di.search;

import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.data.ordermode.mapper.OrderModeDataMapper_Factory;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper_Factory;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl;
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl_Factory;
import com.telvinor.android.data.search.datasource.SearchRemoteDataSource;
import com.telvinor.android.data.search.mapper.CuisineDataMapper_Factory;
import com.telvinor.android.data.search.mapper.DishDataMapper;
import com.telvinor.android.data.search.mapper.DishDataMapper_Factory;
import com.telvinor.android.data.search.mapper.DishStatusDataMapper_Factory;
import com.telvinor.android.data.search.mapper.DishesPageDataMapper;
import com.telvinor.android.data.search.mapper.DishesPageDataMapper_Factory;
import com.telvinor.android.data.search.mapper.EtaDataMapper_Factory;
import com.telvinor.android.data.search.mapper.RestaurantStatusDataMapper_Factory;
import com.telvinor.android.data.search.mapper.SearchRestaurantDataMapper;
import com.telvinor.android.data.search.mapper.SearchRestaurantDataMapper_Factory;
import com.telvinor.android.data.search.mapper.SearchRestaurantsPageDataMapper;
import com.telvinor.android.data.search.mapper.SearchRestaurantsPageDataMapper_Factory;
import com.telvinor.android.data.search.repository.SearchRepositoryImpl;
import com.telvinor.android.data.search.repository.SearchRepositoryImpl_Factory;
import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.data.selectedlocation.mapper.SelectedLocationDataMapper_Factory;
import com.telvinor.android.data.selectedlocation.repository.SelectedLocationRepositoryImpl;
import com.telvinor.android.data.selectedlocation.repository.SelectedLocationRepositoryImpl_Factory;
import com.telvinor.android.di.base.BaseComponent;
import com.telvinor.android.di.outer.BffOuterDependencies;
import com.telvinor.android.di.outer.OuterDependencies;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository;
import com.telvinor.android.domain.search.repository.SearchRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.local.di.LocalComponent;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds no state; its only entry point is factory(), and the private constructor blocks
 * instantiation.
 */
public final class DaggerSearchDataComponent {
  private DaggerSearchDataComponent() {
  }

  /**
   * Each call returns a new, stateless Factory; components are created only through its create
   * method.
   */
  public static SearchDataComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SearchDataComponent.Factory {
    @Override
    public SearchDataComponent create(BaseComponent baseComponent,
        OuterDependencies outerDependencies, BffOuterDependencies bffOuterDependencies,
        BffComponent bffComponent, LocalComponent localComponent) {
      // All five dependencies are checked before anything is built, so a null argument fails here
      // with a NullPointerException rather than later, when a provider first reaches into it.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(outerDependencies);
      Preconditions.checkNotNull(bffOuterDependencies);
      Preconditions.checkNotNull(bffComponent);
      Preconditions.checkNotNull(localComponent);
      return new SearchDataComponentImpl(baseComponent, outerDependencies, bffOuterDependencies, bffComponent, localComponent);
    }
  }

  /**
   * Component object for one search graph; its provider fields are filled by initialize() during
   * construction and never reassigned afterwards, so they are fixed once the constructor returns.
   */
  private static final class SearchDataComponentImpl implements SearchDataComponent {
    /**
     * Kept so the forwarded accessors below can delegate to it; the local and BFF components are
     * only captured by the nested providers.
     */
    private final OuterDependencies outerDependencies;

    private final SearchDataComponentImpl searchDataComponentImpl = this;

    private Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

    private Provider<SelectedLocationRepositoryImpl> selectedLocationRepositoryImplProvider;

    private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

    private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

    private Provider<SearchRestaurantDataMapper> searchRestaurantDataMapperProvider;

    private Provider<SearchRestaurantsPageDataMapper> searchRestaurantsPageDataMapperProvider;

    private Provider<DishDataMapper> dishDataMapperProvider;

    private Provider<DishesPageDataMapper> dishesPageDataMapperProvider;

    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    private Provider<SearchRepository> bindSearchRepositoryProvider;

    private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

    private Provider<RecentSearchRepositoryImpl> recentSearchRepositoryImplProvider;

    private Provider<RecentSearchRepository> bindRecentSearchRepositoryProvider;

    private SearchDataComponentImpl(BaseComponent baseComponent,
        OuterDependencies outerDependenciesParam, BffOuterDependencies bffOuterDependencies,
        BffComponent bffComponent, LocalComponent localComponent) {
      this.outerDependencies = outerDependenciesParam;
      initialize(baseComponent, outerDependenciesParam, bffOuterDependencies, bffComponent, localComponent);
    }

    private void initialize(final BaseComponent baseComponent,
        final OuterDependencies outerDependenciesParam,
        final BffOuterDependencies bffOuterDependencies, final BffComponent bffComponent,
        final LocalComponent localComponent) {
      // Order matters here: each create call receives the current value of the provider fields
      // passed to it, so a field must be assigned before any line that uses it, otherwise the
      // factory would hold null and fail on its first get().
      this.selectedLocationLocalDataSourceProvider = new SelectedLocationLocalDataSourceProvider(localComponent);
      this.selectedLocationRepositoryImplProvider = SelectedLocationRepositoryImpl_Factory.create(selectedLocationLocalDataSourceProvider, SelectedLocationDataMapper_Factory.create());
      // SingleCheck memoizes the first repository it gets from the factory, so after that every
      // provideSelectedLocationRepository() call returns the same object; it takes no lock, so two
      // threads racing on the first call may each build one. The raw Provider cast lets the
      // implementation provider stand in for the interface type.
      this.bindSelectedLocationRepositoryProvider = SingleCheck.provider((Provider) selectedLocationRepositoryImplProvider);
      // Remote search data comes from the BFF component, read lazily by the nested provider rather
      // than at construction time.
      this.searchRemoteDataSourceProvider = new SearchRemoteDataSourceProvider(bffComponent);
      // The restaurant mapper combines cuisine, restaurant-status and ETA mappers; none of these
      // mapper providers are wrapped in SingleCheck, so nothing in this component caches them.
      this.searchRestaurantDataMapperProvider = SearchRestaurantDataMapper_Factory.create(CuisineDataMapper_Factory.create(), RestaurantStatusDataMapper_Factory.create(), EtaDataMapper_Factory.create());
      this.searchRestaurantsPageDataMapperProvider = SearchRestaurantsPageDataMapper_Factory.create(searchRestaurantDataMapperProvider);
      // Dish mapping takes its own EtaDataMapper factory rather than sharing the one above; the
      // page mappers then wrap the item mappers, for restaurants and dishes alike.
      this.dishDataMapperProvider = DishDataMapper_Factory.create(DishStatusDataMapper_Factory.create(), EtaDataMapper_Factory.create());
      this.dishesPageDataMapperProvider = DishesPageDataMapper_Factory.create(dishDataMapperProvider);
      // SearchRepositoryImpl receives the remote source, both page mappers and an order-mode
      // mapper; since the result is memoized just below, these are resolved when the first
      // SearchRepository is requested.
      this.searchRepositoryImplProvider = SearchRepositoryImpl_Factory.create(searchRemoteDataSourceProvider, searchRestaurantsPageDataMapperProvider, dishesPageDataMapperProvider, OrderModeDataMapper_Factory.create());
      this.bindSearchRepositoryProvider = SingleCheck.provider((Provider) searchRepositoryImplProvider);
      // Recent searches follow the same pattern as the selected location: a local data source from
      // LocalComponent, a data mapper, and a SingleCheck-memoized repository.
      this.recentSearchLocalDataSourceProvider = new RecentSearchLocalDataSourceProvider(localComponent);
      this.recentSearchRepositoryImplProvider = RecentSearchRepositoryImpl_Factory.create(recentSearchLocalDataSourceProvider, RecentSearchDataMapper_Factory.create());
      this.bindRecentSearchRepositoryProvider = SingleCheck.provider((Provider) recentSearchRepositoryImplProvider);
    }

    @Override
    public CountryRepository provideCountryRepository() {
      // Forwarded accessors like this one call OuterDependencies on every invocation and keep
      // nothing; checkNotNullFromComponent turns a null return into a NullPointerException rather
      // than passing it on.
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideCountryRepository());
    }

    @Override
    public CommonAnalyticsRepository provideCommonAnalyticsRepository() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideCommonAnalyticsRepository());
    }

    @Override
    public SearchAnalyticsRepository provideSearchAnalyticsRepository() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideSearchAnalyticsRepository());
    }

    @Override
    public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideOrderModeAndOrderFlowRepository());
    }

    @Override
    public LanguageRepository provideLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideLanguageRepository());
    }

    @Override
    public SelectedLocationRepository provideSelectedLocationRepository() {
      // Returns the memoized repository; the first call here triggers the build chain down to
      // LocalComponent.selectedLocationLocalDataSource().
      return bindSelectedLocationRepositoryProvider.get();
    }

    @Override
    public SearchRepository provideSearchRepository() {
      // The first call builds the repository, which is when BffComponent.searchRemoteDataSource()
      // is first called; later calls reuse it.
      return bindSearchRepositoryProvider.get();
    }

    @Override
    public RecentSearchRepository provideRecentSearchRepository() {
      // Same memoized path as above, reaching LocalComponent.recentSearchLocalDataSource() only
      // while building the first instance.
      return bindRecentSearchRepositoryProvider.get();
    }

    @Override
    public FavoriteRepository provideFavoriteRepository() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideFavoriteRepository());
    }

    @Override
    public SelectItemAnalyticsRepository provideSelectItemAnalyticsRepository() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideSelectItemAnalyticsRepository());
    }

    @Override
    public FeatureToggleRepository provideFeatureToggleManager() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideFeatureToggleManager());
    }

    @Override
    public UserFlagRepository provideUserFlagRepository() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideUserFlagRepository());
    }

    @Override
    public TakeawayConfiguration provideTakeawayConfiguration() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideTakeawayConfiguration());
    }

    @Override
    public RestaurantListRepository provideRestaurantListRepository() {
      return Preconditions.checkNotNullFromComponent(outerDependencies.provideRestaurantListRepository());
    }

    /**
     * Defers the lookup in LocalComponent until get() is called and repeats it on each call;
     * because the repository built from it is memoized, get() normally runs once per component.
     */
    private static final class SelectedLocationLocalDataSourceProvider implements Provider<SelectedLocationLocalDataSource> {
      private final LocalComponent localComponent;

      SelectedLocationLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public SelectedLocationLocalDataSource get() {
        // A null source from LocalComponent is rejected here with a NullPointerException,
        // surfacing at first use.
        return Preconditions.checkNotNullFromComponent(localComponent.selectedLocationLocalDataSource());
      }
    }

    /**
     * Mirrors the selected-location provider for the recent-search local source: the lookup is
     * deferred until get(), repeated on every call, and null is rejected.
     */
    private static final class RecentSearchLocalDataSourceProvider implements Provider<RecentSearchLocalDataSource> {
      private final LocalComponent localComponent;

      RecentSearchLocalDataSourceProvider(LocalComponent localComponent) {
        this.localComponent = localComponent;
      }

      @Override
      public RecentSearchLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(localComponent.recentSearchLocalDataSource());
      }
    }

    /**
     * Wraps BffComponent so the remote search source is fetched only when the search repository is
     * first built, not when this component is constructed; a null result raises a
     * NullPointerException.
     */
    private static final class SearchRemoteDataSourceProvider implements Provider<SearchRemoteDataSource> {
      private final BffComponent bffComponent;

      SearchRemoteDataSourceProvider(BffComponent bffComponent) {
        this.bffComponent = bffComponent;
      }

      @Override
      public SearchRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(bffComponent.searchRemoteDataSource());
      }
    }
  }
}
