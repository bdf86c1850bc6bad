/*
 * Builds MenuRepositoryImpl instances for Dagger's Factory interface from three providers: a menu
 * remote data source, a restaurant local data source and the application database. The providers
 * are stored unchanged. Each get() call asks every provider for a value and hands the three to the
 * repository constructor, so no repository is kept here.
 */
package com.telvinor.android.repositories.menu;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  private final Provider<MenuRemoteDataSource> fastlyDataSourceProvider;

  private final Provider<RestaurantLocalDataSource> restaurantDataSourceProvider;

  private final Provider<ApplicationDatabase> databaseProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public MenuRepositoryImpl_Factory(Provider<MenuRemoteDataSource> fastlyDataSourceProvider,
      Provider<RestaurantLocalDataSource> restaurantDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider) {
    this.fastlyDataSourceProvider = fastlyDataSourceProvider;
    this.restaurantDataSourceProvider = restaurantDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    // Resolves one value per provider on each call, in the order the repository constructor
    // expects: remote data source, restaurant data source, database.
    return newInstance(
        fastlyDataSourceProvider.get(),
        restaurantDataSourceProvider.get(),
        databaseProvider.get());
  }

  public static MenuRepositoryImpl_Factory create(
      Provider<MenuRemoteDataSource> fastlyDataSourceProvider,
      Provider<RestaurantLocalDataSource> restaurantDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider) {
    return new MenuRepositoryImpl_Factory(fastlyDataSourceProvider, restaurantDataSourceProvider, databaseProvider);
  }

  /**
   * Builds the repository straight from dependencies the caller already holds, with no providers
   * involved.
   */
  public static MenuRepositoryImpl newInstance(MenuRemoteDataSource fastlyDataSource,
      RestaurantLocalDataSource restaurantDataSource, ApplicationDatabase database) {
    return new MenuRepositoryImpl(fastlyDataSource, restaurantDataSource, database);
  }
}
