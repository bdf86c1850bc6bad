/*
 * Dagger factory that assembles RestaurantRepositoryImpl from eleven dependencies. They are the
 * remote and local restaurant sources, the application database, the menu header, partner type and
 * selected restaurant sources, and a feature toggle repository. The rest are the delivery area
 * remote source, memory source and mapper, plus the dynamic delivery details memory source. The
 * component calls create once with eleven providers; each later get asks every provider for a
 * value and passes the values to newInstance, which calls the constructor. Nothing is cached here,
 * so each get yields a new repository, while sharing of its dependencies is up to the providers.
 */
package com.telvinor.android.repositories.restaurant;

import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DynamicDeliveryDetailsMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantRepositoryImpl_Factory implements Factory<RestaurantRepositoryImpl> {
  // Each field keeps a provider rather than a value, so a dependency is resolved only when get
  // runs, never when the factory is built.
  private final Provider<RestaurantRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ApplicationDatabase> databaseProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  private final Provider<PartnerTypeLocalDataSource> partnerTypeLocalDataSourceProvider;

  private final Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private final Provider<SelectedRestaurantDataSource> selectedRestaurantDataSourceProvider;

  // The field name speaks of a manager, but it holds a FeatureToggleRepository provider;
  // newInstance passes its value as the seventh argument, named featureToggleManager.
  private final Provider<FeatureToggleRepository> featureToggleManagerProvider;

  private final Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

  private final Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

  private final Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

  // This is the same type that RestaurantListRepositoryImpl_Factory receives, so the two
  // repositories share one dynamic delivery details source only if their providers return the same
  // object.
  private final Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider;

  // Stores the providers only; none of them is called, so building the factory never triggers
  // construction of a dependency.
  public RestaurantRepositoryImpl_Factory(Provider<RestaurantRemoteDataSource> remoteDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<PartnerTypeLocalDataSource> partnerTypeLocalDataSourceProvider,
      Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider,
      Provider<SelectedRestaurantDataSource> selectedRestaurantDataSourceProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider,
      Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider,
      Provider<DeliveryAreaMapper> deliveryAreaMapperProvider,
      Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
    this.partnerTypeLocalDataSourceProvider = partnerTypeLocalDataSourceProvider;
    this.restaurantLocalDataSourceProvider = restaurantLocalDataSourceProvider;
    this.selectedRestaurantDataSourceProvider = selectedRestaurantDataSourceProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.deliveryAreaRemoteDataSourceProvider = deliveryAreaRemoteDataSourceProvider;
    this.deliveryAreaMemoryDataSourceProvider = deliveryAreaMemoryDataSourceProvider;
    this.deliveryAreaMapperProvider = deliveryAreaMapperProvider;
    this.dynamicDeliveryDetailsMemoryDataSourceProvider = dynamicDeliveryDetailsMemoryDataSourceProvider;
  }

  @Override
  public RestaurantRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, from
    // the remote data source first to the dynamic delivery details source last, once each per get.
    // An exception from any provider propagates and no repository is built.
    return newInstance(remoteDataSourceProvider.get(), databaseProvider.get(), menuHeaderUrlLocalDataSourceProvider.get(), partnerTypeLocalDataSourceProvider.get(), restaurantLocalDataSourceProvider.get(), selectedRestaurantDataSourceProvider.get(), featureToggleManagerProvider.get(), deliveryAreaRemoteDataSourceProvider.get(), deliveryAreaMemoryDataSourceProvider.get(), deliveryAreaMapperProvider.get(), dynamicDeliveryDetailsMemoryDataSourceProvider.get());
  }

  // Static form of the constructor; it takes the providers in the same order and adds nothing.
  public static RestaurantRepositoryImpl_Factory create(Provider<RestaurantRemoteDataSource> remoteDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider,
      Provider<PartnerTypeLocalDataSource> partnerTypeLocalDataSourceProvider,
      Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider,
      Provider<SelectedRestaurantDataSource> selectedRestaurantDataSourceProvider,
      Provider<FeatureToggleRepository> featureToggleManagerProvider,
      Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider,
      Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider,
      Provider<DeliveryAreaMapper> deliveryAreaMapperProvider,
      Provider<DynamicDeliveryDetailsMemoryDataSource> dynamicDeliveryDetailsMemoryDataSourceProvider) {
    return new RestaurantRepositoryImpl_Factory(remoteDataSourceProvider, databaseProvider, menuHeaderUrlLocalDataSourceProvider, partnerTypeLocalDataSourceProvider, restaurantLocalDataSourceProvider, selectedRestaurantDataSourceProvider, featureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, deliveryAreaMemoryDataSourceProvider, deliveryAreaMapperProvider, dynamicDeliveryDetailsMemoryDataSourceProvider);
  }

  // Builds the repository from ready instances, bypassing the providers entirely; each call
  // creates a new repository and passes the arguments on in the same positions.
  public static RestaurantRepositoryImpl newInstance(RestaurantRemoteDataSource remoteDataSource, ApplicationDatabase database, MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource, PartnerTypeLocalDataSource partnerTypeLocalDataSource, RestaurantLocalDataSource restaurantLocalDataSource, SelectedRestaurantDataSource selectedRestaurantDataSource, FeatureToggleRepository featureToggleManager, DeliveryAreaRemoteDataSource deliveryAreaRemoteDataSource, DeliveryAreaMemoryDataSource deliveryAreaMemoryDataSource, DeliveryAreaMapper deliveryAreaMapper, DynamicDeliveryDetailsMemoryDataSource dynamicDeliveryDetailsMemoryDataSource) {
    return new RestaurantRepositoryImpl(remoteDataSource, database, menuHeaderUrlLocalDataSource, partnerTypeLocalDataSource, restaurantLocalDataSource, selectedRestaurantDataSource, featureToggleManager, deliveryAreaRemoteDataSource, deliveryAreaMemoryDataSource, deliveryAreaMapper, dynamicDeliveryDetailsMemoryDataSource);
  }
}
