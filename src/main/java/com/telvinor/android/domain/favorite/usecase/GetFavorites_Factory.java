/*
 * Provides GetFavorites objects to dependency injection from a favorite repository provider and a
 * country repository provider. get resolves both on every call and passes them to newInstance.
 * Here the favorite repository comes before the country repository, which is the reverse of the
 * experiment factory's order.
 */
package com.telvinor.android.domain.favorite.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavorites_Factory implements Factory<GetFavorites> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetFavorites_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetFavorites get() {
    // The favorite repository is fetched first, then the country repository, matching the
    // GetFavorites constructor.
    return newInstance(favoriteRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetFavorites_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    // Argument order must match the constructor: favorites provider first, then country.
    return new GetFavorites_Factory(favoriteRepositoryProvider, countryRepositoryProvider);
  }

  public static GetFavorites newInstance(FavoriteRepository favoriteRepository,
      CountryRepository countryRepository) {
    return new GetFavorites(favoriteRepository, countryRepository);
  }
}
