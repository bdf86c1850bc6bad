/*
 * Builds RouteRepositoryImpl for Dagger from a route data source provider and a route mapper
 * provider; neither is resolved until get() runs, and each get() yields a new repository.
 */
package com.telvinor.android.data.routing.repository;

import com.telvinor.android.data.routing.datasource.RouteDataSource;
import com.telvinor.android.data.routing.mapper.RouteMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteRepositoryImpl_Factory implements Factory<RouteRepositoryImpl> {
  private final Provider<RouteDataSource> routeDataSourceProvider;

  private final Provider<RouteMapper> routeMapperProvider;

  public RouteRepositoryImpl_Factory(Provider<RouteDataSource> routeDataSourceProvider,
      Provider<RouteMapper> routeMapperProvider) {
    this.routeDataSourceProvider = routeDataSourceProvider;
    this.routeMapperProvider = routeMapperProvider;
  }

  @Override
  public RouteRepositoryImpl get() {
    return newInstance(routeDataSourceProvider.get(), routeMapperProvider.get());
  }

  public static RouteRepositoryImpl_Factory create(
      Provider<RouteDataSource> routeDataSourceProvider,
      Provider<RouteMapper> routeMapperProvider) {
    return new RouteRepositoryImpl_Factory(routeDataSourceProvider, routeMapperProvider);
  }

  /**
   * Builds directly from given values without the providers; get() also routes through here, and
   * the route data source must come first to match the repository constructor.
   */
  public static RouteRepositoryImpl newInstance(RouteDataSource routeDataSource,
      RouteMapper routeMapper) {
    return new RouteRepositoryImpl(routeDataSource, routeMapper);
  }
}
