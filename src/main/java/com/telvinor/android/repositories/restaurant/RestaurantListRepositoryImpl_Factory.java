/*
 * Dagger factory for RestaurantListRepositoryImpl, which depends on the remote and local
 * restaurant list sources, the menu header URL local source, the dynamic delivery details memory
 * source and the feature toggle repository. The component calls create with one provider for each.
 * The get method then resolves all five and passes them to newInstance, which calls the
 * constructor, so each get builds a new repository.
 */
package com.telvinor.android.repositories.restaurant;

import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListRepositoryImpl_Factory implements Factory<RestaurantListRepositoryImpl> {
  // Providers are stored instead of values, so dependencies are resolved only when get is called,
  // not when the factory is built.
  private final Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RestaurantListLocalDataSource> localDataSourceProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  private final Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  // Only keeps the providers; no provider is called during construction.
  public RestaurantListRepositoryImpl_Factory(Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider,
      Provider<RestaurantListLocalDataSource> localDataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
    this.dynamicDeliveryDetailsMemoryDataSourceProvider = dynamicDeliveryDetailsMemoryDataSourceProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public RestaurantListRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, one call
    // each per get; an exception from any of them propagates before the repository is built.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), menuHeaderUrlLocalDataSourceProvider.get(), dynamicDeliveryDetailsMemoryDataSourceProvider.get(), featureToggleRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order and adding
  // nothing.
  public static RestaurantListRepositoryImpl_Factory create(Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider,
      Provider<RestaurantListLocalDataSource> localDataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new RestaurantListRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, menuHeaderUrlLocalDataSourceProvider, dynamicDeliveryDetailsMemoryDataSourceProvider, featureToggleRepositoryProvider);
  }

  // Builds a repository straight from ready instances without going through providers, creating a
  // new object on each call.
  public static RestaurantListRepositoryImpl newInstance(RestaurantListRemoteDataSource remoteDataSource, RestaurantListLocalDataSource localDataSource, MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource, DynamicDeliveryDetailsMemoryDataSource dynamicDeliveryDetailsMemoryDataSource, FeatureToggleRepository featureToggleRepository) {
    return new RestaurantListRepositoryImpl(remoteDataSource, localDataSource, menuHeaderUrlLocalDataSource, dynamicDeliveryDetailsMemoryDataSource, featureToggleRepository);
  }
}
