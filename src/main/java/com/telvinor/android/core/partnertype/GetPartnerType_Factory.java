/*
 * Builds GetPartnerType use cases from one restaurant repository provider, which is resolved again
 * on each get() call.
 */
package com.telvinor.android.core.partnertype;

import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPartnerType_Factory implements Factory<GetPartnerType> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public GetPartnerType_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetPartnerType get() {
    // Returns a new GetPartnerType each time. A null or failing provider surfaces here, not when
    // the factory is constructed.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static GetPartnerType_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new GetPartnerType_Factory(restaurantRepositoryProvider);
  }

  public static GetPartnerType newInstance(RestaurantRepository restaurantRepository) {
    return new GetPartnerType(restaurantRepository);
  }
}
